/*
 * Shows a side-by-side comparison of two teams' football match statistics, with host values on the
 * left and guest values on the right. The layout is inflated once at construction, and init() puts
 * the three circular gauges into a neutral half-filled state. set() later fills every text label
 * from a MatchFootballTeamStat, drives the three CircleBar gauges through setCircleView and drives
 * the two EconomyView bars through setProgressView. Both helpers share the two colours resolved at
 * construction, and both fall back to a fixed 50-of-100 display when both inputs are zero, so no
 * widget gets a zero maximum.
 */
package com.module.match.ui.schedule.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import com.common.app.data.bean.match.MatchFootballTeamStat
import com.common.app.widget.EconomyView
import com.common.base.utils.ResourceUtils
import com.module.match.R

class FootballOutsStatisticView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {
    /**
     * Colour for the left-hand values, resolved once from the colour resources when the view is
     * built and shared by the gauges and bars; RIGHT_COLOR below is its counterpart for the
     * right-hand values.
     */
    private var LEFT_COLOR: Int = ResourceUtils.getColor(getContext(), R.color.color_host)
    private var RIGHT_COLOR: Int = ResourceUtils.getColor(getContext(), R.color.color_guest)

    init {
        val layoutInflater = LayoutInflater.from(context)
        // attachToRoot is true, so the inflated layout becomes this FrameLayout's child and every
        // findViewById call below searches it.
        layoutInflater.inflate(R.layout.match_view_statistics_football, this, true)
    }

    /**
     * Scales a gauge to the total of both sides and fills it to the right-hand value in the
     * right-hand colour; for example, host 6 and guest 4 give a maximum of 10 and a current step
     * of 4. A null gauge is skipped by the safe calls.
     */
    private fun setCircleView(
        circleBar: CircleBar?,
        leftValue: Int,
        rightValue: Int,
    ) {
        // Both values zero would give a maximum of 0, so the gauge takes the fixed default
        // instead, marked as the right-hand side.
        if (leftValue == 0 && rightValue == 0) {
            setDefaultCircle(circleBar, true)
        } else {
            circleBar?.setMaxStepNumber(leftValue + rightValue)
            if (leftValue >= rightValue) {
                circleBar?.setForward(true)
                circleBar?.setColor(RIGHT_COLOR)
                circleBar?.setCurrentStep(rightValue)
            } else {
                circleBar?.setForward(true)
                circleBar?.setColor(RIGHT_COLOR)
                circleBar?.setCurrentStep(rightValue)
            }
        }
    }

    /**
     * Neutral state is 50 steps of 100, or half full. isRight picks both the direction flag and
     * which team colour is used: init() takes the default false, while setCircleView passes true.
     */
    private fun setDefaultCircle(
        circleBar: CircleBar?,
        isRight: Boolean = false,
    ) {
        circleBar?.setMaxStepNumber(100)
        circleBar?.setForward(isRight)
        circleBar?.setColor(if (isRight) RIGHT_COLOR else LEFT_COLOR)
        circleBar?.setCurrentStep(50)
    }

    /**
     * Sets the bar's maximum to the sum so the two values split it in proportion; host attack 30
     * and guest 10 give a maximum of 40 with values 30 and 10. A zero sum, such as 0 and 0, is
     * shown as 50 and 50 of 100 instead, which keeps the maximum above zero.
     */
    private fun setProgressView(
        progressView: EconomyView?,
        leftValue: Float,
        rightValue: Float,
    ) {
        val sum = leftValue + rightValue
        if (sum != 0.0f) {
            progressView?.setMaxValue(sum)
            progressView?.setData(
                LEFT_COLOR,
                RIGHT_COLOR,
                leftValue,
                rightValue,
            )
        } else {
            progressView?.setMaxValue(100f)
            progressView?.setData(
                LEFT_COLOR,
                RIGHT_COLOR,
                50f,
                50f,
            )
        }
    }

    /**
     * Only the three gauges are reset here; the labels and the two bars keep what they had until
     * set() runs.
     */
    fun init() {
        // 默认是五十五十分
        setDefaultCircle(findViewById(R.id.circleSheZheng)) // 射正
        setDefaultCircle(findViewById(R.id.circleShePian)) // 射偏
        setDefaultCircle(findViewById(R.id.circleKongQiu)) // 控球
    }

