package com.common.app.data.bean.live

/**
 * 推荐主播
 */
class AnchorUserBean(
    val uid: Long = 0,
    val roomId: Long = 0,
    val room_id: Long = 0,
    val nickname: String? = null,
    val user_img: String? = null,
    val fans: Long = 0,
    val isOnline: Boolean = false
)
