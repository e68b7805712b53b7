/*
 * Entry screen for anchors with two actions. One opens the live income screen. The other shows a
 * one-button dialog telling the user to go live from a computer at the PC web address. It needs no
 * ViewModel, so it extends BaseNavActivity directly.
 */
package com.module.user.ui.live

import android.content.Intent
import app.api.ApiUrls
import com.common.app.data.bean.DialogButBean
import com.common.app.dialog.CommonDialog
import com.common.base.app.activity.BaseNavActivity
import com.module.user.R
import com.module.user.ui.live.income.LiveIncomeActivity
import user.view.binding.AnchorManagementBinding

/** The verified anchor's entry: going live (from the PC site) and the live income. */
class AnchorManagementActivity : BaseNavActivity<AnchorManagementBinding>() {

    override fun getViewContentBinding(): AnchorManagementBinding = AnchorManagementBinding.inflate(layoutInflater)

    override fun getPageTitle(): String = "主播管理"

    override fun initEvents() {
        super.initEvents()
        mViewContentBinding.tvLiveIncome.setOnClickListener {
            startActivity(Intent(this, LiveIncomeActivity::class.java))
        }
        mViewContentBinding.tvStartLive.setOnClickListener {
            // A new dialog is built on each click. Its single button uses colorPrimaryDark, and
            // the content embeds ApiUrls.pcWebUrl as read at click time.
            CommonDialog()
                .setTitle("开播")
                .setContent("请使用电脑访问 ${ApiUrls.pcWebUrl} 登录后开播")
                .setButtons(listOf(DialogButBean("知道了", R.color.colorPrimaryDark)))
                .showDialog(supportFragmentManager)
        }
    }
}
