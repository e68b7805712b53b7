/*
 * Plays a demo goal-hint score animation from fixed match data on a titled navigation page. Lazy
 * data init registers a timer key, starts the shared TimerUtils timer and plays the demo once.
 * Each later key_time_event bus event reads that key's step and may replay the demo. onDestroy
 * cancels the timer.
 */
package com.module.match.ui.schedule.goal

import com.alibaba.android.arouter.facade.annotation.Route
import com.common.app.data.bean.match.SaichengBean
import com.common.base.app.activity.BaseNavActivity
import com.jeremyliao.liveeventbus.LiveEventBus
import com.module.match.databinding.MatchActivityGoalHintBinding
import app.match.score.ScoreAnimationHelper
import app.utils.TimerUtils

@Route(path = "/MATCH/GoalHintActivity")
class GoalHintActivity :
    BaseNavActivity<MatchActivityGoalHintBinding>() {

    override fun getPageTitle(): String = "进球提示"

    private val scoreAnimationHelper = ScoreAnimationHelper()

    private fun playDemo() {
        val bean = SaichengBean(
            homeName = "卡利体育会女足",
            awayName = "圣塔菲女足",
            homeScore = 2,
            awayScore = 2,
            matchTime = 4560,
        )
        scoreAnimationHelper.startFootballYellow(
            bean = bean,
            isDemo = true
        )
    }


    override fun lazyInitData() {
        super.lazyInitData()
        // The key registered here is the one initEvents reads with getTimerStep, so both must use
        // the same string.
        TimerUtils.addTimerKey("key_time_10s_event")
        TimerUtils.startTimer()
        // Plays the demo at once instead of waiting for a matching timer step.
        playDemo()
    }

    override fun initEvents() {
        super.initEvents()
        LiveEventBus.get<Any>("key_time_event")
            .observe(this) { data ->
                val time = TimerUtils.getTimerStep("key_time_10s_event")
                // Replays the demo on every seventh tick of the 10-second timer.
                if (time != -1 && time % 7 == 0) {
                    // Skips the replay once the activity is finishing, so no animation starts on a
                    // closing page.
                    if (!isFinishing) {
                        playDemo()
                    }
                }
            }
    }

    override fun getViewContentBinding(): MatchActivityGoalHintBinding =
        MatchActivityGoalHintBinding.inflate(layoutInflater)

    override fun onDestroy() {
        super.onDestroy()
        TimerUtils.cancelTimer()
    }
}
