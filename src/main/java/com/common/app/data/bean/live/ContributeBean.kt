package com.common.app.data.bean.live

/**
 * 主播贡献榜条目
 */
class ContributeBean(
    val uid: Long = 0,
    val nickName: String? = null,
    val headImg: String? = null,
    val userLevel: Int = 0,
    val nobilityLevel: Int = 0,
    val totalAmount: Long = 0
)
