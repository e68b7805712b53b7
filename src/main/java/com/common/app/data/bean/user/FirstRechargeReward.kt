package com.common.app.data.bean.user

/**
 * 首充礼包奖励；isCard 为卡类奖励，giftNum 即天数
 */
class FirstRechargeReward(
    val giftName: String? = null,
    val giftPic: String? = null,
    val giftNum: Int = 0,
    val isCard: Boolean = false
)
