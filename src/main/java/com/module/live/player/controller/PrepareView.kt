/*
 * Overlays the player with a thumbnail, a loading indicator and a network warning, switching among
 * them as the controller reports play states through onPlayStateChanged. While preparing or
 * buffering, a shared main-thread handler runs MyRunnable, which reads tcpSpeed from the attached
 * ControlWrapper and formats it with convertTcpSpeed. Every state that ends loading removes the
 * task from the handler. attach must run first, or start clicks do nothing and the speed reads as
 * 0.
 */
package com.module.live.player.controller

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import android.widget.FrameLayout
import app.image.loader.load
import app.image.loader.ViewUtils
import com.module.live.databinding.LiveLayoutPrepareViewBinding
import xyz.doikki.videoplayer.controller.ControlWrapper
import xyz.doikki.videoplayer.controller.IControlComponent
import xyz.doikki.videoplayer.player.VideoView
import xyz.doikki.videoplayer.player.VideoViewManager
import java.lang.ref.WeakReference
import java.math.BigDecimal

/**
 * 准备界面 一些视频播放提示状态的显示
 */
class PrepareView(context: Context, attrs: AttributeSet?, defStyleAttr: Int) :
    FrameLayout(context, attrs, defStyleAttr), IControlComponent {
    companion object {
        /**
         * Belongs to the companion, so every PrepareView posts to this one main-looper handler,
         * and the speed text is updated on the UI thread.
         */
        val mHandler = Handler(Looper.getMainLooper())

        /** Refreshes the network speed text every 500 ms while preparing or buffering. */
        class MyRunnable(view: PrepareView) : Runnable {
            // A weak reference lets a pending task not hold the view. Once it is cleared, the view
            // is null and a null text is passed to setSpeedText.
            private val reference: WeakReference<PrepareView>
            // Stays 0 until setState is called, and only the preparing and buffering states update
            // the text.
            private var mState = 0
            fun setState(state: Int) {
                mState = state
            }

            override fun run() {
                val view = reference.get()
                when (mState) {
                    VideoView.STATE_PREPARING, VideoView.STATE_BUFFERING -> {
                        var text: String? = view?.convertTcpSpeed(
                            view.mControlWrapper?.tcpSpeed ?: 0L)
                        ViewUtils.setSpeedText(
                            view?.mBinding?.loadingInfo,
                            text
                        )
                    }
                }

                // Reschedules itself whatever the state, so the loop ends only when
                // removeCallbacks is called on this task.
                mHandler.postDelayed(this, 500)
            }

            init {
                reference = WeakReference(view)
            }
        }
    }

    private val mBinding: LiveLayoutPrepareViewBinding
    private var mControlWrapper: ControlWrapper? = null
    /**
     * Each view has its own task, so removeCallbacks on the shared handler removes only this
     * view's runs.
     */
    private val mBufferSpeedTask = MyRunnable(this)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context) : this(context, null, 0)

    override fun attach(controlWrapper: ControlWrapper) {
        mControlWrapper = controlWrapper
    }

    override fun getView(): View {
        return this
    }

    override fun onVisibilityChanged(isVisible: Boolean, anim: Animation) {}
    override fun onPlayerStateChanged(playerState: Int) {}
    override fun onPlayStateChanged(playState: Int) {
        when (playState) {
            VideoView.STATE_ERROR, VideoView.STATE_PAUSED, VideoView.STATE_PLAYBACK_COMPLETED -> {
                mHandler.removeCallbacks(mBufferSpeedTask)
                visibility = GONE
            }

            VideoView.STATE_IDLE -> {
                mHandler.removeCallbacks(mBufferSpeedTask)
                visibility = VISIBLE
                // Raised above sibling views so the thumbnail covers the player surface while
                // idle.
                bringToFront()
                mBinding.loading.visibility = GONE
                mBinding.netWarningLayout.visibility = GONE
                mBinding.thumb.visibility = VISIBLE
            }

            VideoView.STATE_PREPARING -> {
                bringToFront()
                visibility = VISIBLE
                mBinding.startPlay.visibility = GONE
                mBinding.netWarningLayout.visibility = GONE
                mBinding.loading.visibility = VISIBLE
                mBinding.thumb.visibility = VISIBLE
                mBufferSpeedTask.setState(VideoView.STATE_PREPARING)
                mHandler.post(mBufferSpeedTask)
            }

            // Stops polling but leaves the overlay visible; it is hidden only when playing starts.
            VideoView.STATE_PREPARED -> mHandler.removeCallbacks(mBufferSpeedTask)
            VideoView.STATE_PLAYING -> {
                mHandler.removeCallbacks(mBufferSpeedTask)
                visibility = GONE
            }

            VideoView.STATE_BUFFERING -> {
                mBufferSpeedTask.setState(VideoView.STATE_BUFFERING)
                mHandler.post(mBufferSpeedTask)
            }

            VideoView.STATE_BUFFERED -> {
                visibility = GONE
                mHandler.removeCallbacks(mBufferSpeedTask)
            }

            // Shows the warning over the rest of the overlay. Its statusBtn, wired in init, hides
            // it again and restarts playback.
            VideoView.STATE_START_ABORT -> {
                visibility = VISIBLE
                mBinding.netWarningLayout.visibility = VISIBLE
                mBinding.netWarningLayout.bringToFront()
            }
        }
    }

    override fun setProgress(duration: Int, position: Int) {}
    override fun onLockStateChanged(isLocked: Boolean) {}

    fun convertTcpSpeed(speed: Long): String {
        val bytes = BigDecimal(speed)
        val tb = BigDecimal(1048576)
        // Converts bytes to MB at scale 2, rounding up. For example, 1572864 gives 1.5 and so
        // "1.5MB/s". Exactly 1048576 gives 1.0, which is not above 1, so it falls to "1024KB/s".
        val size = bytes.divide(tb, 2, BigDecimal.ROUND_UP).toFloat()
        return if (size > 1) size.toString() + "MB/s" else {
            // Whole KB, rounded up: 500 bytes gives 0.49 and so "1KB/s", while 0 gives "0KB/s".
            bytes.divide(BigDecimal(1024), 0, BigDecimal.ROUND_UP).toInt().toString() + "KB/s"
        }
    }

    fun setClickStart() {
        // Makes the whole overlay start playback when tapped. Before attach, the wrapper is null
        // and the tap does nothing.
        setOnClickListener(OnClickListener { mControlWrapper?.start() })
    }

    fun setThumb(url: String?) {
        mBinding.thumb.load(url, placeholder = 0)
    }

    /**
     * The handler is shared, so this clears only this PrepareView's pending speed task.
     */
    fun onDestroy() {
        mHandler.removeCallbacks(mBufferSpeedTask)
    }

    fun release() {}

    init {
        // Inflates the layout and attaches it directly to this FrameLayout.
        mBinding = LiveLayoutPrepareViewBinding.inflate(LayoutInflater.from(getContext()), this, true)
        mBinding.statusBtn.setOnClickListener {
            mBinding.netWarningLayout.visibility = GONE
            // Sets the flag on the VideoViewManager singleton, so it reaches beyond this view
            // before playback restarts.
            VideoViewManager.instance().setPlayOnMobileNetwork(true)
            mControlWrapper?.start()
        }
    }
}
