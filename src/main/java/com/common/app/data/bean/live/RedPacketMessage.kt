package com.common.app.data.bean.live

/**
 * 直播间发红包系统消息
 */
class RedPacketMessage(
    val roomId: Long = 0,
    val redPacketId: Long = 0,
    val uid: String = "",
    val nickName: String = "",
    val anchorNickName: String? = null,
    val nobilityLevel: Int = 0,
    val notice: String = ""
)
