package com.common.base.utils

import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan

object TextStyleUtils {
    object SpanHelper {
        /** [text] with the characters from [start] until [end] at [size] dp. */
        fun sizeSpan(text: String, size: Int, start: Int, end: Int): SpannableString =
            SpannableString(text).apply { setSpan(AbsoluteSizeSpan(size, true), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE) }
    }
}
