package com.common.app.data.bean

/**
 * 开通/续费贵族系统消息；scope 1 只在同类直播间展示
 */
class NobilityMessage(
    val roomId: Long = 0,
    val scope: Int = 0,
    val liveType: Int = 0,
    val userId: String = "",
    val userName: String = "",
    val level: Int = 0,
    val nobilityLevel: Int = 0,
    val nobilityLevelName: String = "",
    val noticeTypeName: String = "",
    val notice: String = ""
)
