package com.common.app.data.bean.match

/**
 * 分差图上的一点：time 分钟，dataY 分差
 */
class BasketBallEventItem(
    val time: Int,
    var dataY: Int
)
