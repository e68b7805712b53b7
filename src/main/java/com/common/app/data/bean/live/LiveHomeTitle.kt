/*
 * Home-feed group title with a drawable icon; itemType 4 selects the title layout.
 */
package com.common.app.data.bean.live

import androidx.annotation.DrawableRes
import com.chad.library.adapter.base.entity.MultiItemEntity

/**
 * 直播首页分组标题
 */
class LiveHomeTitle(
    val title: String,
    @DrawableRes val iconRes: Int
) : MultiItemEntity {
    override val itemType: Int get() = 4
}
