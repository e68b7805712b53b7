/*
 * Error overlay for the player. It stays hidden until the play state becomes error, then moves
 * above the other components. Refresh hides it and replays; back leaves full screen or finishes
 * the activity. attach supplies the wrapper that both buttons use, and onRecycle drops it.
 */
package com.module.live.player.controller

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import android.widget.FrameLayout
import live.binding.LiveErrorBinding
import xyz.doikki.videoplayer.controller.ControlWrapper
import xyz.doikki.videoplayer.controller.IControlComponent
import xyz.doikki.videoplayer.player.VideoView
import xyz.doikki.videoplayer.util.PlayerUtils

/**
 * 播放出错：可刷新重播，返回键退出全屏或关闭页面
 */
class LiveErrorView(context: Context) : FrameLayout(context), IControlComponent {

    private val binding = LiveErrorBinding.inflate(LayoutInflater.from(context), this, true)

    private var controlWrapper: ControlWrapper? = null

    init {
        visibility = GONE
        binding.refreshView.setOnClickListener {
            visibility = GONE
            controlWrapper?.replay(false)
        }
        binding.backView.setOnClickListener {
            val activity = PlayerUtils.scanForActivity(context)
            // After onRecycle the wrapper is null, so the check fails and back finishes the
            // activity.
            if (controlWrapper?.isFullScreen == true) controlWrapper?.toggleFullScreen(activity) else activity?.finish()
        }
    }

    override fun attach(controlWrapper: ControlWrapper) {
        this.controlWrapper = controlWrapper
    }

    override fun getView(): View = this

    override fun onVisibilityChanged(isVisible: Boolean, anim: Animation?) {}

    override fun onPlayStateChanged(playState: Int) {
        // Only the error state shows the overlay and only idle hides it; other states leave its
        // visibility unchanged.
        if (playState == VideoView.STATE_ERROR) {
            // Moved to the top of its parent's children so that it covers the other components.
            bringToFront()
            visibility = VISIBLE
        } else if (playState == VideoView.STATE_IDLE) {
            visibility = GONE
        }
    }

    override fun onPlayerStateChanged(playerState: Int) {}

    override fun setProgress(duration: Int, position: Int) {}

    override fun onLockStateChanged(isLocked: Boolean) {}

    fun onRecycle() {
        controlWrapper = null
    }
}
