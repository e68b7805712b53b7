/*
 * Fills in the stored account, the remembered password and the agreement choice from SpUtils, and
 * enables the login button only while checkData holds. A tap stores the account, sends the MD5 of
 * the password and hands the reply to onLoginResult. The agreement box is written to the same key
 * as the phone login screen, so both screens show one choice.
 */
package com.module.user.ui.login

import android.content.Intent
import app.base.text.SpUtils
import app.image.loader.ViewUtils
import app.utils.Md5Utils
import com.common.app.data.bean.KeyPre
import com.common.base.app.fragment.BaseVMFragment
import com.module.user.ui.login.forget.FindBackPwdActivity
import user.view.binding.FragmentPasswordLoginBinding

/** Sign-in with the account and its password, which can be remembered on the device. */
class PasswordLoginFragment : BaseVMFragment<FragmentPasswordLoginBinding, LoginViewModel>() {

    companion object {
        fun newInstance(): PasswordLoginFragment = PasswordLoginFragment()
    }

    override fun getViewBinding(): FragmentPasswordLoginBinding = FragmentPasswordLoginBinding.inflate(layoutInflater)

    override fun getViewModel(): Class<LoginViewModel> = LoginViewModel::class.java

    override fun initViews() {
        super.initViews()
        viewBinding.run {
            userInput.setText(SpUtils.getString(KeyPre.KEY_USER_ACCOUNT))
            val password = SpUtils.getString(KeyPre.KEY_USER_PASSWORD)
            passwordInput.setText(password)
            // The remember box is ticked only when a password was stored, because login stores an
            // empty string while remember is off.
            rememberCheckBox.isChecked = password.isNotEmpty()
            agreementCheckBox.isChecked = SpUtils.getBoolean(KeyPre.KEY_USER_AGREEMENT)
            // Sets the button from the restored text, so it matches before any edit.
            loginButton.isEnabled = checkData()
        }
    }

    override fun initEvents() {
        super.initEvents()
        viewBinding.run {
            ViewUtils.setEnabledWhen(loginButton, userInput) { checkData() }
            ViewUtils.setEnabledWhen(loginButton, passwordInput) { checkData() }
            showPasswordIcon.setOnClickListener { togglePassword(passwordInput, showPasswordIcon) }
            findPwdText.setOnClickListener { startActivity(Intent(requireContext(), FindBackPwdActivity::class.java)) }
            registerText.setOnClickListener { startActivity(Intent(requireContext(), RegisterActivity::class.java)) }
            loginAgreementText.setOnClickListener { openUserProtocol() }
            privacyProtocolText.setOnClickListener { openPrivacyProtocol() }
            agreementCheckBox.setOnCheckedChangeListener { _, checked ->
                SpUtils.putBoolean(KeyPre.KEY_USER_AGREEMENT, checked)
            }
            loginButton.setOnClickListener { login() }
        }
    }

    /**
     * The account must be non-empty and the password at least 6 characters. For example, a
     * 5-character password keeps the button off.
     */
    private fun checkData(): Boolean =
        ViewUtils.getTextValue(viewBinding.userInput).isNotEmpty() && ViewUtils.getTextValue(viewBinding.passwordInput).length >= 6

    private fun login() {
        if (!checkAgreement(viewBinding.agreementCheckBox.isChecked)) return
        val account = ViewUtils.getTextValue(viewBinding.userInput)
        val password = ViewUtils.getTextValue(viewBinding.passwordInput)
        SpUtils.putString(KeyPre.KEY_USER_ACCOUNT, account)
        // With remember off, an empty string overwrites any stored password, so the next start
        // shows an empty password field.
        SpUtils.putString(KeyPre.KEY_USER_PASSWORD, if (viewBinding.rememberCheckBox.isChecked) password else "")
        showLoadingDialog()
        // The server gets the MD5 of the password, while storage above keeps the typed text. The
        // activity?. call skips the reply when the fragment is detached.
        viewModel.login(account, Md5Utils.md5(password, false)).observe(this) { bean ->
            activity?.onLoginResult(bean)
        }
    }
}
