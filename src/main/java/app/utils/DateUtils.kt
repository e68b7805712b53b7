package app.utils

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * Date texts. A time may be given as a Date, a Calendar, or a number or numeric text of seconds or
 * milliseconds; a text date is read as "yyyy-MM-dd[ HH:mm[:ss]]".
 */
object DateUtils {

    private val weeks = arrayOf("周日", "周一", "周二", "周三", "周四", "周五", "周六")

    fun defaultPattern(): String = "yyyy-MM-dd HH:mm"

    fun timePattern(): String = "HH:mm"

    private fun millis(value: Any?): Long = when (value) {
        null -> 0L
        is Date -> value.time
        is Calendar -> value.timeInMillis
        is Number -> fromNumber(value.toLong())
        else -> {
            val text = value.toString().trim()
            text.toLongOrNull()?.let { fromNumber(it) } ?: parse(text)
        }
    }

    private fun fromNumber(time: Long): Long = if (time in 1 until 100000000000L) time * 1000 else time

    private fun parse(text: String): Long {
        for (pattern in arrayOf("yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm", "yyyy-MM-dd")) {
            try {
                return SimpleDateFormat(pattern, Locale.getDefault()).parse(text)?.time ?: continue
            } catch (e: Exception) {
            }
        }
        return 0L
    }

    fun formatWithPattern(time: Any?, pattern: String): String =
        SimpleDateFormat(pattern, Locale.getDefault()).format(Date(millis(time)))

    fun formatTime(time: Any?, pattern: String = timePattern()): String = formatWithPattern(time, pattern)

    fun format(time: Any?): String = formatWithPattern(time, defaultPattern())

    fun formatDate(time: Any?): String = formatWithPattern(time, "yyyy-MM-dd")

    fun formatDateTime(time: Any?): String = formatWithPattern(time, defaultPattern())

    fun formatMatchTime(time: Any?): String = formatWithPattern(time, defaultPattern())

    fun formatTimestamp(time: Any?): String = formatWithPattern(time, "yyyy-MM-dd HH:mm:ss")

    fun formatHour(time: Any?): String = formatWithPattern(time, "HH:mm")

    fun formatMonthDay(time: Any?): String = formatWithPattern(time, "MM-dd")

    fun formatYearMonth(time: Any?): String = formatWithPattern(time, "yyyy-MM")

    fun formatYearMonthDay(time: Any?): String = formatWithPattern(time, "yyyy-MM-dd")

    fun formatWeek(time: Any?): String = weeks[toCalendar(millis(time)).get(Calendar.DAY_OF_WEEK) - 1]

    /** "今天", "明天", or the month and day. */
    fun formatDayOrTitle(time: Any?): String {
        val ms = millis(time)
        val tomorrow = Calendar.getInstance().apply { add(Calendar.DAY_OF_YEAR, 1) }.timeInMillis
        return when {
            isToday(ms) -> "今天"
            isSameDay(ms, tomorrow) -> "明天"
            else -> formatMonthDay(ms)
        }
    }

    /** How long ago: just now, minutes, hours, or the date and time for older ones. */
    fun formatPublishTime(time: Any?): String {
        val ms = millis(time)
        val diff = (System.currentTimeMillis() - ms) / 1000
        return when {
            diff < 60 -> "刚刚"
            diff < 3600 -> "${diff / 60}分钟前"
            diff < 86400 && isToday(ms) -> "${diff / 3600}小时前"
            else -> formatWithPattern(ms, "MM-dd HH:mm")
        }
    }

    /** Seconds as "mm:ss", or "HH:mm:ss" from one hour on. */
    fun formatDuration(seconds: Number): String {
        val s = seconds.toLong().coerceAtLeast(0)
        return if (s >= 3600) String.format(Locale.US, "%02d:%02d:%02d", s / 3600, s % 3600 / 60, s % 60)
        else String.format(Locale.US, "%02d:%02d", s / 60, s % 60)
    }

    /** Seconds as "HH:mm:ss". */
    fun formatCountdown(seconds: Int): String {
        val s = seconds.coerceAtLeast(0)
        return String.format(Locale.US, "%02d:%02d:%02d", s / 3600, s % 3600 / 60, s % 60)
    }

    /** Played seconds as "mm:ss". */
    fun toStoppageTime(seconds: Int): String {
        val s = seconds.coerceAtLeast(0)
        return String.format(Locale.US, "%02d:%02d", s / 60, s % 60)
    }

    fun toCalendar(time: Long): Calendar = Calendar.getInstance().apply { timeInMillis = time }

    fun isSameDay(first: Any?, second: Any?): Boolean {
        val a = toCalendar(millis(first))
        val b = toCalendar(millis(second))
        return a.get(Calendar.YEAR) == b.get(Calendar.YEAR) && a.get(Calendar.DAY_OF_YEAR) == b.get(Calendar.DAY_OF_YEAR)
    }

    fun isToday(time: Long): Boolean = isSameDay(time, System.currentTimeMillis())

    fun isNotToday(time: Long): Boolean = !isToday(time)

    /** Today as "yyyy-MM-dd". */
    fun today(): String = formatDate(System.currentTimeMillis())
}
