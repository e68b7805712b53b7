/*
 * Shows a basketball match's in-game trend page: a team header, a per-period score table, a
 * score-difference chart, team statistics and a text play-by-play split into one list per section.
 * initViews reads the arguments and prepares two section tab bars, one inline and one floating.
 * initEvents registers the scroll and bus observers, then posts lazyInitData, which loads the
 * trend data and the text feed by matchId, and loads the header from the passed detail or from one
 * fetched by id. For live statuses, loadMatchInfo registers two keys on the shared TimerUtils;
 * each tick then reaches onTimeEvent, which reloads both feeds every fifth step and flickers the
 * chart. Section tabs are built from sectionSet and kept in adapterList, so both bars share one
 * selection, and currentMenuSelectedIndex decides which of the seven text lists is visible.
 */
package com.module.match.ui.schedule.basketball.outs

import app.image.loader.post
import android.graphics.Rect
import android.os.Bundle
import android.view.View
import android.view.ViewTreeObserver
import androidx.core.view.isVisible
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.common.app.data.bean.match.BasketBallDiffItem
import com.common.app.data.bean.match.BasketBallEventItem
import com.common.app.data.bean.match.MatchBasketballScoreDatas
import com.common.app.data.bean.match.MatchDetailBean
import com.common.app.data.bean.match.MatchLiveForWords
import com.common.app.data.bean.match.SelectedBean
import app.utils.TimerUtils
import com.common.base.app.fragment.BaseVMFragment
import app.image.loader.ThreadUtils
import app.image.loader.ViewUtils
import app.base.image.loader.hideView
import app.image.loader.load
import com.common.base.ext.view.showView
import app.base.text.GridLayoutFactory
import app.base.text.Logger2
import app.base.text.StringUtils
import com.common.base.utils.WrapContentLinearLayoutManager
import com.common.base.widget.PlaceholderView
import com.jeremyliao.liveeventbus.LiveEventBus
import com.module.match.R
import com.module.match.databinding.MatchFragmentBasketOutsBinding
import app.match.schedule.adapter.OutsSectionAdapter
import com.module.match.ui.schedule.basketball.outs2.BasketballWordsLiveAdapter
import com.module.match.ui.schedule.widgets.BasketEventView
import com.module.match.ui.schedule.widgets.BasketballOutsScoreView
import java.util.LinkedList

@Route(path = "/MATCH/BasketballOutsFragment")
class BasketballOutsFragment : BaseVMFragment<MatchFragmentBasketOutsBinding, BasketballOutsViewModel>() {

