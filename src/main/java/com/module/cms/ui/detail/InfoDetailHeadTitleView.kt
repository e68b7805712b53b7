/*
 * Displays the header of a content detail page: a title, the author's avatar, name and publish
 * time, and a follow button. init inflates the layout into this FrameLayout and caches each child
 * view. setData then fills those views from a CmsBean and wires up the profile clicks and the
 * follow listener. setTitle and getTitleViewHeight let the host page change the title afterwards
 * and read the header's size.
 */
package com.module.cms.ui.detail

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import app.helper.AccountService
import app.helper.UserManager
import app.image.loader.ViewUtils
import app.image.loader.load
import com.common.base.util.TextViewUtils
import com.common.app.data.bean.cms.CmsBean
import com.common.app.widget.FollowButton
import com.module.cms.R

/**
 * 资讯详情头部显示View
 */

class InfoDetailHeadTitleView : FrameLayout {

    private var titleLayout: LinearLayout? = null
    private var communityHeaderLayout: LinearLayout? = null
    private var headImage: ImageView? = null
    private var nameText: TextView? = null
    private var timeText: TextView? = null
    /**
     * Readable from outside but only assigned here in init, so callers can reach the follow button
     * without replacing it.
     */
    var followButton: FollowButton? = null
        private set
    private var detailTitleText: TextView? = null

    constructor(context: Context) : super(context) {
        init(context, null)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {
        init(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init(context, attrs)
    }

    private fun init(context: Context, attrs: AttributeSet?) {
        // Passing this as the root attaches the inflated layout to this view, so the lookups below
        // search its children.
        val view = LayoutInflater.from(context).inflate(R.layout.cms_view_info_detail_title, this)
        titleLayout =view.findViewById(R.id.llTitle)
        communityHeaderLayout= view.findViewById(R.id.layoutCommunityHeader)
        headImage= view.findViewById(R.id.ivHead)
        nameText =view.findViewById(R.id.tvName)
        timeText=view.findViewById(R.id.tvTime)
        followButton =view.findViewById(R.id.viewFollowButton)
        detailTitleText = view.findViewById(R.id.tvDetailTitle)

    }

    /**
     * Both click handlers open the profile of bean.uid; the clicked view is not used.
     */
    private fun openHeadProfile(bean: CmsBean, view: View) {
        AccountService.openProfile(bean.uid)
    }

    private fun openNameProfile(bean: CmsBean, view: View) {
        AccountService.openProfile(bean.uid)
    }


    fun responseFollowButton(isSuccess: Boolean) {
        if (isSuccess) {
            followButton?.responseFail()
        } else {
            followButton?.responseSuccess()
        }
    }

    /**
     * A null bean leaves every view and click listener as it was.
     */
    fun setData(
        bean: CmsBean?,
        followButtonListener: FollowButton.FollowButtonListener
    ) {
        if (bean != null) {
            headImage?.setOnClickListener {  openHeadProfile(bean, it) }
            nameText?.setOnClickListener { openNameProfile(bean, it) }
        }

        if (bean != null) {
            TextViewUtils.setText(detailTitleText, bean.title)
            headImage?.let { load(it, bean.headIcon, R.mipmap.ic_def_avatar) }
            nameText?.setText(bean.nickName)
            // The publish time is shown with a fixed suffix appended to bean.pubTime.
            timeText?.text=(bean.pubTime + "发布")

            // No follow button on the logged-in user's own content
            if (UserManager.isLogin() && bean.uid.toString() == UserManager.userId) {
                followButton?.let { ViewUtils.hide(it)  }
            } else {
                followButton?.let { ViewUtils.show(it)}
                // The listener gets the bean's current attention state so the button can start in
                // the matching followed or unfollowed state.
                followButton?.setFollowListener(
                    bean.isAttention,
                    followButtonListener
                )
            }
        }
    }


    /**
     * Returns 0 before the header has been laid out, or if the title layout was not found.
     */
    fun getTitleViewHeight(): Int {
        return titleLayout?.height ?: 0
    }

    fun setTitle(title: String?) {
        // A null or empty title collapses the text view (GONE), so it takes no space.
        detailTitleText?.
        visibility = if (title.isNullOrEmpty()) View.GONE
                    else View.VISIBLE

        // A null title is written as an empty string rather than passed through.
        TextViewUtils.setText( detailTitleText,  title ?: "")


    }

}
