/*
 * Counts down and writes "返回 (Ns)" into an optional TextView on each tick. On finish it shows 0s
 * and calls the listener, if one was set.
 */
package user.ui.live.exchange.extract

import android.annotation.SuppressLint
import android.os.CountDownTimer
import android.widget.TextView

class ExtractCountDownTimer(
    millisInFuture: Long,
    countDownInterval: Long,
    textView: TextView?
) : CountDownTimer(millisInFuture, countDownInterval) {
    private val textView: TextView?

    @SuppressLint("SetTextI18n")
    override fun onFinish() {
        textView?.text = "返回 (" + 0 + "s)"
        if (null != onFinishListener) {
            onFinishListener!!.onFinish()
        }
    }

    @SuppressLint("SetTextI18n")
    override fun onTick(millisUntilFinished: Long) {
        // Integer division plus one rounds up: 2500 ms left gives 3, so 0 appears only through
        // onFinish.
        val text = millisUntilFinished / 1000 + 1
        if (textView != null) {
            textView.text = "返回 ($text" + "s)"
        }
    }

    private var onFinishListener: OnFinishListener? = null
    /**
     * If no listener is set, finishing only updates the text.
     */
    fun setOnFinishListener(onFinishListener: OnFinishListener) {
        this.onFinishListener = onFinishListener
    }

    interface OnFinishListener {
        fun onFinish()
    }

    init {
        this.textView = textView
    }
}
