package app.data.repository

import app.api.ApiUrls
import com.common.app.data.bean.nuggets.PlanExpert
import com.common.base.data.ListCommon
import rxhttp.toClass
import rxhttp.wrapper.param.RxHttp

// 比赛的方案个数: the experts' plans on sale for one match
suspend fun planSizeFetch(matchId: Long, sportType: Int): Int =
    RxHttp.get(ApiUrls.getBaseUrl() + "sports-api/v4/plan/expert/plans")
        .add("matchId", matchId)
        .add("sportType", sportType)
        .toClass<ListCommon<PlanExpert>>().await().data?.size ?: 0
