/*
 * Helpers shared by the password login, phone login and register screens: handling a login or
 * register reply, the agreement check before a request, opening the two protocol pages, and the
 * show/hide toggle of a password field. Each screen calls checkAgreement before it sends and
 * passes the reply to onLoginResult when it arrives, so all three screens end the same way.
 */
package com.module.user.ui.login

import android.app.Activity
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.widget.EditText
import android.widget.ImageView
import app.api.ApiUrls
import app.base.text.ToastUtils
import app.helper.AccountService
import app.helper.ArouterNavigator
import app.helper.UserManager
import com.common.app.core.RouterHub
import com.common.app.data.bean.user.UserBean
import com.common.base.data.CommonBean
import com.jeremyliao.liveeventbus.LiveEventBus
import com.module.user.R
import lib.user.FirstLoginHandler

/**
 * Keeps the user of a successful login or register and closes the login pages; an account
 * without a password is offered to set one.
 */
internal fun Activity.onLoginResult(bean: CommonBean<UserBean>) {
    val user = bean.data
    // A failed reply, or a success whose data is null, only shows the server message: nothing is
    // saved and the page stays open.
    if (!bean.isSuccess || user == null) {
        ToastUtils.showShort(bean.msg)
        return
    }
    // The first-login hook runs before saveUser. The set-password page is opened after it.
    if (user.isFirstLogin) FirstLoginHandler.onFirstLogin()
    UserManager.saveUser(bean)
    // A pwd flag of 0 starts the set/reset password page before this activity finishes.
    if (user.getPwdFlag() == 0) ArouterNavigator.navigate(RouterHub.ROUTER_USER_SET_RESET_PWD_ACTIVITY)
    // Posts true to every observer of key_close_login_activity, and then this activity finishes
    // itself.
    LiveEventBus.get("key_close_login_activity", Boolean::class.java).post(true)
    finish()
}

/**
 * Returns the checkbox state unchanged. When it is false, a toast asks the user to read and accept
 * the user agreement and privacy policy, and the caller stops.
 */
internal fun checkAgreement(checked: Boolean): Boolean {
    if (!checked) ToastUtils.showShort("请先阅读并同意《用户协议》和《隐私政策》")
    return checked
}

internal fun openUserProtocol() = AccountService.openUrl(ApiUrls.getUserProtocolUrl())

internal fun openPrivacyProtocol() = AccountService.openUrl(ApiUrls.getPrivacyProtocolUrl())

/** Shows or hides the password of [editText], with the eye of [ivEye]. */
internal fun togglePassword(editText: EditText, ivEye: ImageView) {
    // The EditText's isSelected flag records whether the password is visible. It starts false, so
    // the first tap sets it true, shows the af_bb icon and reveals the text, and the next tap
    // hides the text again.
    val isSelected = editText.isSelected
    editText.isSelected = !isSelected
    ivEye.setImageResource(if (isSelected) R.mipmap.ae_bb else R.mipmap.af_bb)
    editText.transformationMethod =
        if (isSelected) PasswordTransformationMethod.getInstance() else HideReturnsTransformationMethod.getInstance()
    // Puts the cursor back at the end of the text after the transformation method changes.
    editText.setSelection(editText.text.length)
}
