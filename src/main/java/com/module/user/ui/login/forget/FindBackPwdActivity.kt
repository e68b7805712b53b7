/*
 * Runs a two-step password recovery screen. In step one the user enters a username, and the
 * server's bind status decides the next move. Either a customer-service contact dialog opens, or
 * the bound phone is stored, the step-two form is shown and an SMS code is sent. In step two a
 * code and a new password (entered twice) are checked, MD5-hashed and submitted. The activity
 * closes on success. The isStep2 flag, applied through updateUI, controls which form is visible
 * and how back navigation behaves.
 */
package com.module.user.ui.login.forget

import android.view.View
import app.image.loader.ViewUtils
import app.image.loader.getHidePhone
import app.image.loader.isMatchPwdFormat
import app.image.loader.showLongToast
import app.utils.Md5Utils
import com.common.app.base.AppActivity
import com.module.user.databinding.UserActivityFindBackPwdBinding

class FindBackPwdActivity : AppActivity<UserActivityFindBackPwdBinding, FindBackPwdViewModel>() {
    /**
     * Change this only through enterStep2 and exitStep2, so that updateUI always runs after it.
     */
    private var isStep2 = false
    /**
     * Stays empty until step one succeeds. It is then used for the SMS request, the reset request
     * and the masked phone label.
     */
    private var mPhone = ""
    override fun getViewContentBinding(): UserActivityFindBackPwdBinding {
        return UserActivityFindBackPwdBinding.inflate(layoutInflater)
    }

    override fun getViewModel(): Class<FindBackPwdViewModel> {
        return FindBackPwdViewModel::class.java
    }

    override fun getPageTitle(): String {
        return "找回密码"
    }

    override fun isShowToolBar(): Boolean {
        return true
    }

    fun initView() {}
    override fun initEvents() {
        super.initEvents()
        val binding: UserActivityFindBackPwdBinding = mViewContentBinding
        // The Next button is enabled only while the username has at least 4 characters.
        ViewUtils.setMinLengthListener(binding.etUsername, 4) { enabled ->
            binding.btnNext.setEnabled(enabled)
        }

        binding.btnNext.setOnClickListener { v ->
            showLoadingDialog()
            val username = ViewUtils.getTextValue(binding.etUsername)
            viewModel2.checkBindStatus(username).observe(this) { bean ->
                if (bean.bindStatus == 0) {
                    // A bindStatus of 0 keeps the user on step one and opens a dialog built from
                    // the response's customerQQList.
                    val fragment2Step = CustomerServiceContactDialog(bean.customerQQList)
                    fragment2Step.showDialog(supportFragmentManager)
                } else {
                    // This must be set before enterStep2 and sendSmsCode, because both read
                    // mPhone.
                    mPhone = bean.mobilePhone
                    enterStep2()
                    binding.sendSmsCode()
                }
            }
        }

        // All three fields run the same check, so the Confirm button reflects every field, not
        // only the one being edited.
        ViewUtils.setEnabledWhen(binding.btnConfirm, binding.etCode) { checkStep2Data() }
        ViewUtils.setEnabledWhen(binding.btnConfirm, binding.etPassword) { checkStep2Data() }
        ViewUtils.setEnabledWhen(
            binding.btnConfirm,
            binding.etConfirmPassword
        ) { checkStep2Data() }
        binding.tvSmsCode.setOnClickListener { v ->
            binding.sendSmsCode()
        }
        binding.btnConfirm.setOnClickListener { v ->
            val username = ViewUtils.getTextValue(binding.etUsername)
            val pwd = ViewUtils.getTextValue(binding.etPassword)
            val confirm = ViewUtils.getTextValue(binding.etConfirmPassword)
            val code = ViewUtils.getTextValue(binding.etCode)
            // The format check runs before the match check, so a weak password is reported even
            // when both entries are equal.
            if(!pwd.isMatchPwdFormat())
            {
                showLongToast(this,"请输入至少6位数密码，包含字母和数字")
                return@setOnClickListener
            }
            if (pwd != confirm) {
                showLongToast(this, "密码不一致")
                return@setOnClickListener
            }
            showLoadingDialog()
            // Both passwords are sent as MD5 hashes, and the phone comes from step one rather than
            // user input. A failed response shows nothing here.
            viewModel2.resetPassword(
                username,
                mPhone,
                Md5Utils.md5(pwd, false),
                Md5Utils.md5(confirm, false),
                code
            ).observe(this) { bean ->
                if (bean.isSuccess) {
                    showLongToast(this, "修改成功")
                    finish()
                }
            }
        }
    }

    private fun enterStep2() {
        isStep2 = true
        updateUI()
    }

    private fun exitStep2() {
        isStep2 = false
        updateUI()
    }

    /**
     * This is an extension on the binding so tvSmsCode is reachable. The country code is fixed at
     * +86, and the countdown starts only when the request succeeds.
     */
    private fun UserActivityFindBackPwdBinding.sendSmsCode() {
        viewModel2.requestSmsCode("+86",mPhone).observe(this@FindBackPwdActivity) { bean ->
            if (bean.isSuccess) {
                tvSmsCode.startCountDown()
            } else {
                showLongToast(this@FindBackPwdActivity,bean.msg)
            }
        }
    }

    override fun onBackClick() {
        onBackPressedSupport()
    }

    // In step 2, back returns to step 1 instead of leaving the page
    override fun onBackPressedSupport() {
        if (isStep2) {
            exitStep2()
            return
        }
        super.onBackPressedSupport()
    }

    /**
     * Every step switch clears the code and password fields and resets the SMS button, so
     * re-entering step two starts clean.
     */
    private fun updateUI() {
        val binding: UserActivityFindBackPwdBinding = mViewContentBinding
        binding.tvPhone.setVisibility(if (isStep2) View.VISIBLE else View.GONE)
        binding.tvPhone.setText("验证码发送到您绑定的手机号 +86"+getHidePhone(mPhone))
        binding.clStep1.setVisibility(if (isStep2) View.GONE else View.VISIBLE)
        binding.clStep2.setVisibility(if (isStep2) View.VISIBLE else View.GONE)
        binding.etCode.setText("")
        binding.etPassword.setText("")
        binding.etConfirmPassword.setText("")
        binding.tvSmsCode.resetState()
    }

    /**
     * For example, code "1234", password "abc123" and confirm "abc12" gives false, because confirm
     * has only 5 characters.
     */
    private fun checkStep2Data(): Boolean {
        val binding: UserActivityFindBackPwdBinding = mViewContentBinding
        val code: String = ViewUtils.getTextValue(binding.etCode)
        val pwd: String = ViewUtils.getTextValue(binding.etPassword)
        val confirm: String = ViewUtils.getTextValue(binding.etConfirmPassword)
        return code.length >= 4 && pwd.length >= 6 && confirm.length >= 6
    }
}
