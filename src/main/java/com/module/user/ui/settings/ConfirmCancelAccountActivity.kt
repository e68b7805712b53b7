/*
 * Final step of account cancellation: it shows the target phone number, runs a resend countdown,
 * and submits the typed SMS code through CancelAccountViewModel. Launch values come from the
 * intent extras built in startThisActivity. initViews sets up the countdown, and initEvents wires
 * the resend and confirm buttons. A result from the confirm request opens a dialog that leads to
 * closeAllAndFinish. The user can tap the dialog's button to get there, or a 5-second timer does
 * it, and both paths log out and close the related screens.
 */
package com.module.user.ui.settings

import android.content.Context
import android.content.Intent
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.common.app.data.bean.DialogButBean
import com.common.app.dialog.CommonDialog
import com.common.base.app.activity.BaseVMActivity
import com.jeremyliao.liveeventbus.LiveEventBus
import com.module.user.R
import com.module.user.ui.info.PersonInfoActivity
import app.helper.UserManager
import app.image.loader.ThreadUtils
import app.image.loader.ViewUtils
import app.image.loader.getHidePhone
import app.image.loader.showLongToast
import kotlin.jvm.JvmField
import user.view.binding.ConfirmCancelAccountBinding

class ConfirmCancelAccountActivity :
    BaseVMActivity<user.view.binding.ConfirmCancelAccountBinding, CancelAccountViewModel>() {

    @Autowired(name = "phone")
    @JvmField
    var phone = ""

    @Autowired(name = "maxCountDown")
    @JvmField
    var maxCountDown = 0L

    @Autowired(name = "hadSentSucceed")
    @JvmField
    var hadSentSucceed = false

    override fun initViews() {
        super.initViews()
        mViewContentBinding.apply {
            // The phone number is shown only in the form returned by getHidePhone, not as the raw
            // value.
            tipText.text = "已向${getHidePhone(phone)}发送验证码,请输入验证码"
            // The countdown length comes from the caller and is rendered with the "%d秒" format;
            // the chain works because setCountDownMax returns the same view.
            smsCodeText.setCountDownMax(maxCountDown).setCountDownTextFormat("%d秒")
            // When a code was already sent before this screen opened, the countdown starts at once
            // so the user cannot resend immediately.
            if (hadSentSucceed) smsCodeText.startCountDown()
        }
    }

    override fun getViewContentBinding(): user.view.binding.ConfirmCancelAccountBinding {
        return ConfirmCancelAccountBinding.inflate(layoutInflater)
    }

    override fun getPageTitle(): String? {
        return "申请注销账号"
    }

    override fun initEvents() {
        super.initEvents()
        mViewContentBinding.apply {
            smsCodeText.setOnClickListener { sendSmsCode() }
            confirmButton.setOnClickListener { confirmCancelAccount() }
            // The confirm button is only enabled once a code has been typed in
            ViewUtils.observeTextLength(codeEditText, 1) {
                confirmButton.isEnabled = it
            }
        }
    }

    private fun sendSmsCode() {
        // Each tap registers a new observer on the LiveData returned by sendSms; only a successful
        // send restarts the countdown.
        viewModel.sendSms(phone).observe(this) {
            if (it.isSuccess) {
                mViewContentBinding.smsCodeText.startCountDown()
            } else {
                showLongToast(this, it.msg)
            }
        }
    }

    private fun confirmCancelAccount() {
        showLoadingDialog()
        // The phone and the trimmed-free text of the code field are sent as-is; the success dialog
        // is built on each emission of the returned LiveData.
        viewModel.confirmCancelAccount(
            true, phone,
            mViewContentBinding.codeEditText.text.toString()
        ).observe(this) {
            val dialog = CommonDialog()
                .setMessage("注销账号成功,将为您退出登录\n（5s内自动返回）")
                .setButtons(
                    mutableListOf(
                        DialogButBean("确定", R.color.colorPrimaryDark)
                    )
                )
                .setOnButtonClickListener(object : CommonDialog.OnCommonDialogListener {
                    override fun onButtonClick(
                        dialog: CommonDialog,
                        position: Int,
                        data: DialogButBean
                    ) {
                        closeAllAndFinish()
                    }
                })
            dialog.show(supportFragmentManager)
            // Leave automatically after 5 seconds if the user does not confirm
            ThreadUtils.runDelayed(5000) {
                // The delayed task can fire after the user has already left, so it does nothing
                // once the activity is finishing or destroyed.
                if (!isFinishing && !isDestroyed) {
                    if (dialog.isShowing) dialog.dismiss()
                    closeAllAndFinish()
                }
            }
        }
    }

    /**
     * Logs out first, then posts the two screen classes on the "key_close_activity" channel so
     * those screens can close themselves before this one finishes.
     */
    private fun closeAllAndFinish() {
        UserManager.logout()
        LiveEventBus.get<Any>("key_close_activity")
            .post(CancelAccountActivity::class.java)
        LiveEventBus.get<Any>("key_close_activity")
            .post(PersonInfoActivity::class.java)
        finish()
    }

    override fun getViewModel(): Class<CancelAccountViewModel> {
        return CancelAccountViewModel::class.java
    }

    companion object {

        private const val PHONE = "phone"
        private const val MAX_COUNT_DOWN = "maxCountDown"
        private const val HAD_SENT_SUCCEED = "hadSentSucceed"

        fun startThisActivity(
            context: Context,
            phone: String,
            maxCountDown: Long,
            hadSentSucceed: Boolean
        ) {
            Intent(context, ConfirmCancelAccountActivity::class.java).apply {
                putExtra(PHONE, phone)
                putExtra(MAX_COUNT_DOWN, maxCountDown)
                putExtra(HAD_SENT_SUCCEED, hadSentSucceed)
                context.startActivity(this)
            }
        }

    }
}
