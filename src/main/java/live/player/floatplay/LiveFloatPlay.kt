/*
 * Shows a live stream in a small floating window that opens the room when tapped and closes from
 * its close icon. show inflates the layout, starts the player and then builds the window tagged
 * KEY_LIVE_ROOM. A non-null binding acts as the open flag, so a second show is ignored until
 * release clears it. The close icon and onDestroy both destroy the window by that tag, and the
 * window's state listener calls release on dismissal to stop the player.
 */
package live.player.floatplay

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import com.common.app.data.bean.live.LiveFloatPlayData
import app.helper.AccountService
import app.image.loader.NoneResult
import com.common.base.image.loader.setCornerRadius
import app.base.text.DensityUtils
import app.base.text.Logger2
import com.module.live.databinding.LiveViewFloatPlayBinding
import com.yhao.floatwindow.ViewStateListener
import com.yhao.floatwindow.FloatWindow
import java.lang.ref.WeakReference

class LiveFloatPlay(private val activity: Activity) {
    private var binding: LiveViewFloatPlayBinding? = null

    /**
     * Does nothing unless show has already inflated binding.
     */
    private fun createFloatWindow() {
        val rootView = binding?.root ?: return
        rootView.setCornerRadius(6.0f)
        // The window is 176 by 99 dp. At density 3 that is 528 by 297 px, so on a 1080 px wide
        // screen X is 540 - 264 = 276, and Y equals the window height, 297.
        val windowWidth = DensityUtils.dp2px(176)
        val windowHeight = DensityUtils.dp2px(99)
        FloatWindow.with(activity.applicationContext)
            .setView(rootView)
            .setWidth(windowWidth)
            .setHeight(windowHeight)
            .setX(DensityUtils.getScreenWidth() / 2 - windowWidth / 2)   /**创建水平居中*/
            .setY(windowHeight)
            .setMoveType(2)
            .setDesktopShow(false)
            .setTag(KEY_LIVE_ROOM)
            .setFilter(true)
            .setViewStateListener(WithoutLeakViewStateListener(this))
            .build()
    }

    /**
     * Holds the owner only through a weak reference, so the window's listener does not keep
     * LiveFloatPlay alive. Apart from logging, only onDismiss acts, by releasing the player.
     */
    class WithoutLeakViewStateListener(liveFloatPlay: LiveFloatPlay) : ViewStateListener {
        private var floatPlayRef: WeakReference<LiveFloatPlay>? = null

        override fun onShow() {
            Logger2.log(TAG, "onShow")
        }

        override fun onBackToDesktop() {
            Logger2.log(TAG, "onBackToDesktop")
        }

        override fun onHide() {
            Logger2.log(TAG, "onHide")
        }

        override fun onMoveAnimStart() {
            Logger2.log(TAG, "onMoveAnimStart")
        }

        override fun onPositionUpdate(x: Int, y: Int) {
            Logger2.log(TAG, "onPositionUpdate X:$x Y:$y")
        }

        override fun onMoveAnimEnd() {
            Logger2.log(TAG, "onMoveAnimEnd")
        }

        override fun onDismiss() {
            floatPlayRef?.get()?.apply { release() }
            Logger2.log(TAG, "onDismiss")
        }

        init {
            this.floatPlayRef = WeakReference(liveFloatPlay)
        }
    }

    /**
     * Clearing binding lets a later show call build a fresh window.
     */
    private fun release() {
        binding?.videoPlayer?.release()
        binding = null
    }


    private fun openRoom(
        config: LiveFloatPlayData,
        view: View,
    ) {
        AccountService.toLiveRoom(config.roomId.toString())
    }

    private fun closeWindow(view: View) {
        FloatWindow.destroy(KEY_LIVE_ROOM)
    }

    fun onDestroy() {
        FloatWindow.destroy(KEY_LIVE_ROOM)
    }

    companion object {
        const val KEY_LIVE_ROOM = "live-anchor"
        const val TAG = "FloatPlay"
    }

    /**
     * 显示直播窗口
     */
    fun show(config: LiveFloatPlayData) {
        if (binding != null) {
            return
        }
        // 触发 NoneResult 初始化
        NoneResult
        binding = LiveViewFloatPlayBinding.inflate(LayoutInflater.from(activity))
        binding?.apply {
            rootAlias.setOnClickListener { openRoom(config, it) }
            playCloseIcon.setOnClickListener { closeWindow(it) }
            videoPlayer.setUrl(config.url)
            // The controller is set to live mode with an empty title before it is attached.
            // Playback starts before the window is created.
            val gestureVideoController = NoGestureVideoController(activity)
            gestureVideoController.addDefaultControlComponent(title = "", isLive = true)
            videoPlayer.setVideoController(gestureVideoController)
            videoPlayer.start()
            // 创建直播窗口
            createFloatWindow()
        }
    }


}
