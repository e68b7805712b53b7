/*
 * Gives empty implementations of all three listener callbacks, so a subclass overrides only the
 * one it needs.
 */
package com.common.app.utils

import android.view.animation.Animation

/**
 * 只关心动画结束时使用，其余回调为空实现
 */
open class AnimationEndAdapter : Animation.AnimationListener {
    override fun onAnimationStart(animation: Animation?) {}

    override fun onAnimationEnd(animation: Animation?) {}

    override fun onAnimationRepeat(animation: Animation?) {}
}
