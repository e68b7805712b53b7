/*
 * Loads plan statistics for one expert as seen by the current user, with a single GET.
 */
package app.data.repository

import app.helper.UserHelper
import com.common.app.data.bean.nuggets.PlanExpertStat
import com.common.base.data.CommonBean
import rxhttp.toClass
import rxhttp.wrapper.param.RxHttp

suspend fun planExpertStatFetch(expertId: Long): CommonBean<PlanExpertStat> {
    // The userId is read from UserHelper on each call, not passed in.
    return RxHttp.get(NugApi.planExpertStatUrl())
        .add("expertId", expertId)
        .add("userId", UserHelper.getUid())
        .toClass<CommonBean<PlanExpertStat>>().await()
}
