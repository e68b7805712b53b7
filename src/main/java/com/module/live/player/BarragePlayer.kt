/*
 * Video view that lays a barrage (danmaku) layer and, in full-screen mode, a gift display over its
 * player container. initView gets the barrage view from a BarrageHelper and wraps it in a
 * positioning layout, using the saved alpha and mode. It also registers the view as its own state
 * listener. Playback state changes pause or resume the barrage so it follows the video. Player
 * mode changes add or remove the gift view. The public setters pass messages, gifts, text size,
 * transparency and mode on to the helper or the layout.
 */
package com.module.live.player

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.FrameLayout
import com.common.app.data.bean.SendGiftBean
import com.common.app.data.bean.live.ReceiveChatMessage
import app.base.text.Logger2
import app.live.barrage.BarrageHelper
import com.module.gift.widget.GiftDisplayView
import master.flame.danmaku.ui.widget.DanmakuView
import xyz.doikki.videoplayer.player.AbstractPlayer
import xyz.doikki.videoplayer.player.BaseVideoView
import xyz.doikki.videoplayer.player.VideoView

/**
 * @describe 弹幕播放器
 *
 */
class BarragePlayer<P : AbstractPlayer> @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : BaseVideoView<P>(context, attrs, defStyleAttr), BaseVideoView.OnStateChangeListener {

    companion object {
        const val TAG = "live: barrage player "
        // 弹幕字体放大系数
        var FONT_NORMAL_SCALE = 1f // default
        var FONT_LARGE_SCALE = 1.3f
        var FONT_LITTLE_SCALE = 0.85f
    }

    private var barrageHelper: BarrageHelper? = null

    private var barrageView: DanmakuView? = null // barrage view

    private var positionContainer: BarrageModeSupportLayout? = null // barrage layout

    /**
     * This holds 2 until initView loads the saved mode. Per setBarrageMode, 0 means the barrage is
     * off.
     */
    private var initBarragePositionMode = 2 // 弹幕模式

    private var giftPlayer: GiftDisplayView? = null // 礼物播放器

    override fun initView() {
        super.initView()

        // create barrageHelper
        barrageHelper = BarrageHelper(context)
        // The view comes from the helper itself. Pausing or releasing it here affects everything
        // the helper draws.
        barrageView = barrageHelper?.danmakuView

        // init barrage layout
        positionContainer = BarrageModeSupportLayout(context).also {
            // 弹幕布局添加弹幕view，全屏显示
            it.addView(barrageView, FrameLayout.LayoutParams(-1, -1, Gravity.CENTER))
            // 弹幕透明度
            it.alpha = BarrageConfig.getAlpha().toFloat().div(100)
        }

        initBarragePositionMode = BarrageConfig.getMode()
        // The layout params depend on the mode, so the mode must be read before the container is
        // added.
        mPlayerContainer.addView(positionContainer, positionContainer?.createLayoutParams(initBarragePositionMode))

        // 监听播放器状态
        addOnStateChangeListener(this)
    }

    /** 通知弹幕显示状态 */
    private fun notifyBarrageShown(isShow: Boolean) {
        // A local copy lets the compiler smart-cast the mutable property after the null check.
        val barrageView = barrageView
        if (barrageView == null) {
            Logger2.errorWithTag(TAG, "barrage notifyBarrageShown barrageView = null")
            return
        }
        if (!isShow) {
            barrageView.hide()
        } else {
            barrageView.show()
        }
    }

    /** 发消息 */
    fun addDanmaku(message: ReceiveChatMessage) {
        barrageHelper?.addDanmaku(message)
    }

    /** 发送礼物 */
    fun sendGift(bean: SendGiftBean) {
        giftPlayer?.sendGift(bean)
    }

    /** 设置弹幕文字大小
     * @param scaleSize  缩放倍数
     */
    fun updateBarrageScaleTextSize(scaleSize: Float) {
        barrageHelper?.setBarrageSize(scaleSize)
    }

    /** 设置弹幕透明度
     * @param alpha  弹幕透明度 [0,100]
     */
    fun updateBarrageTransparent(alpha: Int) {
        // This uses the same percentage scaling as initView, so 100 is fully opaque and 0 is
        // invisible.
        positionContainer?.alpha = alpha.toFloat().div(100)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()

        // 释放弹幕显示器
        barrageView?.pause()
        // The view is paused first and then released. Nothing here recreates it.
        barrageView?.release()
    }

    /** 播放器状态监听 */
    override fun onPlayStateChanged(playState: Int) {
        // 不重复执行
        if (currentPlayState == playState) return

        when (playState) {
            // 开始播放中
            VideoView.STATE_PLAYING -> {
                danmakuResume()
            }

            // 缓冲
            VideoView.STATE_BUFFERING -> {
                // The pause only happens once the barrage view is prepared. Before that, buffering
                // leaves it untouched.
                if (barrageView?.isPrepared() == true) {
                    barrageView?.pause()
                }
            }

            // 暂停中
            VideoView.STATE_PAUSED -> {
                if (barrageView?.isPrepared() == true) {
                    barrageView?.pause()
                }
            }

            // 缓冲完成、状态
            VideoView.STATE_BUFFERED -> {
                danmakuResume()
            }
        }
    }

    /* 启动弹幕  */
    private fun danmakuResume() {
        // Both prepared and paused must be true. This lets PLAYING, BUFFERED and resume() all call
        // this without resuming twice.
        if (barrageView?.isPrepared() == true && barrageView!!.isPaused()) {
            barrageView?.resume()
        }
    }

    override fun onPlayerStateChanged(playerState: Int) {
        when (playerState) {
            // 全屏播放器
            VideoView.PLAYER_FULL_SCREEN -> {
                // Each switch to full screen creates a new GiftDisplayView and adds it on top of
                // the container.
                giftPlayer = GiftDisplayView(context).also {
                    it.initFullscreen()
                    mPlayerContainer.addView(it, FrameLayout.LayoutParams(-1, -1))
                }
            }
            // 非全面屏
            VideoView.PLAYER_NORMAL -> {
                // The view is removed, but giftPlayer keeps its reference, so sendGift still
                // forwards to this detached view.
                mPlayerContainer.removeView(giftPlayer)
            }
        }
    }

    /** 恢复播放 */
    override fun resume() {
        super.resume()
        // Playback resumes in super first, then the barrage follows if it was paused.
        danmakuResume()
    }

    /** 设置弹幕模式
     * @param mode 0 关闭弹幕，其他则开启
     */
    fun setBarrageMode(mode: Int) {
        // The mode is stored before branching, so a later non-zero call lays out with the newest
        // value.
        initBarragePositionMode = mode
        if (mode == 0) {
            // 通知弹幕显示状态
            notifyBarrageShown(false)
        } else {
            positionContainer?.let {
                // Reassigning the params makes the container lay out again with the new mode.
                // postInvalidate then requests a redraw.
                it.layoutParams = it.createLayoutParams(initBarragePositionMode)
                it.postInvalidate()
            }
            notifyBarrageShown(true)
        }
    }
}
