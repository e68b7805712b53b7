/*
 * Copies win count, games played and win rate into count, total and rate.
 */
package com.common.app.data.bean.esports

/**
 * 胜场/场次/胜率
 */
class RateBean(
    winNum: Int,
    playNum: Int,
    winRate: Int
) {
    val count: Int = winNum
    val total: Int = playNum
    val rate: Int = winRate
}
