/*
 * Overlay for a short video before playback: it shows the start button while the player is idle
 * and the loading spinner while the player prepares, and it hides itself in every other play
 * state. The player's controller calls attach first and then forwards play-state changes to
 * onPlayStateChanged. The start button reaches the player only through the ControlWrapper received
 * in attach, so a tap before attach does nothing.
 */
package com.module.video.controller

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import android.widget.FrameLayout
import app.video.binding.VideoControlPrepareViewBinding
import xyz.doikki.videoplayer.controller.ControlWrapper
import xyz.doikki.videoplayer.controller.IControlComponent
import xyz.doikki.videoplayer.player.BaseVideoView

/** 准备阶段视图：封面和加载中，开始播放后隐藏 */
class ShortVideoPrepareView(context: Context) : FrameLayout(context), IControlComponent {

    private val binding = VideoControlPrepareViewBinding.inflate(LayoutInflater.from(context), this, true)
    private var controlWrapper: ControlWrapper? = null

    init {
        // The network warning layout stays hidden, and nothing in this view shows it again.
        binding.netWarningLayout.visibility = GONE
        binding.startPlay.setOnClickListener { controlWrapper?.start() }
    }

    override fun attach(controlWrapper: ControlWrapper) {
        this.controlWrapper = controlWrapper
    }

    override fun getView(): View = this

    override fun onVisibilityChanged(isVisible: Boolean, anim: Animation?) {}

    override fun onPlayStateChanged(playState: Int) {
        when (playState) {
            BaseVideoView.STATE_IDLE -> {
                visibility = VISIBLE
                // In the idle state the overlay is raised above its sibling views so the start
                // button is not covered; the preparing state leaves the order as it is.
                bringToFront()
                binding.startPlay.visibility = VISIBLE
                binding.loading.visibility = GONE
            }
            BaseVideoView.STATE_PREPARING -> {
                visibility = VISIBLE
                binding.startPlay.visibility = GONE
                binding.loading.visibility = VISIBLE
            }
            else -> visibility = GONE
        }
    }

    override fun onPlayerStateChanged(playerState: Int) {}

    override fun setProgress(duration: Int, position: Int) {}

    override fun onLockStateChanged(isLocked: Boolean) {}
}
