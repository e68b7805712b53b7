package com.core.util

object NumberHitHelper {
    /** An "n of m" record worth showing: some plans, some hits, no more hits than plans. */
    fun isValid(numM: Int?, numN: Int?): Boolean {
        val m = numM ?: 0
        val n = numN ?: 0
        return m > 0 && n in 1..m
    }
}
