/*
 * Loads an image captcha at start and again when it is tapped, and enables register while all four
 * fields pass checkData. A tap checks the password format and the repeated password, then sends
 * the name, the MD5 of the password, the typed code and captchaKey. A failed reply fetches a fresh
 * captcha. Every reply goes to onLoginResult, which saves the user and closes this page on
 * success.
 */
package com.module.user.ui.login

import android.graphics.BitmapFactory
import android.graphics.drawable.BitmapDrawable
import android.util.Base64
import app.base.text.ToastUtils
import app.image.loader.ViewUtils
import app.image.loader.isMatchPwdFormat
import app.utils.Md5Utils
import com.common.base.app.activity.BaseVMActivity
import user.view.binding.ActivityRegisterBinding

/** A new account by name and password, confirmed by the image code of [LoginViewModel.randCode]. */
class RegisterActivity : BaseVMActivity<ActivityRegisterBinding, LoginViewModel>() {

    /**
     * Holds the key of the captcha on screen, and each loadCaptcha reply replaces it. register
     * sends it with the typed code, so it has to belong to the image the user read.
     */
    private var captchaKey = ""

    override fun getViewContentBinding(): ActivityRegisterBinding = ActivityRegisterBinding.inflate(layoutInflater)

    override fun getViewModel(): Class<LoginViewModel> = LoginViewModel::class.java

    override fun isShowToolBar(): Boolean = false

    override fun initEvents() {
        super.initEvents()
        mViewContentBinding.run {
            // Starts off, and checkData decides its state from then on.
            btnRegister.isEnabled = false
            ViewUtils.setEnabledWhen(btnRegister, etUsername) { checkData() }
            ViewUtils.setEnabledWhen(btnRegister, etPassword) { checkData() }
            ViewUtils.setEnabledWhen(btnRegister, etConfirmPassword) { checkData() }
            ViewUtils.setEnabledWhen(btnRegister, etCode) { checkData() }
            ivBack.setOnClickListener { finish() }
            tvToLogin.setOnClickListener { finish() }
            tvCode.setOnClickListener { loadCaptcha() }
            ivShowPwd.setOnClickListener { togglePassword(etPassword, ivShowPwd) }
            ivShowConfirmPwd.setOnClickListener { togglePassword(etConfirmPassword, ivShowConfirmPwd) }
            tvUserProtocol.setOnClickListener { openUserProtocol() }
            tvPrivacyProtocol.setOnClickListener { openPrivacyProtocol() }
            btnRegister.setOnClickListener { register() }
        }
    }

    override fun lazyInitData() {
        super.lazyInitData()
        loadCaptcha()
    }

    /**
     * The name and code must be non-empty and both passwords at least 6 characters long. Format
     * and equality are checked only on tap, in register.
     */
    private fun checkData(): Boolean = mViewContentBinding.run {
        ViewUtils.getTextValue(etUsername).isNotEmpty() &&
            ViewUtils.getTextValue(etPassword).length >= 6 &&
            ViewUtils.getTextValue(etConfirmPassword).length >= 6 &&
            ViewUtils.getTextValue(etCode).isNotEmpty()
    }

    private fun loadCaptcha() {
        viewModel.randCode().observe(this) { bean ->
            val data = bean.data ?: return@observe
            // A reply without data returns above and keeps the old key and image. A reply without
            // captchaKey stores an empty key.
            captchaKey = data["captchaKey"] ?: ""
            // captchaImg may be a data URI such as data:image/png;base64,...; substringAfter drops
            // everything up to the first comma, and a value without a comma is decoded whole.
            val bytes = Base64.decode(data["captchaImg"]?.substringAfter(",") ?: "", Base64.DEFAULT)
            // decodeByteArray returns null for bytes that are not an image, and then the view is
            // left unchanged, although captchaKey is already set by then.
            val bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.size) ?: return@observe
            // Clears the text so it does not cover the picture set as the background.
            mViewContentBinding.tvCode.text = ""
            mViewContentBinding.tvCode.background = BitmapDrawable(resources, bitmap)
        }
    }

    private fun register() {
        mViewContentBinding.run {
            val pwd = ViewUtils.getTextValue(etPassword)
            // The letter-and-digit format is checked only here. The toast asks for at least six
            // characters with letters and digits.
            if (!pwd.isMatchPwdFormat()) {
                ToastUtils.showLong("请输入至少6位数密码，包含字母和数字")
                return
            }
            if (pwd != ViewUtils.getTextValue(etConfirmPassword)) {
                ToastUtils.showLong("密码不一致")
                return
            }
            showLoadingDialog()
            viewModel.register(
                ViewUtils.getTextValue(etUsername),
                Md5Utils.md5(pwd, false),
                ViewUtils.getTextValue(etCode),
                captchaKey,
            ).observe(this@RegisterActivity) { bean ->
                if (!bean.isSuccess) loadCaptcha()
                // onLoginResult shows the message on failure. On success it saves the user and
                // finishes this activity, so a successful registration also signs the user in.
                onLoginResult(bean)
            }
        }
    }
}
