/*
 * Suspending GET for one anchor user's plan list; sends the current user's id and a fixed
 * hitStatus of 0, parsed by ExpertForecastParser.
 */
package app.data.repository

import com.common.app.data.bean.nuggets.PlanExpert
import com.common.base.data.ListCommon
import app.helper.UserHelper
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

suspend fun expertForecastCoroutine(anchorUserId:Long) : ListCommon<PlanExpert> {
    return RxHttp.get(NugApi.expertForecastUrl())
        .add("anchorUserId", anchorUserId)
        .add("userId",UserHelper.getUid())
        .add("hitStatus",0)
        .toParser(ExpertForecastParser()).await()
}
