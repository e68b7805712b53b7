package com.common.app.data.bean.live

/**
 * 预约赛事的直播主播：room_status 1 直播中
 */
class ReservesAnchor(
    val roomId: Long = 0,
    val nickname: String? = null,
    val user_img: String? = null,
    val fans: Long = 0,
    val room_status: Int = 0
)
