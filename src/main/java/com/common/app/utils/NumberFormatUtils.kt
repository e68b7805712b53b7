package com.common.app.utils

import java.math.BigDecimal
import java.math.RoundingMode

/**
 * 数字格式化
 */
object NumberFormatUtils {
    /**
     * 保留两位小数并去掉末尾的 0，如 12.50 -> 12.5，3.00 -> 3
     */
    fun formatDouble(value: Double): String =
        BigDecimal.valueOf(value).setScale(2, RoundingMode.HALF_UP).stripTrailingZeros().toPlainString()
}
