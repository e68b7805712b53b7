package com.pay.vip.config

/** Terms of the VIP membership. */
object VipConfig {
    /** Price rate members pay on recharges, in tenths ("9" reads 9折, i.e. 90%). */
    private const val DISCOUNT = "9"

    fun getDiscount(): String = DISCOUNT
}
