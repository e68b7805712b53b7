package com.common.app.data.bean.live

/**
 * 直播间在线用户
 */
class ChatOnlineUser(
    val headImg: String,
    val username: String,
    val isVip: Boolean?
)
