/*
 * Shows an announcement screen reached by route path. The router extras land in the two fields:
 * the title becomes the page title and the content fills the text view.
 */
package com.common.app.web

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.common.app.databinding.AppActivityAnnouncementBinding
import com.common.base.app.activity.BaseNavActivity

@Route(path = "/app/AnnouncementActivity")
class AnnouncementActivity
    : BaseNavActivity<AppActivityAnnouncementBinding>() {

    @Autowired(name = "announcement_title")
    @JvmField
    var title: String? = null

    @Autowired(name = "announcement_content")
    @JvmField
    var content: String? = null

    override fun getViewContentBinding(): AppActivityAnnouncementBinding =
        AppActivityAnnouncementBinding.inflate(layoutInflater)

    override fun getPageTitle(): String? = title

    override fun initViews() {
        super.initViews()

        // A null content leaves the text view empty, and the string is shown as plain text.
        mViewContentBinding.tvContent.text = content
    }

}
