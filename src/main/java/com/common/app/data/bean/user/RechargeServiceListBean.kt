/*
 * List of recharge service contacts, each with a name, account and head image.
 */
package com.common.app.data.bean.user

/**
 * 充值客服列表
 */
class RechargeServiceListBean(
    val list: List<Service> = emptyList()
) {
    class Service(
        val name: String? = null,
        val account: String? = null,
        val headImg: String? = null
    )
}
