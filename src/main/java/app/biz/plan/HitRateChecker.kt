package app.biz.plan

/** When an expert's record badges are worth showing. */
object HitRateChecker {
    /** A winning streak of at least two. */
    fun isRed(redNum: Int?): Boolean = (redNum ?: 0) >= 2

    /** An "n of m" record with plans and at least one hit. */
    fun isVisible(numM: Int?, numN: Int?): Boolean = (numM ?: 0) > 0 && (numN ?: 0) > 0
}
