/*
 * Loads membership plans and places an order for a chosen plan through UserApi.
 */
package com.dalvito.fragment.match

import androidx.lifecycle.LiveData
import app.data.repository.UserApi
import com.common.app.data.bean.user.NobilityLevelConfigVos
import com.common.app.data.bean.user.PayType
import com.common.base.app.viewmodel.BaseViewModel

/**
 * 会员套餐与下单
 */
class MatchVipViewModel : BaseViewModel() {

    /** 已启用(status 1)的会员套餐 */
    fun data(error: () -> Unit): LiveData<List<NobilityLevelConfigVos>?> = requestLiveData({ error() }) {
        // A missing plan list yields null rather than an empty list.
        UserApi.instance.getNobilityUserInfo().nobilityLevelConfigVos?.filter { it.status == 1 }
    }

    /**
     * 下单：微信返回 WXPayBean，支付宝返回订单串
     */
    fun payEncrypt(payType: PayType, nobilityLevelConfigId: Long, amount: String): LiveData<Any> = submitLiveData {
        // The order call is picked by payType; the id and amount are passed unchanged to either
        // call.
        when (payType) {
            PayType.WECHAT -> UserApi.instance.wechatPay(nobilityLevelConfigId, amount)
            PayType.ALIPAY -> UserApi.instance.aliPay(nobilityLevelConfigId, amount)
        }
    }
}
