/*
 * Account cancellation screen. The bind status is fetched when data loads. The next button,
 * enabled only while the terms box is checked, either sends an SMS and opens the confirm screen
 * for an account with a bound phone, or cancels at once, logs out and closes. Screens are closed
 * through "key_close_activity", which carries the class of the screen that should finish.
 */
package com.module.user.ui.settings

import app.api.ApiUrls
import app.base.text.ToastUtils
import app.helper.AccountService
import app.helper.UserManager
import com.common.app.data.bean.user.CancelAccountBindStatus
import com.common.base.app.activity.BaseVMActivity
import com.jeremyliao.liveeventbus.LiveEventBus
import com.module.user.ui.info.PersonInfoActivity
import user.view.binding.CancelAccountBinding

/**
 * The terms of cancelling the account; an account with a bound phone goes on to confirm by SMS in
 * [ConfirmCancelAccountActivity], one without is cancelled here.
 */
class CancelAccountActivity : BaseVMActivity<CancelAccountBinding, CancelAccountViewModel>() {

    /**
     * Null until getBindStatus answers; next does nothing before then.
     */
    private var bindStatus: CancelAccountBindStatus? = null

    override fun getViewContentBinding(): CancelAccountBinding = CancelAccountBinding.inflate(layoutInflater)

    override fun getViewModel(): Class<CancelAccountViewModel> = CancelAccountViewModel::class.java

    override fun getPageTitle(): String = "注销账号"

    override fun initEvents() {
        super.initEvents()
        LiveEventBus.get<Any>("key_close_activity").observe(this) {
            if (it == CancelAccountActivity::class.java) finish()
        }
        mViewContentBinding.run {
            btnNext.isEnabled = checkBox.isChecked
            checkBox.setOnCheckedChangeListener { _, checked -> btnNext.isEnabled = checked }
            tvProtocol.setOnClickListener { AccountService.openUrl(ApiUrls.cancelAccountProtocolUrl) }
            btnNext.setOnClickListener { next() }
        }
    }

    override fun lazyInitData() {
        super.lazyInitData()
        viewModel.getBindStatus().observe(this) { bindStatus = it }
    }

    private fun next() {
        val status = bindStatus ?: return
        val phone = status.mobilePhone
        // Both a true bindStatus and a non-empty phone are needed for the SMS path; otherwise the
        // account is cancelled without a code.
        if (status.bindStatus && !phone.isNullOrEmpty()) {
            viewModel.sendSms(phone).observe(this) {
                if (!it.isSuccess) ToastUtils.showShort(it.msg)
                // The confirm screen opens whether or not the SMS was sent; it gets the phone,
                // 60000 ms and the send result.
                ConfirmCancelAccountActivity.startThisActivity(this, phone, 60000L, it.isSuccess)
            }
        } else {
            showLoadingDialog()
            viewModel.confirmCancelAccount(false).observe(this) {
                ToastUtils.showShort("注销账号成功")
                UserManager.logout()
                // Asks PersonInfoActivity to close too, through the same bus key this screen
                // listens on.
                LiveEventBus.get<Any>("key_close_activity").post(PersonInfoActivity::class.java)
                finish()
            }
        }
    }
}
