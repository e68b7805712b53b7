/*
 * Searches plans by keyword one page at a time and parses the result into DataPage2 with
 * toResponse instead of toClass.
 */
package app.data.repository

import com.common.app.data.bean.nuggets.PlanExpert
import com.common.base.data.DataPage2
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.param.toResponse

// 搜索方案内容
suspend fun planSearchFetch(
    searchKey: String, page: Int, limit: Int
): DataPage2<PlanExpert> {
    // sportId and sortType are fixed at 1 and 2, so callers cannot change them.
    return RxHttp.get(NugApi.searchPlanUrl())
        .add("searchKey", searchKey)
        .add("currentPage", page)
        .add("limit", limit)
        .add("sportId", 1).add("sortType", 2)
        .toResponse<DataPage2<PlanExpert>>().await()
}
