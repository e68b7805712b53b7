/*
 * Shows short in-app banners for goals, red cards, yellow cards and reserved-match reminders. It
 * inflates a layout and adds it straight onto the content view of the current top activity. The
 * public start methods check settings, and off the main thread whether the match is followed.
 * Then, on the UI thread, they call initActivity before showDialog or showReserveDialog, which
 * need activity and rootView to be set. Each banner slides in from the left, older banners shift
 * up, and viewList keeps at most three in arrival order. A banner leaves by its timer, by a slide
 * gesture, or by eviction as the oldest; when one is slid closed the others are moved down.
 */
package app.match.score

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.app.Activity
import android.os.Build
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation
import android.widget.ImageView
import android.widget.TextView

import androidx.annotation.RequiresApi

import com.common.app.data.bean.FootBallSettings
import com.common.app.data.bean.MatchReservesEvent
import com.common.app.data.bean.match.SaichengBean
import com.common.base.app.BaseApplication
import com.common.base.widget.SlideFrameLayout
import com.module.match.R

import app.helper.AccountService
import app.image.loader.ThreadUtils
import app.image.loader.ViewUtils
import app.image.loader.loadImage
import app.base.text.ActivityLauncher
import app.base.text.AppUtils
import app.base.text.DensityUtils
import app.base.text.FontUtil
import app.base.text.Logger2
import com.common.base.utils.SimpleAnimatorListener
import app.match.databinding.AnimMatchReserveBinding
import app.match.databinding.MatchScoreAnimationBinding
import app.match.util.MediaPlayerUtil
import app.match.util.VibrateUtil
import app.utils.LiveUtils
import app.utils.MatchAttentionUtils
import match.utils.MatchUtils

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

import java.util.LinkedList

class ScoreAnimationHelper {
    /**
     * Upper bound on banners kept in viewList; adding a fourth evicts the oldest in addView.
     */
    private val maxLength = 3
    /**
     * Banners currently on screen, oldest first; a banner's position here is the stack index the
     * vertical offset helpers use. Entries are removed in removeAnimated and disappear, not when a
     * view leaves the hierarchy.
     */
    private val viewList = LinkedList<View>()
    /**
     * Both are set by initActivity from the current top activity before each banner is built;
     * showDialog and showReserveDialog do nothing when activity is null.
     */
    private var activity: Activity? = null
    private var rootView: ViewGroup? = null
    /**
     * Length in milliseconds shared by every ObjectAnimator set here: entry, shift up, shift down
     * and exit.
     */
    private val duration = 500L
    // 显示时长
    private val showDuration = 3500L
    /**
     * Marker stored under R.id.keyId once a banner's display time has run out; the slide-open
     * listeners only call removeAnimated for a view that carries it.
     */
    private val viewTag = 1


    /**
     * Appends the new banner, then evicts the oldest once the list holds more than maxLength. For
     * example, with three shown, a fourth makes the size 4 and viewList.first slides out to the
     * left. A null view adds nothing but still runs the size check.
     */
    private fun addView(view: View?) {
        if (view != null) viewList.add(view)
        if (viewList.size > maxLength) {
            removeAnimated(viewList.first)
        }
    }

    /**
     * Runs when a banner is slid closed: it is detached at once, with no exit animation, and its
     * icon and own animations are cleared. The index is read before removal so the other banners
     * can be moved down one slot.
     */
    private fun disappear(view: View) {
        var index = viewList.indexOf(view)
        // 删除这个 View
        rootView?.removeView(view)
        val ivSlideIcon = view.findViewById<ImageView>(R.id.vsa_IconIv)
        ivSlideIcon?.clearAnimation()
        view.clearAnimation()
        // 删除后调整其余 View 的动画
        if (index >= 0 && index != 0 && 1 != viewList.size) {
            // When the second banner is closed, only the oldest is moved, using the whole list
            // size as its slot; for example, size 2 gives animatorDown(first, 2).
            if (1 == index) {
                val firstView = viewList[0]
                animatorDown(firstView, viewList.size)
            } else {
                val size = viewList.size
                if (size > 0) {
                    var index1 = 0
                    var mIndex = 0
                    // index1 and mIndex advance together, so this walks the list in order and
                    // skips only the closed banner; every other banner gets slot size minus its
                    // position. Example: size 3 with index 2 closed moves viewList[0] with slot 3
                    // and viewList[1] with slot 2.
                    do {
                        if (index1 == index) mIndex++
                        else {
                            val itemView = viewList[mIndex++]
                            animatorDown(itemView, viewList.size - index1)
                        }
                    } while (++index1 < size)
                }
            }
            // The view leaves viewList only after the slot numbers above were computed from the
            // old size.
            viewList.remove(view)
        } else {
            viewList.remove(view)
        }

    }

