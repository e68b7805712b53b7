/*
 * A bottom sheet for buying a plan. The caller supplies the plan id, the amounts, the balance text
 * and a coupon through chainable setters, and each setter stores its value and may update a label.
 * Tapping buy passes the stored plan id and both amounts, as strings, to listener. Tapping the
 * coupon row opens coupon selection with the product amount, the plan id and the current coupon's
 * receive id. A chosen coupon reaches the dialog only through setCoupon.
 */
package app.dialog2

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import app.api.ApiUrls
import app.helper.AccountService
import app.ui.binding.PayDialogFragmentBinding
import app.widget.BaseBottomSheetDialog
import com.common.base.widget.round.RoundConstraintLayout
import com.dalvito.bean.CouponBean

class PayDialog2(context: Context) : BaseBottomSheetDialog(context) {
    var couponBean: CouponBean? = null
        private set

    private val binding = PayDialogFragmentBinding.inflate(LayoutInflater.from(context))

    /**
     * Stays empty until setPlanId is called, so an earlier buy or coupon tap sends "".
     */
    private var planId = ""
    /**
     * setMoney sets this together with productMoney, and only this one is shown on screen.
     */
    var payMoney = 0
        private set
    var productMoney = 0
        private set

    /**
     * If this is null, tapping buy does nothing.
     */
    var listener: OnPayClickListener? = null

    private var currentMoney = 0


    override fun initView(contentView: View) {
        super.initView(contentView)
        binding.run {
            tvRecharge.setOnClickListener { onHelpClick() }
            vgProtocol.setOnClickListener { onAgreementClick() }
            tvBuy.setOnClickListener { onBuyClick() }
            vgCoupon.setOnClickListener { onCouponClick() }
        }
    }

    override fun getContentView(): RoundConstraintLayout = binding.root

    /**
     * 帮助
     */
    private fun onHelpClick() {
        AccountService.openHelp()
    }

    /**
     * 协议
     */
    private fun onAgreementClick() {
        AccountService.openWeb(ApiUrls.getBuyProtocolUrl())
    }

    /**
     * 购买
     */
    private fun onBuyClick() {
        // For example, after setMoney(90, 100) the listener receives "90" and "100".
        listener?.onBuy(planId, payMoney.toString(), productMoney.toString())
    }

    /**
     * 使用优惠券
     */
    private fun onCouponClick() {
        // When no coupon has been set, an empty receive id is passed.
        AccountService.selectCoupon(productMoney.toString(), planId, true, couponBean?.couponReceiveId ?: "")
    }

    fun setCoupon(couponBean: CouponBean?) = this.apply {
        this.couponBean = couponBean
        // A null coupon shows the generic label in place of a title.
        binding.tvCouponUse.text = "使用${couponBean?.title ?: "优惠券"}"
    }

    @SuppressLint("SetTextI18n")
    fun setCurrentMoney(money: Int, moneyStr: String) = this.apply {
        this.currentMoney = money
        // Only moneyStr is displayed. The Int is kept in currentMoney.
        binding.tvCurrentMoney.text = "（金币：${moneyStr}）"
    }

    fun setMoney(payMoney: Int, productMoney: Int) = this.apply {
        this.payMoney = payMoney
        this.productMoney = productMoney
        binding.tvPayValue.text = payMoney.toString()
    }

    fun setPlanId(planId: String) = this.apply {
        // Does not change any view.
        this.planId = planId
    }

    interface OnPayClickListener {
        fun onBuy(planId: String, money: String, productMoney: String)
    }

    companion object {
        fun newInstance(context: Context) = PayDialog2(context)
    }
}
