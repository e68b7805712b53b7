/*
 * Bottom-sheet dialog for buying one plan, set up through chained setters that each return the
 * dialog. setMoney, setPlanId and setCoupon store what the buy and coupon buttons send later.
 * Until these are called, planId and both amounts stay "" and the coupon stays null. The buy
 * button forwards the stored values to OnPayClickListener. The coupon row opens coupon selection
 * with the plan price and the current coupon id.
 */
package com.dalvito.dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import app.api.ApiUrls
import app.helper.AccountService
import app.ui.binding.PayDialogFragmentBinding
import app.widget.BaseBottomSheetDialog
import com.common.base.widget.round.RoundConstraintLayout
import com.dalvito.bean.CouponBean

/**
 * 方案购买弹框: the price to pay, the gold balance, the coupon to use and the buy button of one plan.
 */
class PayDialog(context: Context) : BaseBottomSheetDialog(context) {
    var couponBean: CouponBean? = null
        private set

    /**
     * Inflated when the dialog is constructed, so setters can write to its views before it is
     * shown.
     */
    private val binding = PayDialogFragmentBinding.inflate(LayoutInflater.from(context))

    private var planId = ""
    private var payMoney = ""
    private var productMoney = ""
    private var listener: OnPayClickListener? = null

    override fun initView(contentView: View) {
        super.initView(contentView)
        binding.run {
            tvRecharge.setOnClickListener { AccountService.openHelp() }
            vgProtocol.setOnClickListener { AccountService.openWeb(ApiUrls.getBuyProtocolUrl()) }
            tvBuy.setOnClickListener { listener?.onBuy(planId, payMoney, productMoney) }
            vgCoupon.setOnClickListener {
                // Passes productMoney rather than payMoney, and "" as the coupon id when no coupon
                // is set.
                AccountService.selectCoupon(productMoney, planId, true, couponBean?.couponReceiveId ?: "")
            }
        }
    }

    override fun getContentView(): RoundConstraintLayout = binding.root

    fun setCoupon(couponBean: CouponBean?) = apply {
        this.couponBean = couponBean
        // With no coupon, or a coupon without a title, the label falls back to the generic coupon
        // word.
        binding.tvCouponUse.text = "使用${couponBean?.title ?: "优惠券"}"
    }

    fun setCurrentMoney(money: String, moneyStr: String?) = apply {
        // moneyStr is shown when present; otherwise the raw money value is shown.
        binding.tvCurrentMoney.text = "（金币：${moneyStr ?: money}）"
    }

    /** [payMoney] is shown and charged; [productMoney] is the plan price, used for the coupon lookup. */
    fun setMoney(payMoney: String, productMoney: String) = apply {
        this.payMoney = payMoney
        this.productMoney = productMoney
        binding.tvPayValue.text = payMoney
    }

    fun setPlanId(planId: String) = apply {
        this.planId = planId
    }

    fun setListener(listener: OnPayClickListener) = apply {
        this.listener = listener
    }

    interface OnPayClickListener {
        fun onBuy(planId: String, money: String, productMoney: String)
    }

    object Factory {
        /**
         * Reached as PayDialog.factory.create(context), since the companion's factory points at
         * this object.
         */
        fun create(context: Context): PayDialog = PayDialog(context)
    }

    companion object {
        val factory = Factory
    }
}
