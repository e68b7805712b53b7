/*
 * Screen that binds or changes the account's phone with an SMS code. isChange is read from the
 * stored user on each access and picks both the title and the request. Sending a code needs a
 * phone; confirming needs the phone and a code of at least 4 characters. A successful bind fetches
 * the user info again and saves it before closing.
 */
package com.module.user.ui.phone

import app.base.text.ToastUtils
import app.helper.UserManager
import app.image.loader.ViewUtils
import com.common.app.base.AppActivity
import user.view.binding.BindPhoneBinding

/** Binds a phone to the account, or changes the bound one, with an SMS code. */
class BindPhoneActivity : AppActivity<BindPhoneBinding, BindPhoneViewModel>() {

    private val isChange: Boolean get() = !UserManager.getUserBean()?.mobilePhone.isNullOrEmpty()

    override fun getViewContentBinding(): BindPhoneBinding = BindPhoneBinding.inflate(layoutInflater)

    override fun getViewModel(): Class<BindPhoneViewModel> = BindPhoneViewModel::class.java

    override fun getPageTitle(): String = if (isChange) "更换手机号" else "绑定手机号"

    override fun initEvents() {
        super.initEvents()
        mViewContentBinding.run {
            // Starts disabled; checkData, passed to the hooks on both fields below, decides when
            // it turns on.
            btnConfirm.isEnabled = false
            ViewUtils.setEnabledWhen(btnConfirm, etPhone) { checkData() }
            ViewUtils.setEnabledWhen(btnConfirm, etCode) { checkData() }
            tvSmsCode.setOnClickListener {
                val phone = ViewUtils.getTextValue(etPhone)
                if (phone.isEmpty()) {
                    ToastUtils.showShort("请输入手机号")
                    return@setOnClickListener
                }
                // With nothing selected in the area spinner the code falls back to "+86".
                val areaCode = spinnerAreaCode.selectedItem?.toString() ?: "+86"
                viewModel.sendSmsCode(areaCode, phone).observe(this@BindPhoneActivity) {
                    // The countdown starts only when the server accepts; a failure shows its
                    // message and leaves the button as it was.
                    if (it.isSuccess()) tvSmsCode.startCountDown() else ToastUtils.showShort(it.msg)
                }
            }
            btnConfirm.setOnClickListener {
                val phone = ViewUtils.getTextValue(etPhone)
                showLoadingDialog()
                viewModel.bindPhone(isChange, phone, ViewUtils.getTextValue(etCode)).observe(this@BindPhoneActivity) {
                    if (it.isSuccess()) {
                        // The stored user is refreshed so the new phone is saved locally; even
                        // when no data comes back, the success toast shows and the screen closes.
                        viewModel.fetchUserInfo(UserManager.getUserId()).observe(this@BindPhoneActivity) { bean ->
                            bean.data?.let { user -> UserManager.saveUser(UserManager.getUserBean(), user) }
                            ToastUtils.showShort("绑定成功")
                            finish()
                        }
                    } else {
                        ToastUtils.showShort(it.msg)
                    }
                }
            }
        }
    }

    private fun checkData(): Boolean = mViewContentBinding.run {
        // For example, with a phone entered, a three-character code keeps the button disabled and
        // a four-character one enables it.
        ViewUtils.getTextValue(etPhone).isNotEmpty() && ViewUtils.getTextValue(etCode).length >= 4
    }
}
