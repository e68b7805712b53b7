package com.common.app.data.bean.live

/**
 * 搜索热词分页
 */
class HotSearchKeyResp(
    val list: List<HotSearchKey> = emptyList()
)
