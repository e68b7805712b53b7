package com.dalvito.bean

/**
 * 发布动态的内容
 */
class DynamicPublish(
    val title: String? = null,
    val content: String? = null,
    val fileList: List<String>? = null,
    val matchList: List<DynamicMatch>? = null
)
