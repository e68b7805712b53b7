/*
 * Wraps the three recharge calls in LiveData. The info query goes through launchLiveData and the
 * two order calls through submitLiveData; both orders take a product id and a string amount.
 */
package com.module.user.ui.asset.pay

import androidx.lifecycle.LiveData
import app.data.repository.UserApi
import com.common.app.data.bean.user.RechargeInfoBean
import com.common.app.data.bean.user.WXPayBean
import com.common.base.app.viewmodel.BaseViewModel

class PayViewModel : BaseViewModel() {

    fun getRechargeInfo(): LiveData<RechargeInfoBean> = launchLiveData { UserApi.queryMyUGoldDetail() }

    fun wechatPay(productId: Long, amount: String): LiveData<WXPayBean> =
        submitLiveData { UserApi.wechatPay(productId, amount) }

    fun aliPay(productId: Long, amount: String): LiveData<String> = submitLiveData { UserApi.aliPay(productId, amount) }
}
