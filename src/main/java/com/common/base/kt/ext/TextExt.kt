package com.common.base.kt.ext

import android.view.View
import android.widget.TextView

fun setViewText(view: TextView?, text: CharSequence?) {
    view?.text = text
}

/** Shows [text], or hides the view when it is empty. */
fun TextView.setVisibleText(text: CharSequence?) {
    this.text = text
    visibility = if (text.isNullOrEmpty()) View.GONE else View.VISIBLE
}
