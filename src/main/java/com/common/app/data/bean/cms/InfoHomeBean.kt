package com.common.app.data.bean.cms

/**
 * 资讯首页频道
 */
class InfoHomeBean(
    val list: List<CmsTab> = emptyList()
)
