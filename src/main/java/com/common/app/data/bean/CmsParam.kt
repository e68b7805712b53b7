package com.common.app.data.bean

/**
 * 作者资讯列表参数
 */
class CmsParam(
    val authorId: Long,
    val infoType: Int
)
