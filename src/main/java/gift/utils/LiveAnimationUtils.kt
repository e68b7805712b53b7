/*
 * Builds new, unstarted animations for live-room views: alpha fades, a centred scale for gift
 * counts, and X-axis slides for the guess panel. The caller starts each one on its view.
 */
package gift.utils

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.view.View
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.ScaleAnimation
import app.base.text.DensityUtils

object LiveAnimationUtils {


    /**
     * 淡入动画
     */
    fun getAlphaInAnimation(duration: Long): AlphaAnimation {
        val animationSet = AlphaAnimation(0f, 1f)
        animationSet.duration = duration
        return animationSet
    }

    /**
     * 淡出动画
     */
    fun getAlphaOutAnimation(duration: Long): AlphaAnimation {
        val animationSet = AlphaAnimation(1f, 0f)
        animationSet.duration = duration
        return animationSet
    }


    // 礼物数量缩放动画
    fun getGiftNumberScaleAnimation(): ScaleAnimation {
        // Grows from half to full size about the view's centre; no duration is set here, so the
        // caller sets one.
        val animation =
            ScaleAnimation(0.5f, 1f, 0.5f, 1f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f)
        return animation
    }


    /**
     * 竞猜展开动画：沿X轴移入
     */
    fun getGuessExpendInAnimation(view: View, duration: Long = 300L, distance: Int = 60): AnimatorSet {
        // Slides from dp2px(distance) px to 1 px, so with the default 60 dp the view enters from
        // the right and stops 1 px short of zero.
        val alphaAnimator =
            ObjectAnimator.ofFloat(view, "translationX", DensityUtils.dp2px(distance) * 1f, 1f)
        // Same start and end value, so this only holds translationY at 1 px while the set runs.
        val translationY = ObjectAnimator.ofFloat(view, "translationY", 1f, 1f)
        val set = AnimatorSet()
        set.duration = duration
        set.interpolator = LinearInterpolator()
        set.play(alphaAnimator).with(translationY)
        return set
    }


    /**
     * 竞猜收起动画：沿X轴移出
     */
    fun getGuessExpendOutAnimation(view: View, duration: Long = 300L, distance: Int = 60): AnimatorSet {
        // The reverse slide: it leaves translationX at dp2px(distance) px, so the view stays
        // shifted until it is reset.
        val alphaAnimator =
            ObjectAnimator.ofFloat(view, "translationX", 1f, DensityUtils.dp2px(distance) * 1f)
        val set = AnimatorSet()
        set.duration = duration
        set.interpolator = LinearInterpolator()
        set.play(alphaAnimator)
        return set
    }

}
