/*
 * Builds a tabbed pager of follow-related lists for the user given by the injected
 * attention_userId, and selects a tab from the injected attention_index. Tabs are added in a fixed
 * order, each only when it is available. The anchor tab needs the app config, the expert tab needs
 * the router to find its fragment, and the red-list tab needs the account service to supply one.
 * The fans tab is always added. Titles and fragments grow in step, so each position pairs a title
 * with its fragment.
 */
package com.module.live.ui.attention

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import app.helper.AccountService
import app.config2.AppConfig
import app.helper.ArouterNavigator
import app.helper.UserManager
import com.common.base.adapter.FragmentAdapter
import com.common.base.app.activity.BaseNavActivity
import com.module.live.databinding.LiveActivityAttentionBinding

/**
 * 直播的关注页面
 */
@Route(path = "/LIVE/LiveAttentionActivity")
class LiveAttentionActivity : BaseNavActivity<LiveActivityAttentionBinding>() {

    @Autowired(name = "attention_index")
    @JvmField
    var index: Int = 0

    // 指定他人userId
    @Autowired(name = "attention_userId")
    @JvmField
    var userId: String = ""

    /**
     * Matches the signed-in user's id for the viewer's own list.
     */
    override fun getPageTitle(): String {
        return if (userId == UserManager.getUserId()) "我的关注" else "他的关注"
    }

    override fun getViewContentBinding(): LiveActivityAttentionBinding {
        return LiveActivityAttentionBinding.inflate(layoutInflater)
    }

    override fun initViews() {
        super.initViews()

        val fragments = arrayListOf<Fragment>()
        val titles = arrayListOf<String>()
        if (AppConfig.isAnchorEnabled()) {
            titles.add("主播")
            fragments.add(LiveAttentionFragment.newInstance(userId))
        }

        // When the router returns null, the expert tab is left out. The new bundle replaces that
        // fragment's arguments.
        ArouterNavigator.getFragment("/NUGGETS/MyAttentionItemFragment")?.let {
            val bundle = Bundle().apply {
                putString("attention_userId", userId)
            }
            it.arguments = bundle
            titles.add("专家")
            fragments.add(it)
        }

        AccountService.getRedListFragment(userId)?.let {
            titles.add("红人")
            fragments.add(it)
        }

        titles.add("粉丝")
        fragments.add(MyFansListFragment.newInstance(userId))

        val fragmentAdapter = FragmentAdapter(supportFragmentManager, fragments, titles)

        viewContentBinding.viewPager.adapter = fragmentAdapter
        // Using the page count as the limit keeps every tab alive instead of rebuilding it on
        // swipe.
        viewContentBinding.viewPager.offscreenPageLimit = fragments.size
        viewContentBinding.tabLayout.setViewPager(viewContentBinding.viewPager)

        viewContentBinding.viewPager.currentItem = index.takeIf { it < titles.size } ?: titles.size
    }

    override fun initEvents() {

    }

}
