package com.sport.expert.rate

object ResultChecker {
    /** An "n of m" hit rate is shown for a record with plans and hits. */
    fun isValidRate(numM: Int?, numN: Int?): Boolean = (numM ?: 0) > 0 && (numN ?: 0) > 0
}
