package com.common.base.utils

/** Lenient conversions of parsed JSON values; null or unparsable values give 0, false or "". */
object ConvertUtils {
    /**
     * Parses through Double and truncates toward zero, so "3.9" gives 3, -2.7 gives -2, and "abc"
     * gives 0.
     */
    fun toInt(value: Any?): Int = toDouble(value).toInt()

    fun toLong(value: Any?): Long = when (value) {
        is Number -> value.toLong()
        else -> value?.toString()?.toDoubleOrNull()?.toLong() ?: 0L
    }

    /**
     * The number 2 is true, but the string "2" is false; only "1" or a case-insensitive "true"
     * counts.
     */
    fun toBoolean(value: Any?): Boolean = when (value) {
        is Boolean -> value
        is Number -> value.toInt() != 0
        else -> value?.toString().let { it == "1" || it.toBoolean() }
    }

    fun toStr(value: Any?): String = value?.toString() ?: ""

    /**
     * Null also becomes empty here and so takes the default; a blank string is kept.
     */
    fun toStrOrDefault(value: Any?, default: String): String = toStr(value).ifEmpty { default }

    private fun toDouble(value: Any?): Double = when (value) {
        is Number -> value.toDouble()
        else -> value?.toString()?.toDoubleOrNull() ?: 0.0
    }
}
