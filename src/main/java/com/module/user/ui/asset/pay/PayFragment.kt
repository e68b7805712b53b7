/*
 * Drives recharge: info from PayViewModel fills the balance and a three-column grid of amounts,
 * and the user picks an item and a channel. pay() then turns that choice into a WeChat or Alipay
 * order request. isWeChat is the only channel state, and selectPayType keeps it and the two icons'
 * selected flags in step. A key_recharge_income bus event reruns initData, so the info and the
 * default choice are fetched again.
 */
package com.module.user.ui.asset.pay

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.GridLayoutManager
import app.api.ApiUrls
import app.base.text.StatusBarUtils
import app.base.text.ToastUtils
import app.helper.AccountService
import app.helper.UserManager
import app.pay.WXPayUtils
import com.alibaba.android.arouter.facade.annotation.Route
import com.common.app.data.bean.user.RechargeInfoBean
import com.common.base.app.fragment.BaseVMFragment
import com.jeremyliao.liveeventbus.LiveEventBus
import user.ui.asset.pay.PayNumberAdapter
import user.view.binding.FragmentPayBinding

/** Gold recharge: pick an amount (or a custom one) and pay by WeChat or Alipay. */
@Route(path = "/USER/PayFragment")
class PayFragment : BaseVMFragment<FragmentPayBinding, PayViewModel>() {

    private val adapter = PayNumberAdapter()

    private var isWeChat = true

    override fun getViewBinding(): FragmentPayBinding = FragmentPayBinding.inflate(layoutInflater)

    override fun getViewModel(): Class<PayViewModel> = PayViewModel::class.java

    override fun initViews() {
        super.initViews()
        StatusBarUtils.setStatusBarPadding(viewBinding.statusBar)
        viewBinding.payRecycler.layoutManager = GridLayoutManager(requireContext(), 3)
        viewBinding.payRecycler.adapter = adapter
        adapter.setOnItemClickListener { _, _, position -> adapter.setSelected(position) }
        // Starts on WeChat, so pay() uses WeChat unless the Alipay row is tapped.
        selectPayType(true)
    }

    override fun initEvents() {
        super.initEvents()
        // Inside a DialogFragment the back button dismisses that dialog; otherwise it finishes the
        // activity.
        viewBinding.backImage.setOnClickListener { (parentFragment as? DialogFragment)?.dismiss() ?: activity?.finish() }
        viewBinding.weChatPayLayout.setOnClickListener { selectPayType(true) }
        viewBinding.aliPayLayout.setOnClickListener { selectPayType(false) }
        viewBinding.rechargeProtocolText.setOnClickListener { AccountService.openUrl(ApiUrls.rechargeProtocolUrl) }
        viewBinding.nextButton.setOnClickListener { pay() }
        // Each event re-fetches the info, which also resets the choice to the first item.
        LiveEventBus.get<Any>("key_recharge_income").observe(this) { initData() }
    }

    override fun initData() {
        super.initData()
        viewModel.getRechargeInfo().observe(this) { onRechargeInfo(it) }
    }

    private fun onRechargeInfo(bean: RechargeInfoBean) {
        UserManager.setGoldNum(bean.ugoldNum)
        viewBinding.balanceText.text = bean.ugoldNum.toString()
        // Only the first item is chosen, so pay() has a default; an empty list leaves nothing
        // chosen.
        bean.list.forEachIndexed { index, item -> item.isChoice = index == 0 }
        adapter.setList(bean.list)
    }

    private fun selectPayType(weChat: Boolean) {
        isWeChat = weChat
        viewBinding.weChatPayIcon.isSelected = weChat
        viewBinding.aliPayIcon.isSelected = !weChat
    }

    private fun pay() {
        val item = adapter.data.firstOrNull { it.isChoice }
        if (item == null) {
            ToastUtils.showShort("请选择充值金额")
            return
        }
        // A custom item uses the typed input; otherwise a VIP user pays vipPrice and everyone else
        // pays price.
        val amount = when {
            item.isCustom -> adapter.getInputMoney()
            UserManager.isVip() -> item.vipPrice
            else -> item.price
        }
        // Rejects non-numbers and values of zero or less: "abc" and "0" show the toast, while
        // "6.5" passes.
        if (amount.toDoubleOrNull() == null || amount.toDouble() <= 0) {
            ToastUtils.showShort("请输入充值金额")
            return
        }
        if (isWeChat) {
            viewModel.wechatPay(item.id, amount).observe(this) { WXPayUtils.pay(it) }
        } else {
            viewModel.aliPay(item.id, amount).observe(this) { openAliPay(it) }
        }
    }

    private fun openAliPay(order: String) {
        // An order starting with http opens as a web page. Anything else is launched as a URI, and
        // if no app handles it a toast is shown.
        if (order.startsWith("http")) {
            AccountService.openUrl(order)
            return
        }
        try {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(order)))
        } catch (e: ActivityNotFoundException) {
            ToastUtils.showShort("请先安装支付宝")
        }
    }
}
