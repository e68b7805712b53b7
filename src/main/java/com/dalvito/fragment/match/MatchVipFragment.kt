/*
 * Shows the VIP purchase screen. The view model's package list fills two grids: a two-column
 * privileges grid taken from the first package, and a three-column grid of all packages. The user
 * selects one package, which sets its isSelected flag. updateTips and the payment popup both read
 * that flag. Payment results arrive over LiveEventBus; on success the fragment posts a
 * login-success event and reloads the packages. The button label is refreshed on every resume from
 * the stored user's nobilityLevel.
 */
package com.dalvito.fragment.match

import android.annotation.SuppressLint
import android.view.View
import app.base.text.GridLayoutFactory
import app.base.text.ToastUtils
import app.helper.UserManager
import app.image.loader.ThreadUtils
import app.image.loader.ViewUtils
import ui.popup.PopupShower
import app.popup.RecyclerPopupWindow
import app.recycler.decorate.SpacingItemDecoration
import com.common.app.data.bean.user.PayResult
import com.common.app.data.bean.user.PayStatus
import com.common.app.data.bean.user.PayType
import com.common.app.databinding.AppFragmentMatchVipBinding
import app.pay.PayHelper
import app.vip.MatchVipPackageAdapter
import com.common.base.app.fragment.BaseVMFragment
import com.common.base.widget.PlaceholderView
import com.jeremyliao.liveeventbus.LiveEventBus

/**
 * 配对-开通会员
 */
class MatchVipFragment : BaseVMFragment<AppFragmentMatchVipBinding, MatchVipViewModel>() {

    companion object {

        fun newInstance(): MatchVipFragment {
            return MatchVipFragment()
        }
    }

    private val functionAdapter by lazy { MatchVipFunctionAdapter() }

    /**
     * requireActivity throws if the fragment is not attached, so this must first be touched after
     * attachment, which the button-click path meets.
     */
    private val mPayHelper by lazy { PayHelper(requireActivity()) }

    private val packageAdapter by lazy { MatchVipPackageAdapter() }

    override fun getPlaceholderView(): PlaceholderView = mViewBinding.mPlaceholderView

    override fun getViewBinding(): AppFragmentMatchVipBinding = AppFragmentMatchVipBinding.inflate(layoutInflater)

    @SuppressLint("NotifyDataSetChanged")
    override fun initEvents() {
        super.initEvents()
        // Retrying goes through lazyInitData, so the full-page loading state is shown again before
        // the reload.
        setErrorRetryListener {
            lazyInitData()
        }
        mViewBinding.button.setOnClickListener {
            showBottomPopupWindow(it)
        }
        // Keeps at most one package selected: only the tapped position is set true. For three
        // items, tapping position 2 gives false, false, true. The whole list is refreshed because
        // the previously selected item changes too.
        packageAdapter.setOnItemClickListener { adapter, view, position ->
            if (adapter is MatchVipPackageAdapter) {
                adapter.data.forEachIndexed { index, it ->
                    it.isSelected = position == index
                }
                updateTips()
                adapter.notifyDataSetChanged()
            }
        }
        // The observer is bound to this fragment's lifecycle. The loading dialog is dismissed for
        // every status, including ones that fall into the empty else branch.
        LiveEventBus.get("key_pay_result", PayResult::class.java).observe(this) {
            ThreadUtils.runOnUiThread {
                dismissLoadingDialog()
                when (it.payStatus) {
                    PayStatus.SUCCESS -> {
                        LiveEventBus.get("key_user_login_success", Boolean::class.java).post(true)
                        loadVipData()
                    }

                    PayStatus.CANCEL -> ToastUtils.show("支付取消")
                    PayStatus.FAILED -> ToastUtils.show("支付失败")
                    else -> {}
                }
            }
        }
    }

    override fun initViews() {
        super.initViews()
        mViewBinding.rvVipFunction.apply {
            layoutManager = GridLayoutFactory.create(context, 2)
            adapter = functionAdapter
            addItemDecoration(SpacingItemDecoration(2, ViewUtils.dp2px(10), 0, ViewUtils.dp2px(10)))
        }
        mViewBinding.rvVipPackage.apply {
            layoutManager = GridLayoutFactory.create(context, 3)
            adapter = packageAdapter
            addItemDecoration(SpacingItemDecoration(3, ViewUtils.dp2px(10), 0, ViewUtils.dp2px(10)))
        }
    }

