package com.common.app.player

import android.content.Context
import xyz.doikki.videocontroller.StandardVideoController

/**
 * 视频播放控制器：标准控制组件加标题
 */
class PlayerController(context: Context) : StandardVideoController(context) {
    /**
     * @param isLive 直播流不显示进度条
     */
    fun setTitle(title: String, isLive: Boolean) = addDefaultControlComponent(title, isLive)
}
