package com.common.app.data.bean.user

/**
 * 直播间聊天用户信息；forbidTimeDiff 为 -1 表示永久禁言
 */
class ChatInfoBean(
    val userId: String = "",
    val account: String = "",
    val nickname: String? = null,
    val headImage: String? = null,
    val isForbidIng: Boolean = false,
    val forbidTimeDiff: Long = 0,
    val forbidTimeStamp: Long = 0,
    val userIsAnthor: Boolean = false
)
