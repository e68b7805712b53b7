/*
 * Hosts a tabbed panel for a football match, where tapping a tab in the horizontal tab list
 * chooses which content block is visible. Each content block is driven by a page object. setData
 * gives the match bean to both pages, along with the RecyclerView each page fills, while event
 * lists and word-live lists are forwarded to their own page separately. menusIndex records the tab
 * on show, and the tab adapter's selection flags are kept in step with it. The constructors build
 * the tabs before selecting the event tab, because selecting a tab updates the adapter's items.
 */
package com.module.match.ui.schedule.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.recyclerview.widget.RecyclerView
import app.base.text.GridLayoutFactory
import app.image.loader.ViewUtils
import app.match.schedule.adapter.OutsSectionAdapter
import com.common.app.data.bean.match.FootballEventBean
import com.common.app.data.bean.match.MatchDetailBean
import com.common.app.data.bean.match.MatchLiveForWords
import com.common.app.data.bean.match.SelectedBean
import com.module.match.R
import football.live.event.OutsLiveForEventPage
import football.live.event.OutsLiveForWordsPage

class FootballOutsLiveView : RelativeLayout {
    private var matchItemBean: MatchDetailBean? = null

    private val eventLivePage = OutsLiveForEventPage(context)
    private val textLivePage = OutsLiveForWordsPage(context)

    /**
     * Starts at -1 so that the constructor's first setCurrentTab call is never skipped by the
     * same-tab check.
     */
    private var menusIndex = -1

    /**
     * Whether the event page shows all events. It starts true and is flipped by the switch icon.
     */
    private var seeClick = true

    /**
     * Tab items whose list position doubles as the tab id, since initTabLayout adds them in id
     * order.
     */
    private var mTabAdapter = OutsSectionAdapter(false)

    constructor(context: Context?) : super(context) {
        LayoutInflater.from(this.context).inflate(R.layout.match_view_football_outs_live, this)
        findViewById<LinearLayout>(R.id.letOddsShadowLinear).clipToOutline = true
        findViewById<LinearLayout>(R.id.bigOddsShadowLinear).clipToOutline = true
        findViewById<RecyclerView>(R.id.recyclerView2).clipToOutline = true
        // Tabs are added here before setCurrentTab below marks one as selected.
        initTabLayout()
        initEvent()
        setCurrentTab(TAB_EVENT_LIVE)
    }

    constructor(context: Context?, attrs: AttributeSet) : super(context, attrs) {
        LayoutInflater.from(this.context).inflate(R.layout.match_view_football_outs_live, this)
        findViewById<LinearLayout>(R.id.letOddsShadowLinear).clipToOutline = true
        findViewById<LinearLayout>(R.id.bigOddsShadowLinear).clipToOutline = true
        findViewById<RecyclerView>(R.id.recyclerView2).clipToOutline = true
        initTabLayout()
        initEvent()
        setCurrentTab(TAB_EVENT_LIVE)
    }

    /**
     * 初始化tab栏
     * - 设置间距分割线
     * - 默认选中第一个
     */
    private fun initTabLayout() {
        mTabAdapter.addData(SelectedBean("关键事件", id = TAB_EVENT_LIVE, isSelected = true))
        mTabAdapter.addData(SelectedBean("文字直播", id = TAB_TEXT_LIVE))

        val tabView = findViewById<RecyclerView>(R.id.rvTabs)
        tabView.let {
            it.setHasFixedSize(true)
            it.layoutManager = GridLayoutFactory.createHorizontalLayoutManager(it.context)
            it.adapter = mTabAdapter
            // 注册间距分割线
            it.addItemDecoration(TabSpacingDecoration(it))
        }
    }

    /**
     * Hides the content container of every tab, so setCurrentTab only has to reveal the chosen
     * one.
     */
    private fun resetDefaultState() {
        findViewById<RelativeLayout>(R.id.rlSwitch)?.let { ViewUtils.gone(it) }
        findViewById<RecyclerView>(R.id.recyclerView1)?.let { ViewUtils.gone(it) }
        findViewById<FrameLayout>(R.id.recyclerView2Shadow)?.let { ViewUtils.gone(it) }
        findViewById<LinearLayout>(R.id.oddsLinear)?.let { ViewUtils.gone(it) }
    }

    private fun setCurrentTab(tab: Int) {
        if (menusIndex == tab) return
        menusIndex = tab

        // 隐藏所有内容
        resetDefaultState()

        // 更新Tab选中状态
        mTabAdapter.data.forEach { it.isSelected = (it.id == tab) }
        // Uses a full refresh because both the old and the new selected items change.
        mTabAdapter.notifyDataSetChanged()

        when (tab) {
            TAB_EVENT_LIVE -> {
                findViewById<RelativeLayout>(R.id.rlSwitch)?.let { ViewUtils.visible(it) }
                findViewById<RecyclerView>(R.id.recyclerView1)?.let { ViewUtils.visible(it) }
            }
            TAB_TEXT_LIVE -> findViewById<FrameLayout>(R.id.recyclerView2Shadow)?.let { ViewUtils.visible(it) }
            TAB_ODDS_LIVE -> findViewById<LinearLayout>(R.id.oddsLinear)?.let { ViewUtils.visible(it) }
        }
    }

    fun currentTab(): Int = menusIndex

    fun initEvent() {
        // Position 0 maps to TAB_EVENT_LIVE and position 1 to TAB_TEXT_LIVE, because initTabLayout
        // adds those two items in that order.
        mTabAdapter.setOnItemClickListener { adapter, _, position ->
            setCurrentTab(position)
        }

        findViewById<ImageView>(R.id.ivSwitch)?.setOnClickListener {
            // The icon and the event page's filter are updated together from the new flag, and
            // then the event list is rebuilt.
            seeClick = !seeClick
            if (seeClick) findViewById<ImageView>(R.id.ivSwitch)?.setBackgroundResource(R.mipmap.base_icon_switch_non)
            else findViewById<ImageView>(R.id.ivSwitch)?.setBackgroundResource(R.mipmap.base_icon_switch_selected)
            eventLivePage.setIsAllEvent(seeClick)
            eventLivePage.setListAdapterData()
        }
    }

    fun upDataStatusCode(statusCode: Int) {
        // Stored on the event page only; the word-live page does not receive it.
        eventLivePage.statusCode = statusCode
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Failures from onDestroy are printed rather than rethrown, so detaching still completes.
        try {
            eventLivePage.onDestroy()
        } catch (e: Throwable) {
            e.printStackTrace()
        }
    }

    fun setData(data: MatchDetailBean?) {
        this.matchItemBean = data
        // Each page receives the RecyclerView it renders into, and calling this again replaces the
        // match bean for both pages.
        eventLivePage.setData(matchItemBean, findViewById<RecyclerView>(R.id.recyclerView1))
        textLivePage.setData(matchItemBean, findViewById<RecyclerView>(R.id.recyclerView2))
    }

    /**
     * 设置关键事件列表的数据
     */
    fun setEventListData(data: List<FootballEventBean>?) {
        eventLivePage.setEventList(data)
    }

    /**
     * 设置文字直播列表的数据
     */
    fun setWordLiveData(data: List<MatchLiveForWords>?) {
        textLivePage.refreshListData(data)
    }

    companion object Companion {

        /**
         * Tab位置常量
         */
        const val TAB_EVENT_LIVE = 0   // 关键事件列表
        const val TAB_TEXT_LIVE = 1    // 文字直播列表
        const val TAB_ODDS_LIVE = 2    // 赔率列表
    }
}
