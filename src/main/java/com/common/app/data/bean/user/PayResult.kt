package com.common.app.data.bean.user

/**
 * 支付结果事件（key_pay_result）
 */
class PayResult(
    val payType: PayType,
    val payStatus: PayStatus
)
