package com.common.app.data.bean.user

/**
 * 作者主页信息
 */
class AuthorIndex(
    val uid: String = "",
    val nickname: String? = null,
    val headImage: String? = null,
    val fansNum: Int = 0,
    val isAttention: Boolean = false
)
