/*
 * A player controller for live and on-demand video that builds its overlay of components and shows
 * or hides a loading spinner and a lock button as play state, window mode and visibility change.
 * It also handles back presses and double taps. A global event bus key drives full screen in and
 * out through an observer registered forever in init, so release() must be called when the
 * controller is discarded to unregister it. An optional listener receives line changes, and if it
 * is a ControllerListener2 it also gets play state changes and completion.
 * addDefaultControlComponent must run first, because setPlayUrls and setTitle forward to
 * components it creates.
 */
package com.module.live.player.controller

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.animation.Animation
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.Toast
import androidx.lifecycle.Observer
import app.image.loader.otherwise
import com.common.base.core.ext.runOnUiThread
import app.image.loader.yes
import app.base.text.KeyboardUtils
import com.common.app.ui.util.ScreenUtils
import app.base.text.ToastUtils
import app.base.core.utils.logE
import com.common.app.data.bean.live.VideoUrl
import com.jeremyliao.liveeventbus.LiveEventBus
import com.module.live.R
import java.util.ArrayList
import kotlin.jvm.JvmOverloads
import xyz.doikki.videocontroller.component.CompleteView
import xyz.doikki.videocontroller.component.GestureView
import xyz.doikki.videocontroller.component.VodControlView
import xyz.doikki.videoplayer.controller.GestureVideoController
import xyz.doikki.videoplayer.player.VideoView

