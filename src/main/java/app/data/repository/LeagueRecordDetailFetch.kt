/*
 * Pages through matches for a league and target user, always sending pageSize and the other
 * filters only when given, and parses the result into a DataPage3 of DynamicMatch with
 * LeagueNumberInfo.
 */
package app.data.repository

import app.api.ApiUrls
import com.common.base.data.DataPage3
import com.dalvito.bean.DynamicMatch
import com.dalvito.bean.LeagueNumberInfo
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.param.toResponse

object LeagueRecordDetailFetch {
    suspend operator fun invoke(
        pageSize: Int,
        pageNo: Int?,
        leagueId: String?,
        targetUserId: String?
    ): DataPage3<DynamicMatch, LeagueNumberInfo> {
        val request = RxHttp.get(ApiUrls.baseUrl + "sports-api/v6/celebrity/player/match")
            .add("pageSize", pageSize)

        pageNo?.let { request.add("pageNo", it) }
        // A null leagueId or targetUserId drops that parameter instead of sending an empty value.
        leagueId?.let { request.add("leagueId", it) }
        targetUserId?.let { request.add("targetUserId", it) }

        return request.toResponse<DataPage3<DynamicMatch, LeagueNumberInfo>>().await()
    }
}
