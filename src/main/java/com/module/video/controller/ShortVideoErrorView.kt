/*
 * Error overlay for the short-video player. It stays hidden until the player reports an error and
 * then comes to the front. Its retry label hides it and asks the player to replay, and an idle
 * state hides it too. Other states leave its visibility as it is.
 */
package com.module.video.controller

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import android.widget.FrameLayout
import app.video.binding.VideoControlErrorBinding
import xyz.doikki.videoplayer.controller.ControlWrapper
import xyz.doikki.videoplayer.controller.IControlComponent
import xyz.doikki.videoplayer.player.BaseVideoView

/** 错误提示视图：播放出错时显示，点击重试 */
class ShortVideoErrorView(context: Context) : FrameLayout(context), IControlComponent {

    private val binding = VideoControlErrorBinding.inflate(LayoutInflater.from(context), this, true)
    private var controlWrapper: ControlWrapper? = null

    init {
        // Hidden from the start, so it shows only after an error.
        visibility = GONE
        binding.loadDataTv.setOnClickListener {
            visibility = GONE
            // replay(false) goes straight to the attached wrapper; with no wrapper attached, the
            // tap only hides the view.
            controlWrapper?.replay(false)
        }
    }

    override fun attach(controlWrapper: ControlWrapper) {
        this.controlWrapper = controlWrapper
    }

    override fun getView(): View = this

    override fun onVisibilityChanged(isVisible: Boolean, anim: Animation?) {}

    override fun onPlayStateChanged(playState: Int) {
        if (playState == BaseVideoView.STATE_ERROR) {
            // Brought to the front so it covers the other control components.
            bringToFront()
            visibility = VISIBLE
        } else if (playState == BaseVideoView.STATE_IDLE) {
            visibility = GONE
        }
    }

    override fun onPlayerStateChanged(playerState: Int) {}

    override fun setProgress(duration: Int, position: Int) {}

    override fun onLockStateChanged(isLocked: Boolean) {}
}
