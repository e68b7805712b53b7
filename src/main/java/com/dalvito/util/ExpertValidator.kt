/*
 * Positive counts pass; rates pass only from 1 to 100, so 0 and 101 fail.
 */
package com.dalvito.util

/**
 * 专家战绩数据是否可展示
 */
object ExpertValidator {
    fun isNumberValid(number: Int): Boolean = number > 0

    fun isRateValid(rate: Int): Boolean = rate in 1..100
}
