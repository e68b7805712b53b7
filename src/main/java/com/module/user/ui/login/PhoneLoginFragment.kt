/*
 * Restores the last phone and the shared agreement choice, and enables login while checkData
 * holds. It requests an SMS code for the selected area code and starts the countdown on success.
 * It then logs in with the phone, code and invite code and passes the reply to onLoginResult.
 */
package com.module.user.ui.login

import android.content.Intent
import app.base.text.SpUtils
import app.base.text.ToastUtils
import app.image.loader.ViewUtils
import com.common.app.data.bean.KeyPre
import com.common.base.app.fragment.BaseVMFragment
import user.view.binding.PhoneLoginBinding

/** Sign-in with the phone and an SMS code; a new phone gets an account on the way. */
class PhoneLoginFragment : BaseVMFragment<PhoneLoginBinding, LoginViewModel>() {

    override fun getViewBinding(): PhoneLoginBinding = PhoneLoginBinding.inflate(layoutInflater)

    override fun getViewModel(): Class<LoginViewModel> = LoginViewModel::class.java

    override fun initViews() {
        super.initViews()
        viewBinding.etPhone.setText(SpUtils.getString(KeyPre.KEY_USER_PHONE))
        viewBinding.selectedAgreement.isChecked = SpUtils.getBoolean(KeyPre.KEY_USER_AGREEMENT)
        // Sets the button from the restored phone before any edit.
        viewBinding.tvLogin.isEnabled = checkData()
    }

    override fun initEvents() {
        super.initEvents()
        viewBinding.run {
            ViewUtils.setEnabledWhen(tvLogin, etPhone) { checkData() }
            ViewUtils.setEnabledWhen(tvLogin, etCode) { checkData() }
            tvSmsCode.setOnClickListener { sendSmsCode() }
            tvLogin.setOnClickListener { login() }
            tvRegister.setOnClickListener { startActivity(Intent(requireContext(), RegisterActivity::class.java)) }
            tvUserProtocol.setOnClickListener { openUserProtocol() }
            tvPrivacyProtocol.setOnClickListener { openPrivacyProtocol() }
            selectedAgreement.setOnCheckedChangeListener { _, checked ->
                SpUtils.putBoolean(KeyPre.KEY_USER_AGREEMENT, checked)
            }
        }
    }

    /**
     * Needs a phone and a code of at least 4 characters. The invite code is not checked.
     */
    private fun checkData(): Boolean =
        ViewUtils.getTextValue(viewBinding.etPhone).isNotEmpty() && ViewUtils.getTextValue(viewBinding.etCode).length >= 4

    private fun sendSmsCode() {
        val phone = ViewUtils.getTextValue(viewBinding.etPhone)
        if (phone.isEmpty()) {
            ToastUtils.showShort("请输入手机号")
            return
        }
        // Falls back to +86 when the spinner has no selected item. Otherwise the item's toString
        // is sent as the area code.
        val areaCode = viewBinding.spinnerAreaCode.selectedItem?.toString() ?: "+86"
        viewModel.sendSmsCode(areaCode, phone).observe(this) {
            // The countdown starts only after the server accepts the request. A failure shows the
            // server message instead.
            if (it.isSuccess()) viewBinding.tvSmsCode.startCountDown() else ToastUtils.showShort(it.msg)
        }
    }

    private fun login() {
        if (!checkAgreement(viewBinding.selectedAgreement.isChecked)) return
        val phone = ViewUtils.getTextValue(viewBinding.etPhone)
        // The phone is stored before the request, so it is kept even when login fails.
        SpUtils.putString(KeyPre.KEY_USER_PHONE, phone)
        showLoadingDialog()
        // The reply goes to onLoginResult on the host activity, and it is skipped when the
        // fragment is detached.
        viewModel.phoneLogin(
            phone,
            ViewUtils.getTextValue(viewBinding.etCode),
            ViewUtils.getTextValue(viewBinding.etInviteCode),
        ).observe(this) { bean -> activity?.onLoginResult(bean) }
    }
}
