/*
 * Shows the app name and installed version, then reacts to version data that the view model
 * publishes through live data. On a successful response, update compares the server's version name
 * with the installed one and switches between the up-to-date label and the update button. In the
 * update case it opens the download dialog at once unless the hint setting is checked. The last
 * loaded bean is kept in a field so that a later tap on the update button reopens the dialog with
 * the same data.
 */
package com.module.user.ui.version

import android.view.View
import app.image.loader.setGone
import app.image.loader.setText
import app.image.loader.setVisible
import app.base.text.VersionUtils
import app.helper.AccountService
import app.config2.AppConfig
import app.api.ApiUrls
import app.user.module.update.ApkUpdateHelper
import com.common.app.base.AppActivity
import com.common.app.data.bean.user.VersionResBean
import com.common.base.data.CommonBean
import com.module.user.R
import com.module.user.databinding.UserActivityVersionBinding

/** 版本信息*/
class VersionActivity : AppActivity<UserActivityVersionBinding, VersionViewModel>() {

    override fun getViewModel() = VersionViewModel::class.java

    /**
     * Null until the first successful response, so a tap on the update button before then passes
     * null to the dialog.
     */
    private var version: VersionResBean? = null
    override fun getPageTitle() = "版本信息"

    override fun getViewContentBinding() = UserActivityVersionBinding.inflate(layoutInflater)

    override fun lazyInitData() {
        super.lazyInitData()
        // This activity is the lifecycle owner, so responses are delivered only while it is active
        // and the observer is removed when it is destroyed.
        mViewModel.versionLiveData().observe(this) {
            onVersionLoaded(it)
        }
    }

    override fun initEvents() {
        super.initEvents()
        mViewContentBinding.versionUpdateText.setOnClickListener { onDownloadClick(it) }
        mViewContentBinding.protocolLayout1.setOnClickListener { openServiceAgreement(it) }
        mViewContentBinding.protocolLayout2.setOnClickListener { openPrivacyPolicy(it) }
    }

    override fun initViews() {
        super.initViews()
        setText(this, mViewContentBinding.appNameText, getString(R.string.app_name))
        // The version name and code are joined by an underscore, so version name 2.1.0 with code
        // 35 shows as 2.1.0_35.
        setText(this, mViewContentBinding.versionNameText, VersionUtils.getVerName(this) + "_" + VersionUtils.getVerCode(this))
    }

    // 服务协议
    private fun openServiceAgreement(view: View) {
        AccountService.openUrl(ApiUrls.userProtocolUrl, showTitle = true, showBack = true)
    }

    // 隐私政策
    private fun openPrivacyPolicy(view: View) {
        AccountService.openUrl(ApiUrls.privacyProtocolUrl, showTitle = true, showBack = true)
    }

    // 版本更新信息返回
    private fun onVersionLoaded(bean: CommonBean<VersionResBean>) {
        // Failed responses and successful ones with null data are ignored, which leaves both
        // labels as the layout defines them.
        if (bean.isSuccess()) {
            bean.data?.let {
                update(it)
            }
        }
    }

    /**
     * 弹出安装包下载框
     * @param bean 版本信息
     */
    private fun showDownloadDialog(bean: VersionResBean? = null) {
        ApkUpdateHelper(this, bean)
            .show(supportFragmentManager)
    }

    // 更新升级信息
    private fun update(version: VersionResBean) {
        // Plain string equality on the version name decides the case, so any difference shows the
        // update button, even a server version older than the installed one.
        this.version = version
        // 判断当前APP版本
        if (version.updateVersionNo == VersionUtils.getVerName(this)) {
            // 已是最新版本
            mViewContentBinding.versionUpdateText.setGone()
            mViewContentBinding.versionGetText.setVisible()
        } else {
            // 当前版本号过期 更新版本
            mViewContentBinding.versionGetText.setGone()
            mViewContentBinding.versionUpdateText.setVisible()
            // 未勾选不再提示时弹出下载框
            if (!AppConfig.isHintChecked()) {
                // This opens the dialog automatically; the update button opens it again by hand
                // through onDownloadClick.
                showDownloadDialog(version)
            }
        }
    }

    // 版本号更新点击
    private fun onDownloadClick(view: View) {
        showDownloadDialog(version)
    }


}
