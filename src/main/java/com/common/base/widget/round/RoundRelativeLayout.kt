/*
 * Relative layout carrying a RoundViewDelegate, whose setters swap this view's background for a
 * rounded drawable.
 */
package com.common.base.widget.round

import android.content.Context
import android.util.AttributeSet
import android.widget.RelativeLayout

class RoundRelativeLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : RelativeLayout(context, attrs) {
    val delegate = RoundViewDelegate(this)
}
