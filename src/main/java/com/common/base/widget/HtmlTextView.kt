package com.common.base.widget

import android.content.Context
import android.text.Html
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import com.common.base.R

/** Text set as a String is read as HTML, so tags such as `<font color>` style it. */
class HtmlTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatTextView(context, attrs) {
    override fun setText(text: CharSequence?, type: BufferType?) {
        super.setText(if (text is String) Html.fromHtml(text, Html.FROM_HTML_MODE_LEGACY) else text, type)
    }

    /** [text] with every occurrence of the search [keyword] in the theme red. */
    fun setHighlightText(text: String?, keyword: String?) {
        val value = text ?: ""
        val builder = SpannableStringBuilder(value)
        if (!keyword.isNullOrEmpty()) {
            var start = value.indexOf(keyword, ignoreCase = true)
            while (start >= 0) {
                builder.setSpan(ForegroundColorSpan(ContextCompat.getColor(context, R.color.colorPrimaryDark)),
                    start, start + keyword.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                start = value.indexOf(keyword, start + keyword.length, ignoreCase = true)
            }
        }
        setText(builder)
    }
}
