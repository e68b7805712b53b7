package com.common.base.widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import com.common.base.R

class VerifyCodeTextView(context: Context, set: AttributeSet?) : AppCompatTextView(context, set) {

    private var onStateChangedListener: OnStateChangedListener? = null

    private var maxCountDown = MAX_COUNT_DOWN

    internal var countDownTextFormat = COUNT_DOWN_TEXT_FORMAT

    /**
     * Lazy, so the duration read is the one set before the first startCountDown; later
     * setCountDownMax calls have no effect on the timer.
     */
    private val countDownTimer by lazy {
        CodeCountDownTimer(this, maxCountDown)
    }

    companion object {

        /**
         * Countdown length in milliseconds.
         */
        const val MAX_COUNT_DOWN = 60000L

        /**
         * Receives the whole seconds remaining.
         */
        const val COUNT_DOWN_TEXT_FORMAT = "%ds"
    }

    fun setCountDownMax(max: Long) = apply {

        maxCountDown = max
    }

    fun setCountDownTextFormat(format: String) = apply {

        countDownTextFormat = format
    }

    fun startCountDown() {

        // Disabled for the whole countdown; resetState re-enables it when the timer finishes.
        isEnabled = false

        countDownTimer.start()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()

        // Stops the ticks once the view leaves the window, so text is no longer updated after
        // detach.
        countDownTimer.cancel()
    }

    override fun setEnabled(enabled: Boolean) {

        // The colour changes on every enabled change, not only when the countdown starts or ends.
        setTextColor(ContextCompat.getColor(context, if (enabled) R.color.color_DB9743 else R.color.color_999999))

        super.setEnabled(enabled)
    }

    fun setOnStateChangedListener(listener: OnStateChangedListener?) {

        onStateChangedListener = listener
    }

    fun onCountDownStart() {

    }

    fun resetState() {

        isEnabled = true

        text = "获取验证码"

        onStateChangedListener?.onReEnabled()

        countDownTimer.cancel()
    }

    interface OnStateChangedListener {

        fun onReEnabled()
    }
}
