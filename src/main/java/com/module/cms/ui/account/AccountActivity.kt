/*
 * Shows a news author's page. lazyInitData asks AccountViewModel for the author and fills the
 * header and toolbar includes with the same name and follow state. On the first success it builds
 * two InfoFragment tabs, one for articles and one for videos. Both follow buttons share one
 * listener, which sends the follow or unfollow request through the view model. The new state is
 * posted on "key_cms_attention_success", and this screen also listens on that key, so any post for
 * this author id updates both buttons here.
 */
package com.module.cms.ui.account

import androidx.fragment.app.Fragment
import app.base.text.StatusBarUtils
import app.base.text.ToastUtils
import app.helper.UserManager
import app.image.loader.load
import cms.databinding.CmsAccountActivityBinding
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.common.app.data.bean.cms.CmsAttention
import com.common.app.widget.FollowButton
import com.common.base.adapter.FragmentAdapter
import com.common.base.app.activity.BaseVMActivity
import com.common.base.widget.PlaceholderView
import com.jeremyliao.liveeventbus.LiveEventBus
import com.module.cms.R

/** A news author's page: profile, follow, and their articles and videos. */
@Route(path = "/CMS/AccountActivity")
class AccountActivity : BaseVMActivity<CmsAccountActivityBinding, AccountViewModel>() {

    /**
     * Filled from the route extra "a_id"; if nothing is supplied it stays 0 and goes into every
     * request as "0".
     */
    @Autowired(name = "a_id")
    @JvmField
    var authorId: Long = 0

    override fun isShowToolBar(): Boolean = false

    override fun getViewModel(): Class<AccountViewModel> = AccountViewModel::class.java

    override fun getViewContentBinding(): CmsAccountActivityBinding = CmsAccountActivityBinding.inflate(layoutInflater)

    override fun getPlaceholderView(): PlaceholderView = mViewContentBinding.mPlaceholderView

    override fun initViews() {
        super.initViews()
        // The header and the toolbar include each have their own status view, so both get status
        // bar padding; the built-in toolbar is turned off above.
        StatusBarUtils.setStatusBarPadding(mViewContentBinding.includeHead.statusView)
        StatusBarUtils.setStatusBarPadding(mViewContentBinding.includeToolbar.statusView)
    }

    override fun initEvents() {
        super.initEvents()
        // Retry runs the whole load again, showing loading first.
        setOnReloadListener { lazyInitData() }
        mViewContentBinding.includeHead.backIv.setOnClickListener { finish() }
        mViewContentBinding.includeToolbar.backIv.setOnClickListener { finish() }
        LiveEventBus.get("key_cms_attention_success", CmsAttention::class.java).observe(this) {
            // Events for other authors are ignored. A matching event sets both buttons, including
            // the one this screen posts after its own request.
            if (it.uid == authorId) setFollowState(it.isAttention)
        }
    }

    override fun lazyInitData() {
        super.lazyInitData()
        showLoading()
        mViewModel.loadAuthor(authorId).observe(this) {
            val author = it.data
            // A failed response and a successful one with no author both end in the error state.
            if (!it.isSuccess || author == null) {
                showError()
                return@observe
            }
            showContent()
            mViewContentBinding.includeHead.avatarIv.load(author.headImage, placeholder = R.mipmap.ic_def_avatar)
            mViewContentBinding.includeHead.nicknameTv.text = author.nickname
            mViewContentBinding.includeToolbar.titleTv.text = author.nickname
            mViewContentBinding.includeHead.fansCountTv.text = author.fansNum.toString()
            // Shared by the head and toolbar buttons. The pre-check returns the login state, and a
            // click sends the request for this author.
            val listener = object : FollowButton.FollowButtonListener {
                override fun onFollowButtonPre(): Boolean = UserManager.isLogin()

                override fun onFollowButton(isFollow: Boolean, view: FollowButton) = follow(isFollow, view)
            }
            mViewContentBinding.includeHead.followButton.set(author.isAttention, listener)
            mViewContentBinding.includeToolbar.followButton.set(author.isAttention, listener)
            // Tabs are built only once. Later reloads refresh the header but keep the fragments
            // and the 1 or 0 follow flag they were created with.
            if (mViewContentBinding.viewPager.adapter == null) setTabs(if (author.isAttention) 1 else 0)
        }
    }

    private fun setTabs(isAttention: Int) {
        val fragments = arrayListOf<Fragment>(
            InfoFragment.newInstance(authorId, TYPE_ARTICLE, isAttention),
            InfoFragment.newInstance(authorId, TYPE_VIDEO, isAttention)
        )
        mViewContentBinding.viewPager.adapter = FragmentAdapter(supportFragmentManager, fragments, listOf("资讯", "视频"))
        // Equal to the page count, 2, so neither tab is destroyed while the other is shown.
        mViewContentBinding.viewPager.offscreenPageLimit = fragments.size
        mViewContentBinding.xTabLayout.setViewPager(mViewContentBinding.viewPager)
    }

    private fun follow(isFollow: Boolean, view: FollowButton) {
        mViewModel.follow(isFollow, authorId.toString()) { view.responseSuccess() }.observe(this) {
            if (it.isSuccess) {
                view.responseFail()
                // Posts the new state for this author, so observers on this key, this screen's own
                // included, update their buttons.
                LiveEventBus.get("key_cms_attention_success", CmsAttention::class.java).post(CmsAttention(authorId, isFollow))
            } else {
                ToastUtils.showShort(it.msg)
                view.responseSuccess()
            }
        }
    }

    private fun setFollowState(isAttention: Boolean) {
        mViewContentBinding.includeHead.followButton.set(isAttention)
        mViewContentBinding.includeToolbar.followButton.set(isAttention)
    }

    companion object {
        /**
         * Content type codes handed to InfoFragment for the first and second tab.
         */
        private const val TYPE_ARTICLE = 1
        private const val TYPE_VIDEO = 2
    }
}
