/*
 * Lets the user either set a first password or change an existing one on a single screen, with the
 * mode chosen from the stored user's password flag in initViews. The confirm button's enabled
 * state follows checkData for each input field. A click then checks format and equality, hashes
 * the values and calls viewModel2.changePassword. The LiveData result goes to onChangePwdResult,
 * which updates the local user state and closes the page on success.
 */
package com.module.user.ui.settings

import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.View
import android.widget.EditText
import android.widget.ImageView

import com.alibaba.android.arouter.facade.annotation.Route
import com.common.base.app.activity.BaseVMActivity
import com.common.base.data.CommonBean
import com.module.user.R

import com.module.user.databinding.UserActivitySetPwdBinding
import app.helper.UserManager
import app.utils.Md5Utils
import com.common.base.util.ext.enableWhen
import app.image.loader.isMatchPwdFormat
import app.image.loader.showLongToast
import com.common.base.util.ext.textOf
import app.utils.AppConstants
import app.base.text.SpUtils

/**
 * 设置密码页
 */
@Route(path = "/USER/SetResetPwdActivity")
class SetPasswordActivity :
    BaseVMActivity<UserActivitySetPwdBinding, SetPasswordViewModel>() {

    /** 是否为设置密码（false表示修改密码） */
    var isSetPwd = true
        get() = field
        set(value) {
            field = value
        }

    override fun getViewContentBinding(): UserActivitySetPwdBinding {
        return UserActivitySetPwdBinding.inflate(layoutInflater)
    }

    override fun getViewModel(): Class<SetPasswordViewModel> {
        return SetPasswordViewModel::class.java
    }

    override fun initViews() {
        super.initViews()
        // With no stored user bean, isSetPwd keeps its default true, so the page opens in set
        // mode. A pwd flag of 0 means set mode; any other value means change mode.
        UserManager.getUserBean()?.let {
            isSetPwd = it.getPwdFlag() == 0
        }

        // Set mode hides the old-password row, so checkData and the click handler ignore etOldPwd
        // there.
        viewContentBinding.clOldPwd.visibility = if (isSetPwd) View.GONE else View.VISIBLE
        setPageTitle(if (isSetPwd) "设置密码" else "修改密码")
        if (isSetPwd) {
            // The skip action exists only in set mode and closes the page without calling the view
            // model.
            rightTextView.text = "跳过"
            rightTextView.setOnClickListener {
                finish()
            }
        }
    }

    override fun initEvents() {
        super.initEvents()
        viewContentBinding.run {
            ivShowOldPwd.setOnClickListener {
                toggleEtInputType(etOldPwd, ivShowOldPwd)
            }
            ivShowPwd.setOnClickListener {
                toggleEtInputType(etPassword, ivShowPwd)
            }
            ivShowConfirmPwd.setOnClickListener {
                toggleEtInputType(etConfirmPassword, ivShowConfirmPwd)
            }

            // The same checkData rule is attached through enableWhen to all three fields, because
            // any of them can change whether the button should be enabled.
            btnConfirm.enableWhen(etOldPwd) { checkData() }
            btnConfirm.enableWhen(etPassword) { checkData() }
            btnConfirm.enableWhen(etConfirmPassword) { checkData() }

            btnConfirm.setOnClickListener {
                val oldPwd = textOf(etOldPwd)
                val newPwd = textOf(etPassword)
                val confirmNewPwd = textOf(etConfirmPassword)
                // checkData only enforces lengths, so the format and match rules are checked here
                // at click time. A failure shows a toast and sends nothing.
                if (!newPwd.isMatchPwdFormat()) {
                    showLongToast("请输入至少6位数密码，包含字母和数字")
                    return@setOnClickListener
                }
                if (newPwd != confirmNewPwd) {
                    showLongToast("密码不一致")
                    return@setOnClickListener
                }
                showLoadingDialog()
                // In set mode the old password is sent as an empty string rather than a hash.
                // Every other password is passed through Md5Utils.md5 with false before it is
                // sent.
                viewModel2.changePassword(
                    isSetPwd,
                    (if (isSetPwd) "" else Md5Utils.md5(oldPwd, false)),
                    Md5Utils.md5(newPwd, false),
                    Md5Utils.md5(confirmNewPwd, false)
                ).observe(this@SetPasswordActivity) {
                    onChangePwdResult(it)
                }
            }
        }
    }

    /**
     * Requires a length of at least 6 on the fields that are visible in the current mode. For
     * example, in change mode an old password "12345" (length 5) returns false even when both new
     * fields are valid.
     */
    private fun checkData(): Boolean {
        viewContentBinding.run {
            val oldPwd = textOf(etOldPwd)
            val newPwd = textOf(etPassword)
            val confirmNewPwd = textOf(etConfirmPassword)
            if (isSetPwd) {
                if (newPwd.length < 6) {
                    return false
                }

                if (confirmNewPwd.length < 6) {
                    return false
                }

                return true

            } else {
                if (oldPwd.length < 6) {
                    return false
                }
                if (newPwd.length < 6) {
                    return false
                }
                if (confirmNewPwd.length < 6) {
                    return false
                }

                return true
            }
        }
    }

    /** 切换输入框密码明文或隐藏 */
    private fun toggleEtInputType(editText: EditText, ivEye: ImageView) {
        // The EditText's selected state records whether the text is currently shown in plain form.
        // A field starting unselected switches to HideReturnsTransformationMethod with icon af_bb,
        // and the next tap returns it to password masking with ae_bb.
        val isSelected = editText.isSelected
        editText.isSelected = !isSelected
        ivEye.setImageResource(if (isSelected) R.mipmap.ae_bb else R.mipmap.af_bb)
        editText.transformationMethod =
            if (isSelected) PasswordTransformationMethod.getInstance() else HideReturnsTransformationMethod.getInstance()
    }

    private fun onChangePwdResult(it: CommonBean<*>) {
        if (it.isSuccess()) {
            // On success the user is marked logged in whichever mode was used.
            UserManager.setLoggedIn(true)
            if (isSetPwd) {
                // Only set mode flips the cached user's pwd flag to 1 and saves it, so reopening
                // the page shows change mode.
                AppConstants.instance.getUserBean()?.let {
                    it.setPwdFlag(1)
                    UserManager.setUserBean(it)
                }
            }
            // Clears any value saved under key_user_password after a successful change.
            SpUtils.putString("key_user_password", "")
            showLongToast("修改成功")
            finish()
        } else {
            // On failure the page stays open and shows the server message.
            showLongToast(it.msg)
        }
    }

}
