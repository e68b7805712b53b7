package com.common.app.data.bean.cms

/**
 * 资讯列表
 */
class CmsListBean(
    val list: List<CmsBean> = emptyList()
)
