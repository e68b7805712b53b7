package com.common.app.data.bean.live

/**
 * 轮播图位置
 */
class BannerLocation(
    val locationId: Int
)
