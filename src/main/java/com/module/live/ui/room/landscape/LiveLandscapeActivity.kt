/*
 * Runs a live room screen built around one video player and two tab pagers. `initViews` attaches
 * the controller and barrage settings to the player and moves the data page off screen.
 * `initEvents` wires clicks and LiveEventBus observers, then calls `lazyInitData` once laid out.
 * `lazyInitData` fetches the room details, builds both pagers and starts playback with the first
 * stream address. `liveRoomData` is the shared state that most handlers read through safe calls,
 * so it is null until the details arrive. Follow, share, floating-play and moderation actions go
 * through the view model and dialogs, and their results are broadcast back on bus keys.
 */
package com.module.live.ui.room.landscape

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Intent
import android.content.pm.ActivityInfo
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.app.tv.push.manager.TvPushManager
import tvpush.ui.TvPushDialog
import com.common.app.base.AppActivity
import com.common.app.config.api.url.UrlConfig
import com.common.app.data.bean.DialogButBean
import com.common.app.data.bean.NobilityMessage
import com.common.app.data.bean.SendGiftBean
import com.common.app.data.bean.cms.ReportType
import com.common.app.data.bean.live.LiveFloatPlayData
import com.common.app.data.bean.live.ReceiveChatMessage
import com.common.app.data.bean.live.RedPacketMessage
import com.common.app.data.bean.live.RoomDataBean
import com.common.app.data.bean.live.RoomDetailsBean
import com.common.app.data.bean.live.RoomNextMatchList
import com.common.app.data.bean.live.VideoUrl
import com.common.app.data.bean.user.ChatInfoBean
import com.common.app.data.bean.user.DisplayModule
import com.common.app.data.bean.user.TaskCode
import com.common.app.dialog.CommonDialog
import com.common.app.dialog.LiveUserDialog
import com.common.app.dialog.ShareDialog
import com.common.app.helper.LoginHelper
import app.helper.ReportHelper
import app.helper.ReportListener
import app.helper.RouterHelper
import com.common.app.helper.SettingsHelper
import com.common.app.helper.StatisticsHelper
import app.helper.TaskHelper
import com.common.app.helper.UserPageRouter
import com.common.app.manager.BlockUserManager
import app.helper.UserManager
import com.common.app.manager.event.EventDurationTracker
import com.common.app.manager.event.EventType
import com.common.app.manager.share.ShareManager
import com.common.app.ui.util.ScreenUtils
import com.common.base.adapter.TabFragmentAdapter
import app.image.loader.dp2px
import app.image.loader.loadImage
import com.common.base.image.loader.runDelayed
import com.common.base.kt.ext.setViewText
import com.common.base.kt.ext.setVisibleText
import com.common.base.core.ext.toast
import com.common.base.utils.AndroidBug5497Workaround
import app.base.text.AppUtils
import com.common.base.utils.GsonUtils
import com.common.base.utils.LogUtils
import com.common.base.utils.OrientationUtils
import com.common.base.utils.SPUtils
import app.base.text.StatusBarUtils
import app.base.text.StringUtils
import com.common.base.widget.PlaceholderView
import com.feature.plan.PlanTipHelper
import com.feature.vip.api.VipApi
import com.google.gson.reflect.TypeToken
import com.jeremyliao.liveeventbus.LiveEventBus
import com.module.live.R
import com.module.live.player.BarrageConfig
import com.module.live.databinding.LiveActivityLiveLandscapeBinding
import com.module.live.databinding.LiveDialogBanBinding
import com.module.live.databinding.LiveDialogShutUpBinding
import com.module.live.databinding.LiveDialogUserBinding
import com.module.live.helper.LiveFragmentHelper
import com.module.live.player.controller.LiveBottomController
import com.module.live.player.controller.LiveVideoController
import com.module.live.ui.room.anchor.AnchorFragment
import com.ui.kit.widget.round.RoundDrawable

import xyz.doikki.videoplayer.player.BaseVideoView
import xyz.doikki.videoplayer.player.VideoView

@Route(path = "/LIVE/LiveLandscapeActivity")
class LiveLandscapeActivity : AppActivity<LiveActivityLiveLandscapeBinding, LiveViewModel>() {

    /**
     * Set once in `initLivePage`. It serves both as the off-screen `translationX` of the data page
     * and as the start or end value of its slide animations, and it stays 0 until `initViews`
     * runs.
     */
    private var screenWidth = 0F

    //直播间相关信息
    @Autowired(name = "room_id")
    @JvmField
    var roomId = 0L

    //是否需要打开礼物弹框
    @Autowired(name = "isShowGiftDialog")
    @JvmField
    var openGiftDialog = false

    //赛事相关信息
    var matchId = 0L
    /**
     * Null until a successful `getRoomDetails` response, and reassigned on every response,
     * including failed ones. Readers use safe calls, so before loading
     * `liveRoomData?.room_id.toString()` yields the text "null" and `lastPlanId` falls back to
     * -1L.
     */
    private var liveRoomData: RoomDetailsBean? = null

    /**
     * Kept only so `onDestroy` can release it.
     */
    private var bug5497Workaround: AndroidBug5497Workaround? = null

    //当前播放地址
    private var mUrl: String? = null

    //禁言的时间类型
    private var forbidTimeType = 0

    /**
     * Stream list shared with the controller through `setPlayUrls`. `onSwitchPlayUrl` indexes into
     * it, so any index the controller reports must lie inside this list.
     */
    private val playerUrls: ArrayList<VideoUrl> = ArrayList()
    /**
     * Parallel to the data pager's fragment list and rebuilt on each `initViewPager` call. Its
     * `indexOf("方案")` is the plan tab position, and -1 when no plan page was added.
     */
    private val dataPageTitles: ArrayList<String> = ArrayList()

    /**
     * Created on first use, either from the TV push bus event or from the title bar listeners set
     * in `initPlayer`.
     */
    private val tvPushDialog by lazy { TvPushDialog(this) }

    /**
     * Lazy because properties initialise in declaration order and `controllerListener` is declared
     * below. A plain initialiser would build the controller with a null listener; the lazy block
     * first runs in `initPlayer`, after construction has finished.
     */
    private val controller by lazy {
        return@lazy LiveVideoController(this, controllerListener).apply {
            addDefaultControlComponent(true)
        }
    }

    /**
     * Switching streams replays the chosen list entry on the same view. `mUrl` is left unchanged,
     * so floating play still uses the address set by `preparePlay`.
     */
    private val controllerListener = object : LiveVideoController.ControllerListener2 {
        override fun onSwitchPlayUrl(index: Int) {
            // An index outside `playerUrls` throws here.
            val playUrl = playerUrls[index].playUrl
            mViewContentBinding.videoView.setUrl(playUrl)
            mViewContentBinding.videoView.replay(true)
        }

        override fun onCompleted() {
        }

        override fun onPlayStateChanged(state: Int) {
        }
    }

