/*
 * imageRes copies the constructor's placeholder id; the two URLs have no constructor parameter and
 * start null.
 */
package com.common.app.data.bean.live

import androidx.annotation.DrawableRes

/**
 * 轮播图；placeholderImageId 非 0 时显示本地占位图
 */
class BannerBean(
    @DrawableRes placeholderImageId: Int = 0
) {
    @DrawableRes
    val imageRes: Int = placeholderImageId
    val imageUrl: String? = null
    val linkUrl: String? = null
}
