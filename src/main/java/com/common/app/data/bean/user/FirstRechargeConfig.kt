package com.common.app.data.bean.user

/**
 * 首充配置：firstRechargeSwitch 1 开启；configs 为首充礼包
 */
class FirstRechargeConfig(
    val firstRechargeSwitch: Int = 0,
    val firstRechargeMoney: String? = null,
    val configs: MutableList<FirstRechargeReward> = mutableListOf()
)
