/*
 * Holds one fixed player callback, from getPlayListener, for the casting SDK. It forwards each
 * stop event to whichever listener setPlayerListener stored last; with null stored, a stop goes
 * nowhere.
 */
package tv.push.callback

import com.hpplay.sdk.source.api.ILelinkPlayerListener

/**
 * 投屏 SDK 只注册一次播放回调，由这里转给当前设置的监听
 */
class PlayerListenerHub private constructor() {

    private var playerListener: ILelinkPlayerListener? = null

    private val playListener = object : ILelinkPlayerListener {
        override fun onStop() {
            playerListener?.onStop()
        }
    }

    fun getPlayListener(): ILelinkPlayerListener = playListener

    fun setPlayerListener(listener: ILelinkPlayerListener?) {
        playerListener = listener
    }

    companion object {
        private val instance = PlayerListenerHub()

        fun getInstance() = instance
    }
}
