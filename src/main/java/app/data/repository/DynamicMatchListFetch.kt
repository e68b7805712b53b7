/*
 * Loads a page of matches from one of two endpoints chosen by isExpert, adds optional query
 * filters, and parses the reply into a DataPage3 that carries DynamicMatch items with
 * DynamicMatchExt.
 */
package app.data.repository

import app.api.ApiUrls
import com.common.base.data.DataPage3
import com.dalvito.bean.DynamicMatch
import com.dalvito.bean.DynamicMatchExt
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.param.toResponse

object DynamicMatchListFetch {
    suspend operator fun invoke(
        isExpert: Int?,
        pageSize: Int,
        leagueIds: List<Long>?,
        pageNo: Int?,
        type: Int?
    ): DataPage3<DynamicMatch, DynamicMatchExt> {
        // isExpert 非空且非 0 时请求专家赛事接口
        val url = if (isExpert == null || isExpert == 0) {
            ApiUrls.baseUrl + "sports-api/v6/celebrity/match"
        } else {
            ApiUrls.baseUrl + "sports-api/v6/celebrity/expert/match"
        }
        val request = RxHttp.get(url).add("pageSize", pageSize)

        // A null or empty league list sends no leagueIds; otherwise the ids are joined with
        // commas, so [3, 7] becomes leagueIds=3,7.
        leagueIds?.takeIf { it.isNotEmpty() }?.let {
            request.add("leagueIds", it.joinToString(","))
        }
        pageNo?.let { request.add("pageNo", it) }
        type?.let { request.add("type", it) }

        return request.toResponse<DataPage3<DynamicMatch, DynamicMatchExt>>().await()
    }
}
