/*
 * Shows whether system notifications are enabled for the app and opens the system notification
 * settings when the row is tapped.
 */
package com.module.user.ui.settings

import com.common.base.app.activity.BaseNavActivity
import app.utils.NotificationUtils
import user.view.binding.NotificationSettingsBinding

class NotificationSettingsActivity :
    BaseNavActivity<user.view.binding.NotificationSettingsBinding>() {

    override fun getPageTitle(): String {
        return "推送设置"
    }

    override fun getViewContentBinding(): user.view.binding.NotificationSettingsBinding {
        return NotificationSettingsBinding.inflate(layoutInflater)
    }

    override fun initEvents() {
        super.initEvents()
        mViewContentBinding.notificationLayout.setOnClickListener {
            NotificationUtils.openNotificationSettings(this)
        }
    }

    /**
     * The status is re-read on every resume, so the label reflects any change the user made in
     * system settings before returning.
     */
    override fun onResume() {
        super.onResume()
        if (NotificationUtils.isNotificationEnabled(this)){
            mViewContentBinding.openStateText.text = "已开启"
        } else {
            mViewContentBinding.openStateText.text = "未开启"
        }
    }
}
