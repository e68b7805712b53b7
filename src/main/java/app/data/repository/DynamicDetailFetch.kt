/*
 * Fetches one item by id through a suspending GET and parses the body as
 * CommonBean<DynamicListItemBean>.
 */
package app.data.repository

import app.api.ApiUrls
import com.common.base.data.CommonBean
import com.dalvito.bean.DynamicListItemBean
import rxhttp.toClass
import rxhttp.wrapper.param.RxHttp

object DynamicDetailFetch {
    suspend operator fun invoke(subId: String): CommonBean<DynamicListItemBean> {
        // subId is appended to the path as given, so "42" requests .../plan/42.
        return RxHttp.get(ApiUrls.baseUrl + "sports-api/v6/celebrity/plan/$subId")
            .toClass<CommonBean<DynamicListItemBean>>()
            .await()
    }
}
