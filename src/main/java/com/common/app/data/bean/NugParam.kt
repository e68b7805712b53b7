package com.common.app.data.bean

/**
 * 专家方案列表参数
 */
class NugParam(
    val sportType: Int = 0,
    val matchId: Long = 0,
    val type: Int = 0,
    val uid: Long = 0,
    val expertId: Long = 0
)
