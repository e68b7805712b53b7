// Stand-in for ExpandableTextView (com.ctetin:expandabletextviewlibrary 0.1.x): text shown in a few lines that opens in full on tap.
package com.ctetin.expandabletextviewlibrary

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/** Shows [COLLAPSED_LINES] lines ending in "…"; a tap shows all of it, another tap folds it again. */
open class ExpandableTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle
) : AppCompatTextView(context, attrs, defStyleAttr) {
    private var expanded = false

    init {
        ellipsize = TextUtils.TruncateAt.END
        maxLines = COLLAPSED_LINES
        setOnClickListener {
            expanded = !expanded
            maxLines = if (expanded) Int.MAX_VALUE else COLLAPSED_LINES
        }
    }

    fun setContent(content: String?) {
        expanded = false
        maxLines = COLLAPSED_LINES
        text = content.orEmpty()
    }

    private companion object {
        const val COLLAPSED_LINES = 4
    }
}
