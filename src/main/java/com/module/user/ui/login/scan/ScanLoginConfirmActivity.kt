/*
 * Reads the scanned token from the route, reports the scan to the server when data loads, and
 * shows the current user's avatar and nickname. Confirm sends the token, and once a reply is
 * emitted it shows a success toast and closes. Choosing another account logs out and closes
 * without confirming.
 */
package com.module.user.ui.login.scan

import app.base.text.ToastUtils
import app.helper.AccountService
import app.helper.UserManager
import app.image.loader.loadImage
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.common.base.app.activity.BaseVMActivity
import com.module.user.R
import user.view.binding.ActivityScanLoginConfirmBinding

/** Confirms signing in on another device (its QR code, "token") with the account of this one. */
@Route(path = "/USER/ScanLoginConfirmActivity")
class ScanLoginConfirmActivity : BaseVMActivity<ActivityScanLoginConfirmBinding, ScanLoginViewModel>() {

    @JvmField
    @Autowired(name = "token")
    var token: String = ""

    override fun getViewContentBinding(): ActivityScanLoginConfirmBinding =
        ActivityScanLoginConfirmBinding.inflate(layoutInflater)

    override fun getViewModel(): Class<ScanLoginViewModel> = ScanLoginViewModel::class.java

    override fun isShowToolBar(): Boolean = false

    override fun initViews() {
        super.initViews()
        val user = UserManager.getUserBean()
        mViewContentBinding.ivAvatar.loadImage(user?.headImage, R.mipmap.ic_def_avatar)
        mViewContentBinding.tvUsername.text = user?.userNickname
    }

    override fun initEvents() {
        super.initEvents()
        mViewContentBinding.ivClose.setOnClickListener { finish() }
        mViewContentBinding.btnOtherAccount.setOnClickListener {
            // Logs out and closes without sending confirmLogin.
            AccountService.logout()
            finish()
        }
        mViewContentBinding.btnLogin.setOnClickListener {
            showLoadingDialog()
            // The observer ignores the emitted value: any emission shows the success toast and
            // closes the page.
            viewModel.confirmLogin(token).observe(this) {
                ToastUtils.showShort("登录成功")
                finish()
            }
        }
    }

    override fun lazyInitData() {
        super.lazyInitData()
        // The returned LiveData is discarded, so the result of the scan report is not shown here.
        viewModel.scanSuccess(token)
    }
}
