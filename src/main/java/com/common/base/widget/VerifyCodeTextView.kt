/*
 * Shows a text that, after startCountDown, disables itself and counts down through
 * CodeCountDownTimer, then re-enables with its prompt. The end time is kept against
 * elapsedRealtime, so a detach stops the ticks and a later attach resumes with the time left, or
 * resets if it has already passed.
 */
package com.common.base.widget

import android.content.Context
import android.os.SystemClock
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import com.common.base.R

class VerifyCodeTextView(context: Context, set: AttributeSet?) : AppCompatTextView(context, set) {

    private var onStateChangedListener: OnStateChangedListener? = null

    private var maxCountDown = MAX_COUNT_DOWN

    /**
     * CodeCountDownTimer formats this with whole seconds as its one argument, so 45500 ms left
     * shows 45s with the default format.
     */
    internal var countDownTextFormat = COUNT_DOWN_TEXT_FORMAT

    /**
     * Read once, at the first startCountDown; a setCountDownMax call after that does not change
     * it.
     */
    private val countDownMillis by lazy { maxCountDown }

    private var countDownTimer: CodeCountDownTimer? = null

    /** SystemClock.elapsedRealtime() at which the running countdown ends; 0 when none runs. */
    private var countDownEnd = 0L

    companion object {

        const val MAX_COUNT_DOWN = 60000L

        const val COUNT_DOWN_TEXT_FORMAT = "%ds"
    }

    fun setCountDownMax(max: Long) = apply {

        maxCountDown = max
    }

    fun setCountDownTextFormat(format: String) = apply {

        countDownTextFormat = format
    }

    fun startCountDown() {

        isEnabled = false

        countDownEnd = SystemClock.elapsedRealtime() + countDownMillis

        runTimer(countDownMillis)
    }

    private fun runTimer(millis: Long) {
        countDownTimer?.cancel()
        // Cancelling the old timer first keeps a single timer writing to the text.
        countDownTimer = CodeCountDownTimer(this, millis).also { it.start() }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        // A countdown stopped by a detach goes on with the time that is left.
        if (countDownEnd > 0L) {
            val left = countDownEnd - SystemClock.elapsedRealtime()
            // An end 20000 ms away at reattach starts a fresh 20 s timer.
            if (left > 0L) runTimer(left) else resetState()
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()

        // Stops the ticks once the view leaves the window, so text is no longer updated after
        // detach; onAttachedToWindow resumes them.
        countDownTimer?.cancel()
    }

    override fun setEnabled(enabled: Boolean) {

        setTextColor(ContextCompat.getColor(context, if (enabled) R.color.color_DB9743 else R.color.color_999999))

        super.setEnabled(enabled)
    }

    fun setOnStateChangedListener(listener: OnStateChangedListener?) {

        onStateChangedListener = listener
    }

    fun onCountDownStart() {

    }

    fun resetState() {

        // Clearing the end keeps onAttachedToWindow from resuming; this also runs from the timer's
        // onFinish.
        countDownEnd = 0L

        isEnabled = true

        text = "获取验证码"

        onStateChangedListener?.onReEnabled()

        countDownTimer?.cancel()
    }

    interface OnStateChangedListener {

        fun onReEnabled()
    }
}
