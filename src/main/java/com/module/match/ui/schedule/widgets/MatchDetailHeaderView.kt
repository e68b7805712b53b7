/*
 * Drives the header of a match detail screen from a MatchDetailBean: team names, ranks, logos and
 * scores, plus either a countdown or VS before the start, a VS for canceled matches, or scores and
 * status text once play has begun. setMatchInfo is the main entry point: it stores the bean and
 * start date, may start a one-second Timer countdown, then sets the half score, video and
 * animation buttons and status views. setData shows scores only when the stored bean is live or
 * finished, so it depends on setMatchInfo having run first. Countdown ticks run on the Timer's
 * thread and post view changes through RxHelper.doOnUiThread. onOffsetChangedListener scales,
 * shifts and fades header parts as the page scrolls, and video and animation clicks go to an
 * OnVideoAndAnimClickListener.
 */
package com.module.match.ui.schedule.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.base.text.AppUtils
import app.base.text.FontUtil
import app.base.text.RxHelper
import app.base.text.StatusBarUtils
import app.base.text.StringUtils
import app.base.text.ToastUtils
import app.image.loader.ViewUtils
import app.image.loader.hide
import app.image.loader.setVisible
import app.image.loader.show
import app.config.sport.ISportConfig
import app.config.sport.SportConfigFactory
import app.image.loader.load
import app.utils.DateUtils
import com.common.app.data.bean.match.MatchDetailBean
import com.common.base.widget.round.RoundLinearLayout
import com.common.base.widget.round.RoundTextView
import com.module.match.R
import kotlin.jvm.JvmOverloads
import kotlin.math.abs
import kotlin.math.absoluteValue
import match.utils.MatchUtils
import java.util.Date
import java.util.Timer
import java.util.TimerTask

/**
 * sportType is fixed at construction and picks the ISportConfig used for the background and logo
 * placeholder; it is checked apart from the bean's sportId, which later calls may change.
 */
