package com.common.app.data.bean.live

/**
 * 直播间退出后小窗播放的数据
 */
class LiveFloatPlayData(
    val url: String,
    val roomId: Long
)
