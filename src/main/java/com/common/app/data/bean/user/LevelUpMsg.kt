package com.common.app.data.bean.user

/**
 * 用户等级升级系统消息
 */
class LevelUpMsg(
    val userId: String? = null,
    val level: Int = 0
)
