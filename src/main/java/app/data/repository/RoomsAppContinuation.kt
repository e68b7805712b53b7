/*
 * Loads one page of live rooms for a live type, sending size, page and liveTypeId as GET query
 * parameters and parsing the reply into a DataPage of RoomDataBean.
 */
package app.data.repository

import com.common.app.data.bean.live.RoomDataBean
import com.common.base.data.DataPage
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

/**
 * Coroutine continuation for Rooms App API
 */
class RoomsAppContinuation(
    private val size: Int,
    private val page: Int,
    private val liveTypeId: String
) {
    suspend operator fun invoke(): DataPage<RoomDataBean> {
        val req = RxHttp.get(LiveApi.LIVE_ROOMS_APP)
            .add("size", size)
            .add("page", page)
            .add("liveTypeId", liveTypeId)

        // Suspends until RoomDataPageParser yields the page.
        return req.toParser(RoomDataPageParser()).await()
    }
}
