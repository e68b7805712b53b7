package com.common.app.data.bean.live

/**
 * 直播间详情
 */
class RoomDetailsBean(
    val room_id: Long = 0,
    val uid: Long = 0,
    val match_id: String? = null,
    val live_type_id: Int = 0,
    val title: String? = null,
    val cover: String? = null,
    val announcement: String? = null,
    val noticeContent: String? = null,
    val anchor: Anchor? = null,
    val isOnLine: Boolean = false,
    val isOffLine: Boolean = false,
    val isLiveManger: Boolean = false,
    val isKickOutIng: Boolean = false,
    val forbidStatus: Boolean = false,
    val forbidTimeDiff: Long = 0,
    val playAddr: List<VideoUrl>? = null,
    val playAddr2: List<VideoUrl>? = null,
    val planNum: Int = 0,
    val lastPlanId: Long = -1,
    var fansNum: Long = 0,
    var is_attention: Boolean = false
)
