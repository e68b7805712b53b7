/*
 * Holds the same AnchorUserBean list type as the hot-anchor row, so only itemType 5, against 1,
 * tells them apart.
 */
package com.common.app.data.bean.live

import com.chad.library.adapter.base.entity.MultiItemEntity

/**
 * 直播首页全部主播
 */
class LiveHomeOtherAnchorList(
    val list: List<AnchorUserBean>?
) : MultiItemEntity {
    override val itemType: Int get() = 5
}
