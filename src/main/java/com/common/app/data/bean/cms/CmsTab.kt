package com.common.app.data.bean.cms

/**
 * 资讯频道
 */
class CmsTab(
    val id: Long = 0,
    val name: String = ""
)
