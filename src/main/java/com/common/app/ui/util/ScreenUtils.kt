/*
 * Screen width comes from the given context's display metrics, while orientation comes from the
 * system resources rather than an activity's configuration.
 */
package com.common.app.ui.util

import android.content.Context
import android.content.res.Configuration
import android.content.res.Resources

/**
 * 屏幕尺寸与方向
 */
object ScreenUtils {
    fun getScreenWidth(context: Context): Int = context.resources.displayMetrics.widthPixels

    fun isLandscape(): Boolean =
        Resources.getSystem().configuration.orientation == Configuration.ORIENTATION_LANDSCAPE
}
