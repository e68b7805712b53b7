/*
 * Loads one plan by id and shows it as a list with the expert header on top and a single content
 * row. While the plan is locked, the text is hidden and the bottom pay bar is shown. Tapping pay
 * fetches the wallet and opens a reused PayDialog; a completed purchase reloads the details, so
 * the unlocked state replaces the pay bar. Coupon choices and login success arrive through
 * LiveEventBus, and follow taps come back from the header through the listener interface.
 */
package com.module.nuggets.ui.details

import android.view.View
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.base.text.AppUtils
import app.base.text.StringUtils
import app.helper.AccountService
import app.helper.UserManager
import app.image.loader.showLongToast
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.common.app.data.bean.nuggets.PlanInfo
import com.common.base.app.fragment.BaseVMFragment
import com.common.base.widget.PlaceholderView
import com.dalvito.bean.CouponBean
import com.jeremyliao.liveeventbus.LiveEventBus
import com.dalvito.dialog.PayDialog
import com.module.nuggets.R
import com.module.nuggets.ui.details.widget.LotteryDetailHeaderView
import nuggets.binding.ExpertPlanDetailsBinding
import nuggets.binding.LotteryDetailFootBinding

/**
 * One plan: the expert header, then the plan text, which stays hidden behind the pay bar until the
 * plan is bought.
 */
