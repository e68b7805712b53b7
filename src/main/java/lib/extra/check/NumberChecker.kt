package lib.extra.check

object NumberChecker {
    /** A count is shown only when positive. */
    fun shouldShow(value: Int?): Boolean = (value ?: 0) > 0
}
