/*
 * Counts down a VerifyCodeTextView once per second, writing the whole seconds left through its
 * format, and resets the view on finish.
 */
package com.common.base.widget

import android.os.CountDownTimer

class CodeCountDownTimer(private val view: VerifyCodeTextView, millis: Long) : CountDownTimer(millis, 1000) {

    override fun onFinish() {

        view.resetState()
    }

    override fun onTick(millisUntilFinished: Long) {

        val text = String.format(view.countDownTextFormat, millisUntilFinished / 1000)

        view.text = text
    }
}
