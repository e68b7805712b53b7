package com.common.app.data.bean.user

/**
 * 当前用户贵族状态
 */
class SimpleNobilityInfo(
    val userNobilityLevel: Int = 0,
    val remainingDays: Int = 0,
    val userGoldNum: Long = 0,
    val expireTime: String? = null
)