    /**
     * Moves an already shown banner up by 60dp to make room below it. The start Y stacks index+1
     * bar heights of 60dp plus index+1 gaps of 11dp above the bottom offset. For example, index 0
     * starts 71dp above that offset and ends 131dp above it.
     */
    private fun adjustItemAnimator(view: View, index: Int) {
        var top = DensityUtils.getStatusBarHeight()
        val barHeight = DensityUtils.dp(60)
        val temp = barHeight * (index + 1)
        val margin = DensityUtils.dp(11) * (index + 1)
        var pointY = DensityUtils.dp(64).toFloat()
        // Full screen drops the status bar term and uses a 20dp bottom offset instead of 64dp;
        // animatorDown and startEntryAnimator use the same switch.
        if (isFullScreen()) {
            pointY = DensityUtils.dp(20).toFloat()
            top = 0
        }
        val start = DensityUtils.screenHeight - top - temp - pointY - margin
        val animator = ObjectAnimator.ofFloat(
            view, "TranslationY",
            start, start - DensityUtils.dp(60)
        )
        val animatorSet = AnimatorSet()
        animatorSet.playTogether(animator)
        animatorSet.duration = duration
        animatorSet.start()
    }

    /**
     * Moves a banner down by 60dp from the position of slot index, where each slot is 60dp of
     * height plus a 6dp gap. For example, slot 2 starts 132dp above the bottom offset and ends
     * 72dp above it.
     */
    private fun animatorDown(view: View, index: Int) {
        var status = DensityUtils.getStatusBarHeight()
        val barHeight = DensityUtils.dp(60)
        val margin = DensityUtils.dp(6)
        var pointY = DensityUtils.dp(64).toFloat()
        if (isFullScreen()) {
            pointY = DensityUtils.dp(20).toFloat()
            status = 0
        }

        val end = DensityUtils.screenHeight - status - barHeight * index - pointY - margin * index

        val animator = ObjectAnimator.ofFloat(
            view, "TranslationY",
            end, end + DensityUtils.dp(60)
        )
        val animatorSet = AnimatorSet()
        animatorSet.playTogether(animator)
        animatorSet.duration = duration
        animatorSet.start()
    }

    /**
     * Shifts every banner already in viewList up one step, passing each its list position. The
     * loop walks a copy of the list. showDialog and showReserveDialog call this before addView, so
     * the new banner is not yet in the list and keeps its entry position.
     */
    private fun adjustAllAnimators() {
        val listChange = viewList.toList()
        val size = viewList.size
        if (size > 0) {
            var index1 = 0
            do {
                val itemView = listChange[index1++]
                adjustItemAnimator(itemView, index1 - 1)
            } while (index1 < size)
        }
    }

    /**
     * Looks up the top activity again for every banner, so each banner is attached to whatever
     * activity is on top at that moment; rootView is that activity's content view.
     */
    private fun initActivity() {
        activity = ActivityLauncher.getTopActivity()
        rootView = DensityUtils.getContentView(activity)
    }

    private fun isNotFullScreen() = !isFullScreen()

    /**
     * Both full-screen helpers invert DensityUtils.isNotFullScreen; each start method returns
     * early when isFullScreen is true.
     */
    private fun isFullScreen() = !DensityUtils.isNotFullScreen()

