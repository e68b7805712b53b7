package com.common.app.data.bean

import androidx.annotation.DrawableRes

/**
 * 菜单项：图标、标题、点击动作
 */
class MenuBean(
    @DrawableRes val iconRes: Int,
    val title: String,
    val clickBlock: () -> Unit
)
