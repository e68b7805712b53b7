/*
 * Fetches the anchors reserved for one match with a suspending GET that carries matchId as a query
 * parameter, parsed into a ListCommon of ReservesAnchor.
 */
package app.data.repository

import com.common.app.data.bean.live.ReservesAnchor
import com.common.base.data.ListCommon

import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.parse.SimpleParser

class MatchReserveRequest(private val matchId: Long) {

    suspend fun request(): ListCommon<ReservesAnchor> {

        return RxHttp.get(LiveApi.getMatchReserveUrl())
            .addQuery("matchId", matchId)
            .toParser(ReservesAnchorListParser())
            .await()
    }

    /**
     * The empty subclass fixes the parser's generic type argument.
     */
    class ReservesAnchorListParser :
        SimpleParser<ListCommon<ReservesAnchor>>()
}
