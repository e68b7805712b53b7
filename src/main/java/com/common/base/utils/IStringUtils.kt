/*
 * Converts, formats and checks strings for display: defaulting nulls to safe values, parsing
 * numbers with zero fallbacks, cutting substrings around markers, and building SpannableStrings
 * that color, bold or resize parts of fixed Chinese UI phrases. Every method is stateless. The
 * span builders compute their span ranges from the length of a fixed prefix plus the length of the
 * inserted text.
 */
package com.common.base.utils

import android.graphics.Color
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.text.style.StyleSpan
import app.base.text.AppUtils
import app.image.loader.isEmptyStr
import app.image.loader.isNoEmpty
import com.common.base.R
import java.math.BigDecimal
import java.util.regex.Pattern

object IStringUtils {


    /**
     * If colorStr is null or unparseable, the exception is caught and def is parsed instead. def
     * itself has no fallback, so an invalid def still throws.
     */
    fun parseColor(colorStr: String?, def: String = "#FF4A4A"): Int {
        return try {
            Color.parseColor(colorStr)
        } catch (e: Exception) {
            Color.parseColor(def)
        }
    }

    /**
     * Each character is escaped on its own, so an existing "&lt;" becomes "&amp;lt;" rather than
     * being left as is. Null or empty input yields "".
     */
    fun safeHtml(text: String?): String = buildString {
        if (!text.isNullOrEmpty()) {
            text.forEach {
                when (it) {
                    '<' -> append("&lt;")
                    '>' -> append("&gt;")
                    '&' -> append("&amp;")
                    '"' -> append("&quot;")
                    else -> append(it)
                }
            }
        }
    }

    /**
     * A null Long gives "" instead of the text "null".
     */
    fun safeString(str: Long?): String {
        return str?.toString() ?: ""
    }

    fun safeString(str: String?): String = safeString(str, "")

    fun safeString(str: String?, defaultStr: String): String = if (str != null && !str.isEmptyStr()) str else defaultStr

    /**
     * The text between the first occurrence of start and the first occurrence of end is returned,
     * e.g. value "a?id=5&x", start "id=", end "&" gives "5". Without end, everything after start
     * is returned. A missing marker gives null.
     */
    fun splitAppUrlString(value: String?, start: String, end: String? = null): String? {

        if (value == null)
            return null

        if (end != null) {
            return if (value.contains(start) && value.contains(end))
                value.substring(value.indexOf(start) + start.length, value.indexOf(end))
            else null
        }

        return if (value.contains(start)) {
            value.substring(value.indexOf(start) + start.length)
        } else null
    }

    /**
     * 小数部分为 "0" 或以 "00" 开头时只保留整数部分
     */
    fun splitDotString(str: String?): String {

        // Examples: "3.0" and "3.005" give "3", while "3.05" stays "3.05".
        if (str.isNullOrEmpty()) {
            return ""
        }

        if (str.contains(".")) {

            val list = str.split(".")

            if (list.size > 1) {

                val decimalPart = list[1]

                if (decimalPart == "0" || decimalPart.startsWith("00")) {
                    return list[0]
                }

                return "${list[0]}.$decimalPart"
            }
            return str
        }

        return str
    }


    /**
     * The cut is one character past the last occurrence of start, e.g. "a/b/c.png" with "/" gives
     * "c.png". If start is absent, lastIndexOf returns -1, so the whole string comes back.
     */
    fun splitEndString(value: String, start: String): String {
        return value.substring(value.lastIndexOf(start) + 1, value.length)
    }

    fun splitNumber(value: String, start: Int, end: Int): String {
        // An out-of-range start or end returns "" instead of letting substring throw.
        return if (start < 0 || start >= value.length || end < 0 || end > value.length) "" else value.substring(start, end)
    }

    /**
     * Keeps everything up to and including the last end character, e.g. "a/b/c" with "/" gives
     * "a/b/". If end is absent, the result is "".
     */
    fun splitString(value: String, end: String): String {
        return value.substring(0, value.lastIndexOf(end) + 1)
    }


    fun splitString(value: String?): List<String> {

        // Null or colon-free input gives an empty list. "12:30" gives ["12", "30"].
        if (value == null || !value.contains(":")) {
            return ArrayList()
        }

        return value.split(":")
    }

    fun subEndString(value: String): String {
        // Drops the last two characters. A string shorter than two characters makes substring
        // throw.
        return value.substring(0, value.length - 2)
    }


    /**
     * The call resolves to this object's isNoEmpty, so null, "" and the literal text "null" all
     * give 0.0 without attempting to parse.
     */
    fun toDouble(i: String?): Double = if (isNoEmpty(i) && i != null) {


        try {
            i.toDouble()
        } catch (e: Exception) {
            e.printStackTrace()
            0.0
        }
    } else {
        0.0
    }


