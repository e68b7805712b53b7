/*
 * Lets the user pick competitions from the full schedule list and shows them in four tabbed pages
 * whose titles depend on the sport type. The sport type from the intent picks the tab titles in
 * initViews. lazyInitData then reads the list through ActivityStartHelper, marks leagues already
 * saved by MatchUtils and stores the result in mData. initViewPager slices mData with getPageList
 * into one page per tab. The tabs and fragments are both built in the order all, hot, second
 * category, third category, because TabPagerHelper pairs them by position.
 */
package com.module.match.ui.schedule.filter

import android.content.Context
import android.view.Gravity
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.angcyo.tablayout.DslTabLayout
import com.common.app.data.bean.match.SaichengBean
import app.helper.ActivityStartHelper
import com.lib.core.util.TabPagerHelper
import com.common.base.adapter.FragmentAdapter
import com.common.base.app.activity.BaseNavActivity
import app.image.loader.dpToPx
import app.base.text.AppUtils
import app.base.text.JsonUtils
import com.google.gson.reflect.TypeToken
import com.module.match.R
import com.module.match.databinding.MatchActivityFilterBinding
import match.utils.MatchUtils

class FilterActivity : BaseNavActivity<MatchActivityFilterBinding>() {
    /**
     * Defaults to 1 only when the intent has no extras; if extras exist without the key,
     * Bundle.getInt gives 0, no tabs are added and every sliced page is empty.
     */
    private var sportType = 1

    //全部赛程列表
    private val mData = ArrayList<SaichengBean>()

    override fun getPageTitle(): String {
        return "赛事筛选"
    }

    override fun getNavColor(): Int {
        return AppUtils.getColor(this, R.color.color_nav_bg_2)
    }

    override fun getViewContentBinding(): MatchActivityFilterBinding {
        return MatchActivityFilterBinding.inflate(layoutInflater)
    }

    override fun initViews() {
        super.initViews()
        val bundle = intent.extras
        if (bundle != null) {
            sportType = bundle.getInt("sportType")
        }
        //初始化tab
        when (sportType) {
            1 -> {//足球
                mViewContentBinding.tabLayout.apply {
                    addView(getTextTitleView(this@FilterActivity, "全部"))
                    addView(getTextTitleView(this@FilterActivity, "热门赛事"))
                    addView(getTextTitleView(this@FilterActivity, "一级"))
                    addView(getTextTitleView(this@FilterActivity, "五大联赛"))
                }
            }

            2 -> {//篮球
                mViewContentBinding.tabLayout.apply {
                    addView(getTextTitleView(this@FilterActivity, "全部"))
                    addView(getTextTitleView(this@FilterActivity, "热门赛事"))
                    addView(getTextTitleView(this@FilterActivity, "NBA"))
                    addView(getTextTitleView(this@FilterActivity, "CBA"))
                }
            }
        }
    }

    override fun lazyInitData() {
        super.lazyInitData()
        ActivityStartHelper.readListData(object : ActivityStartHelper.OnFileReadSuccessListener {
            override fun onSuccess(content: String) {
                val type = object : TypeToken<List<SaichengBean>>() {}.type
                // The parsed objects are changed in place below, so the same instances carry the
                // filter flag into every page.
                val list = JsonUtils.fromJson<MutableList<SaichengBean>>(content, type)
                //过滤当前存储的筛选数据
                val filterCacheList = MatchUtils.getFilterCacheList(sportType)
                // A null or empty cache leaves every filter flag as parsed; otherwise any item
                // whose leagueName is in the cache, for example a saved name matching one item,
                // gets filter set to true.
                filterCacheList?.takeIf { it.isNotEmpty() }?.let { cacheList ->
                    list.forEach {
                        if (cacheList.contains(it.leagueName)) {
                            it.filter = true
                        }
                    }
                }
                // Clearing first means a repeated read replaces the list instead of appending
                // duplicates.
                mData.clear()
                mData.addAll(list)
                initViewPager()
            }
        })
    }

