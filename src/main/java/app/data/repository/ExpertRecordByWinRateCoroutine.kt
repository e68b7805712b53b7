/*
 * Suspending GET of per-league totals for one expert; it sends only the expertId, with no user id.
 */
package app.data.repository

import com.common.app.data.bean.nuggets.ExpertLeagueTotal
import com.common.base.data.ListCommon
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

suspend fun expertRecordByWinRateCoroutine(expertId:Long) : ListCommon<ExpertLeagueTotal>{
    return RxHttp.get(NugApi.expertRecordByWinRateUrl())
        .add("expertId",expertId)
        .toParser(ExpertRecordByWinRateParser()).await()
}
