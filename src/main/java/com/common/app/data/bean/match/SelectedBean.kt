package com.common.app.data.bean.match

/**
 * 可选中的标签
 */
class SelectedBean(
    val title: String,
    val id: Int = 0,
    var isSelected: Boolean = false
)
