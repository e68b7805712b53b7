package com.common.app.data.bean.user

/**
 * 签到奖励：type 1优惠券 2金豆 3能量 4金币
 */
class SignInReward(
    val type: Int = 0,
    val name: String? = null,
    val money: String? = null,
    val remark: String? = null,
    val expireTime: String? = null
)
