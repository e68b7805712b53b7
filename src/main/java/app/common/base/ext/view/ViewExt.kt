/*
 * Hides a view while keeping its layout space, and reads dimension resources in pixels.
 */
package app.common.base.ext.view

import android.view.View
import androidx.annotation.DimenRes
import app.base.text.AppUtils

fun View.setInvisible() {
    visibility = View.INVISIBLE
}

fun getDimen(@DimenRes id: Int): Float = AppUtils.getApp().resources.getDimension(id)