    fun toDouble2DecimalPlaces(i: String?): String = (if (isNoEmpty(i) && i != null) {
        try {
            val doubleValue = i.toDouble()
            // BigDecimal.valueOf takes the double's shortest decimal text, so HALF_UP rounds
            // "2.675" to "2.68"; zero and negatives become "0", and a trailing ".00" is removed
            // afterwards, so "5" gives "5".
            val result = BigDecimal.valueOf(doubleValue).setScale(2, BigDecimal.ROUND_HALF_UP).toString()
            // The sign check uses the parsed double, not the rounded text, so "-3" becomes "0".
            val finalResult = if (doubleValue <= 0) "0" else result
            finalResult
        } catch (e: Exception) {
            e.printStackTrace()
            "0"
        }
    } else "0").replace(".00", "")


    fun toFloat(i: String?): Float = if (isNoEmpty(i) && i != null) {
        try {
            i.toFloat()
        } catch (e: Exception) {
            e.printStackTrace()
            0.0f
        }
    } else {
        0.0f
    }

    fun toInt(value: Any?): Int {
        return try {
            // Parsing goes through Double so decimal text truncates toward zero, e.g. "3.9" gives
            // 3. Null gives 0, and unparseable text is caught and gives 0.
            value?.toString()?.toDouble()?.toInt() ?: 0
        } catch (e: Exception) {
            e.printStackTrace()
            0
        }
    }

    /**
     * Decimal text such as "3.5" fails toLong and falls back to 0L.
     */
    fun toLong(i: String?): Long = if (isNoEmpty(i) && i != null) {
        try {
            i.toLong()
        } catch (e: Exception) {
            e.printStackTrace()
            0L
        }
    } else {
        0L
    }


    /**
     * Builds a new list and leaves the receiver untouched. Each element is kept only if the
     * imported isNoEmpty extension accepts it.
     */
    fun List<String>.clearEmpty(): ArrayList<String> {
        val newList = arrayListOf<String>()
        this.forEach {
            if (it.isNoEmpty()) {
                newList.add(it)
            }
        }
        return newList
    }

    /**
     * 是否包含换行符
     */
    fun containsChangeLine(str: String): Boolean {
        return if (str.isEmpty()) {
            false
        } else str.contains("\n")
    }

    fun formatNumber(x: Double, z: Int): String {
        // String.format uses the default locale, so the decimal separator follows the device. For
        // example, 3.14159 with z = 2 gives "3.14".
        return "%.${z}f".format(x)
    }

    fun formatNumber(x: Float, z: Int): String {
        return "%.${z}f".format(x)
    }

    fun formatNumber1(num: Float): String {
        return formatNumber(num, 1)
    }


    fun formatNumber1(num: String?): String {
        // Empty input gives "0.0", but unparseable text is caught and gives "0".
        if (num.isNullOrEmpty()) return "0.0"
        return try {
            IStringUtils.formatNumber1(num.toFloat())
        } catch (e: Exception) {
            "0"
        }
    }

