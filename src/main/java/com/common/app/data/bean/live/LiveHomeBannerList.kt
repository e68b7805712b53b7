/*
 * Wraps the banner list as one home-feed row; itemType 2 selects its layout.
 */
package com.common.app.data.bean.live

import com.chad.library.adapter.base.entity.MultiItemEntity

/**
 * 直播首页轮播图
 */
class LiveHomeBannerList(
    val list: List<BannerBean>?
) : MultiItemEntity {
    override val itemType: Int get() = 2
}