    /**
     * Slides a banner off to the left and detaches it when the animation ends. The contains check
     * makes any second call for the same banner, from the timer, a slide listener or addView's
     * eviction, do nothing. The view leaves viewList at once, before the animation runs.
     */
    private fun removeAnimated(view: View) {
        if (!viewList.contains(view)) return
        view.clearAnimation()
        viewList.remove(view)
        val animator = ObjectAnimator.ofFloat(
            view, "TranslationX",
            0f, -DensityUtils.getScreenWidth().toFloat()
        )
        val animatorSet = AnimatorSet()
        animatorSet.playTogether(animator)
        animatorSet.duration = duration
        animatorSet.start()
        // On this path the remaining banners are not moved down, unlike in disappear; only the
        // removed view is detached and its animations cleared.
        animatorSet.addListener(object : SimpleAnimatorListener() {
            override fun onAnimationEnd(animation: Animator?) {
                //反转上一条消息展示
                rootView?.removeView(view)
                val ivSlideIcon = view.findViewById<ImageView>(R.id.vsa_IconIv)
                ivSlideIcon?.clearAnimation()
                view.clearAnimation()
            }
        })
    }


    @SuppressLint("SetTextI18n")
    private fun setTime(bean: SaichengBean, view: TextView?) {
        val timePlayed = bean.timePlayed
        if (MatchUtils.getFootballTime(timePlayed.toLong()) > 90) {
            view?.text = "90+"
        } else {
            val newTime = StringBuffer(MatchUtils.getFootballTime(timePlayed.toLong()).toString()).append("'")
            view?.text = newTime
        }
    }

    /**
     * Builds one match-event banner, styles it, attaches it to rootView and starts its entry and
     * its timed exit. isRed and isYello select the card styles; with both false it is a goal
     * banner, and isHome picks the scoring side to highlight. It returns without doing anything if
     * initActivity found no activity.
     */
    private fun showDialog(
        bean: SaichengBean? = null,
        isHome: Boolean,
        isRed: Boolean = false,
        isYello: Boolean = false
    ) {
        val layoutInflater = activity?.layoutInflater
        val binding =
            if (activity != null && layoutInflater != null) MatchScoreAnimationBinding.inflate(
                layoutInflater
            ) else null
        if (binding == null) return
        binding.viewSlide.setView(binding.root)
        // Sliding open removes the banner only after its timer has tagged it, which happens when
        // the timer skipped removal because the banner was being touched. Sliding it closed
        // detaches it through disappear.
        binding.viewSlide.setSlideFrameLayoutListener(object : SlideFrameLayout.SlideFrameLayoutListener {
            override fun onSlideFrameLayoutOpen(view: View?) {
                if (null != view) {
                    if (view.getTag(R.id.keyId) == viewTag) {
                        //反转上一条消息展示
                        removeAnimated(binding.root)
                    }
                }
            }

            override fun onSlideFrameLayoutClose(view: View?) {
                if (view != null) {
                    disappear(view)
                }
            }

            override fun onClick(view: View?) {

            }

        })
        binding.vsaMatchTimeTv.typeface = FontUtil.getDinTypeface()
        binding.vsaHostScoreTv.typeface = FontUtil.getDinTypeface()
        binding.vsaGuestScoreTv.typeface = FontUtil.getDinTypeface()
        // Goal only: the scoring side's name grows to 15sp, and its score turns the highlight
        // colour and bold.
        if (isRed.not() && isYello.not()) {
            if (isHome) {
                binding.hostTeamNameTv.setTextSize(15f)
                binding.vsaHostScoreTv.setTextColor(AppUtils.getColor(com.common.base.R.color.color_FBE421))
                ViewUtils.setTextBold(arrayOf(binding.vsaHostScoreTv, binding.hostTeamNameTv))
            } else {
                binding.guestTeamNameTv.setTextSize(15f)
                binding.vsaGuestScoreTv.setTextColor(AppUtils.getColor(com.common.base.R.color.color_FBE421))
                ViewUtils.setTextBold(arrayOf(binding.vsaGuestScoreTv, binding.guestTeamNameTv))
            }
        }
        binding.vsaMatchTimeTv.typeface = FontUtil.getDinTypeface()
        binding.vsaGuestScoreTv.typeface = FontUtil.getDinTypeface()
        binding.vsaGuestScoreTv.typeface = FontUtil.getDinTypeface()
        // For a card, only the penalised side's name stays: isHome hides the guest name, and vice
        // versa. Both scores are hidden and the card image is shown.
        if (isRed) {
            if (isHome) {
                binding.guestTeamNameTv.visibility = View.GONE
            } else {
                binding.hostTeamNameTv.visibility = View.GONE
            }
            binding.vsaHostScoreTv.visibility = View.GONE
            binding.vsaGuestScoreTv.visibility = View.GONE
            binding.ivBrand.visibility = View.VISIBLE;
            binding.ivBrand.setImageResource(R.mipmap.bg_red_card_image);
            binding.scoreAnimHint.setImageResource(R.drawable.match_ic_red);
            binding.scoreContentLayout.setBackgroundResource(R.mipmap.score_bg_dialog_red);

        } else if (isYello) {
            if (isHome) {
                binding.guestTeamNameTv.visibility = View.GONE
            } else {
                binding.hostTeamNameTv.visibility = View.GONE
            }
            binding.vsaHostScoreTv.visibility = View.GONE
            binding.vsaGuestScoreTv.visibility = View.GONE
            binding.ivBrand.visibility = View.VISIBLE
            binding.ivBrand.setImageResource(R.mipmap.bg_yellow_card_image)
            binding.scoreAnimHint.setImageResource(R.drawable.match_ic_yellow)
            binding.scoreContentLayout.setBackgroundResource(R.mipmap.score_bg_dialog_red)
        } else {
            // 还原
            binding.scoreContentLayout.setBackgroundResource(R.drawable.app_score_bg_dialog)
            binding.scoreAnimHint.setImageResource(R.drawable.match_ic_goal_hint);
            binding.scoreLayout.visibility = View.VISIBLE
        }
        // With no bean, the score, name and time texts keep their layout defaults.
        bean?.run {
            binding.vsaHostScoreTv.text = this.bifenZhu.toString()
            binding.vsaGuestScoreTv.text = this.bifenKe.toString()
            binding.hostTeamNameTv.text = this.nameZhu
            binding.guestTeamNameTv.text = this.nameKe
            setTime(this, binding.vsaMatchTimeTv)
        }

        rootView?.addView(binding.root)
        DensityUtils.setImageSize(binding.vsaIconIv)
        startEntryAnimator(binding.root, binding.vsaIconIv, isRed.not())
        // After showDuration the banner is tagged and, unless the user is touching it, slid out. A
        // touched banner stays until it is slid open or closed, or evicted.
        AppUtils.postDelayed({
            binding.root.setTag(R.id.keyId, viewTag)
            if (binding.viewSlide.isTouching) {
                return@postDelayed
            }
            //反转上一条消息展示
            removeAnimated(binding.root)
        }, showDuration)
        // Order matters: existing banners move up before the new one enters the list, and only
        // then may addView evict the oldest.
        adjustAllAnimators()
        addView(binding.root)

    }

