package com.common.app.data.bean.user

/**
 * 红包信息
 */
class RedPacketInfo(
    val id: Long = 0,
    val amount: String? = null,
    val num: Int = 0,
    val remainingNum: Int = 0
)
