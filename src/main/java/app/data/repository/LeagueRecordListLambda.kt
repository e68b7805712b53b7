/*
 * Fetches one page of league items with a suspending GET that always sends pageSize and sportId,
 * and parses the body with LeagueListParser.
 */
package app.data.repository

import app.api.ApiConstant
import com.common.base.data.ListCommon
import com.dalvito.bean.LeagueItem
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

suspend fun getLeagueRecordList(
    pageSize: Int,
    sportId: Int,
    pageNo: Int?,
    userId: String?,
    recordType: String?
): ListCommon<LeagueItem> {
    val req = RxHttp.get(ApiConstant.getBaseUrl() + "sports-api/v6/celebrity/league")
        .add("pageSize", pageSize)
        .add("sportId", sportId)
    // A null pageNo, userId or recordType leaves that parameter out of the query.
    pageNo?.let { req.add("pageNo", it) }
    userId?.let { req.add("userId", it) }
    recordType?.let { req.add("recordType", it) }
    return req.toParser(LeagueListParser()).await()
}
