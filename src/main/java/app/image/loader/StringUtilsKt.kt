/*
 * Null-tolerant String helpers for display and validation. The nullable isEmpty treats the literal
 * text "null" as empty, and isNoEmpty, getString and getNoZeroString build on it.
 */
package app.image.loader

import android.graphics.Color
import android.net.Uri
import android.text.TextUtils
import java.util.regex.Pattern

/**
 * 判断是否为空
 */
fun String?.isEmpty(): Boolean {
    // Resolves over the standard isEmpty for nullable receivers, so "null".isEmpty() is true.
    return this == null || TextUtils.isEmpty(this) || TextUtils.equals(this, "null")
}

/**
 * 判断是否不为空
 */
fun String?.isNoEmpty(): Boolean {
    return !this.isEmpty()
}

/**
 * 去null
 */
fun String?.getString(def: String = ""): String {
    // For example, "null".getString("x") gives "x".
    return if (this.isEmpty()) def else this ?: def
}

/**
 * 去零
 */
fun String?.getNoZeroString(): String {
    if (this.isEmpty())
        return getString()
    // Only these exact spellings are blanked, so "0.000" is returned unchanged.
    return if (this == "0.0" || this == "0.00" || this == "0") "" else this.orEmpty()
}


/**
 * 获取最大字数
 */
fun String?.getStringMaxLength(length: Int): String {
    // For example, "abcdef" with 3 gives "abc".
    return if (this.orEmpty().length > length) this?.substring(0, length).orEmpty() else this.orEmpty()
}

/**
 * 获取数字
 */
fun String?.getNumber(): String? {
    // For example, "a1-2b3" gives "123", and null gives "".
    return Pattern.compile("[^0-9]").matcher(this.orEmpty()).replaceAll("")
}

/**
 * 判断是否是数字
 */
fun isNumeric(str: Any?): Boolean {
    // The whole text must be digits, so "-1" and "1.5" are false.
    if (str == null || ThreadUtils.isEmpty(str.toString()))
        return false
    val pattern = Pattern.compile("[0-9]*")
    return pattern.matcher(str.toString()).matches()
}

/**
 * 隐藏手机号
 */
fun String.getHidePhone(): String {
    return if (this.isNotEmpty()) {
        val builder = StringBuilder()
        when {
            // Positions 3..6 are masked, e.g. "13813813800" reads "138****3800".
            this.length == 11 -> this.replaceRange(3, 7, "****")
            // Strings shorter than 7 characters are returned unmasked.
            this.length < 7 -> this
            else -> {
                for (i in 0 until (this.length - 6)) {
                    builder.append("*")
                }
                // The star count equals the replaced span, so the length is kept. For example,
                // "1234567" gives "123*567".
                this.replaceRange(
                    3, this.length - 3,
                    builder.toString()
                )
            }
        }
    } else this
}

/**
 * 获取完整URL
 */
fun String?.getUrl() = if (this != null && !this.startsWith("http"))
    "http:$this"
else
    this

/**
 * 格式化数字
 */
fun formatNumber(x: Float, z: Int): String = java.lang.String.format("%." + z + "f", x)

/**
 * Formatting uses the default locale, so the decimal separator may be a comma. For example,
 * 3.14159 with 2 gives "3.14".
 */
fun formatNumber(x: Double, z: Int): String = java.lang.String.format("%." + z + "f", x)

/**
 * 取色
 */
fun parseColor(colorStr: String?, def: String = "#666666"): Int {
    return try {
        Color.parseColor(colorStr)
    } catch (e: Exception) {
        // The default must itself parse, or its exception escapes.
        Color.parseColor(def)
    }
}

/**
 * @des 判断密码格式是否正确(6-12数字和大小写字母组成)
 */
fun String.isMatchPwdFormat(): Boolean {
    // The lookaheads reject all-digit or all-letter input. For example, "abc123" passes, but
    // "123456" fails.
    val expression = "^(?![0-9]+$)(?![a-zA-Z]+$)[0-9A-Za-z]{6,12}$"
    var isMatch = false
    if (this.isNotEmpty()) {
        val pattern = Pattern.compile(expression)
        val matcher = pattern.matcher(this)
        isMatch = matcher.matches()
    }
    return isMatch
}

/**
 * 判断用户名格式是否正确(4-11字母和数字组合)
 */
fun String.isMatchUsernameFormat(): Boolean {
    var isMatch = false
    if (this.isNotEmpty()) {
        // The same rule applies with 4 to 11 characters, so "ab12" passes.
        val pattern = Pattern.compile("^(?![0-9]+\$)(?![a-zA-Z]+\$)[0-9A-Za-z]{4,11}\$")
        val matcher = pattern.matcher(this)
        isMatch = matcher.matches()
    }
    return isMatch
}

/**
 * @receiver 地址
 *
 * @param paramName 参数名称
 *
 * @return get参数值
 */
fun String.getUrlParamValue(paramName: String): String {
    var paramValue = ""
    try {
        val uri = Uri.parse(this)
        // A missing parameter gives "". Opaque URIs make getQueryParameter throw, which also ends
        // in "".
        paramValue = (uri.getQueryParameter(paramName) ?: "").toString()
    } catch (e: Exception) {
        e.printStackTrace()
    }
    return paramValue
}