    /**
     * Main-thread handler used only to delay `replayRunnable`.
     */
    private val handler: Handler = Handler(Looper.getMainLooper())

    /**
     * -1 means no state change has been seen yet. It is overwritten on every play-state callback
     * and read 3 s later by `replayRunnable`.
     */
    private var currentPlayState = -1 //记录当前播放的状态

    //播放中或缓冲中时重新播放
    private val replayRunnable: Runnable by lazy {
        // Checks the state recorded at run time rather than at posting time. For example, if
        // buffering starts at t=0 and the player reports `STATE_BUFFERED` before t=3 s, the check
        // fails and no replay happens; if it is still `STATE_BUFFERING` or `STATE_PLAYING`, it
        // replays.
        return@lazy Runnable {
            val tag = "dss_video"
            LogUtils.d(tag, "准备帮你重新播放")
            if (currentPlayState == VideoView.STATE_PLAYING || currentPlayState == VideoView.STATE_BUFFERING) {
                LogUtils.d(tag, "ok了，帮你重新播放了...")
                mViewContentBinding.videoView.replay(false)
            }
        }
    }

    /**
     * The window is configured before `super.onCreate` because `requestWindowFeature` must be
     * called before any content is set on the window.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        // Each tweak is optional, so any failure, including an unsupported display mode, is only
        // printed and creation carries on.
        try {
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            window.setFlags(262144, 262144)
            val sdkInt = Build.VERSION.SDK_INT
            // From API 28 content may extend into the display cutout along the short edges.
            if (sdkInt >= 28) {
                val attributes = window.attributes
                attributes.layoutInDisplayCutoutMode =
                    WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
                window.attributes = attributes
            }
            if (sdkInt >= 23) {
                //选用刷新率最高的显示模式
                val modes = window.windowManager.defaultDisplay.supportedModes
                // Sorted ascending so that `last()` is the highest refresh rate. For example,
                // modes at 60 and 120 Hz pick the 120 Hz mode id; with a single mode, sorting is
                // skipped and that mode is used.
                if (modes.size > 1) {
                    modes.sortBy { it.refreshRate }
                }
                val attributes = window.attributes
                attributes.preferredDisplayModeId = modes.last().modeId
                window.attributes = attributes
            }
        } catch (e: Throwable) {
            e.printStackTrace()
        }
        // Called last so the window settings above are already in place when the base class builds
        // the screen.
        super.onCreate(savedInstanceState)
    }

    override fun getViewContentBinding(): LiveActivityLiveLandscapeBinding {
        return LiveActivityLiveLandscapeBinding.inflate(layoutInflater)
    }

    override fun getPlaceholderView(): PlaceholderView {
        return mViewContentBinding.mPlaceholderView
    }

    override fun getViewModel(): Class<LiveViewModel> {
        return LiveViewModel::class.java
    }

    override fun getNavColor(): Int {
        return AppUtils.getColor(R.color.color_chat_page_bg)
    }

    override fun isShowToolBar() = false

    override fun isStatusBarTranslate() = true

    override fun isStatusBarForegroundBlack(): Boolean {
        return false
    }

    /**
     * Order matters: the data page is pushed off screen before the first frame, and the controller
     * is attached before any URL is set. `showLoading` stays on until `lazyInitData` calls
     * `showContent` or `showError`.
     */
    override fun initViews() {
        super.initViews()
        initLivePage()
        // Tells any listener on this key to release its floating player before this screen plays.
        LiveEventBus.get<Any>("key_live_float_play_release").post(true)
        StatisticsHelper.onPageStart("UBLLiveDetailVC")
        // The returned helper is kept so it can be released in `onDestroy`.
        bug5497Workaround = AndroidBug5497Workaround.assistActivity(this)
        StatusBarUtils.setPaddingTop(mViewContentBinding.statusBarView)
        TvPushManager.init()
        initPlayer()
        showLoading()
    }

