/*
 * Fetches one page of fans for the given userId with a suspending GET, and the reply is parsed
 * into a DataPage of FansBean.
 */
package app.data.repository

import com.common.app.data.bean.live.FansBean
import com.common.base.data.DataPage

import com.common.app.data.parser.ResponseParser
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

class MyFansListRequest(private val page: Int, private val size: Int, private val userId: String) {

    suspend fun request(): DataPage<FansBean> {
        // page and size are sent unchanged, so paging base and size limits are left to the server.
        return RxHttp.get(LiveApi.getMyFansListUrl())
            .add("page", page)
            .add("size", size)
            .add("userId", userId)
            .toParser(DataPageFansBeanParser())
            .await()
    }

    class DataPageFansBeanParser : ResponseParser<DataPage<FansBean>>()
}
