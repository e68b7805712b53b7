/*
 * Builds a paged GET for the item list and suspends until the response is parsed into a DataPage2
 * page; pageSize is always sent, and each other filter is added only when it is non-null.
 */
package app.data.repository

import app.api.ApiUrls
import com.common.base.data.DataPage2
import com.dalvito.bean.DynamicListItemBean
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.param.toResponse

object DynamicListFetch {
    suspend operator fun invoke(
        pageSize: Int,
        pageNo: Int?,
        sportsId: Int?,
        sortType: Int?,
        classCode: Int?,
        targetUserId: String?,
        viewType: Int?
    ): DataPage2<DynamicListItemBean> {
        val request = RxHttp.get(ApiUrls.baseUrl + "sports-api/v6/celebrity/plans")
            .add("pageSize", pageSize)

        // A null argument leaves its parameter out entirely; with pageNo=2 and every other filter
        // null, only pageSize and pageNo are sent.
        pageNo?.let { request.add("pageNo", it) }
        sportsId?.let { request.add("sportsId", it) }
        sortType?.let { request.add("sortType", it) }
        classCode?.let { request.add("classCode", it) }
        targetUserId?.let { request.add("targetUserId", it) }
        viewType?.let { request.add("viewType", it) }

        return request.toResponse<DataPage2<DynamicListItemBean>>().await()
    }
}
