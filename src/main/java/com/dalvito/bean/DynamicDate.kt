/*
 * Date header row; its item type selects the adapter's date title layout.
 */
package com.dalvito.bean

import com.chad.library.adapter.base.entity.MultiItemEntity

/**
 * 动态列表的日期分组头
 */
class DynamicDate(
    val date: String
) : MultiItemEntity {
    override val itemType: Int get() = DynamicRoot.DYNAMIC_DATE
}
