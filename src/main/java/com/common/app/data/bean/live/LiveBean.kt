package com.common.app.data.bean.live

/**
 * 直播间（搜索、关注、赛事直播列表）：status 0 未开播
 */
class LiveBean(
    val room_id: String = "",
    val id: String = "",
    val title: String? = null,
    val cover: String? = null,
    val nickname: String? = null,
    val head_image: String? = null,
    val avatar: String? = null,
    val heat: Long = 0,
    val status: Int = 0,
    val isShowTag: Boolean = false,
    val tagImg: String? = null,
    var fans: Long = 0,
    var isAttention: Boolean = false
)
