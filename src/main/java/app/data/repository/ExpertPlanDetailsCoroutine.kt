/*
 * Suspending GET whose URL is the details URL with planId appended directly; the current user's id
 * goes as a query parameter.
 */
package app.data.repository

import com.common.app.data.bean.nuggets.PlanInfo
import com.common.base.data.CommonBean
import app.helper.UserHelper
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

suspend fun expertPlanDetailsCoroutine(planId: Long): CommonBean<PlanInfo> {
    return RxHttp.get(NugApi.expertPlanDetailsUrl() + planId)
        .add("userId", UserHelper.getUid())
        .toParser(ExpertPlanDetailsParser()).await()
}
