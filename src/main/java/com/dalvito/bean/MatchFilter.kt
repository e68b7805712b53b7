/*
 * Filter tab state: isChecked is derived from the items, while callers set isSelected themselves.
 */
package com.dalvito.bean

/**
 * 比赛筛选 tab：isChecked 有选中项（标题高亮），isSelected 弹窗打开中（箭头朝上）
 */
class MatchFilter(
    val title: String? = null,
    val filterValue: Int? = null,
    val items: List<MatchFilterItem>? = null,
    var isChecked: Boolean = false,
    var isSelected: Boolean = false
) {
    fun updateCheckedStatus() {
        // True only when some item's isSelect is true; null or empty items leave it false.
        isChecked = items?.any { it.isSelect == true } == true
    }
}
