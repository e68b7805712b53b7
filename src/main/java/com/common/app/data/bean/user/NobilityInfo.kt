package com.common.app.data.bean.user

/**
 * 用户贵族信息与各等级配置
 */
class NobilityInfo(
    val userNobilityLevel: Int = 0,
    val remainingDays: Int = 0,
    val userGoldNum: Long = 0,
    val expireTime: String? = null,
    val nobilityLevelConfigVos: List<NobilityLevelConfigVos>? = null
)
