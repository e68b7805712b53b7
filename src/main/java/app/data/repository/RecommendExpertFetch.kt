/*
 * Fetches recommended experts as a plain list, with type fixed at 0, through toResponse.
 */
package app.data.repository

import com.common.app.data.bean.nuggets.RecommendExpert
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.param.toResponse

// 获取推荐专家列表
suspend fun recommendExpertFetch(
): List<RecommendExpert> {
    return RxHttp.get(NugApi.recommendExpertUrl())
        .add("type", 0)
        .toResponse<List<RecommendExpert>>().await()
}
