package com.lib.util

import java.math.BigDecimal
import java.math.RoundingMode

object NumberFormatUtil {
    /** From 1000 on, thousands with one decimal and "k", e.g. 1234 gives "1.2k". */
    fun formatK(value: Number): String {
        val number = value.toDouble()
        if (kotlin.math.abs(number) < 1000) return value.toLong().toString()
        return BigDecimal.valueOf(number).movePointLeft(3).setScale(1, RoundingMode.HALF_UP).stripTrailingZeros().toPlainString() + "k"
    }
}
