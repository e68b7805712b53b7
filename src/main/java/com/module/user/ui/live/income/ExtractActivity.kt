/*
 * Exchange screen. It loads the wallet and keeps its money string as the amount, and a tap submits
 * that whole amount as one withdrawal. A successful reply replaces this screen with the
 * review-pending screen. A failure shows the server message and stays on the form.
 */
package com.module.user.ui.live.income

import android.content.Intent
import app.api.ApiUrls
import app.base.text.ToastUtils
import app.helper.AccountService
import com.common.app.base.AppActivity
import user.view.binding.ActivityExtractBinding

/** Exchanges the whole income to the bound bank card. */
class ExtractActivity : AppActivity<ActivityExtractBinding, LiveIncomeViewModel>() {

    /**
     * Holds the last wallet money string. It stays "0" until the wallet arrives, so an early tap
     * is refused by the check in extract.
     */
    private var amount = "0"

    override fun getViewContentBinding(): ActivityExtractBinding = ActivityExtractBinding.inflate(layoutInflater)

    override fun getViewModel(): Class<LiveIncomeViewModel> = LiveIncomeViewModel::class.java

    override fun getPageTitle(): String = "兑换"

    override fun initEvents() {
        super.initEvents()
        mViewContentBinding.run {
            protocolTv.setOnClickListener { AccountService.openUrl(ApiUrls.exchangeProtocolUrl) }
            extCardTv.setOnClickListener { startActivity(Intent(this@ExtractActivity, ReceiptActivity::class.java)) }
            extractTv.setOnClickListener { extract() }
        }
    }

    override fun lazyInitData() {
        super.lazyInitData()
        viewModel.getWallet().observe(this) {
            amount = it.money
            mViewContentBinding.moneyTv.text = it.money
            mViewContentBinding.resultMoneyTv.text = it.money
        }
    }

    private fun extract() {
        // Refuses non-numeric, zero and negative amounts. For example, "0.00" and "" both become
        // 0.0 and stop here.
        if ((amount.toDoubleOrNull() ?: 0.0) <= 0.0) {
            ToastUtils.showShort("暂无可兑换收益")
            return
        }
        showLoadingDialog()
        // The full wallet amount is sent; the user cannot choose a part of it.
        viewModel.applyWithdraw(amount, "1").observe(this) {
            if (!it.isSuccess) {
                ToastUtils.showShort(it.msg)
                return@observe
            }
            startActivity(Intent(this, ExtractingActivity::class.java))
            // Finishing here means going back from the pending screen skips the exchange form.
            finish()
        }
    }
}
