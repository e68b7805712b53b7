/*
 * Scores per period as nullable items; a period the data lacks stays null.
 */
package com.common.app.data.bean.match

/**
 * 篮球各节比分
 */
class MatchBasketballScoreDatas(
    val total: MatchBasketballScoreItem? = null,
    val ot: MatchBasketballScoreItem? = null,
    val first: MatchBasketballScoreItem? = null,
    val second: MatchBasketballScoreItem? = null,
    val third: MatchBasketballScoreItem? = null,
    val fourth: MatchBasketballScoreItem? = null
) {
    /**
     * These getters only alias the constructor properties (current is total, overtime is ot,
     * period1 to period4 are first to fourth), so both names always return the same object.
     */
    val current: MatchBasketballScoreItem? get() = total
    val overtime: MatchBasketballScoreItem? get() = ot
    val period1: MatchBasketballScoreItem? get() = first
    val period2: MatchBasketballScoreItem? get() = second
    val period3: MatchBasketballScoreItem? get() = third
    val period4: MatchBasketballScoreItem? get() = fourth
}