    /**
     * Spins the view one full turn while sliding it in from the right edge over 500ms, then hands
     * over to starRotateAnimation for continuous spinning.
     */
    private fun starGoalAnimator(view: View) {
        view.visibility = View.VISIBLE
        val leftIn = ObjectAnimator.ofFloat(
            view, "rotation",
            0f, 360f
        )
        val translationX = ObjectAnimator.ofFloat(
            view, "TranslationX",
            DensityUtils.getScreenWidth().toFloat(), 0f
        )
        val set = AnimatorSet()
        set.playTogether(
            leftIn,
            translationX
        )
        set.duration = duration
        set.start()
        set.addListener(object : SimpleAnimatorListener() {
            override fun onAnimationEnd(animation: Animator?) {
                starRotateAnimation(view)
            }
        })
    }

    /**
     * Spins the view about its centre without end, at one linear turn per 800ms, and clears it
     * after 4000ms, which is five turns.
     */
    private fun starRotateAnimation(view: View) {
        val rotateAnimation =
            RotateAnimation(0f, 360f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f)
        rotateAnimation.duration = 800
        rotateAnimation.fillAfter = true
        rotateAnimation.repeatMode = Animation.RESTART
        rotateAnimation.interpolator = LinearInterpolator()
        rotateAnimation.repeatCount = Animation.INFINITE
        view.startAnimation(rotateAnimation)
        AppUtils.postDelayed({
            view.clearAnimation()
        }, 4000)
    }

