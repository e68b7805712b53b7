package app.match.util

import android.util.ArrayMap
import java.math.BigDecimal

object ChineseNumeral {
    private val chineseNumerals: ArrayMap<Int, String> = ArrayMap()

    init {
        chineseNumerals[1] = "一"
        chineseNumerals[2] = "二"
        chineseNumerals[3] = "三"
        chineseNumerals[4] = "四"
        chineseNumerals[5] = "五"
        chineseNumerals[6] = "六"
        chineseNumerals[7] = "七"
        chineseNumerals[8] = "八"
        chineseNumerals[9] = "九"
        chineseNumerals[10] = "十"
        chineseNumerals[11] = "十一"
        chineseNumerals[12] = "十二"
        chineseNumerals[13] = "十三"
        chineseNumerals[14] = "十四"
        chineseNumerals[15] = "十五"
        chineseNumerals[16] = "十六"
        chineseNumerals[17] = "十七"
        chineseNumerals[18] = "十八"
        chineseNumerals[19] = "十九"
        chineseNumerals[20] = "二十"
    }

    fun formatK(m:Double):String {
        // Rounds away from zero to one decimal place, so 1234.0 gives "1.3K", 1000.0 gives "1.0K"
        // and -1234.0 gives "-1.3K". BigDecimal(Double) throws on NaN or infinity.
        val k = BigDecimal(m).divide(BigDecimal(1000), 1, BigDecimal.ROUND_UP).toString() + "K"
        return k
    }

    // 将1到20的数字转换为中文数字，其余返回null
    fun toChinese(number: Int): String? {
        // Only 1 to 20 are stored, so 0, negatives and anything above 20 return null.
        return chineseNumerals[number]
    }
}