    companion object {
        /**
         * Used as the log tag in loadMatchInfo.
         */
        var TAG = BasketballOutsFragment::class.java.simpleName

        /**
         * Only the detail is stored, under "matchDetail". With no "matchId" argument, initViews
         * falls back to the detail's own matchId.
         */
        fun newInstance(detailBean: MatchDetailBean): BasketballOutsFragment {
            val args = Bundle()
            args.putParcelable("matchDetail", detailBean)
            val fragment = BasketballOutsFragment()
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * 赛事ID
     */
    @JvmField
    @Autowired(name = "matchId")
    var matchId: Long = 0L

    /**
     * Null until it comes from the arguments or from observeMatchDetail, and lazyInitData picks
     * its path on that. Status bus events only update its fields when it is non-null.
     */
    private var matchDetail: MatchDetailBean? = null

    /**
     * Top布局高度
     */
    private var topLayoutHeight = 0

    /**
     * 当前选中的下标
     */
    private var currentMenuSelectedIndex = 0

    /**
     * 文字直播刷新计数
     */
    private var refreshCount = 0

    /**
     * Replaced wholesale on each non-empty live-words emission and read only by
     * distributeWordsToSections.
     */
    private val liveWordsList = LinkedList<MatchLiveForWords>()

    /**
     * Keeps the last LiveData subscribed, so loadOutsData can remove that observer before
     * subscribing again. Otherwise each timer reload would add one more observer on the same
     * owner.
     */
    private var outsLiveData: LiveData<*>? = null

    /**
     * Same role as outsLiveData, for the text feed in loadLiveWordData.
     */
    private var liveWordsLiveData: LiveData<*>? = null

    /**
     * Section numbers seen so far. It is never cleared, so sections accumulate across refreshes.
     * initSectionTabs sorts it for the tabs, but takes the default selection from its plain
     * HashSet iteration order.
     */
    private val sectionSet = HashSet<Int>()

    /**
     * 所有的分节适配器 都保留起来适配更新数据
     */
    private val adapterList = ArrayList<OutsSectionAdapter>()

    /**
     * 获取ViewBinding
     */
    override fun getViewBinding(): MatchFragmentBasketOutsBinding {
        // Inflated without a parent.
        return MatchFragmentBasketOutsBinding.inflate(layoutInflater)
    }

    override fun getViewModel(): Class<BasketballOutsViewModel> {
        // Tells the base class which view model type to use.
        return BasketballOutsViewModel::class.java
    }

    /**
     * 初始化View控件
     */
    override fun initViews() {
        // A nonzero "matchId" argument wins. Otherwise the detail's id is used, and 0 remains if
        // neither exists.
        arguments?.let {
            matchDetail = it.getParcelable("matchDetail")
            matchId = it.getLong("matchId", 0L)
            if (matchId == 0L) {
                matchId = matchDetail?.matchId ?: 0
            }
        }
        // Clips the text-live block's children to its outline. initSectionTabs sets it again on
        // each rebuild.
        mViewBinding.includeWordLive.rootLinearLayout.clipToOutline = true
        // Both tab bars get the same horizontal layout and edge decoration. Their adapters are
        // attached later by initSectionTabs.
        initSectionRv(mViewBinding.rvFloatSections)
        initSectionRv(mViewBinding.includeWordLive.rvSections)
        // The loading state stays until the first trend emission calls showContent in
        // loadOutsData.
        showLoading()
        // topLayoutHeight stays 0 until the first pre-draw, and the scroll listener keeps the
        // floating menu hidden while it is 0.
        loadLayoutHeight()
    }

    /**
     * 初始化点击事件
     */
    override fun initEvents() {
        super.initEvents()
        // Extra 4dp past the top block before the floating section menu appears.
        val flagHeight = ViewUtils.dp(4)
        mViewBinding.scrollView.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->
            val height: Int
            // When setScoreDiffData has shown the chart block, its height is added to the
            // threshold. Example: topLayoutHeight 600px, chart 400px and flag 12px give a
            // threshold of 1012, so the menu shows once scrollY exceeds 1012.
            if (mViewBinding.basketEventRelativeShadow.visibility == View.VISIBLE) {
                height = topLayoutHeight + mViewBinding.basketEventRelativeShadow.measuredHeight
            } else {
                height = topLayoutHeight
            }
            if (height != 0 && scrollY > (height + flagHeight)) {
                ViewUtils.show(mViewBinding.topLiveWordMenu)
            } else {
                ViewUtils.hide(mViewBinding.topLiveWordMenu)
            }
        })
        // Global tick from the shared timer, handled in onTimeEvent.
        LiveEventBus.get<Any>("key_time_event").observe(this,
            { value: Any? ->
                onTimeEvent(value)
            })
        // Pushed score updates redraw the period table. The NCAA flag falls back to false while
        // the detail is unknown.
        LiveEventBus
            .get("event_basket_detail_score_update", MatchBasketballScoreDatas::class.java)
            .observe(this) { scoreDatas ->
                mViewBinding.outsScoreView.initOutScoreData(
                    scoreDatas,
                    matchDetail?.isNCAA ?: false
                )
            }

        // The status check must run before the fields are copied below, or the codes would always
        // compare equal. Tabs are rebuilt only while the text-live block is visible.
        LiveEventBus
            .get("event_basket_detail_status_update", MatchDetailBean::class.java)
            .observe(this) { matchDetailBean ->
                if (mViewBinding.includeWordLive.basketOutWordLinear.isVisible) {
                    //比赛状态不是同一个 重新加载section
                    if (matchDetailBean.matchStatusCode != matchDetail?.matchStatusCode) {
                        resetSectionAdapters()
                    }
                }
                // Keeps the local detail current, so later status checks in setScoreDiffData and
                // onTimeEvent see the new status.
                matchDetail?.matchStatus = matchDetailBean.matchStatus
                matchDetail?.matchStatusCode = matchDetailBean.matchStatusCode
                matchDetail?.timePlayed = matchDetailBean.timePlayed
            }

        // The first load runs through post, after all observers above are registered.
        post {
            lazyInitData()
        }
    }

