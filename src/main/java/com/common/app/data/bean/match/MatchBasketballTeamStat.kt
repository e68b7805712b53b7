package com.common.app.data.bean.match

/**
 * 篮球技术统计：Rt 为命中率(0~1)，ThrPnt 三分、TwPnt 两分、Pnlty 罚球、Sht 投篮
 */
class MatchBasketballTeamStat(
    val hostThrPnt: Int = 0,
    val guestThrPnt: Int = 0,
    val hostThrPntRt: Double = 0.0,
    val guestThrPntRt: Double = 0.0,
    val hostTwPnt: Int = 0,
    val guestTwPnt: Int = 0,
    val hostPnlty: Int = 0,
    val guestPnlty: Int = 0,
    val hostPnltyRt: Double = 0.0,
    val guestPnltyRt: Double = 0.0,
    val hostShtRt: Double = 0.0,
    val guestShtRt: Double = 0.0,
    val hostFoulsPerQuarter: Int = 0,
    val guestFoulsPerQuarter: Int = 0,
    val hostRemainingPauses: Int = 0,
    val guestRemainingPauses: Int = 0
)