class MatchDetailHeaderView @JvmOverloads constructor(
    context: Context, val sportType: Int, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) :
    FrameLayout(context, attrs, defStyleAttr), View.OnClickListener {
    /**
     * The Timer and its task are replaced together on each start; cancelCountDown cancels them but
     * leaves the fields non-null.
     */
    private var mTimer: Timer? = null
    private var mTimerTask: TimerTask? = null
    /**
     * Shared by click checks, setData's score display and the countdown ticks, which read it from
     * the Timer thread; written by setMatchInfo and setMatchState.
     */
    private var matchData: MatchDetailBean? = null
    /**
     * Set only in setMatchInfo; while null, no countdown can start or tick.
     */
    private var matchTimeDate: Date? = null

    /**
     * Resolved once, so background and placeholder follow sportType, not later bean data.
     */
    private val sportConfig: ISportConfig = SportConfigFactory.getConfig(sportType)

    /**
     * The layout must be inflated before initViews and initEvents, because both look up its child
     * views.
     */
    init {

        inflate(context, R.layout.match_header_view_info, this)
        initViews()
        initEvents()
        findViewById<TextView>(R.id.matchStartTimeTv).typeface = FontUtil.getDinTypeface()
    }

    /**
     * Receives video and animation clicks only after playCheck passes.
     */
    interface OnVideoAndAnimClickListener {
        //视频直播
        fun onVideoClick()

        //动画直播
        fun onAnimClick()

    }

    /**
     * 启动倒计时
     */
    private fun checkStartCountDown() {
        // With no bean there is nothing to count down to.
        val match = matchData ?: return
        // 游戏还没有开始的用计时器模式
        if (!match.isMatchUnStarted || !isShowCountdown()) return
        // Cancelling first means repeated setMatchInfo calls never leave two timers ticking at
        // once.
        if (mTimer != null || mTimerTask != null) {
            cancelCountDown()
        }
        // 已取消的 Timer 不能再次调度，每次重新创建
        mTimer = Timer()
        mTimerTask = object : TimerTask() {
            override fun run() {
                matchStartCountdown()
            }
        }
        // A zero delay runs the first tick at once, then every 1000 ms on the Timer's background
        // thread, which is why matchStartCountdown posts its view changes.
        mTimer?.scheduleAtFixedRate(mTimerTask, 0, 1000)
    }

    /**
     * 取消倒计时
     */
    private fun cancelCountDown() {
        // Timer.cancel drops pending runs; a cancelled Timer cannot be scheduled again, so
        // checkStartCountDown builds a new one each time.
        mTimer?.cancel()
        mTimerTask?.cancel()

    }

    /**
     * 是否显示倒计时
     */
    private fun isShowCountdown(): Boolean {
        // 获取两个时间之间的秒数
        val longTime = ((matchTimeDate?.time ?: return false) - System.currentTimeMillis()) / 1000
        // 比赛时间小于12个小时才会显示倒计时
        return longTime in 1..12 * 60 * 60
    }

    /**
     * 是否可以操作
     */
    private fun playCheck(): Boolean {
        // With no bean, both checks are false and the click is allowed; unstarted and finished
        // matches get a toast instead.
        if (matchData?.isMatchUnStarted == true) {
            ToastUtils.showLong("比赛还未开始")
            return false
        }
        if (matchData?.isMatchFinished == true) {
            ToastUtils.showLong(R.string.match_finish_info)
            return false
        }
        return true
    }

    /**
     * 设置比赛状态
     */
    fun setMatchState(matchData: MatchDetailBean?) {
        // Called by setMatchInfo for in-progress states and may also be called directly to refresh
        // the status text.
        this.matchData = matchData
        if (matchData != null) {
            // 比赛完结,隐藏视频直播和动画直播
            if (matchData.isMatchFinished) {
                // This only hides the button row; setMatchInfo decides again on each call whether
                // it is visible.
                findViewById<LinearLayout>(R.id.llVideo).hide()
            }
            val timePlayed = matchData.timePlayed.toLong()
            // sportId 1 formats elapsed time with the status code, 2 also passes whether
            // periodType is 2, and every other sport gets plain status text from the code.
            when (matchData.sportId) {
                1 -> ViewUtils.setText(
                    findViewById<TextView>(R.id.tvMatchStatus),
                    MatchUtils.getFootballTime(timePlayed, matchData.matchStatusCode)
                )
                2 -> ViewUtils.setText(
                    findViewById<TextView>(R.id.tvMatchStatus),
                    MatchUtils.getFootballTime(
                        timePlayed,
                        matchData.matchStatusCode,
                        matchData.periodType == 2
                    )
                )
                else -> ViewUtils.setText(
                    findViewById<TextView>(R.id.tvMatchStatus),
                    MatchUtils.updateStatus(matchData.matchStatusCode)
                )

            }


        }
    }

    /**
     * Null input changes nothing; any value goes through getFootballTime whatever the sport, using
     * the stored bean's status code, which is null if no bean is set.
     */
    fun updateSelfTimer(timePlayed: Int?) {
        timePlayed?.let {
            val matchTimeText =
                MatchUtils.getFootballTime(it.toLong(), matchData?.matchStatusCode)
            ViewUtils.setText(findViewById<TextView>(R.id.tvMatchStatus), matchTimeText)
        }
    }

    /**
     * onClick tells these four views apart by comparing the clicked view with fresh findViewById
     * results.
     */
    private fun initEvents() {

        setOnClick(findViewById<TextView>(R.id.videoText))

        setOnClick(findViewById<TextView>(R.id.animText))
        setOnClick(findViewById<ImageView>(R.id.ivHostLogo))
        setOnClick(findViewById<ImageView>(R.id.ivGuestLogo))
    }

    /**
     * Background is set here from sportConfig and set again on every setMatchInfo call.
     */
    private fun initViews() {
        //设置状态栏高度
        StatusBarUtils.setStatusBarPadding(findViewById<View>(R.id.matchStatusView))
        setMatchBackground()

    }

    /**
     * 比赛页头部切换背景
     */
    private fun setMatchBackground() {
        val bg = sportConfig.backgroundRes
        AppUtils.getDrawable(bg).let {
            // The safe call skips the image when the layout has no such view.
            findViewById<ImageView>(R.id.ivMatchBg)?.apply {
                setImageDrawable(it)
            }
        }
    }

    /**
     * Views missing from the layout are skipped.
     */
    private fun setOnClick(view: View?) {
        view?.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        when (v) {
            // Video and animation clicks pass playCheck first; with no listener set they do
            // nothing beyond its toast.
            findViewById<TextView>(R.id.videoText) -> {
                if (playCheck()) onVideoAndAnimClickListener?.onVideoClick()
            }

            findViewById<TextView>(R.id.animText) -> {
                if (playCheck()) onVideoAndAnimClickListener?.onAnimClick()
            }

            findViewById<ImageView>(R.id.ivHostLogo) -> {
                if (matchData?.sportId == 1) {
                    if (matchData?.seasonName != null) {
                        val get = matchData?.leagueId.toString()

                    }

                } else if (matchData?.sportId == 2) {
                    if (matchData?.periodType == 2 || matchData?.leagueName?.contains("NBA") == true || matchData?.leagueName?.contains(
                            "CBA"
                        ) == true
                    ) {
                        if (matchData?.seasonName != null) {
                            val get = matchData?.leagueId.toString()

                        }

                    }

                }
            }

            findViewById<ImageView>(R.id.ivGuestLogo) -> {
                if (matchData?.sportId == 1) {
                    if (matchData?.seasonName != null) {
                        val get = matchData?.leagueId.toString()

                    }

                } else if (matchData?.sportId == 2 && (matchData?.periodType == 2 || matchData?.leagueName?.contains("NBA") == true) || matchData?.leagueName?.contains(
                        "CBA"
                    ) == true
                ) {
                    if (matchData?.seasonName != null) {
                        val get = matchData?.leagueId.toString()

                    }

                }
            }
        }
    }

    /**
     * Stops the Timer thread when the header leaves the window; a countdown starts again only
     * through another setMatchInfo call.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        cancelCountDown()
    }

    fun onReset() {
    }

    /**
     * 设置滑动监听
     */
    fun onOffsetChangedListener(offset: Int, totalScrollRange: Float) {
        // Returns unless the host logo container sits in a ConstraintLayout, which also covers a
        // missing view, since null never matches the type.
        if (findViewById<RelativeLayout>(R.id.hostLogoLayout)?.layoutParams !is ConstraintLayout.LayoutParams) return
        //根据偏移百分比 设置隐藏和显示内容
        //取绝对值 百分比
        val offsetPercentage =
            (offset.toFloat() / totalScrollRange).absoluteValue

        // Horizontal shift grows linearly with the percentage; host parts move right by it and
        // guest parts left, drawing both sides toward the middle.
        val minOffset = AppUtils.getDimension(R.dimen.dp_20) * offsetPercentage
        // 将平移位置除以1.7，作为图片Y轴的上移位置
        val translationY: Float = abs(offset.toFloat()) / 1.7f
        //缩放
        var scale = 1 - offsetPercentage

        // At 0.4 the scale is exactly 0.6, so the else branch holds that size and the logos never
        // shrink further; at 0.5 the scale would be 0.5 but stays 0.6.
        if (offsetPercentage <= 0.4f) {
            // A zero duration applies each value at once, so the views track the scroll with no
            // lag.
            findViewById<RelativeLayout>(R.id.hostLogoLayout)?.animate()?.scaleX(scale)
                ?.scaleY(scale)?.translationX(minOffset)
                ?.translationY(translationY)
                ?.setDuration(0)?.start()
            findViewById<RelativeLayout>(R.id.guestLogoLayout)?.animate()?.scaleX(scale)
                ?.scaleY(scale)?.translationX(-minOffset)
                ?.translationY(translationY)
                ?.setDuration(0)?.start()
        } else {
            findViewById<RelativeLayout>(R.id.hostLogoLayout)?.animate()?.scaleX(0.6f)
                ?.scaleY(0.6f)?.translationX(minOffset)
                ?.translationY(translationY)
                ?.setDuration(0)?.start()
            findViewById<RelativeLayout>(R.id.guestLogoLayout)?.animate()?.scaleX(0.6f)
                ?.scaleY(0.6f)?.translationX(-minOffset)
                ?.translationY(translationY)
                ?.setDuration(0)?.start()
        }
        // Team names fade linearly and are fully transparent only at the full range.
        findViewById<TextView>(R.id.tvHostName)?.animate()?.alpha(1 - offsetPercentage)
            ?.translationX(minOffset)
            ?.translationY(translationY)
            ?.setDuration(0)?.start()

        findViewById<TextView>(R.id.tvGuestName)?.animate()?.alpha(1 - offsetPercentage)
            ?.translationX(-minOffset)
            ?.translationY(translationY)
            ?.setDuration(0)?.start()

        // The factor 5 makes the video row transparent once the percentage reaches 0.2.
        animateAlpha(
            findViewById<LinearLayout>(R.id.llVideo),
            1 - offsetPercentage * 5,
        )
        // With the factor 2.5, the VS, scores, status and countdown parts are transparent once the
        // percentage reaches 0.4.
        animateAlpha(
            findViewById<TextView>(R.id.vsTv),
            1 - offsetPercentage * 2.5f,
        )
        animateAlpha(
            findViewById<View>(R.id.middleView),
            1 - offsetPercentage * 2.5f,
        )
        animateAlpha(
            findViewById<View>(R.id.middleLine),
            1 - offsetPercentage * 2.5f,
        )
        animateAlpha(
            findViewById<FrameLayout>(R.id.halfScoreLayout),
            1 - offsetPercentage * 2.5f,
        )
        animateAlpha(
            findViewById<TextView>(R.id.tvMatchScore1),
            1 - offsetPercentage * 2.5f,
        )
        animateAlpha(
            findViewById<TextView>(R.id.tvMatchScore2),
            1 - offsetPercentage * 2.5f,
        )
        animateAlpha(
            findViewById<RoundLinearLayout>(R.id.tvMatchStatusLayout),
            1 - offsetPercentage * 2.5f,
        )
        animateAlpha(
            findViewById<RoundLinearLayout>(R.id.matchStartTimeLayout),
            1 - offsetPercentage * 2.5f,
        )
        animateAlpha(
            findViewById<RoundTextView>(R.id.tvNotYet),
            1 - offsetPercentage * 2.5f,
        )
        animateAlpha(
            findViewById<ProgressBar>(R.id.pbVS),
            1 - offsetPercentage * 2.5f,
        )
        animateAlpha(
            findViewById<AppCompatImageView>(R.id.ivForceStart),
            1 - offsetPercentage * 2.5f,
        )
        animateAlpha(
            findViewById<AppCompatTextView>(R.id.tvForceStart),
            1 - offsetPercentage * 2.5f
        )
        animateAlpha(
            findViewById<AppCompatImageView>(R.id.ivForceEnd),
            1 - offsetPercentage * 2.5f,
        )
        animateAlpha(
            findViewById<AppCompatTextView>(R.id.tvForceEnd),
            1 - offsetPercentage * 2.5f,
        )
    }

    /**
     * 动画执行的 透明百分比，[0,1]
     */
    fun animateAlpha(view: View?, alpha: Float) {
        // A NaN alpha comes from a zero offset over a zero range (0 / 0) and is ignored.
        if (alpha.isNaN()) return
        view?.animate()?.alpha(alpha)?.setDuration(0)?.start()
    }


    /**
     * Null until set; clicks then only run playCheck.
     */
    private var onVideoAndAnimClickListener: OnVideoAndAnimClickListener? = null
    fun setOnVideoAndAnimClickListener(onVideoAndAnimClickListener: OnVideoAndAnimClickListener) {
        this.onVideoAndAnimClickListener = onVideoAndAnimClickListener
    }

    /**
     * 比赛开始倒计时
     */
    fun matchStartCountdown() {
        // The state guard is repeated on every tick, so a match that has changed state or lies
        // beyond the 12-hour window stops updating the text.
        val match = matchData ?: return
        // 游戏还没有开始的用计时器模式
        if (!match.isMatchUnStarted) return
        // The start date exists only after setMatchInfo, so a tick before that does nothing.
        val matchTime = matchTimeDate ?: return
        val currentTime = System.currentTimeMillis()
        // 获取两个时间之间的秒数
        val longTime = (matchTime.time - currentTime) / 1000
        // Beyond 12 hours the tick returns without touching the text, though the timer keeps
        // running.
        if (longTime > 12 * 60 * 60) return
        // The else branch runs once the start time has been reached.
        if (longTime > 0) {
            // 秒数转时分秒文本
            val countdown =
                DateUtils.formatCountdown(longTime.toInt())
            // Ticks run on the Timer thread, so the text change is posted to the UI thread.
            RxHelper.doOnUiThread {
                findViewById<TextView>(R.id.matchStartTimeTv)?.text = countdown
            }
        } else {
            // Once the start time is reached the timer stops, so the countdown views are hidden
            // only once.
            cancelCountDown()
            RxHelper.doOnUiThread {
                findViewById<RoundLinearLayout>(R.id.matchStartTimeLayout).hide()
                findViewById<RoundTextView>(R.id.tvNotYet).hide()
                // VS appears only when a stored bean reports not live; with no bean the comparison
                // is false and VS stays hidden.
                if (matchData?.isMatchLiving == false) {
                    findViewById<TextView>(R.id.vsTv).show()
                }
            }
        }
    }

    /**
     * Returns the score tag view, or null when the layout has none.
     */
    fun getScoreTag(): View? = findViewById<TextView>(R.id.tvScoreTag)

    /**
     * INVISIBLE keeps the tag's space in the layout, so hiding it does not shift nearby views.
     */
    fun showScoreTag(timeFilterView: Boolean) {
        if (timeFilterView) findViewById<TextView>(R.id.tvScoreTag)?.visibility = View.VISIBLE else findViewById<TextView>(R.id.tvScoreTag)?.visibility = View.INVISIBLE
    }

    /**
     * Team text and logos are always set; scores depend on the stored bean.
     */
    fun setData(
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
        ViewUtils.setText(findViewById<TextView>(R.id.tvHostName), hostTeamName)
        ViewUtils.setText(findViewById<TextView>(R.id.tvGuestName), guestTeamName)
        // A rank of "5" shows as "[5]"; null or empty clears the text rather than showing "[]".
        ViewUtils.setText(
            findViewById<TextView>(R.id.tvHostRank),
            if (hostRank.isNullOrEmpty()) "" else "[$hostRank]"
        )
        ViewUtils.setText(
            findViewById<TextView>(R.id.tvGuestRank),
            if (guestRank.isNullOrEmpty()) "" else "[$guestRank]"
        )
        // Both logos share the sport's placeholder while loading.
        val teamLogoPlaceholder = sportConfig.placeholderRes
        findViewById<ImageView>(R.id.ivHostLogo).load(
            hostTeamLogo,
            placeholder = teamLogoPlaceholder,
        )
        findViewById<ImageView>(R.id.ivGuestLogo).load(
            guestTeamLogo,
            placeholder = teamLogoPlaceholder,
        )
        // Before setMatchInfo the bean is null, so scores are not written and keep their previous
        // text.
        if (matchData?.isMatchLiving == true || matchData?.isMatchFinished == true) {
            ViewUtils.setText(findViewById<TextView>(R.id.tvMatchScore1), hostTeamScore.toString())
            ViewUtils.setText(findViewById<TextView>(R.id.tvMatchScore2), guestTeamScore.toString())
        }
    }

    /**
     * Each call rebuilds the header's state from the new bean.
     */
    fun setMatchInfo(data: MatchDetailBean?) {
        matchData = data
        // The half-score box starts hidden on every call and is shown again only by the checks
        // below.
        findViewById<FrameLayout>(R.id.halfScoreLayout).setVisible(false)
        // A null bean clears the stored one and leaves every other view as it was.
        if (data == null) return
        // Must be set before checkStartCountDown, which reads it through isShowCountdown.
        matchTimeDate = Date(data.matchTime)
        checkStartCountDown()
        setMatchBackground()
        var halfHost = data.hostHalfScore
        var halfAway = data.guestHalfScore
        // For sportId 2 the two half values are swapped before formatting.
        if (data.sportId == 2) {
            halfHost = data.guestHalfScore
            halfAway = data.hostHalfScore
        }
        val list = setOf(2, 20, 22, 25, 13, 14, 31, 32, 33)
        // matchData is the bean just stored, so this tests the new status code against the set
        // above.
        if (matchData?.matchStatusCode in list) {
            ViewUtils.setText(
                findViewById<TextView>(R.id.tvHalfScore),
                String.format(
                    ViewUtils.getString(R.string.match_value_half_score),
                    halfHost,
                    halfAway
                )
            )
            findViewById<FrameLayout>(R.id.halfScoreLayout).show()
        }
        // Finished matches also show the half score, except when sportType is 5 or 3.
        if (data.isMatchFinished && sportType != 5 && sportType != 3) {
            ViewUtils.setText(
                findViewById<TextView>(R.id.tvHalfScore),
                String.format(
                    ViewUtils.getString(R.string.match_value_half_score),
                    halfHost,
                    halfAway
                )
            )
            findViewById<FrameLayout>(R.id.halfScoreLayout).show()
        }

        // Only sportId 1 and 100 get the score background, and it is never removed on later calls.
        if (data.sportId == 1 ||
            data.sportId == 100
        ) {
            findViewById<TextView>(R.id.tvMatchScore1)?.setBackgroundResource(R.drawable.match_shape_transparent20_radius2)
            findViewById<TextView>(R.id.tvMatchScore2)?.setBackgroundResource(R.drawable.match_shape_transparent20_radius2)
        }
        // The row shows when either stream exists, and each text shows only for its own stream.
        findViewById<LinearLayout>(R.id.llVideo)
            .setVisible(data.hasVideo() || data.hasAnim())
        findViewById<TextView>(R.id.videoText)
            .setVisible(data.hasVideo())
        findViewById<TextView>(R.id.animText)
            .setVisible(data.hasAnim())

        findViewById<TextView>(R.id.tvHostRank)?.alpha = 0.8f
        findViewById<TextView>(R.id.tvGuestRank)?.alpha = 0.8f
        findViewById<TextView>(R.id.tvMatchStatus)?.alpha = 0.8f
        findViewById<TextView>(R.id.tvScoreTag)?.alpha = 0.8f
        // 状态背景色
        findViewById<RoundLinearLayout>(R.id.tvMatchStatusLayout).show()
        // For sportId 100 the status and half-score texts give way to electric_status inside the
        // half-score box.
        if (100 == data.sportId) {
            findViewById<RoundLinearLayout>(R.id.tvMatchStatusLayout).hide()
            findViewById<TextView>(R.id.tvHalfScore).hide()
            findViewById<FrameLayout>(R.id.halfScoreLayout).show()
            // 其他状态文案
            findViewById<TextView>(R.id.electric_status).show()
            ViewUtils.setText(
                findViewById<TextView>(R.id.electric_status),
                when (data.matchStatus) {
                    1 -> ""
                    2 -> {
                        // A missing battle counts as 0; an index of 3 gives "第" +
                        // StringUtils.getNumberStr(3) + "局", while 0 shows "进行中".
                        val index = data.matchBattle?.indexs ?: 0
                        if (index > 0) "第${StringUtils.getNumberStr(index)}局" else "进行中"
                    }

                    else -> "已结束"
                }
            )
        } else {
            findViewById<TextView>(R.id.tvMatchStatus).show()
            findViewById<TextView>(R.id.tvHalfScore).show()
            findViewById<TextView>(R.id.electric_status).hide()
        }
        // tvHalfScore is never cleared here, so text from an earlier call still counts; only when
        // it is empty is the box hidden, except for sportId 100.
        if (findViewById<TextView>(R.id.tvHalfScore)?.text.isNullOrEmpty()) {
            if (100 == data.sportId) {
                findViewById<FrameLayout>(R.id.halfScoreLayout).show()
            } else {
                findViewById<FrameLayout>(R.id.halfScoreLayout).hide()
            }
        }
        // 未开始状态: 时间 VS
        if (data.isMatchUnStarted) {
            // Scores are hidden before the start; the middle parts become INVISIBLE, so they keep
            // their space.
            findViewById<TextView>(R.id.tvMatchScore1).hide()
            findViewById<TextView>(R.id.tvMatchScore2).hide()
            findViewById<View>(R.id.middleView)?.visibility = View.INVISIBLE
            findViewById<View>(R.id.middleLine)?.visibility = View.INVISIBLE
            // Example: a start 90 minutes away is 5400 seconds, inside 1 to 43200, so the
            // countdown shows; a start 30 seconds past gives -30 and VS shows.
            if (isShowCountdown()) {
                // 倒计时
                findViewById<RoundLinearLayout>(R.id.matchStartTimeLayout).show()
                findViewById<RoundTextView>(R.id.tvNotYet).show()
            } else {
                // VS
                ViewUtils.setText(
                    findViewById<TextView>(R.id.tvMatchStatus),
                    MatchUtils.updateStatus(data.matchStatusCode)
                )
                findViewById<TextView>(R.id.vsTv).show()
            }
        } else {
            // Finished and canceled matches show status text; every other state goes to
            // setMatchState.
            if (data.isMatchFinished || data.isMatchCanceled) {
                // 完场或者取消
                ViewUtils.setText(
                    findViewById<TextView>(R.id.tvMatchStatus),
                    MatchUtils.updateStatus(data.matchStatusCode)
                )
                // A canceled match looks like an unstarted one, with VS in place of the scores and
                // no countdown.
                if (data.isMatchCanceled) {
                    // 取消显示 VS
                    findViewById<TextView>(R.id.tvMatchScore1).hide()
                    findViewById<TextView>(R.id.tvMatchScore2).hide()
                    findViewById<View>(R.id.middleView)?.visibility = View.INVISIBLE
                    findViewById<View>(R.id.middleLine)?.visibility = View.INVISIBLE
                    findViewById<TextView>(R.id.vsTv).show()
                    findViewById<RoundLinearLayout>(R.id.matchStartTimeLayout).hide()
                    findViewById<RoundTextView>(R.id.tvNotYet).hide()
                } else {
                    // 完场隐藏视频直播icon
                    findViewById<LinearLayout>(R.id.llVideo).hide()
                }
            } else {
                // 其他赛程中状态
                setMatchState(matchData)
            }
            // 未开始取消不显示比分、完场、赛事中
            if (!data.isMatchCanceled) {
                // Runs after the status branches so scores show for finished and in-play matches
                // alike.
                setMatchStarted()
            }
        }
    }

    /**
     * Flips the tag between VISIBLE and INVISIBLE on each call, unlike the Boolean overload.
     */
    fun showScoreTag() {
        if (findViewById<TextView>(R.id.tvScoreTag).visibility == View.VISIBLE) {
            findViewById<TextView>(R.id.tvScoreTag)?.visibility = View.INVISIBLE
        } else findViewById<TextView>(R.id.tvScoreTag)?.visibility = View.VISIBLE
    }

    /**
     * middleLine is shown here but middleView is not restored, so it stays INVISIBLE after an
     * unstarted or canceled state.
     */
    fun setMatchStarted() {
        findViewById<TextView>(R.id.vsTv).hide()
        findViewById<RoundLinearLayout>(R.id.matchStartTimeLayout).hide()
        findViewById<RoundTextView>(R.id.tvNotYet).hide()
        findViewById<View>(R.id.middleLine).show()
        findViewById<TextView>(R.id.tvMatchScore1).show()
        findViewById<TextView>(R.id.tvMatchScore2).show()
    }

}
