/*
 * Sets a TextView's text, skipping the call when the view is null.
 */
package com.common.base.util

import android.widget.TextView

object TextViewUtils {
    fun setText(view: TextView?, text: CharSequence?) {
        view?.text = text
    }
}
