/*
 * Top bar of the player. Taps on follow, report and share are posted on the event bus as true,
 * while the follow label and the cast state come back through bus observers. The cast button calls
 * one of two listeners, chosen by the last cast state received. Visibility follows the
 * controller's show and hide calls and is forced off while locked. Both observers live as long as
 * the view, so onRecycle must run to remove them.
 */
package com.module.live.player.controller

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import android.widget.FrameLayout
import androidx.lifecycle.Observer
import com.jeremyliao.liveeventbus.LiveEventBus
import live.binding.TitleControllerBinding
import xyz.doikki.videoplayer.controller.ControlWrapper
import xyz.doikki.videoplayer.controller.IControlComponent
import xyz.doikki.videoplayer.util.PlayerUtils

/**
 * 播放器顶部栏：标题、关注、举报、分享、投屏；投屏中再点投屏按钮为取消投屏
 */
class LiveTitleController(context: Context) : FrameLayout(context), IControlComponent {

    private val binding = TitleControllerBinding.inflate(LayoutInflater.from(context), this, true)

    private var controlWrapper: ControlWrapper? = null

    private var tvPushClickListener: (() -> Unit)? = null
    private var tvPushCancelClickListener: (() -> Unit)? = null
    /**
     * Set only by the bus observer; before any event arrives it is false, so the first tap calls
     * the start listener.
     */
    private var isTvPushing = false

    /**
     * true shows the followed label, false shows the follow prompt.
     */
    private val attentionObserver = Observer<Boolean> { binding.liveFollow.text = if (it) "已关注" else "+关注" }

    private val tvPushObserver = Observer<Boolean> {
        isTvPushing = it
        binding.liveTvPush.isSelected = it
    }

    init {
        visibility = GONE
        binding.backView.setOnClickListener {
            val activity = PlayerUtils.scanForActivity(context)
            // In full screen, back only leaves full screen; otherwise it acts as the activity's
            // back press.
            if (controlWrapper?.isFullScreen == true) controlWrapper?.toggleFullScreen(activity) else activity?.onBackPressed()
        }
        binding.liveFollow.setOnClickListener { LiveEventBus.get("key_live_video_att_click", Boolean::class.java).post(true) }
        binding.liveReport.setOnClickListener { LiveEventBus.get("key_live_room_report_click", Boolean::class.java).post(true) }
        binding.liveShare.setOnClickListener { LiveEventBus.get("key_live_room_share_click", Boolean::class.java).post(true) }
        binding.liveTvPush.setOnClickListener {
            // If the chosen listener has not been set, the tap does nothing.
            if (isTvPushing) tvPushCancelClickListener?.invoke() else tvPushClickListener?.invoke()
        }
        LiveEventBus.get("key_live_video_att_show", Boolean::class.java).observeForever(attentionObserver)
        LiveEventBus.get("key_live_tv_push_connect", Boolean::class.java).observeForever(tvPushObserver)
    }

    fun setTitle(title: String?) {
        binding.titleView.text = title
    }

    fun setTvPushClickListener(listener: () -> Unit) {
        tvPushClickListener = listener
    }

    fun setTvPushCancelClickListener(listener: () -> Unit) {
        tvPushCancelClickListener = listener
    }

    override fun attach(controlWrapper: ControlWrapper) {
        this.controlWrapper = controlWrapper
    }

    override fun getView(): View = this

    override fun onVisibilityChanged(isVisible: Boolean, anim: Animation?) {
        val target = if (isVisible) VISIBLE else GONE
        // Returning early when the bar is already in the target state stops the animation from
        // replaying on repeated calls.
        if (visibility == target) return
        visibility = target
        anim?.let { startAnimation(it) }
    }

    override fun onPlayStateChanged(playState: Int) {}

    override fun onPlayerStateChanged(playerState: Int) {}

    override fun setProgress(duration: Int, position: Int) {}

    override fun onLockStateChanged(isLocked: Boolean) {
        // Locking hides the bar and unlocking shows it, each without animation.
        onVisibilityChanged(!isLocked, null)
    }

    fun onRecycle() {
        LiveEventBus.get("key_live_video_att_show", Boolean::class.java).removeObserver(attentionObserver)
        LiveEventBus.get("key_live_tv_push_connect", Boolean::class.java).removeObserver(tvPushObserver)
    }
}
