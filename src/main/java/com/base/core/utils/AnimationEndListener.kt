package com.base.core.utils

import android.view.animation.Animation

/** An animation listener where only the end needs handling. */
open class AnimationEndListener : Animation.AnimationListener {
    override fun onAnimationStart(animation: Animation?) {}
    override fun onAnimationEnd(animation: Animation?) {}
    override fun onAnimationRepeat(animation: Animation?) {}
}