    @SuppressLint("SetTextI18n")
    override fun lazyInitData() {
        super.lazyInitData()
        showLoading()
        loadVipData()
    }

    private fun loadVipData() {
        // The lambda passed to data shows a loading dialog, and showContent in the observer
        // replaces the page-level loading from lazyInitData.
        mViewModel.data {
            showLoadingDialog()
        }.observe(this) {
            showContent()
            // Privileges come only from the first package. If it has none, both grids and the
            // title are hidden, even when later packages exist.
            val privilegeVos = it?.getOrNull(0)?.privilegeVos
            if (!privilegeVos.isNullOrEmpty()) {
                mViewBinding.rvVipFunction.visibility = View.VISIBLE
                functionAdapter.setList(privilegeVos)
                mViewBinding.rvVipPackage.visibility = View.VISIBLE
                packageAdapter.setList(it)
                mViewBinding.titleText.apply {
                    // With five privileges the title reads "尊贵会员5项权益".
                    text = "尊贵会员${privilegeVos.size}项权益"
                    visibility = View.VISIBLE
                }
                // Runs after setList so the savings tip matches whatever selection the freshly
                // loaded packages carry.
                updateTips()
            } else {
                //没有数据
                mViewBinding.rvVipFunction.visibility = View.GONE
                mViewBinding.rvVipPackage.visibility = View.GONE
                mViewBinding.titleText.apply {
                    text = "尊贵会员${0}项权益"
                    visibility = View.GONE
                }
            }
        }
    }

    @SuppressLint("SetTextI18n")
    private fun updateTips() {
        // Uses the first selected package's reduce, or 0 when nothing is selected or reduce is
        // null. A reduce of 30 shows "预计省30元"; a reduce of 0 or below hides the tip.
        val reduce = packageAdapter.data.filter { it.isSelected }.getOrNull(0)?.reduce ?: 0L
        if (reduce > 0) {
            mViewBinding.tvDistance.apply {
                text = "预计省${reduce}元"
                visibility = View.VISIBLE
            }
        } else {
            mViewBinding.tvDistance.visibility = View.GONE
        }
    }

    override fun onResume() {
        super.onResume()
        updatePage()
    }

    private fun updatePage() {
        val user = UserManager.getUser()
        // A missing user or a nobilityLevel of 0 shows the open label; any positive level shows
        // the renew label.
        if (user != null && user.nobilityLevel > 0) {
            mViewBinding.button.text = "立即续费"
        } else {
            mViewBinding.button.text = "立即开通"
        }
    }

    override fun getViewModel(): Class<MatchVipViewModel> {
        return MatchVipViewModel::class.java
    }

    /**
     * 支付弹窗
     */
    private fun showBottomPopupWindow(anchor: View) {
        val values = arrayListOf("微信", "支付宝")
        val popupWindow = RecyclerPopupWindow(mActivity, values = values)
        popupWindow.setup()
        popupWindow.setOnItemClickListener { position ->
            //调起微信或支付宝支付
            val selected = packageAdapter.data.filter { it.isSelected }.getOrNull(0) ?: return@setOnItemClickListener
            val nobilityLevelConfigId = selected.id ?: 0L
            // Popup position 0 maps to WeChat Pay and 1 to Alipay; any other position falls back
            // to WeChat Pay.
            val payType = when (position) {
                0 -> PayType.WECHAT
                1 -> PayType.ALIPAY
                else -> PayType.WECHAT
            }
            // A null package id is sent as 0. The package's renewPrice is sent as a string, and
            // the view model's response goes straight to the pay helper.
            mViewModel.payEncrypt(payType, nobilityLevelConfigId, selected.renewPrice.toString()).observe(this) {
                mPayHelper.pay(it)
            }
        }
        PopupShower.show(popupWindow, mActivity)
    }
}
