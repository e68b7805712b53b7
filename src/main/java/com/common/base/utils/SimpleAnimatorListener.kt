package com.common.base.utils

import android.animation.Animator

/** An [Animator.AnimatorListener] whose callbacks do nothing, to override only the needed ones. */
open class SimpleAnimatorListener : Animator.AnimatorListener {
    override fun onAnimationStart(animation: Animator?) {}

    override fun onAnimationEnd(animation: Animator?) {}

    override fun onAnimationCancel(animation: Animator?) {}

    override fun onAnimationRepeat(animation: Animator?) {}
}
