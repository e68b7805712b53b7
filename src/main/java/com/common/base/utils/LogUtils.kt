/*
 * Collects debug, error and info messages, JSON text and throwables, and writes them to Logcat
 * only while DEBUG is true. Every tagged or untagged overload ends in the four-argument log. That
 * method can print a call-stack header, adds a "| " prefix and writes the UTF-8 bytes in chunks at
 * the chosen priority. Throwable overloads log the message at error level and then print the stack
 * trace.
 */
package com.common.base.utils

import android.util.Log
import app.base.text.EnvManager
import org.json.JSONArray
import org.json.JSONObject
import kotlin.math.min

object LogUtils {

    private const val TAG = "appLog"
    private const val METHOD_COUNT = 3
    private const val MIN_STACK_OFFSET = 3

    /**
     * Nothing in this object sets it to true, so no public call prints the stack header.
     */
    private var isShowHeader = false
    private const val JSON_INDENT = 4

    /**
     * Read once when the object is first initialized; no code in this object changes it.
     */
    private var DEBUG = EnvManager.debugConfig.isDebug()

    private fun getSimpleClassName(name: String): String {
        val lastIndex = name.lastIndexOf(".") + 1

        return name.substring(lastIndex)
    }

    /**
     * Scans from MIN_STACK_OFFSET and returns the index of the first frame whose class is not
     * LogUtils, or -1 if there is none.
     */
    private fun getStackOffset(trace: Array<StackTraceElement>): Int {
        var i = MIN_STACK_OFFSET
        val n = trace.size
        while (i < n) {
            val e = trace[i]
            val name = e.className
            if (name != LogUtils::class.java.name) return i
            i++
        }
        return -1
    }

    private fun log(logType: Int, msg: String?) {
        log(TAG, logType, msg, isShowHeader)
    }

    private fun log(tag: String, logType: Int, msg: String?) {
        log(tag, logType, msg, isShowHeader)
    }

    private fun log(tag: String, logType: Int, msg: String?, showHeader: Boolean) {
        if (!DEBUG) return
        if (showHeader) {
            logHeaderContent()
        }

        // A null msg becomes "| null" here, because string templates print null as text.
        val st = "| $msg"
        val m = st.toByteArray(Charsets.UTF_8)
        // Logcat truncates long entries, so the message is written in chunks of bytes
        val maxLogSize = 4000
        var i = 0
        while (i < m.size) {
            val start = i
            // end is a byte count, not an index: for a 9000-byte ASCII message the chunks are 4000,
            // 4000 and 1000 bytes long. A chunk never ends inside a multibyte character.
            var end = min(m.size - i, maxLogSize)
            // Bytes of the form 10xxxxxx continue a character, so end shrinks until the next chunk
            // starts on a lead byte.
            while (end > 1 && start + end < m.size && (m[start + end].toInt() and 0xC0) == 0x80) end--
            val substring = String(m, start, end)
            // Any priority other than DEBUG, ERROR or INFO is written as verbose.
            when (logType) {
                Log.DEBUG -> Log.d(tag, substring)
                Log.ERROR -> Log.e(tag, substring)
                Log.INFO -> Log.i(tag, substring)
                else -> Log.v(tag, substring)
            }
            i += end
        }
    }

    /**
     * Prints the thread name, then frames from stackOffset + METHOD_COUNT down to stackOffset, the
     * outermost first. With offset 5 and a 7-frame trace, the top index 8 is clamped to 6, so
     * frames 6 and 5 are printed.
     */
    private fun logHeaderContent() = try {
        val trace = Thread.currentThread().stackTrace
        val stackOffset: Int = getStackOffset(trace)
        var methodCount = stackOffset + METHOD_COUNT

        if (methodCount >= trace.size) {
            methodCount = trace.size - 1
        }

        val tag = TAG
        Log.d(tag, "| Thread: " + Thread.currentThread().name)
        var i = methodCount
        while (i >= stackOffset) {
            val className = trace[i].className
            val simpleClassName = getSimpleClassName(className)
            val methodName = trace[i].methodName
            val fileName = trace[i].fileName
            val lineNumber = trace[i].lineNumber

            Log.d(tag, "| $simpleClassName.$methodName  ($fileName:$lineNumber)")
            --i
        }
    } catch (throwable: Throwable) {
        // Failures while reading the trace are logged as an error message and not rethrown.
        e(throwable)
    }

    fun d(msg: Int) {
        log(Log.DEBUG, "" + msg)
    }

    fun d(msg: String?) {
        log(Log.DEBUG, msg)
    }

    fun log(msg: String?) = d(msg)

    fun d(tag: String, msg: String?) {
        log(tag, Log.DEBUG, msg)
    }

    /**
     * Despite the d name, the message goes out at error level; a null throwable is ignored.
     */
    fun d(throwable: Throwable?) {
        if (throwable == null) return
        e(throwable.message)
        throwable.printStackTrace()
    }

    @JvmStatic
    fun e(msg: String?) {
        log(Log.ERROR, msg)
    }

    @JvmStatic
    fun e(tag: String, msg: String?) {
        log(tag, Log.ERROR, msg)
    }

    fun e(msg: Int) {
        log(Log.ERROR, "" + msg)
    }

    fun e(exception: Exception?) {
        if (exception == null) return
        e(exception.message)
        exception.printStackTrace()
    }

    fun e(throwable: Throwable?) {
        if (throwable == null) return
        e(throwable.message)
        throwable.printStackTrace()
    }

    fun i(msg: Int) {
        i("" + msg)
    }

    fun i(msg: String?) {
        // Unlike the other overloads, null becomes an empty message, which logs as "| ".
        log(Log.INFO, msg ?: "")
    }

    fun i(tag: String, msg: String?) {
        log(tag, Log.INFO, msg)
    }

    /**
     * Each element is followed by a comma, so ["a","b"] logs "a,b,".
     */
    fun i(args: Array<String>) = try {
        val sb = StringBuilder()
        for (msg in args) {
            sb.append(msg)
                .append(",")
        }
        i("" + sb.toString())
    } catch (throwable: Throwable) {
        e(throwable)
    }

    /**
     * The format is picked by the first character only, so text with leading whitespace is logged
     * unchanged.
     */
    fun json(json: String?) = try {
        val content =
            when {
                json == null || json.isEmpty() -> ""

                json.startsWith("{") ->
                    JSONObject(json).toString(JSON_INDENT)

                json.startsWith("[") ->
                    JSONArray(json).toString(JSON_INDENT)

                else -> json
            }
        i(content)
    } catch (throwable: Throwable) {
        // Text that fails to parse is logged at error level, with the raw input after the parser
        // message.
        e("${throwable.message}\n$json")
    }


    /**
     * Writes to standard output in one piece, with no prefix and no chunking, but only while DEBUG
     * is true.
     */
    fun print(msg: String?) {
        if (!DEBUG) return
        println(msg)
    }
}
