/*
 * Builds a gesture-driven player controller whose only control components are a prepare view, a
 * bottom control view and an error view, all created and registered in initView. Changing the
 * position by swiping is turned off there, and a confirmed single tap toggles play and pause. The
 * bottom view reference is kept so that a listener can be passed on to it later.
 */
package com.module.video.controller

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import com.module.video.R
import video.controller.ShortVideoBottomControlListener
import xyz.doikki.videoplayer.controller.GestureVideoController

/**
 * 短视频控制器，不添加默认的控制视图，只使用自定义的视图：
 *
 * [ShortVideoPrepareView] -> 准备阶段视图
 * [ShortVideoBottomControlView] -> 底部控制视图
 * [ShortVideoErrorView] -> 错误提示视图
 *
 * 不允许滑动改变播放进度，单击切换播放/暂停
 */
class ShortVideoController @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : GestureVideoController(context, attrs, defStyleAttr) {

    /**
     * Null until initView runs, so calling setShortVideoBottomControlListener before then does
     * nothing.
     */
    var shortVideoBottomControlView: ShortVideoBottomControlView? = null
    var shortVideoPrepareView: ShortVideoPrepareView? = null

    override fun getLayoutId(): Int {
        return R.layout.video_controller_video
    }

    override fun initView() {
        super.initView()

        //底部的控制组件
        shortVideoBottomControlView = ShortVideoBottomControlView(context)

        //添加封面的处理
        shortVideoPrepareView = ShortVideoPrepareView(context)
        addControlComponent(shortVideoPrepareView)//准备阶段组件

        addControlComponent(shortVideoBottomControlView)
        addControlComponent(ShortVideoErrorView(context))//错误提示视图

        //设置不允许滑动改变播放进度
        setCanChangePosition(false)
    }

    /**
     * Returns true to mark the tap as handled after toggling playback.
     */
    override fun onSingleTapConfirmed(event: MotionEvent?): Boolean {
        togglePlay()
        return true
    }

    fun setShortVideoBottomControlListener(shortVideoBottomControlListener: ShortVideoBottomControlListener?) {
        shortVideoBottomControlView?.setShortVideoBottomControlListener(shortVideoBottomControlListener)
    }
}
