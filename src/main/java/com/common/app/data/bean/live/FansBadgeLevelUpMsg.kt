package com.common.app.data.bean.live

/**
 * 粉丝勋章升级消息
 */
class FansBadgeLevelUpMsg(
    val badgeName: String = "",
    val currentLevel: Int = 0
)
