/*
 * Wraps the hot-anchor list as one home-feed row; itemType 1 selects its layout.
 */
package com.common.app.data.bean.live

import com.chad.library.adapter.base.entity.MultiItemEntity

/**
 * 直播首页热门主播
 */
class LiveHomeAnchorList(
    val list: List<AnchorUserBean>?
) : MultiItemEntity {
    override val itemType: Int get() = 1
}
