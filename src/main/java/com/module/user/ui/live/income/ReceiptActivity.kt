/*
 * Bank card binding form. An SMS code is sent to the bound phone from UserManager, then the card,
 * bank, branch, identity fields and code are submitted together. A successful bind closes the
 * screen; a failure shows the server message.
 */
package com.module.user.ui.live.income

import app.base.text.ToastUtils
import app.helper.UserManager
import app.image.loader.ViewUtils
import app.image.loader.getHidePhone
import com.common.app.base.AppActivity
import user.view.binding.ReceiptBinding

/** Binds the bank card the income is exchanged to, confirmed by an SMS code to the bound phone. */
class ReceiptActivity : AppActivity<ReceiptBinding, LiveIncomeViewModel>() {

    /**
     * Read on each use through the getter, so a phone bound meanwhile is picked up. It is empty
     * when no user or phone is stored, which the SMS button checks.
     */
    private val phone: String get() = UserManager.getUserBean()?.mobilePhone.orEmpty()

    override fun getViewContentBinding(): ReceiptBinding = ReceiptBinding.inflate(layoutInflater)

    override fun getViewModel(): Class<LiveIncomeViewModel> = LiveIncomeViewModel::class.java

    override fun getPageTitle(): String = "收款信息"

    override fun initViews() {
        super.initViews()
        mViewContentBinding.idPhoneText.text = getHidePhone(phone)
    }

    override fun initEvents() {
        super.initEvents()
        mViewContentBinding.run {
            smsCodeView.setOnClickListener {
                if (phone.isEmpty()) {
                    ToastUtils.showShort("请先绑定手机号")
                    return@setOnClickListener
                }
                viewModel.sendSmsCode(phone).observe(this@ReceiptActivity) {
                    // The countdown starts only after the server accepts the send, so a failed
                    // send leaves the button usable.
                    if (it.isSuccess) smsCodeView.startCountDown() else ToastUtils.showShort(it.msg)
                }
            }
            submitText.setOnClickListener { submit() }
        }
    }

    private fun submit() {
        mViewContentBinding.run {
            val cardNo = ViewUtils.getTextValue(bankCardInput)
            val code = ViewUtils.getTextValue(codeInput)
            // Only the card number and code are required here; the bank, branch and identity
            // fields may be sent empty.
            if (cardNo.isEmpty() || code.isEmpty()) {
                ToastUtils.showShort("请填写完整信息")
                return
            }
            showLoadingDialog()
            // By position, input1 goes as the bank, input2 as the branch info and input3 as the
            // branch name. The identity values are read straight from their text views.
            viewModel.bindCard(
                cardNo,
                ViewUtils.getTextValue(input1),
                ViewUtils.getTextValue(input2),
                ViewUtils.getTextValue(input3),
                idCardText.text.toString(),
                idNameText.text.toString(),
                phone,
                code,
            ).observe(this@ReceiptActivity) {
                if (it.isSuccess) {
                    ToastUtils.showShort("绑定成功")
                    finish()
                } else {
                    ToastUtils.showShort(it.msg)
                }
            }
        }
    }
}
