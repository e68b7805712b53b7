package app.common.base.ext.ktx

import android.view.View

/** Puts the view back to its resting state so the next animation starts from scratch. */
fun View.resetForAnimation() {
    clearAnimation()
    alpha = 1f
    translationX = 0f
    translationY = 0f
    scaleX = 1f
    scaleY = 1f
}
