package com.dalvito.bean

/**
 * 优惠券：couponStatus 0 可用 1 已使用 2 已过期
 */
class CouponBean(
    val couponReceiveId: String? = null,
    val title: String? = null,
    val amount: String? = null,
    val unit: String? = null,
    val couponDesc: String? = null,
    val endTime: String? = null,
    val couponStatus: Int = 0,
    var isSelected: Boolean = false,
    val realAmount: String? = null
)
