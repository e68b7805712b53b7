/*
 * Base activity that listens on the event bus for a password-change message and answers it with a
 * dialog asking the user to log in again. The observer is registered in initEvents with this
 * activity as lifecycle owner, so it only delivers while the activity's lifecycle allows. initData
 * is left empty for subclasses to fill.
 */
package com.common.app.base

import androidx.viewbinding.ViewBinding
import app.base.text.ActivityLauncher
import app.helper.AccountService
import app.helper.UserManager
import com.common.app.data.bean.DialogButBean
import com.common.app.dialog.CommonDialog
import com.common.base.R
import com.common.base.app.activity.BaseVMActivity
import com.common.base.app.viewmodel.BaseViewModel
import com.jeremyliao.liveeventbus.LiveEventBus

abstract class AppActivity<VB : ViewBinding, VM : BaseViewModel> : BaseVMActivity<VB, VM>() {

    /** 密码修改提示框 */
    private var passwordAlterDialog: CommonDialog? = null

    override fun initEvents() {
        super.initEvents()
        LiveEventBus.get<Any>("key_user_password_alter_message")
            .observe(this) { showPasswordAlterHintDialog() }
    }

    fun showPasswordAlterHintDialog() {
        // This check stops a second message from stacking another dialog while one is still
        // showing; a dismissed or never-created dialog lets a new one be built.
        if (passwordAlterDialog == null || !passwordAlterDialog!!.isDialogShowing()) {
            // The dialog is shown only when the session is not marked as logged in, user info is
            // still stored, and the activity can still host a dialog.
            if (!UserManager.isLogin()
                && UserManager.getUserInfo() != null
                && ActivityLauncher.isActivityValid(this)
            ) {

                // 登录账户清除
                UserManager.clearUserInfo()
                // The dialog has one acknowledge button. The value returned by show is kept so
                // that it can be made non-cancelable and then displayed through this activity's
                // fragment manager.
                passwordAlterDialog =
                    CommonDialog.builder()
                        .setMessage("由于您近期修改过密码，为保障您的账号安全，请重新登录。如修改密码非本人操作，请通过“忘记密码”功能找回密码。")
                        .setButtons(
                            listOf(
                                DialogButBean(
                                    "知道了",
                                    R.color.colorPrimaryDark,
                                )
                            )
                        ).show(object : CommonDialog.OnCommonDialogListener {
                            // The button position is ignored because there is only one button, so
                            // any click logs the user out.
                            override fun onClick(dialog: CommonDialog, position: Int, data: DialogButBean) {
                                AccountService.logout()
                            }
                        })
                if (passwordAlterDialog != null) {
                    passwordAlterDialog!!.setCancelable(false)
                }
                if (passwordAlterDialog != null) {
                    passwordAlterDialog!!.showDialog(
                        supportFragmentManager
                    )
                }
            }
        }
    }

    /**
     * 获取数据操作
     */
    override fun initData() {
    }
}
