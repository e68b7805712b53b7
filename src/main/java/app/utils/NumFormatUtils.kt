package app.utils

import app.base.text.AppUtils
import java.math.BigDecimal
import java.math.RoundingMode

object NumFormatUtils {
    /** From 10000 on, the number in ten-thousands with [scale] decimals and [unit], e.g. 12345 gives "1.2万". */
    fun formatWanRoundHalfUp(value: Any?, scale: Int, unit: String): String {
        val number = AppUtils.parseDouble(value)
        if (number < 10000) return BigDecimal(number).setScale(0, RoundingMode.HALF_UP).toPlainString()
        return BigDecimal.valueOf(number / 10000).setScale(scale, RoundingMode.HALF_UP).stripTrailingZeros().toPlainString() + unit
    }
}
