/*
 * Shows a user's home page: a header with avatar, name and counts, a follow button, and two tabs
 * for posts and league records. Each lazyInitData loads the profile into user and the header. A
 * follow tap sends the opposite of the stored state. On success it reloads the profile and
 * announces the change on the event bus with the user id.
 */
package com.module.cms.ui.user

import androidx.fragment.app.Fragment
import app.base.text.StatusBarUtils
import app.base.text.ToastUtils
import app.helper.AccountService
import app.helper.UserManager
import cms.databinding.UserHomeActivityBinding
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.common.base.adapter.FragmentAdapter
import com.common.base.app.activity.BaseVMActivity
import com.dalvito.bean.DynamicUserHome
import com.dalvito.fragment.dynamic.DynamicListFragment
import com.jeremyliao.liveeventbus.LiveEventBus
import com.module.cms.ui.account.record.LeagueRecordFragment
import com.module.cms.ui.account.reward.RewardDetailActivity
import com.module.cms.ui.view.CmsUserHeadView

/** A user's home page: profile, follow, their posts and league records. */
@Route(path = "/CMS/UserHomeActivity")
class UserHomeActivity : BaseVMActivity<UserHomeActivityBinding, UserHomeViewModel>() {

    /**
     * Filled by ARouter injection from the route's "user_id" extra; it is empty when absent.
     */
    @Autowired(name = "user_id")
    @JvmField
    var userId: String = ""

    /**
     * Null until the first profile load returns data; follow taps before then do nothing.
     */
    private var user: DynamicUserHome? = null

    override fun isShowToolBar(): Boolean = false

    override fun getViewModel(): Class<UserHomeViewModel> = UserHomeViewModel::class.java

    override fun getViewContentBinding(): UserHomeActivityBinding = UserHomeActivityBinding.inflate(layoutInflater)

    override fun initViews() {
        super.initViews()
        StatusBarUtils.setStatusBarPadding(mViewContentBinding.statusView)
        // The follow button is hidden only when the page's user id equals the current user's id.
        mViewContentBinding.headView.showAttentionBtn(userId != UserManager.getUserId())
        val titles = arrayListOf("动态", "联赛战绩")
        val fragments = arrayListOf<Fragment>(
            DynamicListFragment.newInstance(userid = userId),
            LeagueRecordFragment.newInstance(1, userId, null, 1)
        )
        mViewContentBinding.viewPager.adapter = FragmentAdapter(supportFragmentManager, fragments, titles)
        // With the limit equal to the number of tabs, switching tabs does not destroy either
        // fragment.
        mViewContentBinding.viewPager.offscreenPageLimit = fragments.size
        mViewContentBinding.xTabLayout.setViewPager(mViewContentBinding.viewPager)
    }

    override fun initEvents() {
        super.initEvents()
        mViewContentBinding.ivBack.setOnClickListener { finish() }
        mViewContentBinding.headView.listener = object : CmsUserHeadView.OnClickListener {
            override fun onAttentionBtnClick() {
                if (!UserManager.isLogin()) {
                    AccountService.toLogin()
                    return
                }
                val attention = user?.isAttention ?: return
                mViewModel.attention(!attention, userId).observe(this@UserHomeActivity) {
                    // On failure, only the server message is shown; the page and other listeners
                    // are left as they were.
                    if (!it.isSuccess) {
                        ToastUtils.showShort(it.msg)
                        return@observe
                    }
                    lazyInitData()
                    // Screens listening on "key_attention_user_update" receive the id of the user
                    // whose follow state changed.
                    LiveEventBus.get("key_attention_user_update", Any::class.java).post(userId)
                }
            }

            override fun onAttentionClick() {}

            override fun onFansClick() {}

            override fun onLikeClick() {}

            // Reward taps open the reward details for this page's user.
            override fun onRewardClick() {
                RewardDetailActivity.start(this@UserHomeActivity, userId)
            }
        }
    }

    override fun lazyInitData() {
        super.lazyInitData()
        mViewModel.loadUser(userId).observe(this) {
            // A response without data keeps the previous profile and header.
            val data = it.data ?: return@observe
            user = data
            mViewContentBinding.tvTitle.text = data.nickname
            mViewContentBinding.headView
                .setData(data.headImage, data.nickname, data.attentionNum, data.fansNum, null, null)
                .setAttentionBtn(data.isAttention)
        }
    }
}