    /**
     * 触发懒加载
     */
    override fun lazyInitData() {
        // Both feeds need only matchId. The header needs the detail, fetched by id when none was
        // passed in.
        loadOutsData()
        loadLiveWordData()
        if (matchDetail == null) {
            observeMatchDetail()
        } else {
            loadMatchInfo()
        }
    }

    /**
     * 观察比赛详情数据
     */
    private fun observeMatchDetail() {
        // Every emission replaces matchDetail and redraws the header. The observer is bound to
        // this fragment's lifecycle.
        mViewModel.getMatchDetail(matchId).observe(this) { matchDetailBean ->
            matchDetail = matchDetailBean
            loadMatchInfo()
        }
    }

    /**
     * 设置头部的数据
     */
    private fun loadMatchInfo() {
        // Nothing is drawn until the detail exists.
        matchDetail?.let {
            load(
                mViewBinding.hostTeamImage,
                it.hostTeamLogo,
                defaultDrawableId = R.mipmap.icon_baskeball_default_team_logo
            )
            load(
                mViewBinding.guestTeamImage,
                it.guestTeamLogo,
                defaultDrawableId = R.mipmap.icon_baskeball_default_team_logo
            )
            var outScore: BasketballOutsScoreView? =
                view?.findViewById(R.id.outsScoreView)
            // Team names are set on the score view before any period scores.
            outScore?.initData(it.hostTeamName, it.guestTeamName)

            // Period scores are drawn only when the match is not flagged as unstarted.
            it.scoreDatas?.let { scoreDatas ->
                if (!it.isMatchUnStarted) {
                    mViewBinding.outsScoreView.initOutScoreData(
                        scoreDatas,
                        it.isNCAA
                    )
                }
            }
            Logger2.errorWithTag(TAG, "matchStatus: " + matchDetail?.matchStatus)
            val matchStatus = matchDetail?.matchStatus
            // Only matchStatus 1, 2 or 4 registers timer keys and starts the timer. Other statuses
            // get updates only from bus events.
            if (matchStatus == 1 || matchStatus == 2 || matchStatus == 4) {
                val timerUtils = TimerUtils.instance
                // A step of -1 is taken as "not registered". Both keys are added together, so
                // checking one is enough, and repeated header loads do not add them twice.
                if (timerUtils.getTimerStep("LIVE_BASKET_OUT_SUM") == -1) {
                    timerUtils.addTimerKey("LIVE_BASKET_OUT_SUM")
                    timerUtils.addTimerKey("LIVE_BASKET_OUT_FILTER")
                }
                timerUtils.startTimer()
            }
        }
    }

    /**
     * 加载直播趋势数据
     */
    private fun loadOutsData() {
        // Drops the previous subscription before subscribing to the new LiveData.
        outsLiveData?.removeObservers(this)
        mViewModel.getMatchOuts(matchId).also { outsLiveData = it }.observe(this) { matchBasketBallOuts ->
            setScoreDiffData(matchBasketBallOuts.scoreDiff)
            // Chart and stats are filled before the placeholder switches to content.
            mViewBinding.outsStaticView.initOutsStaticData(matchBasketBallOuts.teamStat)
            showContent()
        }
    }

    /**
     * 加载文字直播数据
     */
    private fun loadLiveWordData() {
        liveWordsLiveData?.removeObservers(this)
        // Empty emissions are ignored, so the lists and tabs keep their previous content.
        mViewModel.getLiveWords(matchId).also { liveWordsLiveData = it }.observe(this) { data ->
            if (data.isNotEmpty()) {
                ViewUtils.show(mViewBinding.includeWordLive.basketOutWordLinear)
                liveWordsList.clear()
                liveWordsList.addAll(data.toList())
                distributeWordsToSections()
                // Tabs are rebuilt on the first emission and then every fifth, e.g. emissions 1,
                // 6, 11, because the counter resets to 0 and is raised to 1 right after. Each
                // rebuild picks up new sections and resets the selection to the default.
                if (adapterList.isEmpty() || refreshCount >= 5) {
                    refreshCount = 0
                    resetSectionAdapters()
                }
                refreshCount++
                updateSectionHighlights()
            }
        }
    }

