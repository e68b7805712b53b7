/*
 * Runs one-shot delayed callbacks with Handler.postDelayed. The TimerCallBackListener overload
 * calls onStart at once and then onEnd after time milliseconds. The other overload only calls
 * onEnd.
 */
package app.utils

import android.os.Handler

object TimerUtil {
    val instance: TimerUtil get() = this

    private fun endListener(callBack: TimerCallBackListener?) {
        callBack?.onEnd()
    }

    private fun endCallBack2(callBack: TimerCallBackListener2?) {
        callBack?.onEnd()
    }

    fun startTimer(time: Long, callBack: TimerCallBackListener2?) {
        // Handler() binds to the calling thread's Looper, so the caller needs a Looper thread.
        // onEnd then runs on that thread.
        Handler().postDelayed({ endCallBack2(callBack) }, time)
    }

    fun startTimer(time: Long, callBack: TimerCallBackListener?) {
        callBack?.onStart()
        Handler().postDelayed({ endListener(callBack) }, time)
    }

    interface TimerCallBackListener2 {
        fun onEnd()
    }

    interface TimerCallBackListener {
        fun onStart() {}
        fun onEnd()
    }
}
