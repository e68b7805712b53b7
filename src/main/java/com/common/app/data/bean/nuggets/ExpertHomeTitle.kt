/*
 * Section title row, itemType 1; subTitle defaults to an empty string and isMore to false.
 */
package com.common.app.data.bean.nuggets

import com.chad.library.adapter.base.entity.MultiItemEntity

/**
 * 专家主页分组标题；isMore 显示「更多」
 */
class ExpertHomeTitle(
    val title: String,
    val isMore: Boolean = false,
    val subTitle: String = ""
) : MultiItemEntity {
    override val itemType: Int get() = 1
}
