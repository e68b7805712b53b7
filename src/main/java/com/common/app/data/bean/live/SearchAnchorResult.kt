package com.common.app.data.bean.live

/**
 * 搜索到的主播：is_attention 1 已关注
 */
class SearchAnchorResult(
    val uid: Long = 0,
    val roomId: Long = 0,
    val nickname: String? = null,
    val user_img: String? = null,
    var fans: Long = 0,
    var is_attention: Int = 0
)
