/*
 * Calls the same recommended-expert endpoint with a caller-chosen type.
 */
package app.data.repository

import com.common.app.data.bean.nuggets.RecommendExpert
import com.common.base.data.ListCommon
import rxhttp.toClass
import rxhttp.wrapper.param.RxHttp

suspend fun recommendExpertPageFetch(type: Int): ListCommon<RecommendExpert> {
    // Unlike recommendExpertFetch, this keeps the ListCommon wrapper by parsing with toClass.
    return RxHttp.get(NugApi.recommendExpertUrl())
        .add("type", type)
        .toClass<ListCommon<RecommendExpert>>().await()
}
