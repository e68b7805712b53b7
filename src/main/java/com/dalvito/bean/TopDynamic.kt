package com.dalvito.bean

/**
 * 置顶动态
 */
class TopDynamic(
    val list: List<DynamicListItemBean>? = null
)
