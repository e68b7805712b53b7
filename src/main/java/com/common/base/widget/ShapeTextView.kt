/*
 * An AppCompatTextView that adds no behaviour; it draws and styles text just as its base class
 * does.
 */
package com.common.base.widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

class ShapeTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatTextView(context, attrs)
