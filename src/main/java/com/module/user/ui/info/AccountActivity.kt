/*
 * Shows the stored user's head image, nickname, masked phone and password state, and sends each
 * row to its editing screen. The rows are redrawn from UserManager on every resume, so changes
 * made on child screens appear on return. A new head image comes back through the gallery result:
 * the path is uploaded, the profile is fetched again and saved, and then the rows are redrawn.
 */
package com.module.user.ui.info

import android.app.Activity
import android.content.Intent
import app.base.text.PhotoUtils
import app.gallery.NativeOpenGallery
import app.helper.ArouterNavigator
import app.helper.UserManager
import app.image.loader.getHidePhone
import app.image.loader.loadImage
import com.common.app.base.AppActivity
import com.common.app.core.RouterHub
import com.module.user.R
import com.module.user.ui.phone.BindPhoneActivity
import user.view.binding.ActivityAccountBinding

/** The account: head image, nickname, bound phone and password. */
class AccountActivity : AppActivity<ActivityAccountBinding, PersonInfoViewModel>() {

    /**
     * Passed to the gallery and checked in onActivityResult to tell this result apart from others.
     */
    private val requestAvatarCode = 1001

    override fun getViewContentBinding(): ActivityAccountBinding = ActivityAccountBinding.inflate(layoutInflater)

    override fun getViewModel(): Class<PersonInfoViewModel> = PersonInfoViewModel::class.java

    override fun getPageTitle(): String = "账号与安全"

    override fun initEvents() {
        super.initEvents()
        mViewContentBinding.run {
            avatarLayout.setOnClickListener { NativeOpenGallery(this@AccountActivity, requestAvatarCode).open() }
            nickNameLayout.setOnClickListener { startActivity(Intent(this@AccountActivity, PersonInfoAlterActivity::class.java)) }
            phoneLayout.setOnClickListener { startActivity(Intent(this@AccountActivity, BindPhoneActivity::class.java)) }
            pwdLayout.setOnClickListener { ArouterNavigator.navigate(RouterHub.ROUTER_USER_SET_RESET_PWD_ACTIVITY) }
        }
    }

    override fun onResume() {
        super.onResume()
        // Re-reading the user on each resume, rather than once, keeps the rows current after
        // returning from the nickname, phone or password screens.
        showUser()
    }

    private fun showUser() {
        // With no stored user nothing is drawn, and the layout keeps its defaults.
        val user = UserManager.getUserBean() ?: return
        mViewContentBinding.avatarImage.loadImage(user.headImage, R.mipmap.ic_def_avatar)
        mViewContentBinding.nickNameText.text = user.userNickname
        mViewContentBinding.phoneText.text = if (user.mobilePhone.isNullOrEmpty()) "未绑定" else getHidePhone(user.mobilePhone)
        mViewContentBinding.setPwdText.text = if (user.getPwdFlag() == 0) "未设置" else "修改"
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val uri = data?.data
        // Ignores results from other requests, cancelled picks and results that carry no URI.
        if (requestCode != requestAvatarCode || resultCode != Activity.RESULT_OK || uri == null) return
        // A URI that cannot be resolved to a file path ends the flow before any loading dialog is
        // shown.
        val path = PhotoUtils.instance.getImageAbsolutePath(this, uri) ?: return
        showLoadingDialog()
        viewModel.uploadHeadImage(path).observe(this) {
            // The profile is fetched only after the upload's LiveData emits, so the saved user
            // carries the new head image. The upload's emitted value itself is not read.
            viewModel.fetchUserInfo().observe(this) { bean ->
                bean.data?.let { user -> UserManager.saveUser(UserManager.getUserBean(), user) }
                showUser()
            }
        }
    }
}
