/*
 * Fetches a page of live rooms for one match with a suspending GET, and the reply is parsed into a
 * DataPage of LiveBean.
 */
package app.data.repository

import com.common.app.data.bean.live.LiveBean
import com.common.base.data.DataPage

import com.common.app.data.parser.ResponseParser
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

class MatchRoomsRequest(private val matchId: Long, private val ignoreRoomIds: Long) {

    suspend fun request(): DataPage<LiveBean> {
        // ignoreRoomIds is a single Long, so each call can leave out only one room.
        return RxHttp.get(LiveApi.getMatchRoomsUrl())
            .add("matchId", matchId)
            .add("ignoreRoomIds", ignoreRoomIds)
            .toParser(DataPageLiveBeanParser())
            .await()
    }

    /**
     * The empty subclass pins ResponseParser to the room page type.
     */
    class DataPageLiveBeanParser : ResponseParser<DataPage<LiveBean>>()
}
