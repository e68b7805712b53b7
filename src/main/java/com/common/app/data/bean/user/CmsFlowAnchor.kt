package com.common.app.data.bean.user

/**
 * 关注的主播
 */
class CmsFlowAnchor(
    val id: Long = 0,
    val nickname: String? = null,
    val user_img: String? = null,
    var fans: Int = 0,
    var isAttention: Boolean = false
)
