/*
 * Shows the expert plans for one match in a list, with taps opening a detail dialog and buy
 * buttons opening a pay dialog. Route arguments injected into the fields feed the list request
 * through getListExtParam and the adapter through uid. The header switch flips the view model's
 * only-anchor flag and reloads the list. A purchase first waits for the balance from getMoneyInfo,
 * then fills one reused PayDialog, and on confirm calls buyPlan. A success posts the plan id on
 * the pay event, which this fragment also observes to mark that row as bought.
 */
package com.module.nuggets.ui.plan

import android.widget.ImageView
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.common.app.data.bean.NugParam
import com.common.app.data.bean.nuggets.PlanExpert
import app.helper.AccountService
import app.helper.UserManager
import app.image.loader.dp
import app.image.loader.findView
import app.image.loader.showLongToast
import com.common.base.app.fragment.BaseRecyclerFragment
import com.common.base.app.recycler.decorate.RecyclerViewSpacesItemDecoration
import app.base.text.AppUtils
import app.base.text.StringUtils
import app.adapter.ExpertPlantAdapter
import nuggets.ui.base.OnExpertBuyClickListener
import nuggets.ui.base.OnExpertItemClickListener
import com.dalvito.bean.CouponBean
import com.dalvito.dialog.PayDialog
import com.jeremyliao.liveeventbus.LiveEventBus
import com.module.nuggets.R
import com.module.nuggets.ui.details.ExpertPlanDetailsDialogFragment