    fun set(data: MatchFootballTeamStat?) {
        // The content container is made visible even when data is null; in that case nothing else
        // changes, and the widgets keep their previous or default state.
        findViewById<FrameLayout>(R.id.viewContent).visibility = View.VISIBLE
        data?.let { mStatistic ->
            findViewById<TextView?>(R.id.tvLeftSheZheng)?.text =
                mStatistic.hostShotsOnGoal.toString() // 射正
            findViewById<TextView?>(R.id.tvRightSheZheng)?.text =
                mStatistic.guestShotsOnGoal.toString()
            val circleSheZheng = findViewById<CircleBar?>(R.id.circleSheZheng)
            // Each statistic writes its two labels first and then its gauge, so the labels and the
            // graphic come from the same object.
            setCircleView(circleSheZheng, mStatistic.hostShotsOnGoal, mStatistic.guestShotsOnGoal)

            findViewById<TextView?>(R.id.tvLeftShePian)?.text =
                mStatistic.hostShotsOffGoal.toString() // 射偏
            findViewById<TextView?>(R.id.tvRightShePian)?.text =
                mStatistic.guestShotsOffGoal.toString() // 射偏
            val circleShePian = findViewById<CircleBar?>(R.id.circleShePian)
            setCircleView(
                circleShePian,
                mStatistic.hostShotsOffGoal,
                mStatistic.guestShotsOffGoal
            )

            findViewById<TextView?>(R.id.tvLeftKongQiu)?.text =
                mStatistic.hostBallPossession.toString() // 控球
            findViewById<TextView?>(R.id.tvRightKongQiu)?.text =
                mStatistic.guestBallPossession.toString() // 控球
            // Possession values go through the same sum-based scaling, so 60 and 40 give a maximum
            // of 100 with 40 filled.
            val circleKongQiu = findViewById<CircleBar?>(R.id.circleKongQiu) // 控球
            setCircleView(
                circleKongQiu,
                mStatistic.hostBallPossession,
                mStatistic.guestBallPossession
            ) // 控球

            // Corners and both card counts get labels only, with no gauge or bar.
            findViewById<TextView?>(R.id.tvLeftFlag)?.text =
                mStatistic.hostCornerKicks.toString() // 角
            findViewById<TextView?>(R.id.tvRightFlag)?.text =
                mStatistic.guestCornerKicks.toString() // 角

            findViewById<TextView?>(R.id.tvLeftYellow)?.text =
                mStatistic.hostYellow.toString() // 黄
            findViewById<TextView?>(R.id.tvRightYellow)?.text =
                mStatistic.guestYellow.toString() // 黄

            findViewById<TextView?>(R.id.tvLeftRed)?.text =
                mStatistic.hostRed.toString() // 红
            findViewById<TextView?>(R.id.tvRightRed)?.text =
                mStatistic.guestRed.toString() // 红


            findViewById<TextView?>(R.id.tvLeftJinGong)?.text =
                mStatistic.hostAttack.toString() // 进攻
            findViewById<TextView?>(R.id.tvRightJinGong)?.text =
                mStatistic.guestAttack.toString() // 进攻
            // Attack counts are converted to Float because setProgressView, and through it
            // EconomyView's setMaxValue and setData, take floats.
            val progressJinGong = findViewById<EconomyView>(R.id.progressJinGong)
            setProgressView(
                progressJinGong,
                mStatistic.hostAttack.toFloat(),
                mStatistic.guestAttack.toFloat()
            )

            findViewById<TextView?>(R.id.tvLeftWxJg)?.text =
                mStatistic.hostDangerousAttack.toString() // 危险进攻
            findViewById<TextView?>(R.id.tvRightWxJg)?.text =
                mStatistic.guestDangerousAttack.toString() // 危险进攻
            val progressWxJg = findViewById<EconomyView>(R.id.progressWxJg)
            setProgressView(
                progressWxJg,
                mStatistic.hostDangerousAttack.toFloat(),
                mStatistic.guestDangerousAttack.toFloat()
            )
        }
    }
}
