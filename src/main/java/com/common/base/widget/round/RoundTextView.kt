/*
 * Text view carrying a RoundViewDelegate, whose setters swap this view's background for a rounded
 * drawable.
 */
package com.common.base.widget.round

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

class RoundTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : AppCompatTextView(context, attrs) {
    val delegate = RoundViewDelegate(this)
}
