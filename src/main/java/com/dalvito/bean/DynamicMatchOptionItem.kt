package com.dalvito.bean

/**
 * 玩法选项：isSelect 本次选中，isHistorySelect 之前已选
 */
class DynamicMatchOptionItem(
    val label: String? = null,
    val value: String? = null,
    val isHistorySelect: Boolean? = null,
    var isSelect: Boolean? = null
)
