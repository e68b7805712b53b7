/*
 * Display text helpers. Blank checks treat whitespace and the literal "null" as empty. Number
 * parsing goes through AppUtils under several names. Also here: half-up decimal and price
 * formatting, Chinese numerals and basketball period names, clock text to seconds, and small
 * styled spans.
 */
package app.base.text

import android.graphics.Color
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import java.math.BigDecimal
import java.math.RoundingMode

object StringUtils {

    private val chineseDigits = arrayOf("零", "一", "二", "三", "四", "五", "六", "七", "八", "九", "十")

    /**
     * Trims the text and turns empty text or the string "null" into null, so " null " gives null
     * and " 7 " gives "7".
     */
    private fun text(value: Any?): String? = value?.toString()?.trim()?.takeIf { it.isNotEmpty() && it != "null" }

    fun isEmpty(value: String?): Boolean = text(value) == null

    fun isNoEmpty(value: String?): Boolean = !isEmpty(value)

    /**
     * Only whole numbers that fit in an Int count, so "12.0" is false.
     */
    fun isInteger(value: String?): Boolean = text(value)?.toIntOrNull() != null

    fun safeNonEmpty(value: String?): String = text(value) ?: ""

    fun parseInt(value: Any?): Int = AppUtils.parseInt(value)

    fun toInt(value: Any?): Int = AppUtils.parseInt(value)

    fun toSafeInt(value: Any?): Int = AppUtils.parseInt(value)

    fun toNumber(value: Any?): Int = AppUtils.parseInt(value)

    fun parseNobilityLevel(value: Any?): Int = AppUtils.parseInt(value)

    fun parseLong(value: Any?): Long = AppUtils.parseLong(value)

    fun toLong(value: Any?): Long = AppUtils.parseLong(value)

    /**
     * A null or malformed colour falls back to def; if def is malformed too, the exception
     * propagates.
     */
    fun parseColor(color: String?, def: String = "#FFFFFF"): Int = try {
        Color.parseColor(color)
    } catch (e: Exception) {
        Color.parseColor(def)
    }

    /** [value] with [scale] decimals, rounded half up. */
    fun formatDouble(value: Number, scale: Int): String =
        BigDecimal.valueOf(value.toDouble()).setScale(scale, RoundingMode.HALF_UP).toPlainString()

    fun dropLastTwo(value: String): String = value.dropLast(2)

    /**
     * Two decimals rounded half up: a value of 3.145 becomes "3.15".
     */
    fun toDouble2DecimalPlaces(value: String?): String = formatDouble(AppUtils.parseDouble(value), 2)

    /** A price without trailing zeros, e.g. "12.50" gives "12.5". */
    fun formatPrice(value: String?): String =
        BigDecimal.valueOf(AppUtils.parseDouble(value)).setScale(2, RoundingMode.HALF_UP).stripTrailingZeros().toPlainString()

    fun formatKickText(nickname: String): String = "${nickname}已被踢出直播间"

    /** Numbers up to 99 in Chinese numerals, e.g. 3 gives "三" and 12 gives "十二". */
    fun getChineseNumber(value: Any?): String {
        val n = AppUtils.parseInt(value)
        // Values below 0 or above 99 fall through to plain digits.
        return when {
            n in 0..10 -> chineseDigits[n]
            n in 11..19 -> "十" + chineseDigits[n % 10]
            // Trace for 40: 四 + 十, and the zero units digit adds nothing, giving 四十.
            n in 20..99 -> chineseDigits[n / 10] + "十" + (if (n % 10 == 0) "" else chineseDigits[n % 10])
            else -> n.toString()
        }
    }

    fun getNumberStr(value: Any?): String = getChineseNumber(value)

    fun toSectionNumber(value: Any?): Int = AppUtils.parseInt(value)

    /** Name of a basketball period: the four quarters, then the overtimes. */
    fun getHalfName(section: Any?): String {
        val n = AppUtils.parseInt(section)
        // Periods 1 to 4 give 第一节 to 第四节, and 5 gives 加时1; 0 or less also takes the first branch,
        // so 0 gives 第零节.
        return if (n <= 4) "第${getChineseNumber(n)}节" else "加时${n - 4}"
    }

    fun getStringLength(value: Any?): Int = value?.toString()?.length ?: 0

    /** Seconds of a time given as seconds or as "mm:ss". */
    fun getTimeSeconds(time: Any?): Int {
        val t = text(time) ?: return 0
        if (t.contains(":")) {
            val parts = t.split(":")
            // Each part multiplies the total by 60, so "1:05" gives 65 and "1:02:03" gives 3723; a
            // non-numeric part counts as 0.
            return parts.fold(0) { acc, p -> acc * 60 + (p.trim().toIntOrNull() ?: 0) }
        }
        return AppUtils.parseInt(t)
    }

    /** [highlight] in the theme gold followed by [rest]. */
    fun getHighlightText(highlight: String, rest: String): CharSequence {
        val builder = SpannableStringBuilder(highlight)
        builder.setSpan(ForegroundColorSpan(Color.parseColor("#D7AA72")), 0, highlight.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        return builder.append(rest)
    }

    /** The price with its unit in smaller type. */
    fun getPriceSpan(price: String?): CharSequence {
        val value = formatPrice(price)
        val span = SpannableString(value + "金币")
        // Only the appended unit is scaled to 70%, starting right after the formatted number.
        span.setSpan(RelativeSizeSpan(0.7f), value.length, span.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        return span
    }

    /** A team name cut to [maxLength] characters; 0 keeps it whole. */
    fun getShortNameSpan(name: String?, maxLength: Int, sportType: Int, ellipsis: Boolean): CharSequence {
        val n = name ?: ""
        // Cutting "Manchester" to 5 gives "Manch", plus "…" when ellipsis is set.
        return if (maxLength > 0 && n.length > maxLength) n.substring(0, maxLength) + (if (ellipsis) "…" else "") else n
    }
}
