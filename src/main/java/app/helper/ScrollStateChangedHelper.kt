/*
 * Turns RecyclerView scroll-state changes into listener start, scrolling and stop events, keeping
 * the previous state and a settling count between calls. A drag out of idle starts, a drag turning
 * into settling reports scrolling once, and idle reports stop, either at once or, after repeated
 * settling, 1000 ms later through TimerUtil.
 */
package app.helper

import androidx.recyclerview.widget.RecyclerView
import app.base.text.Logger2
import app.utils.TimerUtil

class ScrollStateChangedHelper(private val listener: ScrollStateChangedListener) {
    /**
     * Starts at 0, RecyclerView's idle value, so the first drag reports a start; a change from
     * settling to dragging leaves it unchanged.
     */
    private var oldState: Int = 0
    private var fastScrollCount = 0
    private var isDelayFastScroll = false
    fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        Logger2.debugWithTag("ScrollState", "ScrollState = $newState")
        if (RecyclerView.SCROLL_STATE_DRAGGING == newState && oldState == RecyclerView.SCROLL_STATE_IDLE) {
            isDelayFastScroll = false
            oldState = newState
            listener.onScrollStateChangedStartScroll(recyclerView, newState)
            return
        }
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            // Example: a drag then one settling report gives a count of 1, so idle stops at once;
            // a second settling report makes it 2 and the stop is delayed.
            if (RecyclerView.SCROLL_STATE_SETTLING == oldState && fastScrollCount > 1) {
                // Skips scheduling a second timer while one is still pending.
                if (!isDelayFastScroll) {
                    isDelayFastScroll = true
                    // report the stop later; a new drag in the meantime clears isDelayFastScroll and cancels it
                    TimerUtil.instance.startTimer(1000, object : TimerUtil.TimerCallBackListener {
                        override fun onEnd() {
                            if (isDelayFastScroll) {
                                fastScrollCount = 0
                                isDelayFastScroll = false
                                Logger2.debugWithTag("ScrollState", "DelayFastScroll onScrollStateChangedStopScroll")
                                listener.onScrollStateChangedStopScroll(recyclerView, newState)
                            }
                        }
                    })
                }
            } else {
                fastScrollCount = 0
                isDelayFastScroll = false
                Logger2.debugWithTag("ScrollState", "IMM onScrollStateChangedStopScroll")
                listener.onScrollStateChangedStopScroll(recyclerView, newState)
            }
            oldState = newState
            return
        }
        if (RecyclerView.SCROLL_STATE_DRAGGING == oldState && RecyclerView.SCROLL_STATE_SETTLING == newState) {
            fastScrollCount++
            isDelayFastScroll = false
            oldState = newState
            listener.onScrollStateChangedScrolling(recyclerView, newState)
        } else if (RecyclerView.SCROLL_STATE_SETTLING == oldState && RecyclerView.SCROLL_STATE_SETTLING == newState) {
            fastScrollCount++
        }
    }

    /**
     * The delayed stop callback receives the recyclerView and idle state captured when the timer
     * was scheduled.
     */
    interface ScrollStateChangedListener {
        fun onScrollStateChangedStartScroll(recyclerView: RecyclerView, newState: Int)  //拖动时

        fun onScrollStateChangedStopScroll(recyclerView: RecyclerView, newState: Int)  //停止滚动

        fun onScrollStateChangedScrolling(recyclerView: RecyclerView, newState: Int) //刚开始滑动 一次
    }

}