class ExpertPlanDetailsFragment : BaseVMFragment<ExpertPlanDetailsBinding, ExpertPlanDetailsViewModel>(),
    LotteryDetailHeaderView.LotteryDetailHeaderViewListener {

    companion object {
        fun newInstance(planId: Long, roomId: Long, anchorId: Long, sportType: Int) =
            ExpertPlanDetailsFragment().apply {
                arguments = bundleOf("plane_id" to planId, "room_id" to roomId, "a_id" to anchorId, "sportType" to sportType)
            }
    }

    /**
     * An absent bundle or key reads as 0.
     */
    private val planId get() = arguments?.getLong("plane_id") ?: 0L
    private val roomId get() = arguments?.getLong("room_id") ?: 0L
    private val anchorId get() = arguments?.getLong("a_id") ?: 0L

    /**
     * Lazy because requireContext works only once the fragment is attached; it is first used in
     * initViews.
     */
    private val headerView by lazy { LotteryDetailHeaderView(requireContext()) }
    private val adapter = PlanContentAdapter()
    /**
     * Null until the first successful load, so the pay button does nothing before then.
     */
    private var plan: PlanInfo? = null
    private var payDialog: PayDialog? = null
    /**
     * Set in showPayDialog and read by the coupon observer to restore the full price when no
     * coupon is chosen.
     */
    private var priceStr = ""

    override fun getViewBinding(): ExpertPlanDetailsBinding = ExpertPlanDetailsBinding.inflate(layoutInflater)

    override fun getViewModel(): Class<ExpertPlanDetailsViewModel> = ExpertPlanDetailsViewModel::class.java

    override fun getPlaceholderView(): PlaceholderView = mViewBinding.viewPlaceholder

    override fun getRecyclerView(): RecyclerView = mViewBinding.viewList

    override fun initViews() {
        super.initViews()
        adapter.addHeaderView(headerView)
        mViewBinding.viewList.layoutManager = LinearLayoutManager(requireContext())
        mViewBinding.viewList.adapter = adapter
        // Stays hidden until loadDetails knows whether the plan is unlocked.
        mViewBinding.viewBomPay.visibility = View.GONE
        showLoading()
    }

    override fun initEvents() {
        super.initEvents()
        setRetryListener { loadDetails() }
        mViewBinding.tvPay.setOnClickListener {
            val data = plan ?: return@setOnClickListener
            // If the user is not logged in, this opens login; the login success event below then
            // reloads the details.
            if (UserManager.isLogin()) showPayDialog(data) else AccountService.login()
        }
        // Ignored until payDialog exists. A CouponBean sets its realAmount as the amount to pay,
        // with the plan price as the original. Anything else restores the full price and clears
        // the coupon.
        LiveEventBus.get("key_selected_coupon_update", Any::class.java).observe(this) {
            val dialog = payDialog ?: return@observe
            if (it is CouponBean) {
                dialog.setMoney(AppUtils.formatAmount(it.realAmount), AppUtils.formatAmount(priceStr)).setCoupon(it)
            } else {
                dialog.setMoney(AppUtils.formatAmount(priceStr), AppUtils.formatAmount(priceStr)).setCoupon(null)
            }
        }
        LiveEventBus.get("key_user_login_success", Boolean::class.java).observe(this) { loadDetails() }
    }

    override fun initData() {
        loadDetails()
    }

    private fun loadDetails() {
        mViewModel.getPlanDetails(planId).observe(this) {
            val data = it.data
            // A failed call or null data shows the error placeholder, whose retry calls
            // loadDetails again.
            if (!it.isSuccess || data == null) {
                showError(it.msg)
                return@observe
            }
            plan = data
            headerView.set(data, this)
            adapter.setList(listOf(data))
            mViewBinding.tvPayNum.text = AppUtils.formatAmount(data.price)
            // The pay bar shows only while the plan is locked; PlanContentAdapter applies the same
            // flag to the text row.
            mViewBinding.viewBomPay.isVisible = !data.isUnlock
            showContent()
        }
    }

    private fun showPayDialog(data: PlanInfo) {
        // Wallet info is fetched on every tap, so the dialog shows the balance returned by this
        // call.
        mViewModel.getMoneyInfo().observe(this) {
            UserManager.saveMoneyInfo(it)
            priceStr = StringUtils.toDouble2DecimalPlaces(data.price.toString())
            val activity = mActivity ?: return@observe
            // The dialog is created once and reused, so the coupon observer can update it; its
            // listener is replaced on each tap.
            val dialog = payDialog ?: PayDialog.factory.create(activity).also { d -> payDialog = d }
            dialog.setMoney(AppUtils.formatAmount(priceStr), AppUtils.formatAmount(priceStr))
                .setCurrentMoney(AppUtils.formatAmount(it.ugoldNum), it.money)
                .setPlanId(planId.toString())
                .setCoupon(null)
            dialog.setListener(object : PayDialog.OnPayClickListener {
                override fun onBuy(planId: String, money: String, productMoney: String) {
                    // The coupon id is read from the dialog at buy time, so it reflects the last
                    // coupon set; null means no coupon.
                    toPay(planId, money, productMoney, payDialog?.couponBean?.couponReceiveId)
                }
            })
            dialog.show()
        }
    }

    private fun toPay(planId: String, money: String, productMoney: String, couponReceiveId: String?) {
        showLoadingDialog("请稍后...")
        mViewModel.buyPlan(planId, money, roomId, anchorId, productMoney, couponReceiveId).observe(this) {
            // Both the pay dialog and the loading dialog close on success and on failure.
            payDialog?.dismiss()
            dismissLoadingDialog()
            if (it.isSuccess) {
                showLongToast("购买成功")
                // Posts the plan id on the pay event, then reloads so that isUnlock and the pay
                // bar update.
                LiveEventBus.get("key_nug_expert_plan_pay", String::class.java).post(planId)
                loadDetails()
            } else {
                showLongToast(it.msg)
                // Code 1000001 also logs the user out after the message is shown.
                if (it.code == 1000001) AccountService.logout()
            }
        }
    }

    override fun onLotteryDetailHeaderViewFollow(expertId: Long, isFollow: Boolean) {
        mViewModel.attentionExpert(expertId).observe(this) {
            // The header changes only when the call reports true. It is then set to the isFollow
            // value passed in, which is also posted.
            if (it) {
                headerView.setFollow(isFollow)
                LiveEventBus.get("key_live_follow_expert", Boolean::class.java).post(isFollow)
            }
        }
    }

    override fun onLotteryDetailHeaderViewClickHeader(expertId: Long) {
        AccountService.openExpert(expertId)
    }

    private class PlanContentAdapter : BaseQuickAdapter<PlanInfo, BaseViewHolder>(R.layout.nug_view_lottery_detail_foot) {
        override fun convert(holder: BaseViewHolder, item: PlanInfo) {
            val binding = LotteryDetailFootBinding.bind(holder.itemView)
            binding.tvReason.text = item.content
            // The text and the pay view never show together: a locked plan shows viewPay, and an
            // unlocked plan shows the reason text.
            binding.tvReason.isVisible = item.isUnlock
            binding.viewPay.isVisible = !item.isUnlock
        }
    }
}
