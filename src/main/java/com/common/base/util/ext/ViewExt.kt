package com.common.base.util.ext

import android.view.View
import android.widget.EditText
import com.common.base.ext.view.setButtonEnable

/** Enables this view while [check] holds, re-checked on every edit of [editText]. */
fun View.enableWhen(editText: EditText, check: () -> Boolean) = setButtonEnable(this, editText, check)

fun textOf(editText: EditText): String = editText.text?.toString() ?: ""
