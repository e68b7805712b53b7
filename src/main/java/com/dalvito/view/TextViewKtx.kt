/*
 * Creates a centred 12sp tab label that fills the width and wraps its height, with layout params
 * ready for a DslTabLayout parent.
 */
package com.dalvito.view

import android.content.Context
import android.view.Gravity
import android.view.ViewGroup
import android.widget.TextView
import com.angcyo.tablayout.DslTabLayout

fun Context.createTabTextView(title: String): TextView = TextView(this).apply {
    text = title
    gravity = Gravity.CENTER
    textSize = 12f
    layoutParams = DslTabLayout.LayoutParams(
        ViewGroup.LayoutParams.MATCH_PARENT,
        ViewGroup.LayoutParams.WRAP_CONTENT
    )
}