@Route(path = "/NUGGETS/MatchPlanFragment")
class MatchPlanFragment : BaseRecyclerFragment<MatchPlanViewModel, PlanExpert>(), OnExpertItemClickListener,
    OnExpertBuyClickListener {

    @JvmField
    @Autowired(name = "matchId")
    var matchId: Long = 0

    @JvmField
    @Autowired(name = "room_id")
    var roomId: Long = 0

    @JvmField
    @Autowired(name = "user_id")
    var uid: Long = 0

    @JvmField
    @Autowired(name = "a_id")
    var aid: Long = 0

    @JvmField
    @Autowired(name = "sportType")
    var sportType: Int = 1

    /**
     * Found by id and cast with as?, so it may be null; every use is a safe call, so a missing
     * switch leaves the toggle inert.
     */
    private var ivOnlyAnchorPlan: ImageView? = null

    /**
     * Created once, on the first purchase, and then reused; its money, plan id, coupon and
     * listener are reset on each showPayDialog.
     */
    private var payDialog: PayDialog? = null

    override fun initEvents() {
        super.initEvents()

        mAdapter?.setOnItemClickListener { _, _, position ->
            showDetailDialog(mAdapter?.getItem(position))
        }

        // The payload is the plan id posted by toPay, and updateState compares it against each
        // plan's id as a string.
        LiveEventBus.get<Any>("key_nug_expert_plan_pay").observe(this) {
            runOnResume { updateState(it.toString()) }
        }

        // After a login the list is reloaded from the start.
        LiveEventBus.get<Any>("key_user_login_success").observe(this) {
            runOnResume { refreshData() }
        }

        ivOnlyAnchorPlan = findView(R.id.ivOnly) as ImageView?
        ivOnlyAnchorPlan?.setImageResource(if (mViewModel.isOnlyAnchor()) R.mipmap.base_icon_switch_selected_red else R.mipmap.base_icon_switch_non)
        ivOnlyAnchorPlan?.setOnClickListener {

            // toggle between all plans and the anchor's plans only, then reload
            mViewModel.setOnlyAnchor(!(mViewModel.isOnlyAnchor()))

            ivOnlyAnchorPlan?.setImageResource(if (mViewModel.isOnlyAnchor()) R.mipmap.base_icon_switch_selected_red else R.mipmap.base_icon_switch_non)

            refreshData()
        }

        LiveEventBus.get<Any>("key_selected_coupon_update").observe(this) {
            // Only acts while a pay dialog exists. A CouponBean payload sets the first amount to
            // its realAmount and keeps the second at the plan price; any other payload resets both
            // to priceStr and clears the coupon.
            if (payDialog != null) {
                if (it is CouponBean) {
                    payDialog?.setMoney( AppUtils.formatAmount(it.realAmount),AppUtils.formatAmount(priceStr))?.setCoupon(it)
                } else {
                    payDialog?.setMoney(AppUtils.formatAmount(priceStr),AppUtils.formatAmount(priceStr))?.setCoupon(null)
                }
            }
        }
    }

    /**
     * Price of the plan last passed to showPayDialog, kept to two decimals so that coupon events
     * can rebuild the amounts.
     */
    private var priceStr: String = ""
    private fun showPayDialog(expert: PlanExpert) {
        // The dialog is filled inside the balance callback, so nothing shows until getMoneyInfo
        // emits; each emission also stores the balance in UserManager.
        mViewModel.getMoneyInfo().observe(this) {
            UserManager.saveMoneyInfo(it)

            priceStr = StringUtils.toDouble2DecimalPlaces(expert.price.toString())
            // With no activity attached, this emission is dropped and no dialog appears.
            val activity = mActivity ?: return@observe
            if (payDialog == null) {
                payDialog = PayDialog.factory.create(activity)
            }

            payDialog?.let { pd ->
                pd.setMoney(AppUtils.formatAmount(priceStr),AppUtils.formatAmount(priceStr))
                    .setCurrentMoney(AppUtils.formatAmount(it.ugoldNum), it.money)
                    .setPlanId( expert.planId.toString())
                    .setCoupon(null)

                // onBuy reads couponBean from the dialog at click time, so a coupon chosen after
                // opening is the one that gets sent.
                pd.setListener(object : PayDialog.OnPayClickListener {
                    override fun onBuy(planId: String, money: String, productMoney: String) {
                        val dialog = payDialog ?: return
                        toPay(planId,money,productMoney, dialog.couponBean?.couponReceiveId)
                    }
                })

                pd.show()
            }

        }
    }

    override fun addHeadView(): Int {
        // A uid of 0 means no user id was routed in, so no only-anchor header is requested.
        return if (uid == 0L) {
            0
        } else {
            R.layout.nug_only_anchor_plan
        }
    }

    private fun showDetailDialog(expert: PlanExpert?) {
        expert?.let {
            // Falls back to sport type 1 when expertTeams is null or empty or the first team has
            // no sportType; a first team with sportType 2 gives 2.
            val type = if (it.expertTeams.isNullOrEmpty()){
                1
            }else{
                it.expertTeams?.get(0)?.sportType?:1
            }
            val dialog = ExpertPlanDetailsDialogFragment.newInstance(it.planId,type, roomId, aid)
            dialog.showDialog(childFragmentManager)
        }
    }

    override fun onExpertItemClick(item: MultiItemEntity, position: Int) {
        showDetailDialog(item as? PlanExpert)
    }

    override fun onBuyClick(item: PlanExpert, position: Int) {
        // A user who is not logged in gets no dialog and no message.
        if (UserManager.isLogin()) {
            showPayDialog(item)
        }
    }

    override fun showData(data: List<PlanExpert>?, hasMore: Boolean, systemTime: Long) {
        super.showData(data, hasMore, systemTime)
        // Hands the response's systemTime to the adapter; this is skipped if the adapter is not an
        // ExpertPlantAdapter.
        val ada = mAdapter as? ExpertPlantAdapter
        ada?.setSystemTime(systemTime)

    }

    override fun getAdapter(): ExpertPlantAdapter {
        return ExpertPlantAdapter(this,this,uid)
    }

    override fun getItemDivider(): RecyclerViewSpacesItemDecoration {
        return RecyclerViewSpacesItemDecoration(0, 0, 4.dp, 4.dp)
    }

    override fun getListExtParam(): NugParam {
        return NugParam(
            sportType, matchId, 0, uid
        )
    }

    override fun isStatusBarForegroundBlack(): Boolean = false

    override fun getViewModel(): Class<MatchPlanViewModel> {
        return MatchPlanViewModel::class.java
    }

    private fun toPay(planId: String, money: String, productMoney: String, couponReceiveId: String?=null) {
        showLoadingDialog("请稍后...")
        mViewModel.buyPlan(
            planId,
            money,
            roomId,
            aid, productMoney,couponReceiveId
        ).observe(this) {
            // Both the pay dialog and the loading indicator close whatever the result.
            payDialog?.dismiss()
            dismissLoading()

            if (it.isSuccess) {
                showLongToast("购买成功")

                // This fragment's own observer receives the id and marks the row as purchased.
                LiveEventBus.get<Any>("key_nug_expert_plan_pay").post(planId)


            } else {
                dismissLoading()
                showLongToast(it.msg)

                when (it.code) {
                    // Code 1000001 also logs the user out; any other failure only shows its
                    // message.
                    1000001 -> {
                        AccountService.logout()
                    }
                }
            }
        }
    }

    private fun updateState(planId: String) {
        // The return exits updateState at the first plan whose id matches, so only one row changes
        // even if ids repeat.
        mAdapter?.data?.forEachIndexed { index, plan ->
            val t = plan as PlanExpert
            if (t.planId.toString() == planId) {
                t.purchase = true
                mAdapter?.notifyItemChanged(index)
                return
            }
        }
    }
}
