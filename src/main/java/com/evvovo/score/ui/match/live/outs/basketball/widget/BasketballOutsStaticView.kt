/*
 * A compound view that inflates one layout and shows a guest-versus-host statistics comparison,
 * with guest values on the left and host values on the right. initView puts every chart into an
 * even 50/50 state. initOutsStaticData then fills three circular bars from three rate pairs, four
 * count labels, and three split bars from three count pairs. The bars are set up by setCircleView,
 * setDefaultCircle and setProgressView. Child views are looked up through the file-level extension
 * properties on every access, so no view references are held between calls.
 */
package com.evvovo.score.ui.match.live.outs.basketball.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import app.base.text.AppUtils
import app.base.text.DensityUtils
import com.common.app.data.bean.match.MatchBasketballTeamStat
import com.common.app.widget.EconomyView
import com.module.match.R
import com.module.match.ui.schedule.widgets.CircleBar
import android.view.View
import android.widget.TextView
import kotlin.math.roundToInt

class BasketballOutsStaticView : RelativeLayout {

    companion object {
        const val LEFT_COLOR = "#ffca43"
        const val RIGHT_COLOR = "#ff6443"
    }

    /**
     * Instance colors shared by every chart: guest color for the left side, host color for the
     * right. Each constructor reads them from color resources before inflating, so they are set
     * before any chart method can run.
     */
    private var LEFT_COLOR = 0
    private var RIGHT_COLOR = 0

    constructor(context: Context) : super(context) {
        LEFT_COLOR = AppUtils.getColor(this.context, R.color.color_guest)
        RIGHT_COLOR = AppUtils.getColor(this.context, R.color.color_host)
        LayoutInflater.from(this.context).inflate(R.layout.match_view_outs_basketball_statistics, this)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        LEFT_COLOR = AppUtils.getColor(this.context, R.color.color_guest)
        RIGHT_COLOR = AppUtils.getColor(this.context, R.color.color_host)
        LayoutInflater.from(this.context).inflate(R.layout.match_view_outs_basketball_statistics, this)
    }

    /**
     * Fills the larger of the two values against their sum, and draws direction and color by which
     * side leads. For example, 40 and 35 give a maximum of 75, a current value of 40, forward
     * false and the left color. A tie such as 30 and 30 counts as left-leading, giving 30 of 60.
     * When both values are zero, the bar falls back to a right-side default at half full.
     */
    private fun setCircleView(view: CircleBar?, num1: Int, num2: Int) {
        if (num1 == 0 && num2 == 0) {
            setDefaultCircle(view, true)
        } else {
            view?.setMaxStepNumber(num1 + num2)
            if (num1 >= num2) {
                view?.setForward(false)
                view?.setCurrentStepNumber(num1)
            } else {
                view?.setForward(true)
                view?.setCurrentStepNumber(num2)
            }
            view?.setColor(if (num1 >= num2) LEFT_COLOR else RIGHT_COLOR)
        }
    }

    /**
     * Draws a half-filled bar (50 of 100) whose direction and color follow isRight. The default of
     * false gives the left color with forward false.
     */
    private fun setDefaultCircle(view: CircleBar?, isRight: Boolean = false) {
        view?.setMaxStepNumber(100)
        view?.setForward(isRight)
        if (isRight) {
            view?.setColor(RIGHT_COLOR)
        } else {
            view?.setColor(LEFT_COLOR)
        }
        view?.setCurrentStepNumber(50)
    }

    /**
     * Scales the bar to the sum of both sides, so values of 8 and 12 give a maximum of 20 and
     * split 8 to 12.
     */
    private fun setProgressView(view: EconomyView?, num1: Float, num2: Float) {
        if (num1 + num2 != 0f) {
            view?.setMaxValue(num1 + num2)
            view?.setData(LEFT_COLOR, RIGHT_COLOR, num1, num2)
        } else {
            // no values on either side: show an even split
            view?.setMaxValue(100f)
            view?.setData(LEFT_COLOR, RIGHT_COLOR, 50f, 50f)
        }
    }

    /**
     * A null data value changes nothing, so whatever the views showed before stays on screen.
     */
    fun initOutsStaticData(data: MatchBasketballTeamStat?) {
        if (data != null) {
            // Rates are scaled by 100 and rounded, so 0.456 becomes 46 and is shown as "46%".
            var leftScore = (data.guestThrPntRt * 100f).roundToInt()
            var rightScore = (data.hostThrPntRt * 100f).roundToInt()
            // Labels are written only for values above zero, so a zero rate leaves the label's
            // earlier text in place. The circle is updated either way.
            if (leftScore > 0) {
                tvLeftScoreV1?.setText("$leftScore%")
            }
            if (rightScore > 0) {
                tvRightScoreV1?.setText("$rightScore%")
            }
            // Both values of zero reach the default branch of setCircleView.
            setCircleView(circleView1, leftScore, rightScore)

            leftScore = (data.guestShtRt * 100f).roundToInt()
            rightScore = (data.hostShtRt * 100f).roundToInt()
            if (leftScore > 0) {
                tvLeftScoreV2?.setText("$leftScore%")
            }
            if (rightScore > 0) {
                tvRightScoreV2?.setText("$rightScore%")
            }
            setCircleView(circleView2, leftScore, rightScore)

            leftScore = (data.guestPnltyRt * 100f).roundToInt()
            rightScore = (data.hostPnltyRt * 100f).roundToInt()
            if (leftScore > 0) {
                tvLeftScoreV3?.setText("$leftScore%")
            }
            if (rightScore > 0) {
                tvRightScoreV3?.setText("$rightScore%")
            }
            setCircleView(circleView3, leftScore, rightScore)

            // Count values are shown as plain numbers through toString, without the zero check
            // used for the rate labels.
            staticFoulLeftTv?.text = data.guestFoulsPerQuarter.toString()
            staticFoulRightTv?.text = data.hostFoulsPerQuarter.toString()
            staticPauseLeftTv?.text = data.guestRemainingPauses.toString()
            staticPauseRightTv?.text = data.hostRemainingPauses.toString()

            staticLeftV1Tv?.text = data.guestThrPnt.toString()
            staticRightV1Tv?.text = data.hostThrPnt.toString()
            // Counts are converted to Float because setProgressView works on floats. When both
            // sides are zero, the bar shows the even split.
            setProgressView(outProV1, data.guestThrPnt.toFloat(), data.hostThrPnt.toFloat())

            staticLeftV2Tv?.text = data.guestTwPnt.toString()
            staticRightV2Tv?.text = data.hostTwPnt.toString()
            setProgressView(outProV2, data.guestTwPnt.toFloat(), data.hostTwPnt.toFloat())

            staticLeftV3Tv?.text = data.guestPnlty.toString()
            staticRightV3Tv?.text = data.hostPnlty.toString()
            setProgressView(outProV3, data.guestPnlty.toFloat(), data.hostPnlty.toFloat())
        }
    }

