/*
 * Shows the expert list as three tabbed pages, each an ExpertFragment built with index 0, 1 or 2.
 * A ViewPager holds the pages, its adapter pairs each fragment with the title at the same index,
 * and the tab layout is bound to the pager only after the adapter is set.
 */
package com.module.user.ui.expert.list

import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.annotation.Route
import com.common.base.adapter.FragmentAdapter
import com.common.base.app.activity.BaseNavActivity
import user.view.binding.ExpertBinding

@Route(path = "/USER/ExpertActivity")
class ExpertActivity : BaseNavActivity<ExpertBinding>() {

    private var position = 0

    override fun getPageTitle() = "全部专家"

    override fun getViewContentBinding(): ExpertBinding = ExpertBinding.inflate(layoutInflater)

    override fun initViews() {
        super.initViews()
        // Titles and fragments are matched by index, so both lists must keep the same order and
        // length.
        val titles = arrayListOf("全部", "足球", "篮球")
        val fragments: MutableList<Fragment> = ArrayList()
        fragments.add(ExpertFragment.newInstance(0))
        fragments.add(ExpertFragment.newInstance(1))
        fragments.add(ExpertFragment.newInstance(2))
        val fragmentAdapter = FragmentAdapter(supportFragmentManager, fragments, titles)
        mViewContentBinding.viewPager.adapter = fragmentAdapter
        // With a limit equal to the page count of 3, every tab stays alive once created.
        mViewContentBinding.viewPager.offscreenPageLimit = fragments.size
        mViewContentBinding.tabLayout.setViewPager(mViewContentBinding.viewPager)
    }
}
