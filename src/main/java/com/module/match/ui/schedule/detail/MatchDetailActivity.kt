/*
 * Shows one match's detail screen: a collapsing header with teams and scores, a compact toolbar
 * score that fades in as the header collapses, a tabbed pager of sub-pages, an inline video player
 * and a web-view animation mode. Loading starts in lazyInitData, whose detail result flows through
 * onMatchDetailLoaded into setMatchInfo, the default video, the tab set and the score-push socket.
 * Socket messages write status and score fields straight into the shared matchData bean, then
 * queue setMatchInfo and event-bus posts so the header and child pages redraw. titles must be
 * filled by loadFragments before the plan and chat tab lookups return real indices, and
 * sportConfig must be set in initViews before any header or socket code reads it.
 */
package com.module.match.ui.schedule.detail

import app.image.loader.post
import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import androidx.viewpager.widget.ViewPager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.common.app.base.AppActivity
import com.common.app.data.bean.MatchMessage
import com.common.app.data.bean.match.MatchBasketballScoreDatas
import com.common.app.data.bean.match.MatchBasketballScoreItem
import com.common.app.data.bean.match.MatchDetailBean
import com.common.app.data.bean.match.MatchVideoLiveData
import com.common.app.data.bean.user.DisplayModule
import com.common.app.dialog.ShareDialog
import com.common.app.player.PlayerController
import com.common.base.app.fragment.BaseVMFragment
import com.common.base.app.viewmodel.BaseViewModel
import com.common.base.widget.PlaceholderView
import com.google.android.material.appbar.AppBarLayout
import com.google.gson.reflect.TypeToken
import com.jeremyliao.liveeventbus.LiveEventBus
import com.module.match.R
import app.match.databinding.MatchFragmentDetailBinding
import com.module.match.ui.schedule.basketball.outs.BasketballOutsFragment
import com.module.match.ui.schedule.esports.lol.outs.LolOutsRootFragment
import com.module.match.ui.schedule.football.outs.FootballOutsFragment
import com.module.match.ui.schedule.widgets.MatchDetailHeaderView
import com.module.match.ui.schedule.detail2.SelectLiveListBottomDialog
import app.api.ApiUrls
import com.common.base.utils.AndroidBug5497Workaround
import app.base.text.AppUtils
import app.base.text.JsonUtils
import app.base.text.Logger2
import app.base.text.SpUtils
import app.base.text.StatusBarUtils
import com.common.base.adapter.FragmentAdapter
import app.config.sport.ISportConfig
import app.config.sport.SportConfigFactory
import app.helper.AccountService
import app.helper.SocketHelper
import app.helper.UmengAgentHelper
import app.image.loader.ThreadUtils
import app.image.loader.dpToPx
import app.image.loader.hide
import app.image.loader.isEmpty
import app.image.loader.load
import app.image.loader.setGone
import app.image.loader.setText
import app.image.loader.setVisible
import app.image.loader.show
import app.image.loader.showLongToast
import app.match.router.MatchFragmentRouter
import app.match.util.PlanRedHelper
import app.share.ShareHelper
import app.utils.AppConstants
import app.utils.DateUtils
import app.utils.TimerUtils
import app.utils.analytics.AnalyticsEvents
import app.utils.analytics.AnalyticsTracker
import match.utils.MatchUtils
import io.socket.emitter.Emitter

@Route(path = "/MATCH/MatchDetailActivity")
class MatchDetailActivity : AppActivity<MatchFragmentDetailBinding, MatchDetailViewModel>(), MatchDetailHeaderView.OnVideoAndAnimClickListener {

    /**
     * Keys every API call, filters incoming socket messages and fills the share and push URL
     * templates; stays 0 if the route supplies nothing.
     */
    @JvmField
    @Autowired(name = "matchId")
    var matchId: Long = 0L

    /**
     * Picks the sport config, the outs fragment and which socket fields are parsed, while the
     * bean's own sportId drives the header ordering in setMatchInfo.
     */
    @JvmField
    @Autowired(name = "sportType")
    var sportType: Int = 1 // 1=足球, 2=篮球

    /**
     * Set in initViews; setMatchBaseData and connectScorePush read it, so calling them earlier
     * throws for an uninitialized lateinit.
     */
    private lateinit var sportConfig: ISportConfig

    private var mHeaderView: MatchDetailHeaderView? = null

    /**
     * Shared bean that setMatchInfo stores and socket messages mutate in place; every header
     * redraw reads from it.
     */
    private var matchData: MatchDetailBean? = null
    /**
     * Last app bar offset seen, so repeated callbacks with the same offset are ignored.
     */
    private var appBarLayoutIndex = 0
    /**
     * Mirrors the last value given to setScroll; starting at true means a first setScroll(true)
     * changes no layout params.
     */
    private var isScroll = true

    private var mSocketHelper: SocketHelper? = null
    private var bug5497Workaround: AndroidBug5497Workaround? = null
    /**
     * Kept current by the first page listener and compared against the chat tab's index in
     * isChatPage.
     */
    private var mPosition = 0 // 当前 Tab 页签索引

