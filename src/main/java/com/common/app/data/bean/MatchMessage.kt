package com.common.app.data.bean

/**
 * 比分 socket 推送：type 为 static/status/room 等，data 为按位置排列的字段
 */
class MatchMessage(
    val type: String? = null,
    val matchId: Long = 0,
    val data: List<String>? = null,
    val status: Int = 0,
    val roomId: Int = 0,
    val headImg: String? = null,
    val nickName: String? = null
)
