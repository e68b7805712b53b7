/*
 * Shows an official account's page: a header with avatar, name and counts, a follow button, and
 * one tab listing that account's posts. Each lazyInitData loads the profile into user and the
 * header. A follow tap sends the opposite of the stored state. On success it loads the profile
 * again, so the header and button match the server.
 */
package com.module.cms.ui.official

import app.base.text.StatusBarUtils
import app.base.text.ToastUtils
import app.helper.AccountService
import app.helper.UserManager
import cms.databinding.OfficialHomeActivityBinding
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.common.base.adapter.FragmentAdapter
import com.common.base.app.activity.BaseVMActivity
import com.dalvito.bean.DynamicUserHome
import com.dalvito.fragment.dynamic.DynamicListFragment
import com.module.cms.ui.user.UserHomeViewModel
import com.module.cms.ui.view.CmsOfficialHeadView

/** An official account's home page: profile, follow and its posts. */
@Route(path = "/CMS/OfficialHomeActivity")
class OfficialHomeActivity : BaseVMActivity<OfficialHomeActivityBinding, UserHomeViewModel>() {

    /**
     * Filled by ARouter injection from the route's "user_id" extra; it stays empty when none is
     * given.
     */
    @Autowired(name = "user_id")
    @JvmField
    var userId: String = ""

    /**
     * Null until the first profile load returns data; until then, follow taps are ignored.
     */
    private var user: DynamicUserHome? = null

    override fun isShowToolBar(): Boolean = false

    override fun getViewModel(): Class<UserHomeViewModel> = UserHomeViewModel::class.java

    override fun getViewContentBinding(): OfficialHomeActivityBinding = OfficialHomeActivityBinding.inflate(layoutInflater)

    override fun initViews() {
        super.initViews()
        StatusBarUtils.setStatusBarPadding(mViewContentBinding.statusView)
        mViewContentBinding.viewPager.adapter = FragmentAdapter(
            supportFragmentManager,
            listOf(DynamicListFragment.newInstance(userid = userId)),
            listOf("动态")
        )
        mViewContentBinding.tabLayout.setViewPager(mViewContentBinding.viewPager)
    }

    override fun initEvents() {
        super.initEvents()
        mViewContentBinding.backIcon.setOnClickListener { finish() }
        mViewContentBinding.headView.listener = object : CmsOfficialHeadView.OnClickListener {
            override fun onAttentionBtnClick() {
                // A user who is not logged in is sent to log in instead of following.
                if (!UserManager.isLogin()) {
                    AccountService.toLogin()
                    return
                }
                val attention = user?.isAttention ?: return
                // Sends the flipped state; for example, a followed account gets attention = false.
                mViewModel.attention(!attention, userId).observe(this@OfficialHomeActivity) {
                    // A failure leaves the page as it was and shows the server's message.
                    if (it.isSuccess) lazyInitData() else ToastUtils.showShort(it.msg)
                }
            }

            // Only the follow button reacts; taps on the counts do nothing on this page.
            override fun onAttentionClick() {}

            override fun onFansClick() {}

            override fun onLikeClick() {}
        }
    }

    override fun lazyInitData() {
        super.lazyInitData()
        mViewModel.loadUser(userId).observe(this) {
            // A response without data leaves the previous profile and header in place.
            val data = it.data ?: return@observe
            user = data
            mViewContentBinding.titleText.text = data.nickname
            mViewContentBinding.headView
                .setData(data.headImage, data.nickname, data.attentionNum, data.fansNum, null)
                .setAttentionBtn(data.isAttention)
        }
    }
}