    /**
     * Every bus observer is bound to this activity's lifecycle through `observe(this)`, so none of
     * them outlives the screen.
     */
    override fun initEvents() {
        super.initEvents()
        mViewContentBinding.backIv.setOnClickListener {
            onBackPressedSupport()
        }
        mViewContentBinding.attentionLayout.setOnClickListener {
            attentions()
        }
        // Retry from the placeholder repeats the full room load.
        setOnRetryListener {
            lazyInitData()
        }
        // The room is asked for once laid out: a room that came before would fill both pagers in the first
        // measure, the data page's first, and the chat's fragments would land in its inner mViewPager
        onReady {
            lazyInitData()
        }
        //接收弹幕消息
        LiveEventBus.get("key_message_live_dan_mu", ReceiveChatMessage::class.java)
            .observe(this) {
                mViewContentBinding.videoView.addDanmaku(it)
            }
        //关注主播
        LiveEventBus.get<Any>("key_live_video_att_click").observe(this) {
            attentions()
        }
        //关注主播
        LiveEventBus.get<Any>("key_live_attention_click").observe(this) {
            addAttention()
        }
        //举报直播间
        LiveEventBus.get<Any>("key_live_room_report_click").observe(this) {
            RouterHelper.navigation(RouterHelper.build("/LIVE/ReportRoomActivity").withLong("room_id", roomId))
        }
        //发送礼物
        LiveEventBus.get("key_live_video_gift_send", SendGiftBean::class.java)
            .observe(this) {
                mViewContentBinding.videoView.sendGift(it)
            }
        //打开用户信息框
        LiveEventBus.get("key_message_user_name_click", ReceiveChatMessage::class.java)
            .observe(this) {
                showUserDialog(it.userId, message = it.messageBody)
            }
        //查看送礼用户
        LiveEventBus.get<Any>("key_contribute_user_name_click").observe(this) {
            // The payload's text form is used as the user id. Moderation buttons are turned off
            // and no chat message is attached for reporting.
            showUserDialog(it.toString(), false, "")
        }
        //主播离线
        LiveEventBus.get<Any>("key_live_anchor_off_line").observe(this) {
            // An anchor going offline triggers loading of replacement rooms.
            loadRoomsHotData()
        }
        //用户登录，重新查询关注状态
        LiveEventBus.get<Any>("key_user_login_success").observe(this) {
            // Follow state depends on the user, so it is re-queried after login.
            hasFollow()
        }
        //TV推送
        LiveEventBus.get<Any>("key_live_tv_push_click").observe(this) {
            // The dialog opens after a 500 ms delay rather than at once.
            runDelayed(500L) {
                tvPushDialog.showTvPushDialog()
            }
        }
        mViewContentBinding.nextMatchView.setOnHideClickListener {
            // Stores false under the per-room, per-match, per-user key that `loadNextMatch` checks
            // before showing the next-match card.
            SPUtils.putBoolean(getAnchorReservationKey(), false)
        }
        LiveEventBus.get("key_nobility_message", NobilityMessage::class.java)
            .observe(this) {
                // Messages with scope 1 are played only when their `liveType` matches this room's
                // `live_type_id`; messages with any other scope always play.
                if (it.scope == 1 && it.liveType != liveRoomData?.live_type_id) {
                    return@observe
                }
                mViewContentBinding.giftAnimView.sendGift(SendGiftBean(type = 5, nobilityMessage = it))
            }
        //直播间分享
        LiveEventBus.get<Any>("key_live_room_share_click").observe(this) {
            // Posts false on the full-screen key before the share dialog is opened.
            LiveEventBus.get("key_live_video_full_screen", Boolean::class.java).post(false)
            shareLiveRoom()
        }
        //红包消息
        LiveEventBus.get("key_red_packet_message", RedPacketMessage::class.java)
            .observe(this) {
                mViewContentBinding.giftAnimView.sendGift(SendGiftBean(type = 12, redPacketMessage = it))
            }
        //监听方案切换事件
        LiveEventBus.get<Any>("key_live_switch_plan_data").observe(this) {
            // The observer quits when the data pager has no adapter yet, which is the case before
            // the room details arrive.
            val pagerAdapter = mViewContentBinding.dataPageViewPager.adapter ?: return@observe
            val lastIndex = pagerAdapter.count - 1
            // `lastIndex` is -1 for an empty adapter, which skips everything.
            if (lastIndex > -1) {
                switchDataPage()
                // Selects the last tab, which is where `initViewPager` appends the plan page when
                // it exists. Without a plan page this selects whichever page is last.
                mViewContentBinding.dataPageViewPager.currentItem = lastIndex
                PlanTipHelper.readNewPlan(
                    liveRoomData?.room_id.toString(),
                    liveRoomData?.lastPlanId ?: -1L,
                    mViewContentBinding.dataPageTabLayout, getPlanPageIndex()
                )
            }
        }
        //tab变化，检测方案是否新版
        mViewContentBinding.dataPageViewPager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                val pagerAdapter = mViewContentBinding.dataPageViewPager.adapter ?: return
                // Only the last page triggers the read mark, which matches the plan page being
                // appended last.
                if (position == pagerAdapter.count - 1) {
                    PlanTipHelper.readNewPlan(
                        liveRoomData?.room_id.toString(),
                        liveRoomData?.lastPlanId ?: -1L,
                        mViewContentBinding.dataPageTabLayout, getPlanPageIndex()
                    )
                }
            }
        })
        mViewContentBinding.showDataPageBtn.setOnClickListener {
            switchDataPage()
        }
        mViewContentBinding.showLivePageBtn.setOnClickListener {
            switchLivePage()
        }
        // Logs each player state and records it in `currentPlayState`. The only action taken is
        // the delayed replay check scheduled when buffering starts.
        mViewContentBinding.videoView.addOnStateChangeListener(object : BaseVideoView.OnStateChangeListener {
            private val tag = "dss_video"
            override fun onPlayStateChanged(playState: Int) {
                var stateString = "未知"
                when (playState) {
                    VideoView.STATE_ERROR -> stateString = "发生错误！！"
                    VideoView.STATE_IDLE -> stateString = "空闲"
                    VideoView.STATE_PREPARING -> stateString = "准备中.."
                    VideoView.STATE_PREPARED -> stateString = "准备完成"
                    VideoView.STATE_PLAYING -> stateString = "播放中.."
                    VideoView.STATE_PAUSED -> stateString = "已暂停"
                    VideoView.STATE_PLAYBACK_COMPLETED -> stateString = "播放完成"
                    VideoView.STATE_BUFFERING -> {
                        //缓冲3秒后检查是否需要重新播放
                        handler.postDelayed(replayRunnable, 3000L)
                        stateString = "缓冲中.."
                    }
                    VideoView.STATE_BUFFERED -> stateString = "缓冲完成"
                }
                // Stored after the switch so that a check running 3 s later compares against the
                // latest state.
                currentPlayState = playState
                LogUtils.d(tag, "播放器发生变化 === $stateString")
            }

            override fun onPlayerStateChanged(playerState: Int) {
                var stateString = "未知"
                when (playerState) {
                    VideoView.PLAYER_NORMAL -> stateString = "小屏"
                    VideoView.PLAYER_FULL_SCREEN -> stateString = "全屏"
                }
                LogUtils.d(tag, "播放器发生变化 --- $stateString")
            }
        })
    }

    /**
     * Flow: registers the room with TV push, then fetches the room details. On success with data,
     * a kicked-out user is told so and the screen closes. Otherwise both pagers are built, the
     * plan count is posted, the first stream starts, offline and mute states are broadcast, and
     * the header and controller are filled before the content is shown. A null body shows the
     * not-live error; any other failure shows the server message.
     */
    override fun lazyInitData() {
        super.lazyInitData()
        TvPushManager.setRoomId(roomId)
        mViewModel.getRoomDetails(roomId).observe(this) { bean ->
            liveRoomData = bean.data as RoomDetailsBean?
            val noData = liveRoomData == null
            if (bean.isSuccess && !noData) {
                liveRoomData?.let { room ->
                    if (room.isKickOutIng) {
                        toast("您已被踢出该直播间")
                        finish()
                        return@observe
                    }
                    // Must run before the dot and plan checks below, because they look up indices
                    // in `dataPageTitles`, which this call rebuilds.
                    initViewPager()
                    LiveEventBus.get<Any>("key_live_plan_number").post(room.planNum)
                    val indexOf = dataPageTitles.indexOf("方案")
                    if (indexOf > -1) {
                        mViewContentBinding.dataPageTabLayout.showDot(indexOf, room.planNum > 0)
                    }
                    PlanTipHelper.checkNewPlan(
                        liveRoomData?.room_id.toString(),
                        liveRoomData?.lastPlanId ?: -1L,
                        mViewContentBinding.dataPageTabLayout, getPlanPageIndex()
                    )
                    // `playAddr2` wins whenever it is non-empty; otherwise `playAddr` is used.
                    val playAddr = if (room.playAddr2.isNullOrEmpty()) room.playAddr else room.playAddr2
                    if (!playAddr.isNullOrEmpty()) {
                        playerUrls.addAll(playAddr)
                        // Only the first address plays at start; the controller can switch to the
                        // others through `onSwitchPlayUrl`.
                        playerUrls.getOrNull(0)?.let {
                            preparePlay(it.playUrl)
                        }
                    }
                    if (room.isOffLine) {
                        loadRoomsHotData()
                    }
                    if (room.forbidStatus) {
                        // The remaining mute time is sent on the shut-up key for listeners to
                        // apply.
                        LiveEventBus.get("key_message_live_shut_up", Long::class.java).post(room.forbidTimeDiff)
                    }
                    setViewText(mViewContentBinding.fansNumTv, room.fansNum.toString())
                    setAttState(room.is_attention)
                    controller.offLineController?.setNoticeContent(room.noticeContent)
                    controller.setPlayUrls(playerUrls)
                    controller.setTitle(room.title)
                    controller.prepareView?.setThumb(room.cover)
                    showContent()
                }
                // Reached only for a successful response with data and a user who was not kicked
                // out.
                loadNextMatch()
            } else if (noData) {
                showError("当前主播未开播")
            } else {
                showError(bean.msg)
            }
        }
    }

    /**
     * Below API 23 the screen closes at once. Otherwise, while playing with floating play enabled:
     * if overlay permission is held, it hands over to floating play and closes; if the hint was
     * shown before, it just closes; otherwise it shows the hint dialog and stays open until a
     * button is chosen. When not playing, or with floating play disabled, it simply closes.
     */
    override fun onBackPressedSupport() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            finish()
            return
        }
        //判断是否正常播放
        if (mViewContentBinding.videoView.isPlaying)
            if (SettingsHelper.isFloatPlayEnabled()) {
                if (AppUtils.canDrawOverlays(this)) {
                    floatPlay()
                    finish()
                    return
                }
                //是否已弹过提示
                val isShow = SPUtils.getBoolean(getFloatPlayHintKey(), false)
                if (isShow) {
                    finish()
                    return
                }
                //显示弹窗
                showFloatReminderDialog()
            } else
                finish()
        else
            finish()
    }

    /**
     * 3001 is the request code used in `requestAlertWindowPermission`. The setting is switched on
     * whether or not permission was granted, but the screen closes into floating play only when
     * the permission is now held.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        //悬浮窗权限设置返回
        if (requestCode == 3001) {
            SettingsHelper.setFloatPlayEnabled(true)
            if (AppUtils.canDrawOverlays(this)) {
                floatPlay()
                finish()
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // Playback pauses with the screen; `onResume` resumes it.
        mViewContentBinding.videoView.pause()
        EventDurationTracker.stop(EventType.EVENT_LIVE_ROOM)
    }

    /**
     * Forces portrait orientation and leaves player full screen on every resume. A gift dialog
     * left open while the device was landscape is hidden first.
     */
    override fun onResume() {
        super.onResume()
        mViewContentBinding.videoView.resume()
        if (OrientationUtils.isLandscape()) {
            LiveEventBus.get<Any>("key_live_hide_gift_dialog").post(true)
        }
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        mViewContentBinding.videoView.stopFullScreen()
        // Paired with the stop in `onPause`, so only time spent in the foreground is counted.
        EventDurationTracker.start(EventType.EVENT_LIVE_ROOM)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Resets the stored barrage mode to 2 before the player and controller are released.
        BarrageConfig.setBarrageMode(2)
        mViewContentBinding.videoView.release()
        controller.prepareView?.release()
        bug5497Workaround?.release()
        controller.release()
        // Clears the TV push listener so the manager keeps no callback into this finished screen.
        TvPushManager.setOnPushListener(null)
    }

    /**
     * Scopes the preference to room, match and user. `matchId` is 0 until `initViewPager` sets it,
     * so earlier calls use a key containing 0.
     */
    private fun getAnchorReservationKey() =
        "key_anchor_reservation|$roomId|$matchId|${UserManager.getUserId()}"

    /**
     * Per-account key, so the floating-play hint is shown at most once per account once a button
     * has been chosen.
     */
    private fun getFloatPlayHintKey() = "key_live_float_play_hint" + UserManager.getUserAccount()

    /**
     * -1 when the data pager has no plan page.
     */
    private fun getPlanPageIndex(): Int {
        return dataPageTitles.indexOf("方案")
    }

    /**
     * Accessor used by the title bar callbacks; it creates the dialog on first call.
     */
    @JvmName("tvPushDialogOf")
    private fun getTvPushDialog(): TvPushDialog {
        return tvPushDialog
    }

    /**
     * Does nothing until `preparePlay` has set `mUrl`. Otherwise it posts the address and room id
     * for a floating player to pick up.
     */
    private fun floatPlay() {
        mUrl?.let {
            val data = LiveFloatPlayData(it, roomId)
            LiveEventBus.get<Any>("key_live_float_play").post(data)
        }
    }

    private fun initLivePage() {
        screenWidth = ScreenUtils.getScreenWidth(this).toFloat()
        // Starts the data page one screen width to the right, fully off screen; `switchDataPage`
        // slides it to 0.
        findViewById<ConstraintLayout>(R.id.viewDataPage).translationX = screenWidth
    }

    /**
     * Applies the stored font and barrage modes to the bottom controller. Its callbacks both
     * persist each change in `BarrageConfig` and apply it to the view, so the settings survive the
     * next visit. A null bottom or title controller skips its part.
     */
    private fun initPlayer() {
        mViewContentBinding.videoView.setVideoController(controller)
        controller.bottomController?.setFontMode(BarrageConfig.getFontMode())
        controller.bottomController?.setBarrageMode(BarrageConfig.getBarrageMode())
        controller.bottomController?.setBarrageModeIcon(BarrageConfig.getBarrageMode())
        //弹幕
        controller.bottomController?.setListener(object : LiveBottomController.Callback {
            override fun onBarrageFontSizeChange(mode: LiveBottomController.BarrageFont) {
                BarrageConfig.setFontMode(mode.mode)
                mViewContentBinding.videoView.updateBarrageScaleTextSize(mode.scaleSize)
            }

            override fun onBarrageTransparentChange(alpha: Int) {
                BarrageConfig.setBarrageAlpha(alpha)
                mViewContentBinding.videoView.updateBarrageTransparent(alpha)
            }

            override fun onBarrageModeChange(mode: LiveBottomController.BarrageMode) {
                BarrageConfig.setBarrageMode(mode.mode)
                mViewContentBinding.videoView.setBarrageMode(mode.mode)
            }
        })
        controller.titleController?.setTvPushClickListener { getTvPushDialog().showTvPushDialog() }
        controller.titleController?.setTvPushCancelClickListener { getTvPushDialog().showTvPushCloseDialog() }
    }

    /**
     * Builds both pagers from the loaded room. The live pager follows the stored tab config,
     * defaulting to ids 1, 2, 5 and 6: id 1 adds chat, id 2 adds anchor plus VIP, id 6 adds
     * recommend, and other ids add nothing here. The default list therefore yields chat, anchor,
     * an optional VIP page and recommend. Id 4 in the same list decides whether the data pager
     * gets a plan page.
     */
    private fun initViewPager() {
        val detail: RoomDetailsBean = liveRoomData ?: return

        // `matchId` is set only here; the block keys and the reservation key both depend on it.
        matchId = StringUtils.parseLong(detail.match_id)
        // Copies the room's fan count onto the anchor object so `AnchorFragment` shows the same
        // number as the header.
        detail.anchor?.fans = detail.fansNum
        val moduleJsonString = SPUtils.getString("key_app_config_live_detail_tab")
        var moduleList = GsonUtils.fromJson(
            moduleJsonString,
            object : TypeToken<ArrayList<DisplayModule>>() {}.type
        ) as ArrayList<DisplayModule>?
        if (moduleList.isNullOrEmpty()) {
            moduleList = arrayListOf()
            moduleList.add(DisplayModule(1))
            moduleList.add(DisplayModule(2))
            moduleList.add(DisplayModule(5))
            moduleList.add(DisplayModule(6))
        }

        val fragments = ArrayList<Fragment>()
        val titles = ArrayList<String>()
        for (display in moduleList) {
            when (display.id) {
                1 -> {
                    val fragment = LiveFragmentHelper.createChatFragment(liveRoomData, openGiftDialog)
                    if (fragment != null) {
                        fragments.add(fragment)
                        titles.add("聊天")
                    }
                }
                2 -> {
                    //添加主播，VIP会员
                    val anchorFragment =
                        AnchorFragment.newInstance(detail.anchor, detail.announcement, detail.is_attention)
                    fragments.add(anchorFragment)
                    titles.add("主播")
                    val vipFragment = VipApi.createVipFragment()
                    if (vipFragment != null) {
                        fragments.add(vipFragment)
                        titles.add("会员")
                    }
                }
                6 -> {
                    val recommendFragment = LiveFragmentHelper.createRecommendFragment(liveRoomData)
                    if (recommendFragment != null) {
                        fragments.add(recommendFragment)
                        titles.add("推荐")
                    }
                }
            }
        }
        //初始化主播和聊天tab
        val pagerAdapter = TabFragmentAdapter(supportFragmentManager, fragments, titles)
        mViewContentBinding.viewPager.adapter = pagerAdapter
        // Keeps up to three pages on each side alive, so chat and the other tabs are not rebuilt
        // when switching.
        mViewContentBinding.viewPager.offscreenPageLimit = 3
        pagerAdapter.setCurrentPosition(0)
        // Both tab strips follow the same pager; the second is visible only away from the first
        // page.
        mViewContentBinding.xTabLayout.setViewPager(mViewContentBinding.viewPager)
        mViewContentBinding.xTabLayout2.setViewPager(mViewContentBinding.viewPager)
        mViewContentBinding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {}
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            override fun onPageSelected(position: Int) {
                // The first page, chat, gets the dark tab background and dark button fill; every
                // other page switches to the light background and a white button fill.
                if (position == 0) {
                    mViewContentBinding.xTabLayout2.visibility = View.GONE
                    mViewContentBinding.tabBgView.setBackgroundColor(AppUtils.getColor(R.color.color_chat_page_bg))
                    val background = mViewContentBinding.showDataPageBtn.background
                    if (background is RoundDrawable) {
                        background.setColor(Color.parseColor("#232431"))
                        mViewContentBinding.showDataPageBtn.background = background
                    }
                } else {
                    mViewContentBinding.xTabLayout2.visibility = View.VISIBLE
                    mViewContentBinding.tabBgView.setBackgroundColor(AppUtils.getColor(R.color.color_line_4))
                    val background = mViewContentBinding.showDataPageBtn.background
                    if (background is RoundDrawable) {
                        background.setColor(Color.parseColor("#FFFFFF"))
                        mViewContentBinding.showDataPageBtn.background = background
                    }
                }
                // For example, with titles [聊天, 主播, 会员, 推荐], selecting 2 picks the VIP colour and
                // selecting 1 or 3 picks the default nav colour. When there is no VIP tab,
                // `indexOf` is -1 and never matches.
                val colorRouteId = when (position) {
                    0 -> R.color.color_chat_page_bg
                    titles.indexOf("会员") -> R.color.color_vip_bg
                    else -> R.color.color_nav_bg_2
                }
                StatusBarUtils.setNavigationBarColor(this@LiveLandscapeActivity, AppUtils.getColor(colorRouteId))
            }
        })
        // The start tab comes from the user's settings.
        mViewContentBinding.viewPager.currentItem = SettingsHelper.getLiveDefaultTab()

        val dataFragments = ArrayList<Fragment>()
        // Data pages are appended in a fixed order — match, live, index, plan — each only when its
        // factory returns a fragment. Plan last is what the plan-switch observer and the data
        // pager listener rely on.
        dataPageTitles.clear()
        val matchFragment = LiveFragmentHelper.createMatchFragment(matchId, detail.live_type_id)
        if (matchFragment != null) {
            dataFragments.add(matchFragment)
            dataPageTitles.add("赛况")
        }
        val recommend = LiveFragmentHelper.createRecommendFragment(liveRoomData)
        if (recommend != null) {
            dataFragments.add(recommend)
            dataPageTitles.add("直播")
        }
        // Unlike the live-tab config, this one has no default list; a missing or empty stored
        // value adds no index tab.
        val switchData = SPUtils.getString("key_app_config_score_detail_tab")
        // Unlike the live-tab config, this result has no default list; a missing or empty
        // stored value adds no index tab.
        val scoreList = GsonUtils.fromJson(
            switchData,
            object : TypeToken<ArrayList<DisplayModule>>() {}.type
        ) as ArrayList<DisplayModule>?
        for (score in scoreList.orEmpty()) {
            if (score.id == 5) {
                //指数
                val indexFragment = LiveFragmentHelper.createIndexFragment(matchId, detail.live_type_id)
                if (indexFragment != null) {
                    dataFragments.add(indexFragment)
                    dataPageTitles.add("指数")
                }
                // Only the first entry with id 5 is considered.
                break
            }
        }
        if (moduleList.any { it.id == 4 }) {
            //方案
            val planFragment =
                LiveFragmentHelper.createPlanFragment(matchId, detail.live_type_id, liveRoomData?.uid ?: 0L)
            if (planFragment != null) {
                dataFragments.add(planFragment)
                dataPageTitles.add("方案")
            }
        }
        //初始化数据Tab
        mViewContentBinding.dataPageViewPager.adapter =
            TabFragmentAdapter(supportFragmentManager, dataFragments, dataPageTitles)
        mViewContentBinding.dataPageTabLayout.setViewPager(mViewContentBinding.dataPageViewPager)
        // The limit equals the page count, so every data page stays alive once created.
        mViewContentBinding.dataPageViewPager.offscreenPageLimit = dataFragments.size
        mViewContentBinding.dataPageViewPager.currentItem = 0
    }

    /**
     * The address is stored in `mUrl` for floating play and TV push, then handed to the player. A
     * null or empty address is still passed on, and it also triggers loading of replacement rooms.
     */
    private fun preparePlay(url: String?) {
        mViewContentBinding.networkTipView.process(this) {
            val videoView = mViewContentBinding.videoView
            LogUtils.log("player:$url")
            mUrl = url
            TvPushManager.setPlayUrl(mUrl)
            videoView.setUrl(mUrl)
            videoView.start()
            if (mUrl.isNullOrEmpty()) {
                loadRoomsHotData()
            }
        }
    }

    /**
     * The card is shown only for a successful response with data, and only when the reservation
     * flag for this room, match and user is set. It hides itself after 5 s unless the screen is
     * finishing.
     */
    private fun loadNextMatch() {
        mViewModel.getNextMatch(roomId).observe(this) { bean ->
            if (bean.isSuccess) {
                if (SPUtils.getFlag(getAnchorReservationKey())) {
                    if (bean.data != null) {
                        mViewContentBinding.nextMatchView.setData(bean.data as RoomNextMatchList)
                        mViewContentBinding.nextMatchView.show()
                        //5秒后自动收起
                        runDelayed(5000L) {
                            if (!isFinishing) {
                                mViewContentBinding.nextMatchView.hide()
                            }
                        }
                    }
                }
            }
        }
    }

    //主播离线时加载其他热门直播间
    private fun loadRoomsHotData() {
        // A type id of 0 is sent as an empty string; any other value is sent as its text.
        val liveTypeId = liveRoomData?.live_type_id
        val type = if (liveTypeId == 0) "" else liveTypeId.toString()
        // Keeps at most two rooms other than the current one, in response order. For example, rows
        // [this room, A, B, C] give [A, B]. A null row list posts null.
        mViewModel.getHotRooms(type) { }.observe(this) { page ->
            val rows = page.rows
            var json: String? = null
            if (rows != null) {
                val hotRooms = ArrayList<RoomDataBean>()
                for (bean in rows as Iterable<RoomDataBean>) {
                    // Compares ids as text so that the room id's numeric type does not matter.
                    if (bean.room_id.toString() != roomId.toString() && hotRooms.size < 2) {
                        hotRooms.add(bean)
                    }
                }
                json = GsonUtils.toJson(hotRooms)
            }
            LiveEventBus.get("key_live_anchor_off_line_data", String::class.java).post(json)
        }
    }

    /**
     * Uses the anchor's uid, or 0 when it is unknown. On success it updates the model, broadcasts
     * the state and restyles the button; a failure changes nothing.
     */
    private fun hasFollow() {
        mViewModel.hasFollow(liveRoomData?.anchor?.uid ?: 0L).observe(this) {
            if (it.isSuccess) {
                val attention = (it.data as Boolean?) ?: false
                liveRoomData?.is_attention = attention
                LiveEventBus.get<Any>("key_live_anchor_refresh_attention").post(attention)
                setAttState(attention)
            }
        }
    }

    /**
     * Requires login. Not following leads straight to a follow. When already following, landscape
     * unfollows at once, while portrait asks first with a confirmation dialog.
     */
    private fun attentions() {
        if (LoginHelper.checkLogin()) {
            liveRoomData?.let {
                if (!it.is_attention) {
                    addAttention()
                } else if (OrientationUtils.isLandscape()) {
                    cancelAttention()
                } else {
                    showCancelAttentionDialog()
                }
            }
        }
    }

    /**
     * The follow result updates the count, the flag and the button locally, without refetching. It
     * then notifies listeners of the new state and of the successful follow, and completes the
     * follow-anchor task.
     */
    private fun addAttention() {
        if (LoginHelper.checkLogin()) {
            liveRoomData?.apply {
                mViewModel.follow(uid).observe(this@LiveLandscapeActivity) {
                    toast("已关注成功")
                    fansNum = fansNum + 1L
                    setViewText(mViewContentBinding.fansNumTv, fansNum.toString())
                    is_attention = true
                    setAttState(is_attention)
                    LiveEventBus.get<Any>("key_live_anchor_refresh_attention").post(is_attention)
                    LiveEventBus.get<Any>("key_live_follow_anchor_succeed").post("")
                    TaskHelper.complete(TaskCode.FOLLOW_ANCHOR)
                }
            }
        }
    }

    /**
     * Decrements the local fan count but never below 0, so a count of 0 stays 0 and the label is
     * left untouched.
     */
    private fun cancelAttention() {
        liveRoomData?.apply {
            mViewModel.cancelFollow(uid).observe(this@LiveLandscapeActivity) {
                toast("已取消关注")
                if (fansNum > 0L) {
                    fansNum = fansNum - 1L
                    setViewText(mViewContentBinding.fansNumTv, fansNum.toString())
                }
                is_attention = false
                setAttState(is_attention)
                LiveEventBus.get<Any>("key_live_anchor_refresh_attention").post(is_attention)
            }
        }
    }

    /**
     * Broadcasts the state to the video controls first, then sets the header button's background
     * and text.
     */
    private fun setAttState(is_attention: Boolean) {
        LiveEventBus.get("key_live_video_att_show", Boolean::class.java).post(is_attention)
        if (is_attention) {
            mViewContentBinding.attentionLayout.setBackgroundResource(R.drawable.live_ic_attention_bg_3)
            setViewText(mViewContentBinding.attentionTv, "已关注")
        } else {
            mViewContentBinding.attentionLayout.setBackgroundResource(R.drawable.live_ic_attention_bg_2)
            setViewText(mViewContentBinding.attentionTv, "+关注")
        }
    }

    /**
     * The list holds two choices: "继续关注" only closes the dialog, while "取消关注" unfollows and closes
     * it. `dialog` is declared before the views so the listeners can capture it; it is assigned
     * before the dialog is shown, so it is set by the time anything is clicked.
     */
    private fun showCancelAttentionDialog() {
        var dialog: CommonDialog? = null
        val layout = LinearLayout(this)
        layout.orientation = LinearLayout.VERTICAL
        val padding = dp2px(13)
        val continueTv = TextView(this)
        continueTv.setTextColor(AppUtils.getColor(R.color.color_3a3a3a))
        continueTv.textSize = 18F
        continueTv.text = "继续关注"
        continueTv.gravity = Gravity.CENTER
        continueTv.setPadding(padding, padding, padding, padding)
        continueTv.setOnClickListener {
            dialog?.dismiss()
        }
        val line = View(this)
        line.setBackgroundColor(AppUtils.getColor(R.color.color_F4F4F4))
        // -1 is MATCH_PARENT, so the divider spans the full width and is 2 px tall.
        val lineParams = LinearLayout.LayoutParams(-1, 2)
        val cancelTv = TextView(this)
        cancelTv.setTextColor(AppUtils.getColor(R.color.color_F75066))
        cancelTv.textSize = 18F
        cancelTv.text = "取消关注"
        cancelTv.gravity = Gravity.CENTER
        cancelTv.setPadding(padding, padding, padding, padding)
        cancelTv.setOnClickListener {
            cancelAttention()
            dialog?.dismiss()
        }
        layout.addView(continueTv)
        layout.addView(line, lineParams)
        layout.addView(cancelTv)
        val buttons = arrayListOf(DialogButBean("取消"))
        dialog = CommonDialog.newInstance().setContentView(layout).setOutCancel(false).setButtons(buttons)
        dialog.showDialog(supportFragmentManager)
    }

    /**
     * Either choice records the hint key, so the dialog is not shown again for this account. "开启"
     * opens the overlay settings and leaves the screen open for the result; "暂不开启" closes both the
     * dialog and the screen.
     */
    private fun showFloatReminderDialog() {
        val buttons = arrayListOf(
            DialogButBean("暂不开启"),
            DialogButBean("开启", R.color.colorPrimaryDark)
        )
        CommonDialog.newInstance().setButtons(buttons)
            .setContent("退出后，还能小窗观看，开启悬浮窗权限体验吧")
            .setOnButtonClickListener(object : CommonDialog.OnButtonClickListener {
                override fun onClick(dialog: CommonDialog, position: Int, data: DialogButBean) {
                    SPUtils.putBoolean(getFloatPlayHintKey(), true)
                    if (position > 0) {
                        requestAlertWindowPermission()
                    } else {
                        dialog.dismiss()
                        finish()
                    }
                }
            }, false)
            .showDialog(supportFragmentManager)
    }

    /**
     * Opens the system overlay-permission page for this package. The result comes back through
     * `onActivityResult` with the same 3001 code.
     */
    private fun requestAlertWindowPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            startActivityForResult(
                Intent(
                    "android.settings.action.MANAGE_OVERLAY_PERMISSION",
                    Uri.parse("package:" + AppUtils.getPackageName())
                ), 3001
            )
        } else {
            toast("很抱歉，当前系统不支持")
        }
    }

    private fun shareLiveRoom() {
        val title = liveRoomData?.title
        // The share link is built by formatting the configured template with `roomId`.
        val shareUrl = String.format(UrlConfig.getLiveShareUrl(), roomId)
        ShareDialog().setShareData(shareUrl, title, ShareManager.getShareIcon(), null)
            .showDialog(supportFragmentManager)
    }

    /**
     * Slides the data page from off screen to 0 over 300 ms and hides the open button while the
     * page is visible.
     */
    private fun switchDataPage() {
        val set = AnimatorSet()
        set.playTogether(
            ObjectAnimator.ofFloat(mViewContentBinding.viewDataPage, "translationX", screenWidth, 0F)
                .setDuration(300L)
        )
        set.start()
        mViewContentBinding.showDataPageBtn.visibility = View.INVISIBLE
    }

    /**
     * Reverses the slide back to `screenWidth` and shows the open button again.
     */
    private fun switchLivePage() {
        val set = AnimatorSet()
        set.playTogether(
            ObjectAnimator.ofFloat(mViewContentBinding.viewDataPage, "translationX", 0F, screenWidth)
                .setDuration(300L)
        )
        set.start()
        mViewContentBinding.showDataPageBtn.visibility = View.VISIBLE
    }

    /**
     * Skips the current user, empty ids and "0". Otherwise it fetches the chat profile for this
     * room and shows the dialog overload below.
     */
    private fun showUserDialog(userId: String, needShutUp: Boolean = true, message: String) {
        val user = LoginHelper.getUser()
        if (user?.uid != userId && userId != "" && userId != "0") {
            mViewModel.getChatInfo(StringUtils.parseLong(userId), roomId).observe(this) {
                showUserDialog(it, needShutUp, message)
            }
        }
    }

    /**
     * Room managers, when `needShutUp` is true, get a mute or muted button plus a kick button.
     * Everyone else gets report plus block or unblock, depending on the current block state for
     * this room and match. Clicks are dispatched on the button text, so the labels here must match
     * the cases below.
     */
    private fun showUserDialog(info: ChatInfoBean, needShutUp: Boolean = true, message: String) {
        val viewBinding = LiveDialogUserBinding.inflate(layoutInflater)
        setViewText(viewBinding.nicknameTv, info.nickname)
        viewBinding.avatarIv.loadImage(info.headImage, R.mipmap.ic_def_avatar)
        viewBinding.avatarIv.setOnClickListener {
            UserPageRouter.openUserHome(info.userId.toLongOrNull() ?: 0L)
        }
        viewBinding.moreTv.setOnClickListener {
            toast("开发中...")
        }
        val buttons = ArrayList<DialogButBean>()
        if ((liveRoomData?.isLiveManger ?: false) && needShutUp) {
            if (info.isForbidIng) {
                buttons.add(DialogButBean("禁言中"))
            } else {
                buttons.add(DialogButBean("禁言"))
            }
            buttons.add(DialogButBean("踢人"))
        } else {
            buttons.add(DialogButBean("举报", R.color.color_999999))
            if (BlockUserManager.isBlocked(roomId, matchId, info.userId)) {
                buttons.add(DialogButBean("解除屏蔽"))
            } else {
                buttons.add(DialogButBean("屏蔽"))
            }
        }
        val dialog = LiveUserDialog.newInstance().setButtons(buttons).setContentView(viewBinding.root)
            .setOnButtonClickListener(object : LiveUserDialog.OnButtonClickListener {
                override fun onClick(dialog: LiveUserDialog, position: Int, data: DialogButBean) {
                    // Buttons after the first close the dialog. Of the first-position buttons,
                    // only report closes it; mute and muted open their dialog on top of this one.
                    if (position > 0) {
                        dialog.dismiss()
                    }
                    when (data.txt) {
                        "举报" -> {
                            dialog.dismiss()
                            report(AppUtils.parseLong(info.userId), message)
                        }
                        "主页" -> UserPageRouter.openUserHome(info.userId.toLongOrNull() ?: 0L)
                        "屏蔽" -> block(info.userId)
                        "禁言" -> showShutUpDialog(info)
                        "踢人" -> showShutUpDialog(info, false)
                        "禁言中" -> showBanDialog(info)
                        "解除屏蔽" -> liftBlock(info.userId)
                    }
                }
            }, false)
        dialog.showDialog(supportFragmentManager)
        viewBinding.closeIv.setOnClickListener {
            dialog.dismiss()
        }
    }

    /**
     * Mute and kick share this dialog, and its list comes from a different resource array for
     * each. The spinner writes its position into the shared `forbidTimeType`, which both
     * `forbidSendMsg` and `kickOutUser` send. The value persists between dialogs until a new
     * selection is made.
     */
    private fun showShutUpDialog(info: ChatInfoBean, isShutUp: Boolean = true) {
        val viewBinding = LiveDialogShutUpBinding.inflate(layoutInflater)
        val items = if (isShutUp) {
            resources.getStringArray(R.array.live_shut_up_date)
        } else {
            resources.getStringArray(R.array.live_kicking_data)
        }
        val adapter = ArrayAdapter(this, R.layout.live_item_shut_up, items)
        adapter.setDropDownViewResource(R.layout.live_item_shut_up)
        viewBinding.timeSpinner.adapter = adapter
        viewBinding.timeSpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                forbidTimeType = position
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
                forbidTimeType = 0
            }
        }
        val action = if (isShutUp) "禁言" else "踢人"
        val buttons = arrayListOf(DialogButBean("取消$action"), DialogButBean("确定$action"))
        if (isShutUp) {
            setViewText(viewBinding.titleTv, "将" + info.nickname + "禁言")
        } else {
            setViewText(viewBinding.titleTv, StringUtils.formatKickText(info.nickname ?: ""))
        }
        CommonDialog.newInstance().setButtons(buttons).setContentView(viewBinding.root)
            .setOnButtonClickListener(object : CommonDialog.OnButtonClickListener {
                // Any button closes the dialog; only the second one, the confirm button, carries
                // out the action.
                override fun onClick(dialog: CommonDialog, position: Int, data: DialogButBean) {
                    dialog.dismiss()
                    if (position > 0) {
                        if (isShutUp) {
                            forbidSendMsg(info)
                        } else {
                            kickOutUser(info)
                        }
                    }
                }
            })
            .showDialog(supportFragmentManager)
    }

    private fun showBanDialog(info: ChatInfoBean) {
        val viewBinding = LiveDialogBanBinding.inflate(layoutInflater)
        // A remaining time of -1 selects the permanent-mute title. Otherwise the title is followed
        // by the formatted end time taken from `forbidTimeStamp`.
        if (info.forbidTimeDiff == -1L) {
            setViewText(viewBinding.banTitleTv, "${info.nickname}已被永久禁言")
        } else {
            setViewText(viewBinding.banTitleTv, "${info.nickname}已被禁言至")
            val time = UserManager.formatTime(info.forbidTimeStamp)
            setViewText(viewBinding.shatUpTimeTv, time)
            viewBinding.shatUpTimeTv.setVisibleText(time)
        }
        val buttons = arrayListOf(DialogButBean("解除禁言", R.color.colorPrimaryDark))
        CommonDialog.newInstance().setButtons(buttons).setContentView(viewBinding.root)
            .setOnButtonClickListener(object : CommonDialog.OnButtonClickListener {
                override fun onClick(dialog: CommonDialog, position: Int, data: DialogButBean) {
                    // The dialog's single button lifts the mute.
                    unForbidSendMsg(info)
                }
            })
            .showDialog(supportFragmentManager)
    }

    /**
     * Refuses to act on the anchor. Otherwise it shows the loading dialog and sends the mute with
     * the duration chosen in the spinner, toasting either success or the server message.
     */
    private fun forbidSendMsg(info: ChatInfoBean) {
        if (info.userIsAnthor) {
            toast("你不可对主播进行该操作")
            return
        }
        showLoadingDialog()
        mViewModel.forbidSendMsg(info.userId, info.account, forbidTimeType, roomId).observe(this) {
            if (it.isSuccess) {
                toast("禁言成功")
            } else {
                toast(it.msg)
            }
        }
    }

    private fun unForbidSendMsg(info: ChatInfoBean) {
        showLoadingDialog()
        mViewModel.unForbidSendMsg(info.userId, roomId).observe(this) {
            if (it.isSuccess) {
                toast("解除禁言成功")
            } else {
                toast(it.msg)
            }
        }
    }

    /**
     * Same rules as muting: the anchor is refused, and the spinner position is sent as the
     * duration.
     */
    private fun kickOutUser(info: ChatInfoBean) {
        if (info.userIsAnthor) {
            toast("你不可对主播进行该操作")
            return
        }
        showLoadingDialog()
        mViewModel.kickOutUser(info.userId, info.account, forbidTimeType, roomId).observe(this) {
            if (it.isSuccess) {
                toast("踢人成功")
            } else {
                toast(it.msg)
            }
        }
    }

    /**
     * Blocking is applied through `BlockUserManager` for this room and match. Any exception
     * becomes a failure toast instead of a crash.
     */
    private fun block(userId: String) {
        try {
            BlockUserManager.block(roomId, matchId, userId)
            toast("屏蔽成功")
        } catch (e: Exception) {
            toast("屏蔽失败")
            e.printStackTrace()
        }
    }

    private fun liftBlock(userId: String) {
        try {
            BlockUserManager.unblock(roomId, matchId, userId)
            toast("解除屏蔽成功")
        } catch (e: Exception) {
            toast("解除屏蔽失败")
            e.printStackTrace()
        }
    }

    /**
     * Fetches the report types first; an empty or null list shows nothing. Choosing a type sends
     * the report with the chat message and room id, then toasts the server's message.
     */
    private fun report(userId: Long, message: String) {
        showLoadingDialog()
        mViewModel.getReportTypes().observe(this) { list ->
            if (!list.isNullOrEmpty()) {
                ReportHelper.showReportDialog(this, list, userId, 3, object : ReportListener {
                    override fun onReport(report: ReportType) {
                        mViewModel.report(report.name, report.id, message, roomId, userId)
                            .observe(this@LiveLandscapeActivity) { bean ->
                                toast(bean.msg)
                            }
                    }
                })
            }
        }
    }
}
