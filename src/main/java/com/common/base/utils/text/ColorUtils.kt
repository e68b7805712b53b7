package com.common.base.utils.text

import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan

object ColorUtils {
    /** [text] with the characters from [start] until [end] in [color]. */
    fun decodeColorText(text: String, start: Int, end: Int, color: Int): CharSequence =
        SpannableString(text).apply { setSpan(ForegroundColorSpan(color), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE) }
}
