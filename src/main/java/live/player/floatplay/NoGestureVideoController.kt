/*
 * Video controller for a small floating window. After the standard controller sets itself up, it
 * switches off gestures and double-tap to toggle playback.
 */
package live.player.floatplay

import android.content.Context
import xyz.doikki.videocontroller.StandardVideoController

/**
 * 悬浮小窗的控制器：不响应手势，点击交给小窗本身
 */
class NoGestureVideoController(context: Context) : StandardVideoController(context) {

    override fun initView() {
        super.initView()
        setGestureEnabled(false)
        setDoubleTapTogglePlayEnabled(false)
    }

    /** Declared here so callers can name the arguments. */
    override fun addDefaultControlComponent(title: String, isLive: Boolean) = super.addDefaultControlComponent(title, isLive)
}
