/*
 * Fetches the customer service list with a parameterless GET and suspends until UserApi's
 * RechargeServiceListParser yields a RechargeServiceListBean.
 */
package app.data.repository

import app.data.repository.UserApi.RechargeServiceListParser
import com.common.app.data.bean.user.RechargeServiceListBean
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

suspend fun customerServiceListCall(): RechargeServiceListBean {
    return RxHttp.get( UserApi.getCustomerServiceListUrl())
        .toParser(RechargeServiceListParser()).await()
}
