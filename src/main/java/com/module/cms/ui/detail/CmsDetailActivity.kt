/*
 * Shows one article, picked by the routed article id: it loads the article through the view model
 * and renders the content in a web view, with an author header and follow button. Loading starts
 * from initEvents via postInit. Once the article loads, the author's uid is kept and used to gate
 * following and to filter follow-state events shared on the event bus. Opening a detail screen
 * posts a launch event, and any detail screen observing that key finishes. The report action
 * fetches report types and, when there are any, opens a report dialog whose submission goes back
 * through the view model.
 */
package com.module.cms.ui.detail

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.common.app.data.bean.cms.CmsAttention
import com.common.app.data.bean.cms.CmsBean
import com.common.app.data.bean.cms.ReportType
import com.common.app.data.bean.user.TaskCode
import com.common.app.widget.FollowButton
import com.common.base.app.activity.BaseVMActivity
import com.common.base.data.CommonBean
import com.jeremyliao.liveeventbus.LiveEventBus
import app.helper.QueryTaskRewardHelper
import app.helper.ReportHelper
import app.helper.ReportListener
import app.helper.UmengAgentHelper
import app.helper.UserManager
import app.image.loader.showLongToast
import app.utils.analytics.AnalyticsEvents
import app.utils.analytics.AnalyticsTracker
import com.module.cms.R
import com.module.cms.databinding.CmsActivityDetailBinding
import android.view.View

@Route(path = "/CMS/CmsDetailActivity")
class CmsDetailActivity : BaseVMActivity<CmsActivityDetailBinding, CmsDetailViewModel>() {

    @JvmField
    @Autowired(name = "article_id")
    var mArticleId: Long = 0

    /**
     * Author uid of the loaded article. It stays 0 until onDetailLoaded runs, and while it is 0,
     * follow taps are ignored.
     */
    var uid: Long = 0

    private var mDetailData: CmsBean? = null

    override fun getViewContentBinding(): CmsActivityDetailBinding {
        return CmsActivityDetailBinding.inflate(layoutInflater)
    }

    override fun getViewModel(): Class<CmsDetailViewModel> {
        return CmsDetailViewModel::class.java
    }

    override fun lazyInitData() {
        mViewModel.loadDetail(mArticleId).observe(this) {
            onDetailLoaded(it)
        }
    }

    override fun initEvents() {
        super.initEvents()
        postInit {
            lazyInitData()
        }
        rightImageView.setOnClickListener {
            onReportClick(it)
        }
        // Any post on this key finishes this screen, including the one another detail screen sends
        // from its initViews.
        LiveEventBus.get<Any>("key_cms_details_activity_launch").observe(this) {
            onLaunchEvent(it)
        }
        // Follow changes made on other screens arrive here, and onAttentionEvent filters them by
        // author uid.
        LiveEventBus.get<CmsAttention>("key_cms_attention_success", CmsAttention::class.java).observe(this) {
            onAttentionEvent(it)
        }
    }

    override fun initViews() {
        super.initViews()
        UmengAgentHelper.onEvent("UBLDiscoverDetailVC")
        // Announces this launch so detail screens that already observe the key close themselves.
        LiveEventBus.get<Any>("key_cms_details_activity_launch").post(this)
        rightImageView.visibility = View.VISIBLE
        rightImageView.setImageResource(R.mipmap.cms_ic_more)
    }

    override fun getPageTitle(): String {
        return "文章详情"
    }

    override fun onPause() {
        super.onPause()
        // Ends the page timing that onResume starts, so the two calls must stay paired.
        AnalyticsTracker.onPageEnd(AnalyticsEvents.EVENT_DISCOVERY_DETAIL)
    }

    override fun onResume() {
        super.onResume()
        AnalyticsTracker.onPageStart(AnalyticsEvents.EVENT_DISCOVERY_DETAIL)
    }

