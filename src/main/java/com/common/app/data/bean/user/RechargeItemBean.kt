package com.common.app.data.bean.user

/**
 * 充值档位；isCustom 为自定义金额档
 */
class RechargeItemBean(
    val id: Long = 0,
    val goldNum: Long = 0,
    val price: String = "",
    val vipPrice: String = "",
    val isCustom: Boolean = false,
    var isChoice: Boolean = false
)
