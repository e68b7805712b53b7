package com.common.app.data.bean.live

/**
 * 搜索热词
 */
class HotSearchKey(
    val keyName: String? = null
)
