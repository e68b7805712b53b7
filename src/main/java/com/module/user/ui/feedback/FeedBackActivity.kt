/*
 * Shows two pages in a ViewPager with a tab layout: a form for new feedback and a list of earlier
 * records. Code elsewhere switches the visible page by posting an index on the
 * key_feed_back_witch_tab bus event. FeedBackFragment does this after a successful commit.
 */
package com.module.user.ui.feedback

import app.base.text.StatusBarUtils
import com.alibaba.android.arouter.facade.annotation.Route
import com.common.base.adapter.FragmentAdapter
import com.common.base.app.activity.BaseVBActivity
import com.jeremyliao.liveeventbus.LiveEventBus
import user.view.binding.ActivityFeedBackBinding

/** Feedback: a new one, and the records of the earlier ones. */
@Route(path = "/USER/FeedBackActivity")
class FeedBackActivity : BaseVBActivity<ActivityFeedBackBinding>() {

    override fun getViewBinding(): ActivityFeedBackBinding = ActivityFeedBackBinding.inflate(layoutInflater)

    override fun isStatusBarTranslate(): Boolean = true

    override fun initViews() {
        super.initViews()
        StatusBarUtils.setStatusBarPadding(binding.statusView)
        binding.vpContent.adapter = FragmentAdapter(
            supportFragmentManager,
            listOf(FeedBackFragment(), FeedBackRecordFragment()),
            listOf("意见反馈", "反馈记录"),
        )
        binding.xTabLayout.setViewPager(binding.vpContent)
    }

    override fun initEvents() {
        super.initEvents()
        binding.ivBack.setOnClickListener { finish() }
        // The posted Int is used directly as the page index, so 0 shows the form and 1 shows the
        // records.
        LiveEventBus.get("key_feed_back_witch_tab", Int::class.java).observe(this) {
            binding.vpContent.currentItem = it
        }
    }
}
