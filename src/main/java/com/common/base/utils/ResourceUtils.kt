/*
 * Color lookups: getColor resolves through the given context, while getColorDrawable resolves
 * through AppUtils without one and wraps the color in a drawable.
 */
package com.common.base.utils

import android.content.Context
import android.graphics.drawable.ColorDrawable
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import app.base.text.AppUtils

object ResourceUtils {
    fun getColor(context: Context, @ColorRes id: Int): Int = ContextCompat.getColor(context, id)

    fun getColorDrawable(@ColorRes id: Int) = ColorDrawable(AppUtils.getColor(id))
}
