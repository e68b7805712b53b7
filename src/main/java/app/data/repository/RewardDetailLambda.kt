/*
 * Fetches the prize details for one issue with a suspending GET, parsed by RewardDetailParser into
 * a CommonBean.
 */
package app.data.repository

import app.api.ApiConstant
import com.common.base.data.CommonBean
import com.dalvito.bean.RewardDetail
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

/**
 * 奖金详情
 */
suspend fun getRewardDetail(
    issue: String?,
): CommonBean<RewardDetail> {
    val req = RxHttp.get(ApiConstant.getBaseUrl() + "sports-api/v6/celebrity/prize/detail")
    // A null issue sends the request with no query parameters.
    issue?.let { req.add("issue", it) }
    return req.toParser(RewardDetailParser()).await()
}
