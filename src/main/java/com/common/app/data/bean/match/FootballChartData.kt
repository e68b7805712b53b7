package com.common.app.data.bean.match

/**
 * 足球攻势图：每分钟的攻势值
 */
class FootballChartData(
    val res: Double = 0.0
)
