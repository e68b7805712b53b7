package com.common.app.data.bean.nuggets

/**
 * 推荐专家：in12Hour 12 小时内发布的方案数
 */
class RecommendExpert(
    val id: Long = 0,
    val name: String? = null,
    val picUrl: String? = null,
    val des: String? = null,
    val in12Hour: Int = 0,
    val numM: Int = 0,
    val numN: Int = 0,
    val redNum: Int? = null,
    val rate: Double = 0.0,
    var isSelected: Boolean = false
)
