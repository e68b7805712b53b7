// Stand-in for SVGAPlayer's SVGAImageView (com.github.yyued:SVGAPlayer-Android 2.6.x): plays its drawable once with a short grow-and-fade.
package com.opensource.svgaplayer

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.drawable.Animatable
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

open class SVGAImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {
    private var animator: ValueAnimator? = null

    fun isAnimating(): Boolean = animator?.isRunning == true

    /** Starts the drawable when it is animatable and grows it while fading it out over one second. */
    fun startAnimation() {
        animator?.cancel()
        (drawable as? Animatable)?.start()
        animator = ValueAnimator.ofFloat(0f, 1f).setDuration(1000L).apply {
            addUpdateListener {
                val f = it.animatedValue as Float
                scaleX = 1f + f * 0.3f
                scaleY = 1f + f * 0.3f
                alpha = 1f - f
            }
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    (drawable as? Animatable)?.stop()
                    scaleX = 1f
                    scaleY = 1f
                    alpha = 1f
                }
            })
            start()
        }
    }
}