    companion object {
        var TAG = MatchDetailActivity::class.java.simpleName

        /**
         * Lives in the companion, so every instance shares it and it outlasts this screen;
         * setMatchInfo copies the bean's isComing into it.
         */
        var matchIsisComing: Boolean = false
    }

    override fun getPlaceholderView(): PlaceholderView {
        return mViewContentBinding.matchPlaceholder
    }

    override fun getViewModel(): Class<MatchDetailViewModel> {
        return MatchDetailViewModel::class.java
    }

    override fun isShowToolBar(): Boolean {
        return false
    }

    override fun isStatusBarForegroundBlack(): Boolean {
        return false
    }

    override fun initEvents() {
        super.initEvents()
        mViewContentBinding.includeToolBar.ivToolbarBack.setOnClickListener {
            dealBack()
        }
        // Each offset change drives both the large header and the toolbar score fade.
        mViewContentBinding.appBarLayout.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout, offset ->
            onAppBarOffset(appBarLayout, offset)
        })
        // Detail loading is deferred to the base class's ready callback rather than started here.
        onReady {
            lazyInitData()
        }
        mViewContentBinding.viewPager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                mPosition = position
                // Collapsing stays allowed only off the chat tab and while the inline player is
                // gone.
                setScroll(!isChatPage() && mViewContentBinding.videoView.visibility == View.GONE)
                // Landing on the plan tab passes the match id and last plan id to PlanRedHelper
                // for both tab strips; -1 stands in when no plan id is known.
                if (position == getPlanPageIndex()) {
                    PlanRedHelper.redForNumber(matchData?.matchId.toString(), matchData?.lastPlanId ?: -1, mViewContentBinding.tabLayout, getPlanPageIndex())
                    PlanRedHelper.redForNumber(matchData?.matchId.toString(), matchData?.lastPlanId ?: -1, mViewContentBinding.tabLayout2, getPlanPageIndex())
                }
            }
        })
        // The web view's own back action leaves animation mode like the system back key does.
        mViewContentBinding.webView.setBackListener {
            finishPlayAnim()
        }

        // Null-safe, so it does nothing if the header has not been created yet; updateMatchInfo
        // registers again on every rebuilt header.
        mHeaderView?.setOnVideoAndAnimClickListener(this)

        mViewContentBinding.includeToolBar.ivShare.setOnClickListener {
            shareMatch()
        }

        // Bound to this activity's lifecycle; any post on that key opens the live list just like
        // the more-video button.
        LiveEventBus.get<Any>("key_more_player_address_click").observe(this) {
            onVideoClick()
        }
        mViewContentBinding.tvMoreVideo.setOnClickListener {
            onVideoClick()
        }
    }


    /**
     * Time of the last menu slide, written on each call to setTopViewVisible.
     */
    private var playAnimTime = 0L
    /**
     * true slides the menu to its resting place, false lifts it out of view.
     */
    private var showTopBottomVisible = true
    /**
     * Animates over 150 ms to translationY 0 when showTopBottomVisible is true and to -250 when
     * false; the work is queued through post.
     */
    private fun setTopViewVisible() {
        post {
            playAnimTime = System.currentTimeMillis()
            mViewContentBinding.menuOperationView.animate()
                ?.translationY(if (showTopBottomVisible) 0f else -250f)
                ?.setDuration(150)
                ?.start()


        }
    }

    /**
     * Toolbar back leaves animation mode first, and only otherwise closes the video or the screen
     * through dealBack.
     */
    override fun onBackClick() {
        if (isInPlayAnim) {
            finishPlayAnim()
        } else
            dealBack()
    }

    override fun getViewContentBinding(): MatchFragmentDetailBinding {
        return MatchFragmentDetailBinding.inflate(layoutInflater)
    }

    override fun getNavColor(): Int {
        return AppUtils.getColor(R.color.color_chat_page_bg)
    }

    override fun initViews() {
        super.initViews()
        // Must come before any data arrives, since header logos and the push URL read this config.
        sportConfig = SportConfigFactory.getConfig(sportType)
        AppConstants.isShowMatchDetail = true
        UmengAgentHelper.onEvent("UBLMatchDetailVC")
        bug5497Workaround = AndroidBug5497Workaround.attach(this)
        StatusBarUtils.setStatusBarPadding(mViewContentBinding.statusView)
        StatusBarUtils.setStatusBarPadding(mViewContentBinding.statusView2)
        StatusBarUtils.setStatusBarPadding(mViewContentBinding.includeToolBar.statusViewBar)
        StatusBarUtils.setTransparentForWindow(this)
        // The header is built in code and added to the container; updateMatchInfo later swaps it
        // for a fresh instance.
        mHeaderView = MatchDetailHeaderView(this , sportType)
        mViewContentBinding.matchInfoContainer.addView(mHeaderView)

        // Stays up until setMatchInfo calls hideLoading.
        showLoading()
    }


    /**
     * Inline playback; the old stream is released before a new URL is set, so switching sources
     * never leaves two players running.
     */
    private fun playVideo(videoUrl: String) {
        mViewContentBinding.videoView.release()
        // Back from the network view routes through dealBack, which tears the player down again.
        mViewContentBinding.viewNetwork.backBlock = {
            dealBack()
        }
        // The player is only started inside the callback given to viewNetwork.process, not right
        // away.
        mViewContentBinding.viewNetwork.process(this) {
            mViewContentBinding.videoView.apply {

                show(this)
                setUrl(videoUrl)

                val controller = PlayerController(this@MatchDetailActivity).apply {
                    setTitle("${matchData?.hostTeamName} vs ${matchData?.guestTeamName}", true)
                }
                setVideoController(controller)
                start()
                // Hidden while a video plays; dealBack makes it visible again.
                mViewContentBinding.menuOperationView.visibility = View.INVISIBLE
            }
        }
    }

    /**
     * System back also leaves animation mode first instead of closing the screen.
     */
    override fun onBackPressedSupport() {
        if (isInPlayAnim) {
            finishPlayAnim()
            return
        }
        super.onBackPressedSupport()
    }

    /**
     * An empty animUrl only shows a toast and leaves every view as it was.
     */
    override fun onAnimClick() {
        if(isEmpty(matchData?.animUrl)){
            showLongToast("播放地址错误")
            return
        }
        // Enters animation mode: lifts the menu, loads the URL, hides header and toolbar, locks
        // collapsing and sets isInPlayAnim, which both back paths check.
        showTopBottomVisible = false
        setTopViewVisible()
        mViewContentBinding.webView.loadUrl(matchData?.animUrl)
        hide(mViewContentBinding.matchInfoContainer)
        hide(mViewContentBinding.toolbar)
        setScroll(false)
        isInPlayAnim = true
    }
    /**
     * Only a match with video fetches the live list; with no matchData loaded the click is
     * ignored.
     */
    override fun onVideoClick() {
        Logger2.errorWithTag(TAG, "onVideoClick")
        matchData?.let {
            if (it.hasVideo())
                loadLiveList()
        }
    }

    /**
     * Clears the shared flag, stops the global timer and disconnects the push socket that
     * connectScorePush opened.
     */
    override fun onDestroy() {
        super.onDestroy()
        AppConstants.isShowMatchDetail = false
        // The player is released only when it is visible, so a hidden player is left alone.
        if (mViewContentBinding.videoView?.visibility == View.VISIBLE) mViewContentBinding.videoView?.release()
        TimerUtils.cancelTimer()
        mSocketHelper?.disconnect()
        bug5497Workaround?.release()
    }

    /**
     * The shared isShowMatchDetail flag tracks whether this screen is in the foreground; onResume
     * sets it back.
     */
    override fun onPause() {
        super.onPause()
        AppConstants.isShowMatchDetail = false
        mViewContentBinding.videoView.pause()
        AnalyticsTracker.endPage(AnalyticsEvents.EVENT_MATCH_DETAIL)
    }

    override fun onResume() {
        super.onResume()
        AppConstants.isShowMatchDetail = true
        mViewContentBinding.videoView.resume()
        AnalyticsTracker.beginPage(AnalyticsEvents.EVENT_MATCH_DETAIL)
    }

    /**
     * 设置滑动效果
     */
    fun setScroll(boolean: Boolean) {
        Logger2.error("matchFragment --->Scroll  === $boolean")
        // Layout params are touched only when the value changes, which avoids relayout on repeated
        // calls.
        if (isScroll != boolean) {
            Logger2.error("matchFragment --->updateMatchInfo  === $boolean")
            // The collapsing toolbar gets one flag value when scrolling is allowed and another
            // when it is locked.
            val mAppBarParams = mViewContentBinding.collapsingToolbar.layoutParams as AppBarLayout.LayoutParams?
            mAppBarParams?.scrollFlags = if (boolean) 19 else 2
            mViewContentBinding.collapsingToolbar.setLayoutParams(mAppBarParams)
            // Locking also rebuilds the header so it is redrawn in its full state.
            if (!boolean) {
                updateMatchInfo()
            }
        }
        // Recorded on every call, even when nothing changed.
        this.isScroll = boolean
    }

    /**
     * Public per-tick hook: advances the match clock through updateTimeView and refreshes the
     * header's start countdown.
     */
    fun timeFlicker() {
        updateTimeView()
        mHeaderView?.matchStartCountdown()
    }
    /**
     * 刷新比分view
     */
    fun updateMatchInfo() {

        // Runs 50 ms later on the main thread; the old header is discarded and a new one built for
        // the current sportType.
        ThreadUtils.runOnMainDelayed(50) {
           mViewContentBinding.matchInfoContainer.removeAllViews()
           mHeaderView = MatchDetailHeaderView( this, sportType)
            // setMatchInfo fills the new header before it is added, and also stores matchData
            // again and hides loading.
            setMatchInfo(matchData)
            mViewContentBinding.matchInfoContainer.addView(mHeaderView)

            // A new header has no listener, so clicks must be registered again here.
            mHeaderView?.setOnVideoAndAnimClickListener(this)

        }

    }

    /**
     * 停止计时并隐藏比分标签
     */
    fun cancelTimeTask() {
        // Stops the timer named LIVE_BASE_COUNT and hides the header's score tag.
        TimerUtils.removeTimer("LIVE_BASE_COUNT")
        mHeaderView?.getScoreTag()?.visibility = View.INVISIBLE
    }
    /**
     * Each emitted detail bean runs the whole onMatchDetailLoaded pipeline.
     */
    override fun lazyInitData() {
        Logger2.errorWithTag("detail","matchId: $matchId" )
        mViewModel.getMatchDetail(matchId).observe(this) { matchDetail ->
            onMatchDetailLoaded(matchDetail)
        }
    }

    /**
     * 更新顶部比分 UI
     */
    private fun setMatchBaseData(
        sportId: Int,
        hostTeamName: String?,
        guestTeamName: String?,
        hostRank: String?,
        guestRank: String?,
        hostTeamLogo: String?,
        guestTeamLogo: String?,
        hostTeamScore: Int,
        guestTeamScore: Int,
        isElectric: Boolean = false
    ) {
        // Pushes names, ranks, logos and scores into the header in the order given, so swapped
        // arguments become swapped display.
        mHeaderView?.setData(
            sportId,
            hostTeamName,
            guestTeamName,
            hostRank,
            guestRank,
            hostTeamLogo,
            guestTeamLogo,
            hostTeamScore,
            guestTeamScore,
            isElectric
        )

        // The sport's placeholder image shows while a logo loads or when it is missing.
        val defaultLogo = sportConfig.getPlaceholderRes()
        mViewContentBinding.includeToolBar.hostLogoIv.load(hostTeamLogo, placeholder = defaultLogo)
        mViewContentBinding.includeToolBar.guestLogoIv.load(guestTeamLogo, placeholder = defaultLogo)

        // Toolbar scores are written only for live or finished matches; this reads matchData,
        // which setMatchInfo stores before calling here.
        if (matchData?.isMatchLiving == true || matchData?.isMatchFinished == true) {
            mViewContentBinding.includeToolBar.hostScoreTv.text = hostTeamScore.toString()
            mViewContentBinding.includeToolBar.guestScoreTv.text = guestTeamScore.toString()
        }

    }

    /**
     * 应用赛事详情数据到 UI
     */
    private fun setMatchInfo(data: MatchDetailBean?) {
        // Hides the placeholder started in initViews, even when data is null.
        hideLoading()
        // Stored before any drawing so setMatchBaseData and the socket handlers see this bean.
        this.matchData = data
        mHeaderView?.setMatchInfo(data)
        data?.let { match ->
            MatchUtils.setMatchLeagueName(mViewContentBinding.tvMatchLeagueName, match)
            matchIsisComing = match.isComing
            setText(mViewContentBinding.matchDateTv, DateUtils.formatDate(match.matchTime) + "  " + DateUtils.formatTime(match.matchTime))

            // Chooses side order by sportId: for 2 or 3 the guest goes first and the host second
            // with "(主)" appended, so host A and guest B show as B then A(主).
            when (match.sportId) {
                1 -> setMatchBaseData(
                    match.sportId,
                    match.hostTeamName + "(主)",
                    match.guestTeamName,
                    match.hostRank,
                    match.guestRank,
                    match.hostTeamLogo,
                    match.guestTeamLogo,
                    match.hostTeamScore,
                    match.guestTeamScore
                )

                2, 3 -> setMatchBaseData(
                    match.sportId,
                    match.guestTeamName,
                    match.hostTeamName + "(主)",
                    match.guestRank,
                    match.hostRank,
                    match.guestTeamLogo,
                    match.hostTeamLogo,
                    match.guestTeamScore,
                    match.hostTeamScore
                )

                // Sport 5 keeps host first without the "(主)" suffix.
                5 -> setMatchBaseData(
                    match.sportId,
                    match.hostTeamName,
                    match.guestTeamName,
                    match.hostRank,
                    match.guestRank,
                    match.hostTeamLogo,
                    match.guestTeamLogo,
                    match.hostTeamScore,
                    match.guestTeamScore
                )

                else -> setMatchBaseData(
                    match.sportId,
                    match.hostTeamName + "(主)",
                    match.guestTeamName,
                    match.hostRank,
                    match.guestRank,
                    match.hostTeamLogo,
                    match.guestTeamLogo,
                    match.hostTeamScore,
                    match.guestTeamScore
                )
            }

            // A live match shows ":" between the toolbar scores; any other state shows the text
            // MatchUtils gives for the status code.
            if (match.isMatchLiving) {
                setText(mViewContentBinding.includeToolBar.toolbarNodeTv, ":")
            } else {
                setText(mViewContentBinding.includeToolBar.toolbarNodeTv, MatchUtils.updateStatus(match.matchStatusCode))
            }
        }
    }

    /**
     * With the player visible, back only closes the video, restores the header and collapsing, and
     * shows the menu; the activity finishes only when no video is showing.
     */
    private fun dealBack() {
        if (mViewContentBinding.videoView.visibility == View.VISIBLE) {
            mViewContentBinding.videoView.release()
            hide(mViewContentBinding.videoView)
            show(mViewContentBinding.matchInfoContainer)
            setScroll(true)
            mViewContentBinding.menuOperationView.visibility = View.VISIBLE
            return
        }
        finish()
    }

    /**
     * Reverses onAnimClick, though collapsing comes back only when the current tab is not chat.
     */
    private fun finishPlayAnim() {
        show(mViewContentBinding.toolbar)
        show(mViewContentBinding.matchInfoContainer)
        setScroll(!isChatPage())
        showTopBottomVisible = true
        setTopViewVisible()
        isInPlayAnim = false
    }

    /**
     * Sport 1 and any unknown value get the football page; 3 is built from the match id alone.
     */
    private fun getOutsFragment(sportType: Int, detailBean: MatchDetailBean): BaseVMFragment<out ViewBinding, out BaseViewModel> {
        return when (sportType) {
            1 -> FootballOutsFragment.create(detailBean)
            2 -> BasketballOutsFragment.newInstance(detailBean)
            3 -> LolOutsRootFragment.newInstance(detailBean.matchId)
            else -> FootballOutsFragment.create(detailBean)
        }
    }

    /**
     * Tab titles in pager order; filled by loadFragments and searched by text to find the plan and
     * chat tabs.
     */
    private val titles = ArrayList<String>()
    /**
     * Returns -1 when no plan tab was built.
     */
    private fun getPlanPageIndex(): Int {
        return titles.indexOf("方案")
    }

    /**
     * Builds the share title from league name and both team names joined by "VS" without spaces.
     */
    private fun shareMatch() {

        val title = matchData?.leagueName + " " + "${matchData?.hostTeamName}VS${matchData?.guestTeamName}"
        // The URL template receives matchId through String.format.
        val shareUrl = String.format(ApiUrls.getMatchDetailUrl(),matchId)
        val desc = ShareHelper.getCommonDesc()
        ShareDialog().setShareInfo(shareUrl, title, desc, null)
            .show(supportFragmentManager)
    }

    /**
     * One dialog per activity, created on first use.
     */
    private val mSelectLiveDialog by lazy { SelectLiveListBottomDialog(this) }

    private fun showSelectLiveDialog(data: MatchVideoLiveData) {
        // A second request while the dialog is open is dropped.
        if (mSelectLiveDialog.isShowing()) {
            return
        }
        // The listener is replaced on each show: a video choice plays inline with the header
        // hidden, a live choice hands its id to AccountService.openLive.
        mSelectLiveDialog.setOnDialogClickListener(object : SelectLiveListBottomDialog.OnDialogClickListener {
            override fun onClickVideo(videoUrl: String) {
                hide(mViewContentBinding.matchInfoContainer)
                setScroll(false)
                playVideo(videoUrl)
            }

            override fun onClickLive(id: Long) {
                AccountService.openLive(id.toString())
            }
        })
        mSelectLiveDialog.showDialog(data)
    }

    /**
     * Fades the toolbar score in after 60% collapse: with offset -300 and range 400, skim is 0.75
     * and transParent is (0.75 - 0.6) * 2.5 = 0.375, so the scores scale to 0.375 and sit at 0.625
     * of dp_14 from centre.
     */
    private fun topScoreMove(i: Int, totalScrollRange: Float) {

        val skim = Math.abs(i / totalScrollRange)
        val centerGuideline = AppUtils.getDimension(com.module.match.R.dimen.dp_14)
        var transParent = skim - 0.6f
        transParent *= 2.5f
        val transVal = centerGuideline - (centerGuideline * transParent)
        val toolBar = mViewContentBinding.includeToolBar
        // At full collapse transParent reaches 1 and transVal 0, so both scores are full size and
        // centred; the share button is gone while the scores show.
        if (skim >= 0.6f) {
            setVisible(toolBar.hostScoreTv)
            setVisible(toolBar.guestScoreTv)
            setVisible(toolBar.toolbarNodeTv)
            setGone(toolBar.ivShare)

            toolBar.hostScoreTv.animate().scaleX(transParent).scaleY(transParent).alpha(transParent).translationX(transVal).setDuration(0).start()
            toolBar.guestScoreTv.animate().scaleX(transParent).scaleY(transParent).alpha(transParent).translationX(-transVal).setDuration(0).start()
            toolBar.toolbarNodeTv.animate().scaleX(transParent).scaleY(transParent).alpha(transParent).setDuration(0).start()
        } else {
            setGone(toolBar.hostScoreTv)
            setGone(toolBar.guestScoreTv)
            setGone(toolBar.toolbarNodeTv)
        }

    }


    /**
     * Forwards the offset and total scroll range only when the offset moved, then stores it.
     */
    private fun onAppBarOffset(appBarLayout: AppBarLayout, offset: Int) {
        if (appBarLayoutIndex != offset) {
            val h = appBarLayout.totalScrollRange.toFloat()
            mHeaderView?.onOffsetChangedListener(offset, h)
            topScoreMove(offset, h)
        }
        appBarLayoutIndex = offset
    }

    /**
     * Order matters: setMatchInfo stores matchData that PlanRedHelper reads below, and
     * loadFragments fills titles before the plan index is looked up.
     */
    private fun onMatchDetailLoaded(bean: MatchDetailBean) {
        // 更新界面
        setMatchInfo(bean)
        // 加载直播视频
        playDefaultVideo(bean)
        loadFragments(bean)
        connectScorePush(bean)

        // Matches still to come start the global timer.
        if (bean.isComing) {
            TimerUtils.startTimer()
        }

        // Badges show planNumber on both tab strips and stay hidden when it is 0.
        val planIndex = titles.indexOf("方案")
        if (planIndex > -1) {

            mViewContentBinding.tabLayout.showBadge(planIndex, bean.planNumber, bean.planNumber > 0)
            mViewContentBinding.tabLayout2.showBadge(planIndex, bean.planNumber, bean.planNumber > 0)


        }
        // Null matchData gives the string "null" as id and -1 as last plan id.
        PlanRedHelper.initStateForNumber(matchData?.matchId.toString(), matchData?.lastPlanId ?: -1, bean.planNumber, mViewContentBinding.tabLayout, getPlanPageIndex())
        PlanRedHelper.initStateForNumber(matchData?.matchId.toString(), matchData?.lastPlanId ?: -1, bean.planNumber, mViewContentBinding.tabLayout2, getPlanPageIndex())
    }

    /**
     * 处理视频直播信息（仅视频 URL / hasVideo 等）
     */
    private fun playDefaultVideo(matchDetailBean: MatchDetailBean?) {
        // Nothing is fetched when the match reports no video.
        if (matchDetailBean == null) return
        if (!matchDetailBean.hasVideo()) return

        mViewModel.getVideoList(matchDetailBean.matchId).observe(this) { data: MatchVideoLiveData ->
            onMatchVideoLive(data)
        }
    }

    /**
     * 处理视频直播（取第一条视频并播放）
     */
    private fun onMatchVideoLive(data: MatchVideoLiveData) {
        // “videos 非空”时取第一条
        val videoUrl = data.videos.firstOrNull()?.liveUrl
        // No first video or an empty URL leaves the header showing.
        if (videoUrl.isNullOrEmpty()) return

        // Autoplay hides the header and locks collapsing before starting the stream.
        hide(mViewContentBinding.matchInfoContainer)
        setScroll(false)
        playVideo(videoUrl)
    }

    /**
     * 点击视频按钮时：获取直播列表并弹框选择
     */
    private fun loadLiveList() {
        // Each click fetches the list again and shows the dialog with the result.
        mViewModel.getLiveList(matchId).observe(this) { bean: MatchVideoLiveData ->
            showSelectLiveDialog(bean)
        }
    }

    /**
     * Tab set comes from a JSON list of module ids in SpUtils; each id maps to one tab, and the
     * lineup, player and analyze tabs are added after it whenever the router provides them.
     */
    private fun loadFragments(detailBean: MatchDetailBean) {
        val jsonArr = SpUtils.getString("key_app_config_score_detail_tab")
        var tabDatas: MutableList<DisplayModule>? = JsonUtils.fromJson<MutableList<DisplayModule>?>(jsonArr, object : TypeToken<ArrayList<DisplayModule>>() {
        }.type)

        // Missing or empty config falls back to ids 3, 4, 1, 5, 2, giving chat, live, outs, index
        // and plan in that order.
        if (tabDatas.isNullOrEmpty()) {
            tabDatas = ArrayList()
            tabDatas.add(DisplayModule(3))
            tabDatas.add(DisplayModule(4))
            tabDatas.add(DisplayModule(1))
            tabDatas.add(DisplayModule(5))
            tabDatas.add(DisplayModule(2))
        }
        // Cleared so a reload does not append a second set of titles.
        titles.clear()
        val fragments: MutableList<Fragment> = ArrayList()
        for (module in tabDatas) {
            val id = module.id
            when (id) {
                1 -> {
                    fragments.add(getOutsFragment(sportType, detailBean))
                    titles.add("赛况")
                }

                2 -> {
                    // A null router result skips both the fragment and its title, so the two lists
                    // stay the same length and indices match.
                    val fragment = MatchFragmentRouter.getPlanFragment(matchId, sportType) ?: continue
                    fragments.add(fragment)
                    titles.add("方案")
                }

                3 -> {
                    val fragment = MatchFragmentRouter.getChatFragment(matchId) ?: continue
                    fragments.add(fragment)
                    titles.add("聊天")
                }

                4 -> {
                    val fragment = MatchFragmentRouter.getLiveFragment(matchId) ?: continue
                    fragments.add(fragment)
                    titles.add("直播")
                }

                5 -> {
                    val fragment = MatchFragmentRouter.getIndexFragment(matchId, sportType) ?: continue
                    fragments.add(fragment)
                    titles.add("指数")
                }
                else -> {}
            }
        }

        MatchFragmentRouter.getLineUpFragment(matchId, sportType)?.let {
            fragments.add(it)
            titles.add("阵容")
        }

        MatchFragmentRouter.getPlayerFragment(matchId, sportType)?.let {
            fragments.add(it)
            titles.add("选手")
        }

        MatchFragmentRouter.getAnalyzeFragment(matchId, sportType)?.let {
            fragments.add(it)
            titles.add("分析")
        }

        val adapter = FragmentAdapter(supportFragmentManager, fragments, titles)
        mViewContentBinding.viewPager.setAdapter(adapter)
        // Every page is kept alive, so switching tabs never recreates a fragment.
        mViewContentBinding.viewPager.setOffscreenPageLimit(fragments.size)
        // Up to five tabs share the width equally; more switch to unequal spacing.
        mViewContentBinding.tabLayout.setTabSpaceEqual(fragments.size <= 5)
        mViewContentBinding.tabLayout.setViewPager(mViewContentBinding.viewPager)
        mViewContentBinding.tabLayout.setIndicatorWidth(dpToPx(18))
        mViewContentBinding.tabLayout2.setTabSpaceEqual(fragments.size <= 5)
        mViewContentBinding.tabLayout2.setViewPager(mViewContentBinding.viewPager)
        mViewContentBinding.tabLayout2.setIndicatorWidth(dpToPx(18))


        // getDefaultIndex always gives 0, so the first tab opens.
        mViewContentBinding.viewPager.setCurrentItem(getDefaultIndex())
        // Collapse is locked at once when the opening tab is chat.
        setScroll(!isChatPage())

        // Added on each call, next to the listener from initEvents; it only changes colours and
        // the second tab strip.
        mViewContentBinding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageSelected(position: Int) {
                // The first page hides tabLayout2 and uses the chat background colour for the
                // divider and nav bar; other pages show tabLayout2 and switch colours.
                if (position == 0) {
                    mViewContentBinding.tabLayout2.visibility = View.GONE
                    mViewContentBinding.viewLine.setBackgroundColor(AppUtils.getColor(R.color.color_chat_page_bg))
                    StatusBarUtils.setNavColor(this@MatchDetailActivity, AppUtils.getColor(R.color.color_chat_page_bg))
                } else {
                    mViewContentBinding.tabLayout2.visibility = View.VISIBLE
                    mViewContentBinding.viewLine.setBackgroundColor(AppUtils.getColor(R.color.color_line_4))
                    StatusBarUtils.setNavColor(this@MatchDetailActivity, AppUtils.getColor(R.color.color_nav_bg_1))
                }
            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

            }

            override fun onPageScrollStateChanged(state: Int) {

            }
        })
    }

    /**
     * 比分推送监听
     */
    private val mSocketListener = Emitter.Listener { args ->
        onSocketMessage(args)
    }

    /**
     * 连接比分推送 socket
     */
    private fun connectScorePush(detailData: MatchDetailBean) {
        // A match whose matchStatus is 3 opens no socket.
        if (detailData.matchStatus == 3) {
            return
        }

        // The sport config's push URL template receives matchId.
        val pushUrl = String.format(sportConfig.scorePushUrl, matchId)
        Logger2.errorWithTag(TAG, "pushUrl: " + pushUrl)

        // The helper is stored so onDestroy can disconnect it; only the message event is listened
        // to.
        mSocketHelper = SocketHelper(pushUrl)
        mSocketHelper?.addEmitter("message", mSocketListener)
        mSocketHelper?.connect()
    }

    /**
     * Socket 实时比分消息回调
     */
    private fun onSocketMessage(args: Array<out Any?>) {
        Logger2.errorWithTag(TAG, "收到比分推送... " + JsonUtils.toJsonString(args))

        // Empty payloads are dropped before any parsing.
        if (args.isEmpty()) return

        // Only the first argument is read, as JSON for MatchMessage.
        val message = JsonUtils.fromJson<MatchMessage>(
            args[0].toString(),
            MatchMessage::class.java
        )

        // 非当前赛事直接忽略
        if (message.matchId != this.matchId) return

        // Only "status" and "score" types change anything; other types fall through.
        val type = message.type
        if ("status" == type) {
            val data = message.data
            if (data == null || data.isEmpty()) return
            // Status arrives at positions 1 and 2 of data, with basketball also reading played
            // time from position 3.
            matchData?.matchStatus = AppUtils.parseInt(data[1])
            matchData?.matchStatusCode = AppUtils.parseInt(data[2])
            when (sportType) {
                2 -> {
                    matchData?.timePlayed = AppUtils.parseInt(data[3])
                }
            }



            // Fields are written on the callback thread first, so the queued refresh reads the new
            // values.
            post {
                postStatusUpdate()
            }
        } else if ("score" == type) {
            // Both full scores come from positions 1 and 2, and football takes half scores from 3
            // and 4.
            val data = message.data
            if (data == null || data.isEmpty()) return
            val h = AppUtils.parseInt(data[1])
            val g = AppUtils.parseInt(data[2])
            matchData?.hostTeamScore = h
            matchData?.guestTeamScore = g

            when (sportType) {
                1 -> {
                    matchData?.hostHalfScore = AppUtils.parseInt(data[3])
                    matchData?.guestHalfScore = AppUtils.parseInt(data[4])
                    post {
                        refreshDetail()
                    }
                }

                2 -> {
                    // NCAA 的半场比分只取第一节，其他比赛取前两节之和
                    val one1 = AppUtils.parseInt(data[3])
                    val one2 = AppUtils.parseInt(data[4])
                    val two1 = AppUtils.parseInt(data[5])
                    val two2 = AppUtils.parseInt(data[6])
                    val three1 = AppUtils.parseInt(data[7])
                    val three2 = AppUtils.parseInt(data[8])
                    val four1 = AppUtils.parseInt(data[9])
                    val four2 = AppUtils.parseInt(data[10])
                    val ot1 = AppUtils.parseInt(data[11])
                    val ot2 = AppUtils.parseInt(data[12])

                    val isNCAA = matchData?.isNCAA() == true
                    // With one1 = 20 and two1 = 18, the host half score is 38, or 20 for an NCAA
                    // match; the guest side uses one2 and two2 the same way.
                    matchData?.hostHalfScore = if (isNCAA) one1 else one1.plus(two1)

                    matchData?.guestHalfScore = if (isNCAA) one2 else one2.plus(two2)

                    val one = MatchBasketballScoreItem(one1, one2)
                    val two = MatchBasketballScoreItem(two1, two2)
                    val three = MatchBasketballScoreItem(three1, three2)
                    val four = MatchBasketballScoreItem(four1, four2)
                    val ots = MatchBasketballScoreItem(ot1, ot2)
                    val zong = MatchBasketballScoreItem(h, g)
                    // Bundles the total, overtime and four period pairs so postScoreUpdate can
                    // send them to the basketball pages.
                    val datas = MatchBasketballScoreDatas(zong, ots, one, two, three, four)
                    post {
                        postScoreUpdate(datas)
                    }
                }

                else -> {}
            }
        }
    }

    /**
     * 赛事状态实时更新
     */
    private fun postStatusUpdate() {
        // Redraws the header, then football pages get the new status code while basketball pages
        // get the whole bean.
        setMatchInfo(matchData)

        when (sportType) {
            1 -> {
                LiveEventBus.get("event_football_detail_status_update", Int::class.java).post(matchData?.matchStatusCode)
            }

            2 -> {
                LiveEventBus.get("event_basket_detail_status_update", MatchDetailBean::class.java).post(matchData)
            }
            else -> {}
        }
    }

    /**
     * 赛事比分实时更新
     */
    private fun postScoreUpdate(scoreDatas: MatchBasketballScoreDatas) {
        // Redraws the header, then sends the period breakdown to subscribers on the basketball
        // score key.
        setMatchInfo(matchData)
        LiveEventBus.get("event_basket_detail_score_update", MatchBasketballScoreDatas::class.java).post(scoreDatas)

    }

    /**
     * Football score path: the header redraw alone is enough.
     */
    private fun refreshDetail() {
        setMatchInfo(matchData)
    }

    /**
     * Moves the local clock one step per tick: football counts timePlayed up, basketball counts it
     * down.
     */
    private fun tickMatchTime(match: MatchDetailBean) {
        if (match.sportId == 1) {
            mHeaderView?.showScoreTag()
            val playedBefore = match.timePlayed
            // A football clock at 0 is never started here; it waits for a pushed value.
            if (match.timePlayed != 0) {
                when (match.matchStatusCode) {
                    // For status codes 31, 1 and 10 the count stops at 45 * 60 + 59 = 2759; other
                    // codes advance only while MatchUtils reports play.
                    31, 1, 10 -> if (match.timePlayed < 45 * 60 + 59) match.timePlayed++
                    else -> if (MatchUtils.isPlaying(match.matchStatusCode)) match.timePlayed++
                }
            }

            mHeaderView?.updateSelfTimer(match.timePlayed)

        } else if (match.sportId == 2) {
            if (MatchUtils.isBasketPlaying(match.matchStatusCode) && match.timePlayed > 0) // 有比赛时间, 且状态正确, 则走动
                // Counting down stops at 0, so the clock never goes negative.
                match.timePlayed--

            mHeaderView?.setMatchState(matchData)
        }
    }

    // 比赛计时器
    private fun updateTimeView() {
        // No-op until the detail has loaded.
        val match = matchData ?: return

        // Live matches tick unless the status code is 31 or 30, and finished matches stop the
        // timer and hide the score tag.
        if (match.isMatchLiving && match.matchStatusCode != 31 && match.matchStatusCode != 30) {
            post {
                tickMatchTime(match)
            }
        } else if (match.isMatchFinished) {
            post {
                cancelTimeTask()
            }
        }
    }

    /**
     * Checked by both back handlers to leave animation mode before anything else.
     */
    private var isInPlayAnim = false
    /**
     * If no chat tab exists the index is -1, which mPosition never equals, so this returns false.
     */
    private fun isChatPage(): Boolean {
        return mPosition == titles.indexOf("聊天")
    }

    /**
     * Pager index selected after loadFragments builds the tabs.
     */
    private fun getDefaultIndex(): Int {
        return 0
    }
}
