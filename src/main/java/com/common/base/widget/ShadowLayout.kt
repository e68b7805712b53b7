package com.common.base.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/** Casts a soft shadow around its content. */
class ShadowLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    init {
        elevation = 4 * resources.displayMetrics.density
    }
}
