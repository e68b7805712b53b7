/*
 * Shows league records in two tabs, football and basketball. Each tab is a LeagueRecordFragment
 * built with sport type 1 or 2 and the same user id, expert id and record type taken from the
 * route extras. Tab text views and pager pages are built from parallel lists in the same order,
 * and TabLayoutBinder links the pager to the tab layout.
 */
package com.module.cms.ui.account.record

import android.content.Context
import android.content.Intent
import androidx.fragment.app.Fragment
import app.base.text.AppUtils
import com.common.base.adapter.FragmentAdapter
import com.common.app.utils.TabLayoutBinder
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.common.base.app.activity.BaseNavActivity
import com.dalvito.view.createTabTextView
import com.module.cms.R
import com.module.cms.databinding.CmsActivityLeagueRecordBinding

@Route(path = "/CMS/LeagueRecordActivity")
class LeagueRecordActivity : BaseNavActivity<CmsActivityLeagueRecordBinding>() {

    companion object {
        /**
         * Starts without extras, so userId and expertId stay null and recordType keeps its default
         * of 1.
         */
        fun start(context: Context){
            context.startActivity(Intent(context, LeagueRecordActivity::class.java))
        }

    }

    @Autowired(name = "user_id")
    @JvmField
    var userId : String? = null

    @Autowired(name = "expert_id")
    @JvmField
    var expertId : String? = null

    @Autowired(name = "recordType")
    @JvmField
    var recordType : Int? = 1


    override fun getNavColor(): Int {
        return AppUtils.getColor(R.color.color_nav_bg_2)
    }

    override fun getPageTitle(): String {
        return "联赛战绩"
    }

    override fun getViewContentBinding(): CmsActivityLeagueRecordBinding {
        return  CmsActivityLeagueRecordBinding.inflate(layoutInflater)
    }
    override fun initViews() {
        super.initViews()

        val titleList = ArrayList<String>()
        titleList.add("足球")
        val fragmentList = ArrayList<Fragment>()
        fragmentList.add(LeagueRecordFragment.newInstance(1,userId, expertId, recordType))

        titleList.add("篮球")
        fragmentList.add(LeagueRecordFragment.newInstance(2,userId, expertId, recordType))



        // Tabs are added in the same order as fragmentList so that each tab index matches its page
        // index.
        for (title  in titleList){
            mViewContentBinding.tabLayout.addView(createTabTextView(this, title))
        }

        val myPagerAdapter = FragmentAdapter(supportFragmentManager,fragmentList,titleList)
        mViewContentBinding.mViewPager.adapter = myPagerAdapter
        // A limit equal to the page count, here 2, keeps both tab fragments alive when switching
        // tabs.
        mViewContentBinding.mViewPager.offscreenPageLimit =  fragmentList.size

        TabLayoutBinder.attach(mViewContentBinding.mViewPager, mViewContentBinding.tabLayout)
    }

}
