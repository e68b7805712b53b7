package com.common.app.data.bean.user

/**
 * 红包领取记录
 */
class RedPacketRecord(
    val nickname: String? = null,
    val headImg: String? = null,
    val amount: String? = null,
    val createTime: String? = null
)
