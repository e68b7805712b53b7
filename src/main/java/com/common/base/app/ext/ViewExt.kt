package com.common.base.app.ext

import android.view.View
import app.image.loader.ViewUtils

/** This many dp in pixels. */
fun Int.toPixel(): Int = ViewUtils.dp2px(this)

fun View.visible() {
    visibility = View.VISIBLE
}