    /**
     * Resets every chart to the even state that setDefaultCircle and setProgressView use for empty
     * input. The circles here take the left-side default, because the isRight argument is left at
     * false.
     */
    fun initView() {
        setDefaultCircle(circleView1)
        setDefaultCircle(circleView2)
        setDefaultCircle(circleView3)

        outProV1?.setMaxValue(100f)
        outProV1?.setData(LEFT_COLOR, RIGHT_COLOR, 50f, 50f)

        outProV2?.setMaxValue(100f)
        outProV2?.setData(LEFT_COLOR, RIGHT_COLOR, 50f, 50f)

        outProV3?.setMaxValue(100f)
        outProV3?.setData(LEFT_COLOR, RIGHT_COLOR, 50f, 50f)

        // Each text view is passed to DensityUtils.resetView. Whatever the rate labels hold after
        // this call stays visible for any later zero rate, since initOutsStaticData skips writing
        // those labels.
        DensityUtils.resetView(tvLeftScoreV1)
        DensityUtils.resetView(tvRightScoreV1)
        DensityUtils.resetView(tvLeftScoreV2)
        DensityUtils.resetView(tvRightScoreV2)
        DensityUtils.resetView(tvLeftScoreV3)
        DensityUtils.resetView(tvRightScoreV3)

        DensityUtils.resetView(staticFoulLeftTv)
        DensityUtils.resetView(staticFoulRightTv)
        DensityUtils.resetView(staticPauseLeftTv)
        DensityUtils.resetView(staticPauseRightTv)
        DensityUtils.resetView(staticLeftV1Tv)
        DensityUtils.resetView(staticRightV1Tv)
        DensityUtils.resetView(staticLeftV2Tv)
        DensityUtils.resetView(staticRightV2Tv)
        DensityUtils.resetView(staticLeftV3Tv)
        DensityUtils.resetView(staticRightV3Tv)
    }
}

/**
 * Each property calls findViewById on every read, with no caching. The result is nullable because
 * findViewById returns null when the id is not found in the inflated layout, which is why every
 * use goes through a safe call.
 */
private val View.tvLeftScoreV1: TextView? get() = findViewById(R.id.tvLeftScoreV1)
private val View.tvRightScoreV1: TextView? get() = findViewById(R.id.tvRightScoreV1)
private val View.tvLeftScoreV2: TextView? get() = findViewById(R.id.tvLeftScoreV2)
private val View.tvRightScoreV2: TextView? get() = findViewById(R.id.tvRightScoreV2)
private val View.tvLeftScoreV3: TextView? get() = findViewById(R.id.tvLeftScoreV3)
private val View.tvRightScoreV3: TextView? get() = findViewById(R.id.tvRightScoreV3)
private val View.staticFoulLeftTv: TextView? get() = findViewById(R.id.staticFoulLeftTv)
private val View.staticFoulRightTv: TextView? get() = findViewById(R.id.staticFoulRightTv)
private val View.staticPauseLeftTv: TextView? get() = findViewById(R.id.staticPauseLeftTv)
private val View.staticPauseRightTv: TextView? get() = findViewById(R.id.staticPauseRightTv)
private val View.staticLeftV1Tv: TextView? get() = findViewById(R.id.staticLeftV1Tv)
private val View.staticRightV1Tv: TextView? get() = findViewById(R.id.staticRightV1Tv)
private val View.staticLeftV2Tv: TextView? get() = findViewById(R.id.staticLeftV2Tv)
private val View.staticRightV2Tv: TextView? get() = findViewById(R.id.staticRightV2Tv)
private val View.staticLeftV3Tv: TextView? get() = findViewById(R.id.staticLeftV3Tv)
private val View.staticRightV3Tv: TextView? get() = findViewById(R.id.staticRightV3Tv)
private val View.circleView1: CircleBar? get() = findViewById(R.id.circleView1)
private val View.circleView2: CircleBar? get() = findViewById(R.id.circleView2)
private val View.circleView3: CircleBar? get() = findViewById(R.id.circleView3)
private val View.outProV1: EconomyView? get() = findViewById(R.id.outProV1)
private val View.outProV2: EconomyView? get() = findViewById(R.id.outProV2)
private val View.outProV3: EconomyView? get() = findViewById(R.id.outProV3)