    /**
     * Enters a banner at the bottom slot over 500ms. Y is held one 60dp bar above the bottom
     * offset (from start to start, so it is only set). X slides in from one screen width to the
     * left, and alpha fades in from 0.
     */
    private fun startEntryAnimator(view: View, ivSlideIcon: View? = null, showGoalAnim: Boolean = true) {
        var top = DensityUtils.getStatusBarHeight()
        var pointY = DensityUtils.dp(64).toFloat()
        if (isFullScreen()) {
            pointY = DensityUtils.dp(20).toFloat()
            top = 0
        }
        val start = DensityUtils.screenHeight - top - DensityUtils.dp(60) - pointY

        val animator: ObjectAnimator = ObjectAnimator.ofFloat(
            view, "TranslationY",
            start, start
        )

        val translationX = ObjectAnimator.ofFloat(
            view, "TranslationX",
            -DensityUtils.getScreenWidth().toFloat(), 0f
        )
        val alpha = ObjectAnimator.ofFloat(
            view, "alpha",
            0f, 1f
        )
        val set = AnimatorSet()
        set.playTogether(
            animator,
            translationX,
            alpha
        )
        set.duration = duration
        set.start()
        set.addListener(object : SimpleAnimatorListener() {
            override fun onAnimationEnd(animation: Animator?) {
            }
        })
    }


    @RequiresApi(Build.VERSION_CODES.N)
    @Synchronized
    fun startFootball(bean: SaichengBean? = null, isHome: Boolean = true, isDemo: Boolean = false) {
        // 猫球
        if (FootBallSettings.isCatBall) return

        // 全面屏返回
        if (!isNotFullScreen()) return
        Logger2.infoWithTag("dss_test", "准备展示进球动画")
        // 是否开启
        if (!FootBallSettings.isShowGoalBall && !isDemo) return

        GlobalScope.launch(Dispatchers.IO) {
            Logger2.infoWithTag("dss_test", "检查是否全部范围提示")
            // When alerts are limited to followed matches, a null bean is checked as match id 0.
            if (!FootBallSettings.isScopeAll && !isDemo) {
                Logger2.infoWithTag("dss_test", "提示范围-关注比赛")
                if (!MatchAttentionUtils.isAttentionFlow(bean?.matchId ?: 0L, 1)) return@launch
            }
            ThreadUtils.runOnUiThread {
                initActivity()
                showDialog(bean, isHome)
                Logger2.infoWithTag("dss_test", "准备开始进球震动")

                // The goal sound plays whenever the banner is shown; only vibration has its own
                // switch.
                MediaPlayerUtil.play()

                //是否开启震动
                if (FootBallSettings.isShowGoalVibration) {
                    Logger2.infoWithTag("dss_test", "开始了进球震动")
                    VibrateUtil.vibrate(BaseApplication.instance)
                }
            }
        }


    }

    /**
     * Red card entry point with the same flow as startFootball but no demo flag. It proceeds when
     * either red sound or red vibration is enabled, and the banner is shown in both cases.
     */
    @RequiresApi(Build.VERSION_CODES.N)
    @Synchronized
    fun startFootballRed(bean: SaichengBean? = null, isHome: Boolean = true) {
        // 猫球
        if (FootBallSettings.isCatBall) return

        // 全面屏返回
        if (!isNotFullScreen()) return

        // 是否开启声音
        if (!FootBallSettings.isShowRedSound && !FootBallSettings.isShowRedVibration) return

        Logger2.infoWithTag("dss_test", "准备开始红牌动画")

        GlobalScope.launch(Dispatchers.IO) {
            Logger2.infoWithTag("dss_test", "检查是否全部范围提示")
            if (!FootBallSettings.isScopeAll) {
                Logger2.infoWithTag("dss_test", "提示范围-关注比赛")
                if (!MatchAttentionUtils.isAttentionFlow(bean?.matchId ?: 0L, 1)) return@launch
            }
            ThreadUtils.runOnUiThread {
                initActivity()
                showDialog(bean, isHome, isRed = true)
                // 是否开启声音
                Logger2.infoWithTag("dss_test", "准备开始红牌声音")
                if (FootBallSettings.isShowRedSound) {
                    Logger2.infoWithTag("dss_test", "开始了红牌声音")
                    MediaPlayerUtil.playRed()
                }

                //是否开启震动
                Logger2.infoWithTag("dss_test", "准备开始红牌震动")
                if (FootBallSettings.isShowRedVibration) {
                    Logger2.infoWithTag("dss_test", "开始了红牌震动")
                    VibrateUtil.vibrate(BaseApplication.instance)
                }
            }
        }
    }

