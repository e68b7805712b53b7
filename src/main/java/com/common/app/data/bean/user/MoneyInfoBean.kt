package com.common.app.data.bean.user

/**
 * 用户钱包
 */
class MoneyInfoBean(
    val money: String = "0",
    val money2: String = "0",
    val planIncome: String = "0",
    val ugoldNum: String = "0",
    val uBean: String = "0",
    val ubeanNum: Double = 0.0,
    val dreamNum: Double = 0.0,
    val couponCount: String = "0"
)
