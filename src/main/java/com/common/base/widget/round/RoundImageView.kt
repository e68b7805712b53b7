/*
 * Image view whose outline is a rounded rectangle the size of the view. The radius is read from
 * the delegate each time the outline is queried. Each delegate setter ends with invalidateOutline,
 * so a new radius reshapes the clip as well as the background.
 */
package com.common.base.widget.round

import android.content.Context
import android.graphics.Outline
import android.util.AttributeSet
import android.view.View
import android.view.ViewOutlineProvider
import androidx.appcompat.widget.AppCompatImageView

/** Clips its image to the delegate's corner radius. */
class RoundImageView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatImageView(context, attrs) {
    val delegate = RoundViewDelegate(this)

    init {
        clipToOutline = true
        outlineProvider = object : ViewOutlineProvider() {
            override fun getOutline(view: View, outline: Outline) {
                // The delegate stores dp, but setRoundRect takes pixels: 8 dp at density 2.5 gives
                // a 20 px radius, and 0 gives square corners.
                outline.setRoundRect(0, 0, view.width, view.height, delegate.cornerRadius * resources.displayMetrics.density)
            }
        }
    }
}