    /**
     * Builds a new list from mData by sport and page code; with sportType 2 and type 1 only items
     * whose leagueName equals "NBA" are kept, and an unknown sport or code returns an empty list.
     */
    private fun getPageList(type: Int): List<SaichengBean> {//-1热门，1一级/NBA，2五大联赛/CBA
        val list = ArrayList<SaichengBean>()
        when (sportType) {
            1 -> {//足球
                when (type) {
                    -1 -> {
                        mData.forEach {
                            if (it.isHot) {
                                list.add(it)
                            }
                        }
                    }
                    1 -> {
                        mData.forEach {
                            if (it.level == 1) {
                                list.add(it)
                            }
                        }
                    }
                    2 -> {
                        mData.forEach {
                            // An item is added only when its leagueName exactly equals one of the
                            // five names below; any other name is skipped.
                            when {
                                it.leagueName == "英超" -> {
                                    list.add(it)
                                }
                                it.leagueName == "意甲" -> {
                                    list.add(it)
                                }
                                it.leagueName == "西甲" -> {
                                    list.add(it)
                                }
                                it.leagueName == "德甲" -> {
                                    list.add(it)
                                }
                                it.leagueName == "法甲" -> {
                                    list.add(it)
                                }
                            }
                        }
                    }
                }
            }
            2 -> { //篮球
                when (type) {
                    -1 -> {
                        mData.forEach {
                            if (it.isHot) {
                                list.add(it)
                            }
                        }
                    }
                    1 -> {
                        mData.forEach {
                            if (it.leagueName == "NBA") {
                                list.add(it)
                            }
                        }
                    }
                    2 -> {
                        mData.forEach {
                            if (it.leagueName == "CBA") {
                                list.add(it)
                            }
                        }
                    }
                }
            }
        }
        return list
    }

    private fun getTextTitleView(context: Context, title: String): TextView {
        val item = TextView(context)
        item.text = title
        item.gravity = Gravity.CENTER
        item.textSize = 12f

        // Each tab fills the width the tab layout gives it, with 7 dp on both sides, and shows the
        // selection drawable as its background.
        val layoutParams = DslTabLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
        )
        layoutParams.marginStart = dpToPx(7)
        layoutParams.marginEnd = dpToPx(7)
        item.layoutParams = layoutParams
        item.background = AppUtils.getDrawable(R.drawable.match_filter_selected)
        return item
    }

    private fun initViewPager() {
        val fragmentList = mutableListOf<Fragment>()
        // The third argument marks only the first page, which gets the whole mData list rather
        // than a slice.
        fragmentList.add(FilterFragment.newInstance(mData, sportType, true))

        fragmentList.add(FilterFragment.newInstance(getPageList(-1), sportType))
        fragmentList.add(FilterFragment.newInstance(getPageList(1), sportType))
        fragmentList.add(FilterFragment.newInstance(getPageList(2), sportType))

        // The four empty strings give the adapter one title per page; the visible titles come from
        // the tab views instead.
        val fragmentAdapter = FragmentAdapter(
            supportFragmentManager, fragmentList, arrayListOf("", "", "", "")
        )

        mViewContentBinding.viewPager.adapter = fragmentAdapter
        // Setting the limit to the page count keeps all four filter pages alive while swiping, so
        // their state is not rebuilt.
        mViewContentBinding.viewPager.offscreenPageLimit = fragmentList.size

        TabPagerHelper.bind(
            viewPager = mViewContentBinding.viewPager, tabLayout = mViewContentBinding.tabLayout
        )
    }

    override fun initEvents() {

    }

    override fun onDestroy() {
        super.onDestroy()
        // Lets ActivityStartHelper release whatever it holds for the list read started in
        // lazyInitData.
        ActivityStartHelper.onDestroy()
    }
}
