/*
 * Delays auto-play until a RecyclerView has stopped scrolling, then asks the listener to play the
 * first completely visible item that has a non-empty media path and an unobscured player view. The
 * scroll-state callback queues a message 500 ms after the list goes idle and cancels pending
 * messages once scrolling resumes. The layout manager is held weakly, so a message that arrives
 * after it is collected does nothing. The listener supplies the data and the player view, can veto
 * playback, and starts the video. Positions it receives have headLayoutCount subtracted.
 */
package app.helper

import android.graphics.Rect
import android.os.Handler
import android.os.Message
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.base.text.SpUtils
import app.utils.NetworkState
import java.lang.ref.WeakReference

class AutoPlayVideoHandler constructor(
        layoutManager: LinearLayoutManager?,
        private var headLayoutCount: Int = 0,
        private var listener: AutoPlayVideoHandlerListener
) : Handler() {

    companion object {

        const val MSG_AUTO_PLAY = 0

        /**
         * View.getLocalVisibleRect，view为空时视为可见
         */
        private fun isVisibleLocal(target: View?): Boolean {
            // If target is null the rect stays all zeros, so top is 0 and a missing view counts as
            // visible.
            val rect = Rect()
            target?.getLocalVisibleRect(rect)
            return rect.top == 0// 上面没被遮挡
        }

        /**
         * 开启了wifi自动播放（默认开启）且当前为wifi网络
         */
        fun isWifiPlay(): Boolean {
            // The preference defaults to true when unset, so only an explicit false or a non-wifi
            // network blocks auto-play.
            if (SpUtils.instance.getBoolean("isWifiPlay", true) && NetworkState.instance.isWifi())
                return true
            else
                return false
        }

        /**
         * 滚动停止时检查正在播放的位置是否已不可见
         */
        fun onScrollStopPlayVideo(layoutManager: LinearLayoutManager?, playingPos: Int): Boolean {
            // Returns true only when a layout manager exists and playingPos lies outside the
            // visible range. For example, with visible items 3..6, playingPos 2 gives true and 4
            // gives false. A null manager gives false.
            var needChangePlayIndex = false
            layoutManager?.let {
                val firstVisibleItem = it.findFirstVisibleItemPosition()
                val lastVisibleItem = it.findLastVisibleItemPosition()
                // 如果正在播放当前项可见则不切换
                if (playingPos < firstVisibleItem || playingPos > lastVisibleItem) {
                    needChangePlayIndex = true
                }
            }
            return needChangePlayIndex
        }
    }

    interface AutoPlayVideoHandlerListener {

        // 指定View播放
        fun playVideoAt(itemPos: Int, v: View?)

        // 获取滚动位置代表的数据源
        fun getMediaPath(position: Int): String?

        // 获取播放部分
        fun getPlayerView(v: View?): View? {
            // Returning null here makes isVisibleLocal treat the player as visible, so by default
            // only the media path gates playback.
            return null
        }

        // 是否能自动播放
        fun canAutoPlay(): Boolean {
            return true
        }
    }

    private val layoutManagerWF = WeakReference(layoutManager)

    fun onScrollStateChanged(newState: Int) {
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            sendAutoPlayMessage()
        } else {
            // Any dragging or settling cancels a queued play, so playback starts only after the
            // list has stayed idle for the whole delay.
            removeAutoPlayMessages()
        }
    }

    fun removeAutoPlayMessages() {
        removeMessages(MSG_AUTO_PLAY)
    }

    fun sendAutoPlayMessage() {
        sendEmptyMessageDelayed(MSG_AUTO_PLAY, 500)
    }

    override fun handleMessage(msg: Message) {
        // If the layout manager has been garbage-collected, the message is dropped.
        val layoutManager = layoutManagerWF.get() ?: return

        when (msg.what) {
            MSG_AUTO_PLAY -> {
                // 是否可以播放
                if (!listener.canAutoPlay()) return

                if (!Companion.isWifiPlay()) return

                val index = layoutManager.findFirstCompletelyVisibleItemPosition()
                val lastIndex = layoutManager.findLastCompletelyVisibleItemPosition()
                // The scan runs top to bottom and returns after the first playable item, so at
                // most one video is started per message. For example, with headLayoutCount 1,
                // adapter position 3 maps to data index 2.
                for (i in index..lastIndex) {
                    layoutManager.findViewByPosition(i).let { view ->
                        val path = listener.getMediaPath(i - headLayoutCount)
                        // 寻找有视频数据并可见view才去播放
                        path?.takeIf { path.isNotEmpty() && isVisibleLocal(listener.getPlayerView(view)) }?.let { _ ->
                            listener.playVideoAt(i - headLayoutCount, view)
                            return
                        }
                    }
                }
            }
        }
    }
}