    /**
     * Groups entries by their raw section string and fills lists "1" to "7" with fresh adapters. A
     * section with no entries gets an empty adapter, so stale rows disappear. Other section
     * strings still reach sectionSet but have no list.
     */
    private fun distributeWordsToSections() {
        val sections = HashMap<String, ArrayList<MatchLiveForWords>>()
        val iterator: MutableIterator<MatchLiveForWords> = liveWordsList.iterator()
        while (iterator.hasNext()) {
            val news = iterator.next()
            val array = ArrayList<MatchLiveForWords>()
            array.add(news)
            sectionSet.add(StringUtils.toSectionNumber(news.section))
            // The first entry of a section starts its list, and later entries are appended to it.
            if (sections.containsKey(news.section)) {
                sections[news.section]?.add(news)
            } else {
                sections[news.section] = array
            }
        }
        initWordLiveView(mViewBinding.includeWordLive.recyclerViewWordLive1, sections["1"])
        initWordLiveView(mViewBinding.includeWordLive.recyclerViewWordLive2, sections["2"])
        initWordLiveView(mViewBinding.includeWordLive.recyclerViewWordLive3, sections["3"])
        initWordLiveView(mViewBinding.includeWordLive.recyclerViewWordLive4, sections["4"])
        initWordLiveView(mViewBinding.includeWordLive.recyclerViewWordLive5, sections["5"])
        initWordLiveView(mViewBinding.includeWordLive.recyclerViewWordLive6, sections["6"])
        initWordLiveView(mViewBinding.includeWordLive.recyclerViewWordLive7, sections["7"])
        sections.clear()
    }

    /**
     * Clearing first means resetSectionSelection touches only the current adapters. Both bars are
     * built from the same sectionSet, so their positions match.
     */
    private fun resetSectionAdapters() {
        adapterList.clear()
        initSectionTabs(mViewBinding.includeWordLive.rvSections)
        initSectionTabs(mViewBinding.rvFloatSections)
    }

    /**
     * Builds a new adapter on every call. Logos fall back to "" and NCAA to false while the detail
     * is unknown.
     */
    private fun initWordLiveView(recyclerView: RecyclerView?, body: ArrayList<MatchLiveForWords>?) {
        val homeLogo = matchDetail?.hostTeamLogo ?: ""
        val guestLogo = matchDetail?.guestTeamLogo ?: ""
        val liveNewsAdapter = BasketballWordsLiveAdapter(homeLogo, guestLogo, matchDetail?.isNCAA ?: false)
        body?.let {
            liveNewsAdapter.addData(it)
        }
        recyclerView?.layoutManager = GridLayoutFactory.createLayoutManager(context)
        recyclerView?.adapter = liveNewsAdapter
    }

