/*
 * Frame layout carrying a RoundViewDelegate, whose setters swap this view's background for a
 * rounded drawable.
 */
package com.common.base.widget.round

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

class RoundFrameLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    val delegate = RoundViewDelegate(this)
}
