/*
 * Copies CouponFragment's routed arguments into its fields. Every read uses arguments!!, so the
 * fragment must have an arguments bundle. A missing key gives 0 for the int, false for the boolean
 * and null for strings, except selectedCouponId, which falls back to an empty string.
 */
package com.module.user.ui.coupon

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `CouponFragment$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any) {
    serializationService =
        ARouter.getInstance().navigation(SerializationService::class.java)
    val substitute = target as CouponFragment
    // Always replaces the field's declared default of 1, even when the key is absent.
    substitute.couponStatus = substitute.arguments!!.getInt("couponStatus")
    substitute.productMoney = substitute.arguments!!.getString("productMoney")
    substitute.productId = substitute.arguments!!.getString("productId")
    substitute.selectedCouponState =
        substitute.arguments!!.getBoolean("selectedCouponState")
    substitute.selectedCouponId =
        substitute.arguments!!.getString("selectedCouponId") ?: ""
  }
}