    private fun initSectionRv(recyclerView: RecyclerView) {
        recyclerView.layoutManager =
            WrapContentLinearLayoutManager(
                recyclerView.context,
                LinearLayoutManager.HORIZONTAL,
                false
            )
        // Tab bars scroll horizontally with fixed size.
        recyclerView.setHasFixedSize(true)
        recyclerView.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(
                outRect: Rect,
                view: View,
                parent: RecyclerView,
                state: RecyclerView.State
            ) {
                // Every tab gets a 1dp top gap. With more than one tab, the first gets 1dp on the
                // left and the last 1dp on the right; with 4 tabs, positions 1 and 2 get no side
                // gap, and a single tab gets none.
                outRect.top = ViewUtils.dp(1)
                outRect.left = 0
                outRect.right = 0
                // The cast relies on initSectionTabs having attached an OutsSectionAdapter.
                val size = (recyclerView.adapter as OutsSectionAdapter).data.size
                if (size > 1) {
                    val childAdapterPosition = parent.getChildAdapterPosition(view)
                    if (childAdapterPosition == 0) {
                        outRect.left = ViewUtils.dp(1)
                    } else if (childAdapterPosition == size - 1) {
                        outRect.right = ViewUtils.dp(1)
                    }
                }
            }
        })
    }

    private fun initSectionTabs(recyclerView: RecyclerView?) {
        val adapter = OutsSectionAdapter()
        adapterList.add(adapter)
        mViewBinding.includeWordLive.rootLinearLayout.clipToOutline = true
        // A tap stores the tab position and syncs both bars. updateSectionHighlights maps that
        // index n to list n+1.
        adapter.setOnItemClickListener { _, _, position ->
            currentMenuSelectedIndex = position
            resetSectionSelection()
        }
        // The default index is the first section minus 1, e.g. first section 3 gives index 2,
        // which shows list 3. An empty set gives index 0.
        val first = sectionSet.firstOrNull()
        currentMenuSelectedIndex = (first ?: 1) - 1
        // NCAA tabs use getHalfName. Otherwise sections 5 and above all carry the same label "加时",
        // and 1 to 4 are formatted from match_basketball_node.
        sectionSet.sorted().forEach { i ->
            if (matchDetail?.isNCAA == true) {
                val name: String = StringUtils.getHalfName(i.toString())
                val isSelected = first != null && i == first
                adapter.addData(SelectedBean(name, isSelected = isSelected))
            } else {
                if (i >= 5) {
                    val isSelected = first != null && i == first
                    adapter.addData(SelectedBean("加时", isSelected = isSelected))
                } else {
                    val match_basketball_node = getString(R.string.match_basketball_node)
                    val name = String.format(match_basketball_node, StringUtils.getNumberStr(i))
                    val isSelected = first != null && i == first
                    adapter.addData(SelectedBean(name, isSelected = isSelected))
                }
            }
        }
        if (recyclerView != null) {
            recyclerView.adapter = adapter
        }
    }

    /**
     * A one-shot listener that removes itself, so the height is measured only once. Returning true
     * lets the frame draw.
     */
    private fun loadLayoutHeight() {
        mViewBinding.outTopLayout.viewTreeObserver.addOnPreDrawListener(object :
            ViewTreeObserver.OnPreDrawListener {
            override fun onPreDraw(): Boolean {
                mViewBinding.outTopLayout.viewTreeObserver.removeOnPreDrawListener(this)
                topLayoutHeight = mViewBinding.outTopLayout.measuredHeight
                return true
            }

        }
        )
    }

    /**
     * Null or empty input leaves the chart unchanged.
     */
    fun setScoreDiffData(scoreDiffDatas: List<BasketBallDiffItem>?) {
        if (scoreDiffDatas.isNullOrEmpty()) {
            return
        }
        /**
         * 每节分钟数 默认12分钟 20分钟的按一半计算
         */
        var timeInterval = 12
        // The first item's ts sets the minutes per period: 0 keeps 12, 20 gives 10, and any other
        // value is used as is.
        if (scoreDiffDatas[0].ts != 0) {
            if (scoreDiffDatas[0].ts == 20) {
                timeInterval = scoreDiffDatas[0].ts / 2
            } else {
                timeInterval = scoreDiffDatas[0].ts
            }
        }
        var prevDiffer = 0
        var prevY = 0
        val eventArray = ArrayList<BasketBallEventItem>()
        scoreDiffDatas.forEachIndexed { index, sdBean ->
            val min = ((sdBean.ts * 60) - sdBean.hadPlayTime) / 60
            val isMod = ((sdBean.ts * 60) - sdBean.hadPlayTime) % 60 > 0
            // 换算成整场比赛中的分钟数
            val wcTime = when (sdBean.h) {
                11 -> {
                    val time = min + if (isMod) 1 else 0
                    time
                }
                12 -> {
                    val time = min + if (isMod) 1 else 0
                    (time + sdBean.ts)
                }
                13 -> {
                    var time = if (sdBean.ts == 20) {
                        min + (if (isMod) 1 else 0) + sdBean.ts
                    } else {
                        min + (if (isMod) 1 else 0) + (sdBean.ts * 2)
                    }
                    time
                }
                14 -> {
                    val time = min + if (isMod) 1 else 0
                    (time + sdBean.ts * 3)
                }
                else -> 0;
            }
            // A point is emitted for the previous minute only when the minute changes and that
            // minute is nonzero. Example: minutes 3, 3, 5 with distances 2, 4, 6 emit only (3,
            // -4); the last minute is left for the closing point.
            if (prevY != wcTime) {
                if (prevY != 0) {
                    eventArray.add(BasketBallEventItem(prevY, prevDiffer))
                }
            }
            prevDiffer = -sdBean.dataDistance
            prevY = wcTime
        }
        // The chart block is shown only when at least one point exists.
        if (eventArray.isNotEmpty()) {
            ViewUtils.show(mViewBinding.basketEventRelativeShadow)
            mViewBinding.basketEvent.upTime(timeInterval)
            // For matchStatus 3 or code 100, a closing point at the full length is added. Example:
            // with interval 12, a last point at 45 is below 48, so (48, -last distance) is
            // appended.
            if (matchDetail?.matchStatus == 3 || matchDetail?.matchStatusCode == 100) {
                if (eventArray[eventArray.size - 1].time < timeInterval * 4) {
                    eventArray.add(
                        BasketBallEventItem(
                            timeInterval * 4,
                            -scoreDiffDatas[scoreDiffDatas.size - 1].dataDistance
                        )
                    )
                }
            }
            var x = ""
            eventArray.forEach {
                x = x + "," + it.dataY
            }
            // The points are handed to the chart after its time axis is set by upTime.
            mViewBinding.basketEvent.upData(eventArray)
        }
    }

    /**
     * 时间控制事件
     */
    private fun onTimeEvent(value: Any?) {
        // Ticks are ignored unless the fragment is visible.
        if (isVisible) {
            val instance = TimerUtils.instance
            // Both feeds reload every fifth step of the sum key, and only when that key is
            // registered.
            if (instance.getTimerStep("LIVE_BASKET_OUT_SUM") != -1 && instance.getTimerStep(
                    "LIVE_BASKET_OUT_SUM"
                ) % 5 == 0
            ) {
                loadOutsData()
                loadLiveWordData()

            }

            if (instance.getTimerStep("LIVE_BASKET_OUT_FILTER") != -1) {
                // Flickering is skipped for the same status test that adds the closing point in
                // setScoreDiffData.
                if (matchDetail?.matchStatus == 3 || matchDetail?.matchStatusCode == 100) {

                } else {
                    var basketEventView: BasketEventView? =
                        view?.findViewById(R.id.basketEvent)
                    basketEventView?.upDataFlicker()
                }
            }
        }
    }

    private fun resetSectionSelection() {
        // Every adapter clears its flags, marks the same index and redraws, so both bars match.
        adapterList.forEach {
            it.data.forEach { bean ->
                bean.isSelected = false
            }
            it.getItem(currentMenuSelectedIndex).isSelected = true
            it.notifyDataSetChanged()
        }
        // The list switch runs 50ms later on ThreadUtils.
        ThreadUtils.runDelayed(50) { updateSectionHighlights() }
    }

    /**
     * 更新当前选中的section
     */
    private fun updateSectionHighlights() {

        // All section lists 1 to 7 are hidden, then the selected one is shown.
        mViewBinding.let {
            hideView(it.includeWordLive.recyclerViewWordLive1)
            hideView(it.includeWordLive.recyclerViewWordLive2)
            hideView(it.includeWordLive.recyclerViewWordLive3)
            hideView(it.includeWordLive.recyclerViewWordLive4)
            hideView(it.includeWordLive.recyclerViewWordLive5)
            hideView(it.includeWordLive.recyclerViewWordLive6)
            hideView(it.includeWordLive.recyclerViewWordLive7)
            // An index of 7 or more leaves every list hidden.
            when (currentMenuSelectedIndex) {
                0 -> showView(it.includeWordLive.recyclerViewWordLive1)
                1 -> showView(it.includeWordLive.recyclerViewWordLive2)
                2 -> showView(it.includeWordLive.recyclerViewWordLive3)
                3 -> showView(it.includeWordLive.recyclerViewWordLive4)
                4 -> showView(it.includeWordLive.recyclerViewWordLive5)
                5 -> showView(it.includeWordLive.recyclerViewWordLive6)
                6 -> showView(it.includeWordLive.recyclerViewWordLive7)
            }
        }
    }

    /**
     * Removes both timer keys added in loadMatchInfo and cancels the shared timer after the base
     * teardown.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        val instance = TimerUtils.instance
        instance.removeTimer("LIVE_BASKET_OUT_SUM")
        instance.removeTimer("LIVE_BASKET_OUT_FILTER")
        instance.cancelTimer()
    }

    override fun getPlaceholderView(): PlaceholderView {
        // Given to the base class as the placeholder view.
        return mViewBinding.placeholderNew
    }

    override fun isStatusBarForegroundBlack(): Boolean {
        // The status bar foreground is not set to black on this page.
        return false
    }
}
