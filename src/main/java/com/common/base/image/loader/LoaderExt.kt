package com.common.base.image.loader

import android.graphics.Outline
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewOutlineProvider
import java.math.BigDecimal
import java.math.RoundingMode

/** Runs [block] on the main thread after [delayMillis]. */
fun runDelayed(delayMillis: Long, block: () -> Unit) {
    Handler(Looper.getMainLooper()).postDelayed(block, delayMillis)
}

fun <T> Boolean.ternary(ifTrue: T, ifFalse: T): T = if (this) ifTrue else ifFalse

/** Rounded half up to [scale] decimals, e.g. 2.345.formatDouble(2) = "2.35". */
fun Double.formatDouble(scale: Int): String = BigDecimal(toString()).setScale(scale, RoundingMode.HALF_UP).toPlainString()

/** Clips the view to rounded corners of [radius] dp. */
fun View.setCornerRadius(radius: Float) {
    val px = radius * resources.displayMetrics.density
    outlineProvider = object : ViewOutlineProvider() {
        override fun getOutline(view: View, outline: Outline) {
            outline.setRoundRect(0, 0, view.width, view.height, px)
        }
    }
    clipToOutline = true
}
