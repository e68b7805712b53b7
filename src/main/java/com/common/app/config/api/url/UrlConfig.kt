package com.common.app.config.api.url

import app.api.ApiUrls

/**
 * 分享用的网页地址
 */
object UrlConfig {
    /**
     * 直播间分享页，含一个 %d 占位（房间 id）
     */
    fun getLiveShareUrl(): String = ApiUrls.liveRoomDetailUrl
}
