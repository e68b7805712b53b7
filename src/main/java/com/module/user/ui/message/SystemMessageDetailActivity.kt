/*
 * Shows the title, content and formatted send time of one system message. The message comes from
 * the SystemMessageInfo parcelable that SystemMessageActivity puts in the intent extras under
 * "systemMessage".
 */
package com.module.user.ui.message

import com.common.app.data.bean.user.SystemMessageInfo
import com.common.base.app.activity.BaseNavActivity
import app.utils.DateUtils
import com.module.user.databinding.UserActivitySystemMessageDetailBinding

class SystemMessageDetailActivity : BaseNavActivity<UserActivitySystemMessageDetailBinding>() {
    override fun getPageTitle(): String = "消息中心"

    private var message: SystemMessageInfo? = null

    override fun initViews() {
        super.initViews()
        val extras = intent.extras
        // With no extras, or no message under the key, the text views keep their layout defaults.
        if (extras != null) {
            message = extras.getParcelable("systemMessage")
            message?.let {
                contentBinding.messageTitleTv.text = it.title
                contentBinding.messageContentTv.text = it.content
                contentBinding.messageTimeTv.text = DateUtils.formatTimestamp(it.sendTimeStamp)
            }
        }
    }

    override fun getViewContentBinding(): UserActivitySystemMessageDetailBinding =
        UserActivitySystemMessageDetailBinding.inflate(layoutInflater)
}
