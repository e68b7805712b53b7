package com.dalvito.bean

/**
 * 动态用户主页
 */
class DynamicUserHome(
    val userId: String? = null,
    val expertId: Long? = null,
    val nickname: String? = null,
    val headImage: String? = null,
    val fansNum: Int = 0,
    val attentionNum: Int = 0,
    val isAttention: Boolean = false
)
