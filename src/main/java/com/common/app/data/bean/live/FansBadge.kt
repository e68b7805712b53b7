package com.common.app.data.bean.live

/**
 * 粉丝勋章：wearStatus 1 佩戴中
 */
class FansBadge(
    val roomId: Long = 0,
    val currentLevelId: Int = 0,
    val badgeName: String = "",
    var wearStatus: Int = 0
)