    /**
     * Yellow card entry point with the same checks as startFootball; it shows only the banner,
     * without sound or vibration.
     */
    @Synchronized
    fun startFootballYellow(bean: SaichengBean? = null, isHome: Boolean = true, isDemo: Boolean = false) {
        if (FootBallSettings.isCatBall) return
        // 全面屏返回
        if (!isNotFullScreen()) return
        Logger2.infoWithTag("dss_test", "检查开启黄牌提示")
        if (!FootBallSettings.isShowYellowEvent && !isDemo) return
        Logger2.infoWithTag("dss_test", "开启了黄牌提示")

        GlobalScope.launch(Dispatchers.IO) {
            Logger2.infoWithTag("dss_test", "检查是否全部范围提示")
            if (!FootBallSettings.isScopeAll && !isDemo) {
                Logger2.infoWithTag("dss_test", "范围提示-关注比赛")
                if (!MatchAttentionUtils.isAttentionFlow(bean?.matchId ?: 0L, 1)) return@launch
            }
            ThreadUtils.runOnUiThread {
                initActivity()
                showDialog(bean, isHome, isYello = true)
            }
        }

    }

    //预约比赛提醒
    @Synchronized
    fun startShowReserveDialog(event: MatchReservesEvent) {
        // Shown only for matches LiveUtils reports as reserved; there is no follow check or IO
        // hop, and the banner is simply posted to the UI thread.
        if (LiveUtils.checkISReservation(event.matchId)) {
            //已经预约过了的比赛
            if (!isNotFullScreen()) return
            ThreadUtils.runOnUiThread {
                initActivity()
                showReserveDialog(event)
            }
        }
    }

    /**
     * Builds the reserved-match reminder banner with the same slide handling, timer, stacking and
     * eviction as showDialog.
     */
    private fun showReserveDialog(event: MatchReservesEvent) {
        val layoutInflater = activity?.layoutInflater
        val binding =
            if (activity != null && layoutInflater != null) AnimMatchReserveBinding.inflate(
                layoutInflater
            ) else null
        if (binding == null) return

        binding.viewSlide.setView(binding.root)
        binding.viewSlide.setSlideFrameLayoutListener(object : SlideFrameLayout.SlideFrameLayoutListener {
            override fun onSlideFrameLayoutOpen(view: View?) {
                if (null != view) {
                    if (view.getTag(R.id.keyId) == viewTag) { //反转上一条消息展示
                        removeAnimated(binding.root)
                    }
                }
            }

            override fun onSlideFrameLayoutClose(view: View?) {
                if (view != null) {
                    disappear(view)
                }
            }

            override fun onClick(view: View?) {

            }

        })

        //球队队标
        if (event.sportId == 2) {
            // For sportId 2, the home team fills the host slot, with basketball default logos.
            // Otherwise home and away swap slots, away as host and home as guest, with football
            // defaults; the names follow their logos.
            binding.hostTeamIcon.loadImage(event.homeLogo, R.mipmap.icon_baskeball_default_team_logo)
            binding.guestTeamIcon.loadImage(event.awayLogo, R.mipmap.icon_baskeball_default_team_logo)
            DensityUtils.setAutoScaleText(binding.hostTeamText, event.homeTeamName)
            DensityUtils.setAutoScaleText(binding.guestTeamText, event.awayTeamName)
        } else {
            binding.guestTeamIcon.loadImage(event.homeLogo, R.mipmap.icon_football_default_team_logo)
            binding.hostTeamIcon.loadImage(event.awayLogo, R.mipmap.icon_football_default_team_logo)
            DensityUtils.setAutoScaleText(binding.hostTeamText, event.awayTeamName)
            DensityUtils.setAutoScaleText(binding.guestTeamText, event.homeTeamName)
        }

        //赛程详情
        binding.hideText.setOnClickListener {
            // Tapping hideText opens the match page for this event's match and sport.
            AccountService.openMatch(event.matchId, event.sportId)
        }
        rootView?.addView(binding.root)
        startEntryAnimator(binding.root)
        AppUtils.postDelayed({
            binding.root.setTag(R.id.keyId, viewTag)
            if (binding.viewSlide.isTouching) {
                return@postDelayed
            }
            //反转上一条消息展示
            removeAnimated(binding.root)
        }, showDuration)
        // Same order as in showDialog: shift the existing banners up, then add the new one and
        // possibly evict the oldest.
        adjustAllAnimators()
        addView(binding.root)
    }


}
