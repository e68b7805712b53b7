package com.common.app.data.bean.live

/**
 * 直播间公告：receiveType 2 仅开播房间 3 指定房间(roomIds 逗号分隔)；displayType 2 仅主播 3 除主播外
 */
class LiveAnnouncement(
    val message: String? = null,
    val receiveType: Int = 0,
    val roomIds: String = "",
    val displayType: Int = 0,
    val roomId: Long = 0
)
