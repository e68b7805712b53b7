package com.common.app.data.bean.match

/**
 * 精选赛事情报：color 为标签颜色（#RRGGBB）
 */
class ExcellentRecommend(
    val label: String? = null,
    val color: String = "#999999",
    val content: String? = null,
    val time: Long = 0
)
