/*
 * Income screen showing the gift income, the plan income and their sum, with links to exchange,
 * bank card binding and exchange records. Wallet and customer service data are fetched again on
 * every resume, so the figures update after an exchange or a card binding. The first listed
 * service's account, or else its name, fills a text that the copy button puts on the clipboard.
 */
package com.module.user.ui.live.income

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import app.base.text.ToastUtils
import com.common.app.base.AppActivity
import com.common.app.data.bean.user.MoneyInfoBean
import com.common.base.widget.PlaceholderView
import com.module.user.ui.live.exchange.record.ExchangeRecordActivity
import user.view.binding.ActivityLiveIncomeBinding

/** The anchor's income from gifts and plans, with exchange, bank card and the service contact. */
class LiveIncomeActivity : AppActivity<ActivityLiveIncomeBinding, LiveIncomeViewModel>() {

    override fun getViewContentBinding(): ActivityLiveIncomeBinding = ActivityLiveIncomeBinding.inflate(layoutInflater)

    override fun getViewModel(): Class<LiveIncomeViewModel> = LiveIncomeViewModel::class.java

    override fun getPageTitle(): String = "直播收益"

    override fun getPlaceholderView(): PlaceholderView = mViewContentBinding.placeHolderView

    override fun initEvents() {
        super.initEvents()
        mViewContentBinding.run {
            tvExchange.setOnClickListener { open(ExtractActivity::class.java) }
            bindingCardTv.setOnClickListener { open(ReceiptActivity::class.java) }
            tvConversionRecord.setOnClickListener { open(ExchangeRecordActivity::class.java) }
            copyTv.setOnClickListener {
                val clipboard = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                // Copies whatever the service text currently shows, which is empty if no service
                // was loaded.
                clipboard.setPrimaryClip(ClipData.newPlainText("service", serviceNameTv.text))
                ToastUtils.showShort("已复制")
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Fetching here rather than once keeps the totals current after returning from the
        // exchange screen.
        viewModel.getWallet().observe(this) { onWallet(it) }
        viewModel.getCustomerServices().observe(this) {
            val service = it.list.firstOrNull()
            // Uses the first service's account when it has one, otherwise its name. An empty list
            // leaves the text null.
            mViewContentBinding.serviceNameTv.text = service?.account ?: service?.name
        }
    }

    private fun onWallet(bean: MoneyInfoBean) {
        // Unparsable strings count as 0.0 in the sum, but each is still shown as received.
        val gift = bean.money.toDoubleOrNull() ?: 0.0
        val plan = bean.planIncome.toDoubleOrNull() ?: 0.0
        mViewContentBinding.tvGiftIncome.text = bean.money
        mViewContentBinding.tvPlanIncome.text = bean.planIncome
        // The sum has two decimals; for example, "12.5" and "3.25" give 15.75.
        mViewContentBinding.tvTotal.text = String.format("%.2f", gift + plan)
    }

    private fun open(clazz: Class<*>) = startActivity(Intent(this, clazz))
}
