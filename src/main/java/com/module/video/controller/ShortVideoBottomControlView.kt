/*
 * Bottom control for the short-video player. It follows the player's state and progress to draw
 * the seek bar, the times and a loading hint, and turns drags on either of two seek bars into
 * seeks. During a drag, isDragging and stopProgress keep player updates from moving the bar. When
 * the countdown is switched on and playback completes, a 3-second timer shows the remaining
 * seconds and then posts true on "key_live_video_auto_change". Playing, idle, error and detaching
 * from the window cancel it.
 */
package com.module.video.controller

import android.content.Context
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import android.widget.FrameLayout
import android.widget.SeekBar
import app.video.binding.VideoControlBottomBinding
import com.jeremyliao.liveeventbus.LiveEventBus
import video.controller.ShortVideoBottomControlListener
import xyz.doikki.videoplayer.controller.ControlWrapper
import xyz.doikki.videoplayer.controller.IControlComponent
import xyz.doikki.videoplayer.player.BaseVideoView
import xyz.doikki.videoplayer.util.PlayerUtils

/**
 * 短视频底部控制：进度条（拖动时加粗）、播放时间、缓冲提示；
 * 显示倒计时时，播放完成后倒数 3 秒发出 "key_live_video_auto_change" 切到下一个视频
 */
class ShortVideoBottomControlView(context: Context) : FrameLayout(context), IControlComponent {

    private val binding = VideoControlBottomBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * Set by attach; until then, drag previews and seeks do nothing.
     */
    private var controlWrapper: ControlWrapper? = null
    private var listener: ShortVideoBottomControlListener? = null
    private var showCountDown = false
    private var isDragging = false
    /**
     * At most one timer runs at a time, because startCountDown cancels any running one first.
     */
    private var countDownTimer: CountDownTimer? = null

    init {
        binding.seekBarBold.visibility = GONE
        binding.countDownTv.visibility = GONE
        binding.videoLoading.visibility = GONE
        // One listener serves both bars, so whichever bar is showing reacts the same way.
        val seekListener = object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                if (!fromUser) return
                // Only user drags change the time label; progress set by setProgress is skipped
                // here.
                val wrapper = controlWrapper ?: return
                // The label previews the time at the thumb: with a duration of 60000 ms, max 1000
                // and progress 250, 60000 * 250 / 1000 = 15000 ms.
                binding.currTime.text = PlayerUtils.stringForTime((wrapper.duration * progress / seekBar.max).toInt())
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {
                isDragging = true
                // Stopping progress updates while dragging keeps setProgress from pulling the
                // thumb back.
                controlWrapper?.stopProgress()
                binding.seekBarBold.visibility = VISIBLE
                // INVISIBLE rather than GONE keeps the thin bar's space while the bold bar takes
                // its place.
                binding.seekBar.visibility = INVISIBLE
                listener?.onTrackingTouch(true)
            }

            override fun onStopTrackingTouch(seekBar: SeekBar) {
                isDragging = false
                controlWrapper?.let {
                    // Seeks to the same share of the duration the preview showed, then resumes
                    // progress updates.
                    it.seekTo(it.duration * seekBar.progress / seekBar.max)
                    it.startProgress()
                }
                binding.seekBarBold.visibility = GONE
                binding.seekBar.visibility = VISIBLE
                listener?.onTrackingTouch(false)
            }
        }
        binding.seekBar.setOnSeekBarChangeListener(seekListener)
        binding.seekBarBold.setOnSeekBarChangeListener(seekListener)
    }

    fun setShortVideoBottomControlListener(listener: ShortVideoBottomControlListener?) {
        this.listener = listener
    }

    /** Full-screen feeds keep room for the item's bottom menu under the bar. */
    fun setFull(full: Boolean) {
        binding.bottomMenuView.visibility = if (full) VISIBLE else GONE
    }

    fun setShowCountDown(showCountDown: Boolean) {
        this.showCountDown = showCountDown
    }

    override fun attach(controlWrapper: ControlWrapper) {
        this.controlWrapper = controlWrapper
    }

    override fun getView(): View = this

    override fun onVisibilityChanged(isVisible: Boolean, anim: Animation?) {}

    override fun onPlayStateChanged(playState: Int) {
        // The loading hint shows only while preparing or buffering; every other state hides it.
        binding.videoLoading.visibility =
            if (playState == BaseVideoView.STATE_PREPARING || playState == BaseVideoView.STATE_BUFFERING) VISIBLE else GONE
        when (playState) {
            BaseVideoView.STATE_PLAYING -> {
                cancelCountDown()
                controlWrapper?.startProgress()
            }
            // A finished video starts the countdown only after setShowCountDown(true); otherwise
            // the bar stays where it ended.
            BaseVideoView.STATE_PLAYBACK_COMPLETED -> if (showCountDown) startCountDown()
            BaseVideoView.STATE_IDLE, BaseVideoView.STATE_ERROR -> {
                cancelCountDown()
                // Both bars reset, so the next video starts from an empty bar.
                binding.seekBar.progress = 0
                binding.seekBarBold.progress = 0
            }
        }
    }

    override fun onPlayerStateChanged(playerState: Int) {}

    override fun setProgress(duration: Int, position: Int) {
        // Player updates are ignored mid-drag, where they would fight the thumb.
        if (isDragging) return
        // A zero duration skips the bar update to avoid dividing by it, but the time labels and
        // the listener still update.
        if (duration > 0) {
            // For example, 30000 of 120000 ms with max 1000 gives 0.25 * 1000 = 250.
            val progress = (position * 1.0 / duration * binding.seekBar.max).toInt()
            binding.seekBar.progress = progress
            binding.seekBarBold.progress = progress
        }
        binding.totalTime.text = PlayerUtils.stringForTime(duration)
        binding.currTime.text = PlayerUtils.stringForTime(position)
        listener?.onPlayTime(position)
    }

    override fun onLockStateChanged(isLocked: Boolean) {}

    private fun startCountDown() {
        cancelCountDown()
        binding.countDownTv.visibility = VISIBLE
        countDownTimer = object : CountDownTimer(COUNT_DOWN_MILLIS, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // Rounds up to whole seconds: 2999 ms left shows 3 and 1999 shows 2.
                binding.countDownTv.text = "${(millisUntilFinished + 999) / 1000}s后播放下一个"
            }

            override fun onFinish() {
                binding.countDownTv.visibility = GONE
                // Posted only when the timer runs out; a cancelled timer posts nothing.
                LiveEventBus.get("key_live_video_auto_change", Any::class.java).post(true)
            }
        }.start()
    }

    private fun cancelCountDown() {
        countDownTimer?.cancel()
        countDownTimer = null
        binding.countDownTv.visibility = GONE
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Cancels the timer so it cannot post the change event once the view has left the window.
        cancelCountDown()
    }

    companion object {
        private const val COUNT_DOWN_MILLIS = 3000L
    }
}
