/*
 * Visibility and enable-state helpers for views; setButtonEnable keeps a button's enabled state
 * tied to a condition over an edit text.
 */
package com.common.base.ext.view

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import androidx.fragment.app.Fragment

fun showView(view: View?) {
    view?.visibility = View.VISIBLE
}

fun showView(fragment: Fragment, view: View?) = showView(view)

/** Enables [button] while [check] holds, re-checked on every edit of [editText]. */
fun setButtonEnable(button: View, editText: EditText, check: () -> Boolean) {
    // Applied once up front so the button starts in the right state before any typing.
    button.isEnabled = check()
    editText.addTextChangedListener(object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
        override fun afterTextChanged(s: Editable?) {
            button.isEnabled = check()
        }
    })
}
