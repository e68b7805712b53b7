/*
 * Builds a filtered GET for a plan list, adding optional parameters only when their arguments are
 * not -1.
 */
package app.data.repository

import com.common.app.data.bean.nuggets.PlanExpert
import com.common.base.data.ListCommon
import rxhttp.toClass
import rxhttp.wrapper.param.RxHttp

// 方案
suspend fun planListFetch(
    type: Int,
    sportType: Int,
    size: Int,
    userId: String,
    states: Int,
    expertId: Long,
    tacticsId: Int
): ListCommon<PlanExpert> {
    // Type, sportType, size and userId are always sent.
    val req = RxHttp.get(NugApi.planListUrl())
        .add("type", type)
        .add("sportType", sportType)
        .add("size", size)
        .add("userId", userId)

    // A states value of -1 leaves sortValue out of the request.
    if (states != -1) {
        req.add("sortValue", states)
    }
    if (expertId == -1L) {
    } else {
        // expertId is sent under the name matchId.
        req.add("matchId", expertId)
    }
    if (expertId == -1L) {
    } else {
        // tacticsId is sent as lotteryClass only when expertId is not -1, so with expertId -1 it
        // is dropped whatever its value.
        req.add("lotteryClass", tacticsId)
    }
    return req.toClass<ListCommon<PlanExpert>>().await()
}
