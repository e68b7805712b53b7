package com.common.app.data.bean

/**
 * 直播列表参数
 */
class LiveParam(
    val matchId: Long = 0,
    val room_id: Long = 0,
    val type: String = "",
    val toUserId: Long = 0
)