class LiveVideoController @JvmOverloads constructor(
    context: Context,
    private val listener: ControllerListener? = null,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    GestureVideoController(context, attrs, defStyleAttr), View.OnClickListener {
    /**
     * Dismiss timeout in milliseconds passed to setDismissTimeout, so the shown controls fade out
     * after five seconds.
     */
    private val timeOut = 5000

    /**
     * Posts to the UI thread before touching views; true enters full screen, while false hides the
     * controls first and then leaves full screen.
     */
    private val observer = Observer<Boolean> {
        runOnUiThread {
            logE("=======>")
            it.yes {
                startFullScreen()
            }.otherwise {
                hide()
                stopFullScreen()
            }
        }
    }

    init {
        setDismissTimeout(timeOut)
        // observeForever has no lifecycle owner, so the bus keeps this observer, and with it the
        // controller, until release() removes it.
        LiveEventBus.get("key_live_video_full_screen", Boolean::class.java)
            .observeForever(observer)
    }

    /**
     * These stay null until addDefaultControlComponent runs; offLineController and
     * bottomController are created only for live playback.
     */
    var prepareView: PrepareView? = null
    private var errorView: LiveErrorView? = null
    var titleController: LiveTitleController? = null
    var offLineController: LiveOfflineController? = null
    var bottomController: LiveBottomController? = null

    override fun getLayoutId(): Int = R.layout.live_layout_live_controller

    override fun initView() {
        super.initView()
        // The lock button starts selected, and this class uses the selected state to mean
        // unlocked; onLockStateChanged flips it.
        findViewById<ImageView>(R.id.lock).isSelected = true
        findViewById<ImageView>(R.id.lock).setOnClickListener(this)
        setEnableOrientation(true)
    }

    /**
     * Live mode adds the bottom bar, wired to the listener and to screenListener, plus the offline
     * view; otherwise the on-demand control bar is added. Seeking is allowed only off live, e.g.
     * isLive = false gives setCanChangePosition(true). Calling this twice adds a second set of
     * components and replaces the stored references.
     */
    fun addDefaultControlComponent(isLive: Boolean) {
        val completeView = CompleteView(context)
        errorView = LiveErrorView(context)
        prepareView = PrepareView(context)
        prepareView?.setClickStart()
        titleController = LiveTitleController(context)
        addControlComponent(completeView, errorView, prepareView, titleController)
        if (isLive) {
            bottomController = LiveBottomController(context)
            bottomController?.setListener(listener)
            bottomController?.setFullScreenListener(screenListener)
            offLineController = LiveOfflineController(context)
            addControlComponent(bottomController)
            addControlComponent(offLineController)
        } else {
            addControlComponent(VodControlView(context))
        }
        addControlComponent(GestureView(context))
        setCanChangePosition(!isLive)
    }

    /**
     * Initialized during construction, before addDefaultControlComponent can be called, so the
     * bottom bar never receives a null full-screen listener.
     */
    private val screenListener =
        object : LiveBottomController.OnBottomControllerListener {
            override fun editState(state: Int) {
                startFadeOut()
            }

            // While the bottom bar's input has focus the controls stay on screen; losing focus
            // restarts the fade-out countdown.
            override fun inputFocus(isFocused: Boolean) {
                isFocused.yes {
                    stopFadeOut()
                }.otherwise {
                    startFadeOut()
                }
            }
        }

    /**
     * Every state is forwarded to a ControllerListener2 first; the spinner is visible only while
     * preparing or buffering and hidden in every other listed state.
     */
    override fun onPlayStateChanged(playState: Int) {
        super.onPlayStateChanged(playState)
        (listener as? ControllerListener2)?.onPlayStateChanged(playState)
        when (playState) {
            VideoView.STATE_IDLE -> {
                findViewById<ProgressBar>(R.id.loading).visibility = GONE
            }

            VideoView.STATE_PLAYING -> {
                findViewById<ProgressBar>(R.id.loading).visibility = GONE
            }

            VideoView.STATE_PAUSED -> {
                findViewById<ProgressBar>(R.id.loading).visibility = GONE
            }

            VideoView.STATE_PREPARED -> {
                findViewById<ProgressBar>(R.id.loading).visibility = GONE
            }

            VideoView.STATE_PREPARING -> {
                findViewById<ProgressBar>(R.id.loading).visibility = VISIBLE
            }

            VideoView.STATE_BUFFERING -> {
                findViewById<ProgressBar>(R.id.loading).visibility =
                    VISIBLE
            }

            VideoView.STATE_BUFFERED -> {
                findViewById<ProgressBar>(R.id.loading).visibility = GONE
            }

            // Completion also notifies the listener and hides the lock button.
            VideoView.STATE_PLAYBACK_COMPLETED -> {
                findViewById<ProgressBar>(R.id.loading).visibility = GONE
                (listener as? ControllerListener2)?.onCompleted()
                findViewById<ImageView>(R.id.lock).visibility =
                    GONE
            }

            VideoView.STATE_ERROR -> {
                findViewById<ProgressBar>(R.id.loading).visibility = GONE
            }
        }
    }

    override fun onPlayerStateChanged(playerState: Int) {
        super.onPlayerStateChanged(playerState)
        when (playerState) {
            VideoView.PLAYER_NORMAL -> {
                // -1 is MATCH_PARENT, so leaving full screen makes the controller fill its parent
                // again in both directions.
                layoutParams = FrameLayout.LayoutParams(-1, -1)
                findViewById<ImageView>(R.id.lock).visibility = GONE
            }

            VideoView.PLAYER_FULL_SCREEN -> {
                // On entering full screen the lock button matches whether the controls are
                // currently shown.
                if (isShowing) {
                    findViewById<ImageView>(R.id.lock).visibility = VISIBLE
                } else {
                    findViewById<ImageView>(R.id.lock).visibility = GONE
                }
            }
        }
    }

    override fun onLockStateChanged(isLocked: Boolean) {
        super.onLockStateChanged(isLocked)
        // Locked clears the selected state and unlocked sets it, matching the initial state set in
        // initView.
        if (isLocked) {
            findViewById<ImageView>(R.id.lock).isSelected = false
            ToastUtils.showShort(R.string.dkplayer_locked)
        } else {
            findViewById<ImageView>(R.id.lock).isSelected = true
            ToastUtils.showShort(R.string.dkplayer_unlocked)
        }
    }

    override fun onVisibilityChanged(isVisible: Boolean, anim: Animation?) {
        super.onVisibilityChanged(isVisible, anim)
        // The lock button follows control visibility only in landscape; in portrait its visibility
        // is left unchanged here.
        if (ScreenUtils.isLandscape()) {
            if (isVisible) {
                findViewById<ImageView>(R.id.lock).visibility = VISIBLE
                if (anim != null) {
                    findViewById<ImageView>(R.id.lock).startAnimation(anim)
                }
            } else {
                findViewById<ImageView>(R.id.lock).visibility = GONE
                if (anim != null) {
                    findViewById<ImageView>(R.id.lock).startAnimation(anim)
                }
            }
        }
    }

    override fun onClick(v: View) {
        val id = v.id
        if (id == R.id.lock) {
            // The wrapper toggles the lock, and the new state comes back through
            // onLockStateChanged, which updates the icon and shows the toast.
            mControlWrapper.toggleLockState()
        }
    }

    /**
     * Default empty bodies let implementers override only the callbacks they need.
     */
    interface ControllerListener {
        fun onLineChange(code: Int) {}
        fun subtitles() {}
        fun onDefinitionChange(code: Int) {}
    }

    /** The room's listener: a line picked in the bottom bar switches the play url. */
    interface ControllerListener2 : ControllerListener {
        fun onSwitchPlayUrl(index: Int)
        fun onCompleted()
        fun onPlayStateChanged(state: Int)
        /**
         * The line code from the bottom bar is passed straight through as the play url index.
         */
        override fun onLineChange(code: Int) = onSwitchPlayUrl(code)
    }

    override fun onOrientationReverseLandscape(activity: Activity?) {
        // The keyboard is hidden before the rotation is handed to the base class.
        KeyboardUtils.hideKeyboard(activity)
        super.onOrientationReverseLandscape(activity)
    }

    /**
     * When locked, the controls are shown with a tip and the press is consumed; in full screen the
     * press leaves full screen and returns stopFullScreen's result; otherwise the base class
     * decides.
     */
    override fun onBackPressed(): Boolean {
        if (isLocked) {
            show()
            Toast.makeText(context, R.string.dkplayer_lock_tip, Toast.LENGTH_SHORT).show()
            return true
        }
        if (mControlWrapper.isFullScreen) {
            return stopFullScreen()
        }
        return super.onBackPressed()
    }

    /**
     * Double tap toggles full screen unless the controls are locked, and always consumes the event.
     */
    override fun onDoubleTap(event: MotionEvent?): Boolean {
        if (isLocked) {
            return true
        }
        toggleFullScreen()
        return true
    }

    fun setPlayUrls(playAddr: ArrayList<VideoUrl>?) {
        // Has an effect only when the live bottom bar exists; in on-demand mode this call does
        // nothing.
        bottomController?.setDefinition(playAddr)
    }

    fun setTitle(title: String?) {
        titleController?.setTitle(title)
    }

    /**
     * Unregisters the bus observer, then recycles the components this class keeps references to;
     * any of them still null is skipped.
     */
    fun release() {
        LiveEventBus.get("key_live_video_full_screen", Boolean::class.java)
            .removeObserver(observer)
        offLineController?.onRecycle()
        errorView?.onRecycle()
        titleController?.onRecycle()
        bottomController?.release()
    }
}
