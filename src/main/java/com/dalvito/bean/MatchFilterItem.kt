package com.dalvito.bean

/**
 * 筛选项：countNum 该项的比赛数
 */
class MatchFilterItem(
    val valueId: Long? = null,
    val value: String? = null,
    val countNum: Int = 0,
    var isSelect: Boolean? = null
)
