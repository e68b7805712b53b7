package app.match.util

import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan

object  SpanHelper {
fun createSpan(content:String,value:String,valueColor:Int):SpannableStringBuilder{
    val allContent = String.format(content, value)
    // The span covers the first case-sensitive match, which may fall in the template text before
    // the inserted value. If the value is absent, the start index is -1.
    val startIndex = allContent.indexOf(value, 0, false)
    val endIndex=startIndex+value.length
    val spannableStringBuilder = SpannableStringBuilder(allContent)
    spannableStringBuilder.setSpan(ForegroundColorSpan(valueColor),startIndex,endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
return spannableStringBuilder
    }

    /** [text] with the characters from [start] to [end] in [color]. */
    fun applyColor(text: CharSequence, start: Int, end: Int, color: Int): SpannableStringBuilder {
        val builder = SpannableStringBuilder(text)
        if (start in 0..end && end <= builder.length) {
            builder.setSpan(ForegroundColorSpan(color), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        return builder
    }
}
