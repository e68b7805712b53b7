package com.common.app.data.bean.live

/**
 * 我的粉丝
 */
class FansBean(
    val nickname: String? = null,
    val user_img: String? = null,
    val isLiving: Boolean = false,
    val isAnchor: Boolean = false,
    val isExpert: Boolean = false
)
