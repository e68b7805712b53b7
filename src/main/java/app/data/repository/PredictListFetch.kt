/*
 * Fetches prediction details with a GET that takes no parameters.
 */
package app.data.repository

import app.api.ApiConstant
import com.common.app.data.bean.nuggets.PredictDetailBean
import com.common.base.data.CommonBean
import rxhttp.toClass
import rxhttp.wrapper.param.RxHttp

// 预测列表
suspend fun predictListFetch(

): CommonBean<PredictDetailBean> {
    // The path is built on ApiConstant's base URL rather than coming from NugApi.
    return RxHttp.get("${ApiConstant.getBaseUrl()}sports-api/v5/lottery/jc")
        .toClass<CommonBean<PredictDetailBean>>().await()
}
