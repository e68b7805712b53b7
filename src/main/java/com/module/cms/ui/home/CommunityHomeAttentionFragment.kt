/*
 * Picks what the community home attention tab shows: a login prompt when no user id is stored, the
 * user's attention list, or tabs of AttentionFragment recommendations when that list is empty and
 * recommendations are on. lazyInitData hides all three containers and then reveals at most one of
 * them. It runs again on reload, on login success, on attention updates (including those posted by
 * AttentionFragment) and on dynamic attention operations. After the user follows everyone from a
 * recommendation tab, the rerun finds a non-empty list and switches to the attention list.
 */
package com.module.cms.ui.home

import android.text.TextUtils
import android.view.View
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.annotation.Route
import com.common.base.app.fragment.BaseVMFragment
import com.common.base.widget.PlaceholderView
import com.dalvito.bean.DynamicChangeBean
import com.dalvito.view.createTabTextView
import com.jeremyliao.liveeventbus.LiveEventBus
import app.helper.AccountService
import app.config2.AppConfig
import app.helper.UserManager
import app.base.core.utils.ViewPagerTabHelper
import com.common.base.adapter.FragmentAdapter
import com.module.cms.databinding.CmsFragmentCommunityHomeAttentionBinding
import com.module.cms.R

@Route(path = "/CMS/CommunityHomeAttentionFragment")
class CommunityHomeAttentionFragment :
    BaseVMFragment<CmsFragmentCommunityHomeAttentionBinding, CommunityHomeAttentionViewModel>() {

    override fun initEvents() {
        super.initEvents()
        setOnReloadListener { lazyInitData() }
        // Every event reruns the whole of lazyInitData, not a partial refresh.
        LiveEventBus.get<Any>("key_user_login_success").observe(this) { lazyInitData() }
        LiveEventBus.get<Any>("key_attention_user_update").observe(this) { lazyInitData() }

        LiveEventBus.get("key_dynamic_attention_operation", DynamicChangeBean::class.java)
            .observe(this) { lazyInitData() }


        mViewBinding.btnLogin.setOnClickListener { AccountService.toLogin() }
    }

    override fun lazyInitData() {
        super.lazyInitData()
        // Hiding everything first keeps an earlier state from staying on screen when the method
        // reruns.
        mViewBinding.vgNotLogin.visibility = View.GONE
        mViewBinding.vgEmpty.visibility = View.GONE
        mViewBinding.vgContainer.visibility = View.GONE
        val userId = UserManager.getUserId()
        // A null or empty id returns before showLoading, so no request is made.
        if (TextUtils.isEmpty(userId)) {
            mViewBinding.vgNotLogin.visibility = View.VISIBLE
            return
        }
        showLoading()
        mViewModel.getAttentionList(userId).observe(this) {
            // On failure all three containers stay hidden.
            if (!it.isSuccess) return@observe
            val data = it.data
            // Example: an empty list after the user chose not to see recommendations still takes
            // this branch and shows the attention list.
            if (!data.isNullOrEmpty() || !AppConfig.isShowAttentionRecommend()) {
                //有关注用户或不显示推荐时，显示关注列表
                val layoutContainer = mViewBinding.vgContainer
                layoutContainer.visibility = View.VISIBLE
                // The replace runs in a later message-loop pass, after the visibility change, and
                // it swaps out any child left by an earlier run instead of adding a second one.
                layoutContainer.post {
                    val fragment = AccountService.getAttentionListFragment(userId) ?: return@post
                    childFragmentManager.beginTransaction().replace(R.id.vgContainer, fragment)
                        .commit()
                }
            } else {
                //没有关注专题用户
                val activity = getActivity() ?: return@observe
                val listTitle: MutableList<String> = ArrayList()
                val listFragment: MutableList<Fragment> = ArrayList()
                // Removes the tabs from an earlier run so that titles are not added twice.
                mViewBinding.tabLayout.removeAllViews()
                listTitle.add("\u7ade\u8db3")
                // Each type goes unchanged to that page's getUserList, and titles and pages pair
                // by index.
                listFragment.add(AttentionFragment.newInstance(1))
                listTitle.add("\u4e9a\u6307")
                listFragment.add(AttentionFragment.newInstance(3))
                listTitle.add("\u7bee\u7403")
                listFragment.add(AttentionFragment.newInstance(4))

                for (str in listTitle) {
                    mViewBinding.tabLayout.addView(createTabTextView(activity, str))
                }
                val adapter =
                    FragmentAdapter(childFragmentManager, listFragment, listTitle)
                mViewBinding.mViewPager.adapter = adapter
                // A limit equal to the page count (three) keeps every page alive instead of
                // destroying the off-screen ones.
                mViewBinding.mViewPager.offscreenPageLimit = listFragment.size
                // Called after the adapter is set and the tabs are added, so that pager and tabs
                // match one to one.
                ViewPagerTabHelper.bind(mViewBinding.mViewPager, mViewBinding.tabLayout)
                mViewBinding.vgEmpty.visibility = View.VISIBLE
            }
        }
    }

    override fun getPlaceholderView(): PlaceholderView {
        return mViewBinding.mPlaceholderView
    }

    override fun getViewBinding(): CmsFragmentCommunityHomeAttentionBinding {
        return CmsFragmentCommunityHomeAttentionBinding.inflate(layoutInflater)
    }

    override fun getViewModel(): Class<CommunityHomeAttentionViewModel> {
        return CommunityHomeAttentionViewModel::class.java
    }

}
