package com.common.base.widget

import android.content.Context
import android.text.Html
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/** Text set as a String is read as HTML, so tags such as `<font color>` style it. */
class HtmlTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatTextView(context, attrs) {
    override fun setText(text: CharSequence?, type: BufferType?) {
        super.setText(if (text is String) Html.fromHtml(text, Html.FROM_HTML_MODE_LEGACY) else text, type)
    }
}