    fun getEndMinTxtHostTeamName(
        value: String?,
        length: Int = 6,
        sportType: Int,
        showBold: Boolean = true
    ): SpannableString {

        // The name is cut to length characters first. For sportType 2, "(主)" is appended, and its
        // range (shortStr.length to shortName.length) is shrunk to 0.8 size and grayed. For other
        // sport types that range is empty, so only the bold span has an effect.
        val shortStr = getShortStr(value, length)

        val shortName = if (sportType == 2) shortStr + "(主)" else shortStr

        val spannableString = SpannableString(shortName)


        spannableString.setSpan(
            RelativeSizeSpan(0.8f),
            shortStr.length,
            shortName.length,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
        spannableString.setSpan(
            ForegroundColorSpan(Color.parseColor("#999999")),
            shortStr.length,
            shortName.length,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )

        if (showBold) {
            spannableString.setSpan(
                StyleSpan(Typeface.BOLD),
                0,
                shortStr.length,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            )
        }

        return spannableString
    }

    fun getExpertDiscountsInfo(discounts: String?): SpannableString {

        // The color span starts at index 3, right after the three-character "已减:" prefix, so it
        // covers the amount and the "红钻" suffix. A null discounts is inserted as "null".
        val s1 = "已减:${discounts}红钻"

        val spannableString = SpannableString(s1)

        spannableString.setSpan(
            ForegroundColorSpan(Color.parseColor("#FB725B")),
            3,
            s1.length,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )

        return spannableString
    }


    fun getExpertPayPriceInfo(priceStr: String, end: String = "购买该方案吗？"): SpannableString {

        // "确认支付" is four characters, so the span from 4 to priceStr.length + 4 colors exactly the
        // price and leaves end unstyled.
        val s1 = "确认支付${priceStr}${end}"

        val spannableString = SpannableString(s1)

        spannableString.setSpan(
            ForegroundColorSpan(Color.parseColor("#FF4A4A")),
            4,
            priceStr.length + 4,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )

        return spannableString
    }

    fun getExpertPriceInfo(value: String?): SpannableString {

        // All but the last two characters of the text are bolded and enlarged 1.33 times, so the
        // rounded number is emphasized while the trailing two characters keep the normal style.
        val price = IStringUtils.toDouble2DecimalPlaces(value) + AppUtils.getString(R.string.money)

        val boldSpan = StyleSpan(Typeface.BOLD)

        val spannableString = SpannableString(price)

        spannableString.setSpan(
            boldSpan,
            0,
            price.length - 2,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )

        spannableString.setSpan(
            RelativeSizeSpan(1.33f),//将字体放大1.33倍
            0,
            price.length - 2,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )

        return spannableString
    }

    fun getExpertPriceInfo2(value: String?): String {
        return IStringUtils.toDouble2DecimalPlaces(value) + AppUtils.getString(R.string.money)
    }


    fun getLiveKickingInfo(userName: String): SpannableString {


        // The four-character prefix "您确定将" places userName at index 4, which the red span covers
        // exactly.
        val finalTitleLine = "您确定将${userName}踢出您的直播间，踢出后该用户聊天记录将被清除，并"

        val st = SpannableString(finalTitleLine)

        st.setSpan(
            ForegroundColorSpan(Color.parseColor("#FF404B")),
            4,
            userName.length + 4,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )

        return st
    }

    fun getNCAAStr(number: String?): String {
        // Any other value, null included, is treated as 加时.
        if (number == "1") {
            return "上半场"
        } else if (number == "2") {
            return "下半场"
        } else {
            return "加时"
        }
    }

    fun getNumberStr(number: Int): String {
        return getNumberStr(number.toString())
    }

    fun getNumberStr(number: String?): String {

        // Only "1" to "10" map to Chinese numerals. Any other text is returned unchanged, and null
        // becomes "null".
        when (number) {
            "1" -> return "一"
            "2" -> return "二"
            "3" -> return "三"
            "4" -> return "四"
            "5" -> return "五"
            "6" -> return "六"
            "7" -> return "七"
            "8" -> return "八"
            "9" -> return "九"
            "10" -> return "十"
            else -> return number.toString()
        }
    }


    fun getPriceStr(price: Double): String {
        val s1 = price.toString()
        // Whole values lose the ".0", e.g. 5.0 gives "5", while 5.5 stays "5.5".
        return if (s1.endsWith(".0") || s1.endsWith(".00")) price.toInt().toString() else s1
    }


    fun addFloat(num1: Float, num2: Float): Float {
        return num1 + num2
    }


    fun getShortStr(value: String?, length: Int): String {
        var s = value
        // Null becomes "". A non-positive length returns the whole string, and a string shorter
        // than length is not padded.
        if (s == null) {
            s = ""
        }
        if (length <= 0) {
            return s
        }
        return if (s.length >= length) {
            s.substring(0, length)
        } else {
            s
        }
    }


    /**
     * 是否包含汉字
     *
     * @param str 要分析的字符串
     * @return 只要有一个字符是汉字就返回真
     */
    fun isChinese(str: String): Boolean {
        for (element in str) {
            // 0x4E00 to 0x9FA5 is the main CJK Unified Ideographs range, so rarer characters
            // outside it are not counted.
            if (element.toInt() >= 0x4E00 && element.toInt() <= 0x9FA5) {
                return true
            }
        }
        return false
    }


    /**
     * 判断字符串 是 null 或 空
     */
    fun isEmpty(value: String?): Boolean {
        // The literal text "null" is treated as empty too, as well as null and "".
        return TextUtils.isEmpty(value) || value == "null"
    }

    /**
     * 判断字符串是否为整数
     */
    fun isInteger(str: String): Boolean {
        // Only ASCII digits with an optional leading + or - match. There is no length limit, so a
        // match may still overflow Int or Long.
        return Pattern.compile("^[-\\+]?[\\d]*$").matcher(str).matches()
    }

    /**
     * 判断字符串 不为 null 且 不为 空
     */
    fun isNoEmpty(value: String?): Boolean {
        return !isEmpty(value)
    }


    fun isOnlyContainCharAndNumber(content: String): Boolean {
        // The + quantifier requires at least one character, so an empty string returns false. The
        // allowed Chinese range matches the one used by isChinese.
        val regex = "^[a-zA-Z0-9\u4E00-\u9FA5]+$" //允许数字，字母，汉字
        val patternRegex = Pattern.compile(regex)
        val matcher = patternRegex.matcher(content)
        return matcher.matches()
    }


    @JvmStatic
    fun getHttp(str: String?): String? {
        return if (str != null && str.contains("https")) str.replace("https", "http") else str
    }

}
