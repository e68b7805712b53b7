package com.common.app.data.bean.live

/**
 * 直播流地址，name 为清晰度名称
 */
class VideoUrl(
    val name: String? = null,
    val playUrl: String = ""
)
