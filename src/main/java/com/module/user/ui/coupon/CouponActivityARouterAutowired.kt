/*
 * Copies CouponActivity's routed intent extras into its autowired fields when ARouter injection
 * runs on it. For each string key, a missing extras bundle or a missing key leaves the field at
 * its current value, which is its declared default. The boolean is read through the intent's own
 * lookup, which needs no bundle check.
 */
package com.module.user.ui.coupon

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `CouponActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any) {
    serializationService =
        ARouter.getInstance().navigation(SerializationService::class.java)
    val substitute = target as CouponActivity
    // For example, with no extras bundle productMoney stays null. With the key present, the stored
    // string replaces it.
    substitute.productMoney = substitute.intent.extras.let {
      if (it == null) substitute.productMoney else it.getString("productMoney",
          substitute.productMoney)
    }
    substitute.productId = substitute.intent.extras.let {
      if (it == null) substitute.productId else it.getString("productId",
          substitute.productId)
    }
    // Falls back to the field's current value, false unless already changed, when the key is
    // absent.
    substitute.selectedCouponState = substitute.intent.getBooleanExtra("selectedCouponState",
        substitute.selectedCouponState)
    substitute.selectedCouponId = substitute.intent.extras.let {
      if (it == null) substitute.selectedCouponId else it.getString("selectedCouponId",
          substitute.selectedCouponId)
    }
  }
}
