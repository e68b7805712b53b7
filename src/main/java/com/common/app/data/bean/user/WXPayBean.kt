package com.common.app.data.bean.user

/**
 * 微信支付下单参数
 */
class WXPayBean(
    val appid: String? = null,
    val partnerid: String? = null,
    val prepayid: String? = null,
    val noncestr: String? = null,
    val timestamp: String? = null,
    val paysign: String? = null,
    val sign: String? = null
)
