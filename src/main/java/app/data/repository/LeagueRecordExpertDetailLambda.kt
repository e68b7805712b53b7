/*
 * Fetches one page of an expert's plan history with a suspending GET request, then parses the body
 * with PlanExpertPageParser.
 */
package app.data.repository

import app.api.ApiConstant
import com.common.app.data.bean.nuggets.PlanExpert
import com.common.base.data.DataPage3
import com.dalvito.bean.LeagueNumberInfo
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

/**
 * 专家方案历史记录
 */
suspend fun getLeagueRecordExpertDetail(
    pageSize: Int,
    pageNo: Int?,
    expertId: String?,
    leagueId: String?,
    userId:String?
): DataPage3<PlanExpert, LeagueNumberInfo> {
    val req = RxHttp.get(ApiConstant.getBaseUrl() + "sports-api/v4/plan/expert/history")
        .add("pageSize", pageSize)
    // Each nullable filter is added only when non-null, so passing null leaves that query
    // parameter out, while pageSize is always sent.
    pageNo?.let { req.add("pageNo", it) }
    expertId?.let { req.add("expertId", it) }
    leagueId?.let { req.add("leagueId", it) }
    userId?.let { req.add("userId", it) }
    return req.toParser(PlanExpertPageParser()).await()
}