    private fun onReportClick(view: View) {
        // The dialog is shown before the report types are requested, and the result decides
        // whether a report dialog follows.
        showLoadingDialog()
        mViewModel.loadReportTypes().observe(this) {
            showReportDialog(it)
        }
    }

    private fun showReportDialog(list: List<ReportType>?) {
        // Null or empty report types open no dialog.
        if (list.isNullOrEmpty()) {
            return
        }
        ReportHelper.showReportDialog(this, list,
            mArticleId, 3,
            object : ReportListener {
                override fun onReport(id: Long, type: Long, content: Int) {
                    // The activity is named as the lifecycle owner because inside the listener,
                    // this refers to the listener object.
                    mViewModel.reportContent(id, type, content).observe(this@CmsDetailActivity) {
                        onReportResult(it)
                    }
                }

                private fun onReportResult(it: CommonBean<*>) {
                    if (it.isSuccess()) {
                        showLongToast("举报成功，已通知管理员，感谢您为社区做出贡献")
                    } else {
                        showLongToast(it.msg)
                    }
                }
            })
    }

    private fun onLaunchEvent(it: Any?) {
        finish()
    }

    private fun onAttentionEvent(info: CmsAttention) {
        // Only events for this article's author update the header, and events for other users
        // leave it unchanged.
        if (uid == info.uid) {
            mBinding.headTitleView.followButton?.set(info.isAttention)
        }
    }

    private fun onDetailLoaded(data: CmsBean?) {
        // Requires a non-null result. The uid stored here is what follow and onAttentionEvent
        // compare against.
        uid = data!!.uid
        mDetailData = data
        mBinding.headTitleView.setData(data, object : FollowButton.FollowButtonListener {
            override fun onFollowButtonPre(): Boolean {
                return UserManager.isLogin()
            }

            override fun onFollowButton(isLoved: Boolean, button: FollowButton) {
                follow(isLoved, button)
            }
        })
        mBinding.webContent.setup(this, false, null)
        mBinding.webContent.loadContent(data.content, false)

        // Queries the daily-read task reward each time an article is shown.
        QueryTaskRewardHelper.queryTaskReward(TaskCode.DAILY_READ)
    }

    private fun follow(isFollow: Boolean, view: FollowButton) {
        // Before the article loads, uid is 0 and the tap does nothing.
        if (uid == 0L) {
            return
        }

        // isFollow is the button's state after the tap (FollowButton flips it before calling), so
        // false means the tap unfollows.
        if (!isFollow) { //取消关注
            mViewModel.unfollow(
                uid.toString()
            ) {
                view.responseSuccess()
            }.observe(this) {
                onUnfollowResult(view, isFollow, it)
            }
        } else { //关注
            mViewModel.follow(uid.toString())
            { view.responseSuccess() }.observe(this) {
                onFollowResult(view, isFollow, it)
            }
        }
    }

    private fun onFollowResult(
        view: FollowButton,
        cancel: Boolean,
        commonBean: CommonBean<*>
    ) {
        if (commonBean.isSuccess()) {
            view.responseFail()
            // The event carries the follow state after the tap, which is true after a follow.
            LiveEventBus.get<CmsAttention>("key_cms_attention_success").post(CmsAttention(uid, cancel))
        } else {
            // On failure, the server message is shown and the button gets responseSuccess, the
            // opposite of the call made in the success branch.
            showLongToast(commonBean.msg)
            view.responseSuccess()
        }
    }

    private fun onUnfollowResult(view: FollowButton, cancel: Boolean, commonBean: CommonBean<*>) {
        if (commonBean.isSuccess()) {
            view.responseFail()
            // On this path cancel is false, so the event tells other screens that this author is
            // now unfollowed.
            LiveEventBus.get<CmsAttention>("key_cms_attention_success").post(CmsAttention(uid, cancel))
        } else {
            showLongToast(commonBean.msg)
            view.responseSuccess()
        }
    }
}
