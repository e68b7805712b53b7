/*
 * Callback contract the short-video controller uses to report seek-bar touches and playback time.
 */
package video.controller

interface ShortVideoBottomControlListener {

    fun onTrackingTouch(touch: Boolean)

    fun onPlayTime(time: Int)
}
