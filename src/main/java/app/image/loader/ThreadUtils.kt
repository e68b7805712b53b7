/*
 * Top-level helpers, compiled into a class named kotlinUtils for Java callers. Thread helpers hand
 * lambdas to RxHelper, View helpers read window coordinates, and the String checks return false
 * for an empty receiver.
 */
@file:JvmName("kotlinUtils")

package app.image.loader

import android.text.TextUtils
import android.view.View
import app.base.text.RxHelper
import java.util.regex.Pattern

/* 收纳各种扩展方法的文件 */

// ------------------------------- 一、线程相关操作与任务队列 -------------------------------
fun doOnIOThread(func:() -> Unit) { RxHelper.doOnIOThread(func) }
fun doOnNewThread(func:() -> Unit) { RxHelper.doOnNewThread(func) }
fun doOnUiThread(func:() -> Unit) { RxHelper.doOnUiThread(func) }

/**
 * post is the same as doOnUiThread; postDelay passes the time and task to RxHelper.doDelay.
 */
fun post(task: () -> Unit) = doOnUiThread(task)
fun postDelay(time: Long, task: () -> Unit) { RxHelper.doDelay(time, task) }



// ------------------------------- 二、获取文本与View相关的属性或转换 -------------------------------
fun View.getLocationXInWindow(): Int {
    val location = intArrayOf(0, 0)
    // getLocationInWindow writes x to index 0 and y to index 1.
    getLocationInWindow(location)
    return location[0]
}

fun View.getLocationYInWindow(): Int {
    val location = intArrayOf(0, 0)
    getLocationInWindow(location)
    return location[1]
}

infix fun String.getEllipsizeText(length: Int): String {
    // "abcdef" getEllipsizeText 3 gives "abc..."; text no longer than length comes back unchanged.
    return if (this.isNotEmpty() && this.length > length) {
        "${this.substring(0, length)}..."
    } else {
        this
    }
}

infix fun String.hasMatchPart(reg: String): Boolean {
    return if (this.isEmpty() or reg.isEmpty()) {
        false
    } else {
        // Any partial match counts, so "\\d" on "ab1" gives true, unlike isMatchReg, which needs
        // the whole string to match.
        val matcher = Pattern.compile(reg).matcher(this)
        var count = 0
        while (matcher.find()) {
            count++
        }
        count > 0
    }
}

// ------------------------------- 三、字符串 / 字符 判断 -------------------------------
@Suppress("NOTHING_TO_INLINE")
inline fun isEmpty(text: String?) = TextUtils.isEmpty(text)

@Suppress("NOTHING_TO_INLINE")
inline fun isNotEmpty(text: String?) = !isEmpty(text)

inline fun checkNotNull(any: Any?) = any != null

// ------------------------------- ID & 姓名 -------------------------------
/**
 * 将传入的身份证号码字符串进行标准格式验证，长度应当按照身份证号码规则满足是 15或18位，是数字，最后一位可以是X、x或者是数字字符
 * @return "^\\d{15}$"：表示字符串从头到尾都是数字字符，长度必须是15,
| "^\\d{18}$"”：表示字符串从头到尾都是数字字符，长度必须是18,
| "^\\d{17}(\\d|X|x)$"”：表示字符串从头到尾都是数字字符，长度必须是17且最后一位必须是数字字符或X、x中的其中一个
 */
fun String.isMatchIDFormat(): Boolean {
    return when {
        // The string must be 15 digits, 18 digits, or 17 digits ending in X or x.
        isEmpty() -> false
        else -> Pattern.compile("(^\\d{15}\$)|(^\\d{18}\$)|(^\\d{17}(\\d|X|x)\$)").matcher(this).matches()
    }
}

/**
 * 通过正则表达式的形式来匹配字符串，这里验证的是：
| ①纯数字 |
| ②以1开头，第二位为3到9 |
| ③长度为11位 |
 */
fun String.isMatchPhoneFormat(): Boolean {
    return when {
        // "13812345678" passes; "12812345678" fails on the second digit.
        isEmpty() -> false
        else -> Regex("^1[3-9]\\d{9}$").matches(this)
    }
}

/**
 * 通过正则表达式的形式来匹配字符串，这里验证的是汉字的形式，名字合法长度是2到10位
 */
fun String.isMatchRealNameFormat(): Boolean {
    return when {
        // Accepts 2 to 10 characters, each in the range U+4E00 to U+9FA5.
        isEmpty() -> false
        else -> Pattern.compile("^[\\u4e00-\\u9fa5]{2,10}\$").matcher(this).matches()
    }
}

/*
* 根据传入的正则表达式和字符串，验证是否符合正则表达式的规则
*/
fun String.isMatchReg(reg: String?): Boolean {
    // A null or empty pattern gives false without compiling.
    return if (this.isNotEmpty() && reg?.isNotEmpty() == true) {
        Pattern.compile(reg).matcher(this).matches()
    } else {
        false
    }
}

// ------------------------------- Boolean 扩展 -------------------------------
// 类似三元运算符：为 true 时返回 trueObj，否则返回 falseObj
@Suppress("NOTHING_TO_INLINE")
inline fun <R> Boolean.judgeReturn(trueObj: R, falseObj: R) = if (this) trueObj else falseObj

/**
 * judgeReturn evaluates both arguments; true maps to 1, false to 0.
 */
@JvmName("toInt")
fun Boolean.toInt(): Int = judgeReturn(1, 0)
