package com.common.app.data.bean.match

/**
 * 篮球分差走势点：h 节次(11~14)，ts 每节分钟数，hadPlayTime 本节剩余秒数，dataDistance 分差
 */
class BasketBallDiffItem(
    val h: Int = 0,
    val ts: Int = 0,
    val hadPlayTime: Int = 0,
    val dataDistance: Int = 0
)
