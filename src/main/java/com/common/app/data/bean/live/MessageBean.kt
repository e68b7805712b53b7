package com.common.app.data.bean.live

/**
 * 聊天 socket 消息：msgType 0 聊天 1 入场 2 日志 9 系统
 */
class MessageBean(
    val msgType: Int,
    val msg: String
)
