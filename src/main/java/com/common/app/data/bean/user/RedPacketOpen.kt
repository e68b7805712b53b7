package com.common.app.data.bean.user

/**
 * 抢红包结果
 */
class RedPacketOpen(
    val amount: String? = null
)
