/*
 * Draws a three-point line chart for the recent-N, week and month values on a grid of five y
 * labels, and shows a tip bubble above the point nearest a touch. setData stores the three values
 * and tips and, in profit mode, derives the y range. onMeasure records the size, and onDraw
 * recomputes the pixel scale and then draws the axes, the filled line and the bubble, in that
 * order. The point positions written by drawChartLine are read by onTouchEvent to pick a tip, so a
 * touch before the first draw sees every point still at (0, 0). mPaint and msgPath are shared by
 * the drawing steps, and a step that changes them resets them before the next one runs.
 */
package com.module.nuggets.ui.home.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PointF
import android.graphics.RectF
import android.graphics.Shader
import android.graphics.Typeface
import android.text.TextPaint
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import app.image.loader.NoneResult
import app.image.loader.SomeResult
import app.image.loader.ThreadUtils
import app.image.loader.ViewUtils
import app.base.text.AppUtils
import com.module.nuggets.R
import kotlin.math.abs
import kotlin.math.ceil

class ExpertRateView : View {
    /**
     * This constructor runs initView, so the text size and paint colours set there are
     * applied.
     */
    constructor(context: Context?) : super(context) {
        initView()
    }

    /**
     * Used for inflation from XML; like the other constructor it runs initView only after every
     * property initializer has run.
     */
    constructor(context: Context?, attrs: AttributeSet) : super(context, attrs) {
        initView()
    }

    // 坐标textSize
    private var rateViewTextSize = AppUtils.getDimension(R.dimen.sp_12)

    // y轴画线
    private var lineWidth = AppUtils.getDimension(R.dimen.dp_1)

    // x轴画线
    private var xLineHeight = AppUtils.getDimension(R.dimen.dp_1)

    // 折现宽度
    private var strokeWidth = AppUtils.getDimension(R.dimen.dp_3)

    // 圆圈半径
    private var circleRadius = AppUtils.getDimension(R.dimen.dp_4)

    // y轴刻度与左边距离
    private var yTextMarginStart = AppUtils.getDimension(R.dimen.dp_24)

    // 刻度线左边距离
    private var yLineMarginStart = AppUtils.getDimension(R.dimen.dp_61)

    // 纵坐标顶部留白
    private var yLineMarginTop = AppUtils.getDimension(R.dimen.dp_19)

    // x轴线底部留白
    private var xLineMarginBottom = AppUtils.getDimension(R.dimen.dp_25)

    // x轴线右边留白
    private var xLineMarginEnd = AppUtils.getDimension(R.dimen.dp_41)

    // x刻度字孔距离底部宽度
    private var xTextMarginBottom = AppUtils.getDimension(R.dimen.dp_8)

    // y轴分割份数
    private var yInterval = 4

    // 坐标字颜色
    private var xyTextColor = AppUtils.getColor(R.color.color_D5D5D5)

    // 坐标线颜色
    private var xyColor = AppUtils.getColor(R.color.color_D5D5D5)

    // 透明色
    private var transparentColor = AppUtils.getColor(R.color.color_00000000)

    // tips提示文案颜色
    private var tipsTextColor = AppUtils.getColor(R.color.white)

    // 提示文字与折现距离
    private var touchMarginBottom = AppUtils.getDimension(R.dimen.dp_3)

    // 渐变颜色开始
    private var viewStartBg = AppUtils.getColor(R.color.color_00E9D39C)

    // 渐变颜色结束
    private var viewEndBg = AppUtils.getColor(R.color.color_00E9D39C)

    // 消息字宽度
    private var msgViewWidth = AppUtils.getDimension(R.dimen.dp_80)
    // 消息字高度
    private var msgViewHeight = AppUtils.getDimension(R.dimen.dp_16)

    // 消息背景圆角
    private var msgRadius = AppUtils.getDimension(R.dimen.dp_6)

    // 消息背景圆角
    private var tipsRadius = AppUtils.getDimension(R.dimen.dp_2)

    // 提示消息背景
    private var msgViewBg = AppUtils.getColor(R.color.color_record_red)

    // 圆角数组
    private val msgCornerRadii = FloatArray(8) { msgRadius.toFloat() }

    // 提示消息path
    private var msgPath: Path = Path()

    // 画笔
    private var mPaint: Paint = Paint()

    // text画笔
    private var mTextPaint: TextPaint = TextPaint(TextPaint.ANTI_ALIAS_FLAG)

    // y坐标刻度间隔
    private var yValueStep = 25

    // y坐标最小值
    private var yValueOffset = 0

    // y坐标最大值
    private var yMaxValue = 100

    // 每1％的像素
    private var pixelsPerUnit = 0f

    // View宽
    private var viewWidth = 0

    // View高
    private var viewHeight = 0

    // 第一个点（近N场）
    private val weekPoint = PointF()

    // 第二个点（周）
    private val threePoint = PointF()

    // 第三个点（月）
    private val monthPoint = PointF()

    // 胜率值
    private var rateValues = intArrayOf(0, 0, 0)

    // 胜率文本提示
    private var tipsList = ArrayList<String>()

    // 文本提示
    private var tipsText = ""

    // 是否需要显示提示消息
    private var isNeedDrawMsg = false

    // 是否是收益展示
    private var isProfit = false

    // 近期场次数
    private var recentM = 0

    private val textPaint = Paint().apply {
        isAntiAlias = true
        isDither = true
        color = Color.parseColor("#181818")
        textSize = ViewUtils.toPx(11)
        typeface = Typeface.DEFAULT_BOLD
    }

    /**
     * Derives the profit-mode axis. yMaxValue is the largest value rounded up to a multiple of
     * ten, yValueStep is a quarter of the max-to-min span rounded up and then raised to a multiple
     * of ten, and yValueOffset is the bottom label. Example for 12, 37 and -5: max 37 becomes 40,
     * the span is 45, 45 / 4 is 11 with remainder 1 so 12, then 20; the labels run -40, -20, 0,
     * 20, 40.
     */
    private fun countProfitIntervalHeight() {
        if (rateValues.isEmpty()) {
            return
        }
        // 最小值
        var min = rateValues[0]
        // 最大值
        var max = rateValues[0]

        // 取出最大值和最小值，最大值取十整数值以便绘制坐标系刻度
        for (reteCount in rateValues) {
            if (min > reteCount) {
                min = reteCount
            }
            if (max < reteCount) {
                max = reteCount
            }
        }
        // A max already on a multiple of ten, such as 40, stays as it is; 41 becomes 50.
        max = if (max % 10 != 0) {
            (max / 10 + 1) * 10
        } else max

        yMaxValue = max
        // 最大值和最小值之差
        val total = abs(max - min)
        // 取差值并且取上正数
        var count = total / 4
        // The remainder check makes this a ceiling division, so four steps always cover the whole
        // span.
        val remainder = total % 4
        if (remainder != 0) {
            count++
        }
        count = if (count % 10 != 0 || count == 0) {
            (count / 10 + 1) * 10
        } else count
        // The 4 used here must match yInterval and the 4 in the onDraw scale, or labels and points
        // no longer line up.
        yValueStep = count
        // The axis is anchored at the top, so the bottom label can sit below min or go negative.
        // If all values are equal, count is 0 and is raised to one step of ten.
        yValueOffset = yMaxValue - count * 4
    }

    // 设置胜率数据及提示文案
    fun setData(isProfit: Boolean, recentM: Int, rateList: List<Int>, tipsList: List<String>) {
        // Input with fewer than three rates or tips is ignored, and the previous data stays on
        // screen. Only the first three rates are copied, while every tip is stored, though
        // onTouchEvent reads only the first three.
        if (rateList.size < 3 || tipsList.size < 3) {
            return
        }
        rateValues[0] = rateList[0]
        rateValues[1] = rateList[1]
        rateValues[2] = rateList[2]
        this.isProfit = isProfit
        // In rate mode the profit range is left as it was, since drawing then uses a fixed 0 to
        // 100 scale.
        if (isProfit) {
            countProfitIntervalHeight()
        }
        if (this.tipsList.isNotEmpty()) {
            this.tipsList.clear()
        }
        // The tips are copied into the view's own list, so later changes to the caller's list do
        // not change what is shown.
        this.tipsList.addAll(tipsList)
        this.recentM = recentM
        // The redraw runs onDraw, which recomputes pixelsPerUnit for the new mode.
        invalidate()
    }

    // 绘制折线
    private fun drawChartLine(canvas: Canvas?) {
        canvas ?: return
        // Top of the value axis: yMaxValue in profit mode and 100 in rate mode, matching the scale
        // chosen in onDraw.
        var yLineTop = yMaxValue
        if (!isProfit) {
            yLineTop = 100
        }
        //三个点的坐标
        weekPoint.x = yLineMarginStart.toFloat()
        // Each y is the distance below the axis top in value units, times pixelsPerUnit, plus the
        // top margin. Example in rate mode with pixelsPerUnit 1.5 and yLineMarginTop 19: a value
        // of 60 gives (100 - 60) * 1.5 + 19 = 79. The x positions are the y axis, the view centre
        // and the right end of the x axis.
        weekPoint.y = ((yLineTop - rateValues[0]) * pixelsPerUnit + yLineMarginTop)
        threePoint.x = (viewWidth / 2).toFloat()
        threePoint.y = (yLineTop - rateValues[1]) * pixelsPerUnit + yLineMarginTop
        monthPoint.x = (viewWidth - xLineMarginEnd).toFloat()
        monthPoint.y = (yLineTop - rateValues[2]) * pixelsPerUnit + yLineMarginTop

        // 未收到都为0时不绘制
        if (rateValues[0] == 0 && rateValues[1] == 0 && rateValues[2] == 0) {
            // The points are stored before this return, so touch hit-testing still has positions
            // when all three values are zero.
            return
        }

        // 设置0 不透明度渐变
        mPaint.run {
            style = Paint.Style.FILL
            isAntiAlias = true
            //设置渐变色
            val linearGradient = LinearGradient(
                yLineMarginStart.toFloat(), yLineMarginTop,
                yLineMarginStart.toFloat(), viewHeight - xLineMarginBottom,
                viewStartBg, viewEndBg, Shader.TileMode.CLAMP
            )
            // The gradient runs vertically from the top margin down to the x axis, from
            // viewStartBg to viewEndBg.
            this.shader = linearGradient
        }
        // The path goes to the x axis at the y axis, up through the three points, down to the x
        // axis under the last point and back, enclosing the area under the line for the gradient
        // fill.
        val path = msgPath.apply {
            //绑定渐变区域的范围
            lineTo(yLineMarginStart.toFloat(), viewHeight - xLineMarginBottom)
            lineTo(weekPoint.x, weekPoint.y)
            lineTo(threePoint.x, threePoint.y)
            lineTo(monthPoint.x, monthPoint.y)
            lineTo(viewWidth - xLineMarginEnd.toFloat(), viewHeight - xLineMarginBottom)
            lineTo(yLineMarginStart.toFloat(), viewHeight - xLineMarginBottom)
        }
        //绘制渐变
        canvas.drawPath(path, mPaint)
        // Resetting the shared path and paint clears the shader, so the line and dots below are
        // drawn in a solid colour and drawTips starts from an empty path.
        path.reset()
        mPaint.reset()
        // 画折线
        mPaint.run {
            this.strokeWidth = this@ExpertRateView.strokeWidth
            this.color = msgViewBg
            isAntiAlias = true
        }
        // The two segments use msgViewBg, the same colour as the tip bubble.
        canvas.drawLine(weekPoint.x, weekPoint.y, threePoint.x, threePoint.y, mPaint)
        canvas.drawLine(threePoint.x, threePoint.y, monthPoint.x, monthPoint.y, mPaint)
        // 画处三个圆点
        mPaint.style = Paint.Style.FILL
        canvas.drawCircle(weekPoint.x, weekPoint.y, circleRadius, mPaint)
        canvas.drawCircle(threePoint.x, threePoint.y, circleRadius, mPaint)
        canvas.drawCircle(monthPoint.x, monthPoint.y, circleRadius, mPaint)

        mPaint.run {
            style = Paint.Style.FILL
            color = pointInnerColor
        }
        // The inner dots are smaller by half the line stroke, leaving a ring of msgViewBg around
        // pointInnerColor.
        canvas.drawCircle(weekPoint.x, weekPoint.y, circleRadius - strokeWidth / 2f, mPaint)
        canvas.drawCircle(threePoint.x, threePoint.y, circleRadius - strokeWidth / 2f, mPaint)
        canvas.drawCircle(monthPoint.x, monthPoint.y, circleRadius - strokeWidth / 2f, mPaint)
        mPaint.reset()
    }

    // 绘制坐标刻度
    private fun drawCoordinate(canvas: Canvas?) {
        canvas ?: return
        // The right end of the x axis and the y of the x axis; the points and x labels use the
        // same ends.
        val endValueStartX = viewWidth - xLineMarginEnd
        val valueEndStartY = viewHeight - xLineMarginBottom

        //坐标线
        mPaint.run {
            // Stroke width and colour are set here because drawChartLine and drawTips reset mPaint
            // after use.
            strokeWidth = ViewUtils.toPx(1)
            color = xyColor
        }

        // 画y轴
        canvas.drawLine(
            yLineMarginStart.toFloat(),
            yLineMarginTop,
            (yLineMarginStart + lineWidth).toFloat(),
            valueEndStartY.toFloat(),
            mPaint
        )

        // 画x轴
        canvas.drawLine(
            yLineMarginStart.toFloat(),
            (valueEndStartY - xLineHeight),
            endValueStartX.toFloat(),
            valueEndStartY.toFloat(),
            mPaint
        )
        // The two vertical guides at the middle and right point columns are drawn in
        // transparentColor.
        mPaint.color = transparentColor

        // 画竖线
        canvas.drawLine(
            ((viewWidth - lineWidth) / 2.0).toFloat(),
            yLineMarginTop,
            ((viewWidth + lineWidth) / 2.0).toFloat(),
            valueEndStartY.toFloat(),
            mPaint
        )

        // 画竖线
        canvas.drawLine(
            viewWidth - xLineMarginEnd.toFloat(),
            yLineMarginTop,
            viewWidth - xLineMarginEnd + lineWidth,
            valueEndStartY.toFloat(),
            mPaint
        )

        // The text colour is set every frame because drawTips switches mTextPaint to
        // tipsTextColor.
        mPaint.color = xyColor
        mTextPaint.color = xyTextColor
        //画横线，及Y轴坐标值
        val yLinePlaces = (valueEndStartY - yLineMarginTop).toDouble()
        // unitLen is the axis height divided by yInterval. With 4 intervals the loop draws five
        // labels, from the x axis at i = 0 up to the top margin at i = 4.
        val unitLen = yLinePlaces / (yInterval * 1.0)
        if (yInterval >= 0) {
            for (i in 0..yInterval) {
                var baseLine: Float
                // The rate-mode labels 0%, 25%, 50%, 75% and 100% fit only while yInterval is 4.
                var text = "${i * 25}%"
                if (isProfit) {
                    text = "${yValueStep * i + yValueOffset}%"
                }
                val fm = mTextPaint.fontMetrics
                val fontHeight = ceil((fm.descent - fm.ascent).toDouble()).toFloat()
                // The bottom label has its baseline on the x axis and needs no grid line, since
                // the x axis is already drawn there.
                if (i == 0) {
                    baseLine = (valueEndStartY - i * unitLen).toFloat()
                    canvas.drawText(text, 0, text.length, yTextMarginStart.toFloat(), baseLine, mTextPaint)
                } else {
                    // The baseline is moved down by half the font height so the text sits roughly
                    // centred on its grid line; the line is then drawn at the unshifted y.
                    // Example: grid y 100 with font height 16 gives baseline 108 and the line at
                    // 100.
                    baseLine = (valueEndStartY - i * unitLen + fontHeight / 2f).toFloat()
                    canvas.drawText(text, 0, text.length, yTextMarginStart.toFloat(), baseLine, mTextPaint)
                    baseLine -= fontHeight / 2f
                    canvas.drawLine(
                        yLineMarginStart.toFloat(),
                        baseLine,
                        endValueStartX.toFloat(),
                        baseLine,
                        mPaint
                    )
                }
            }
        }
        // 绘制x坐标
        val recent = "近${recentM}场"
        // Each x label is centred under its point by subtracting half its measured width from that
        // point's x.
        val tw = mTextPaint.measureText(recent)
        canvas.drawText(recent, 0, recent.length, yLineMarginStart - tw / 2, viewHeight - xTextMarginBottom.toFloat(), mTextPaint)

        val tw1 = mTextPaint.measureText("周")
        canvas.drawText("周", 0, 1, (viewWidth - tw1) / 2, viewHeight - xTextMarginBottom.toFloat(), mTextPaint)

        val tw2 = mTextPaint.measureText("月")
        canvas.drawText("月", 0, 1, viewWidth - xLineMarginEnd - tw2 / 2, viewHeight - xTextMarginBottom.toFloat(), mTextPaint)
    }

    // 绘制提示
    private fun drawTips(canvas: Canvas?) {
        canvas ?: return
        // msgCenterPoint is set by onTouchEvent. The bubble is msgViewWidth by msgViewHeight
        // around it, with all four corners rounded by msgRadius through msgCornerRadii.
        val x = msgCenterPoint.x
        val y = msgCenterPoint.y
        msgPath.addRoundRect(
            RectF(
                x - msgViewWidth / 2f,
                y - msgViewHeight / 2f,
                x + msgViewWidth / 2f,
                y + msgViewHeight / 2f
            ), msgCornerRadii, Path.Direction.CW
        )
        mPaint.run {
            isAntiAlias = true
            color = msgViewBg
        }
        // 画tips背景
        canvas.drawPath(msgPath, mPaint)
        // Both are reset so the next drawChartLine starts with an empty path and clean paint.
        mPaint.reset()
        msgPath.reset()
        // mTextPaint keeps tipsTextColor until drawCoordinate sets it back on the next frame.
        mTextPaint.color = tipsTextColor
        val tw = mTextPaint.measureText(tipsText)
        // The text is centred horizontally, and adding a third of the font height to the centre y
        // lowers the baseline so the glyphs sit near the middle of the bubble.
        val fontMetrics = mTextPaint.fontMetrics
        // 如果像查看字体都吧高度可以参照一些官方文档或者 Paint 的 FontMetrics 相关说明
        val fontHeight = ceil((fontMetrics.descent - fontMetrics.ascent).toDouble()).toFloat()
        // 画tips文字
        canvas.drawText(tipsText, 0, tipsText.length, x - tw / 2f, y + fontHeight / 3f, mTextPaint)
    }


    // 圆点内部颜色
    private var pointInnerColor = AppUtils.getColor(R.color.color_record_red)

    /**
     * This runs after every property initializer, including those declared below it, so the
     * dimension and colour fields are already loaded.
     */
    private fun initView() {

        mPaint.run {
            // 画笔初始化
            isAntiAlias = true
            style = Paint.Style.FILL
            color = xyTextColor
        }

        // 坐标字画笔
        mTextPaint.run {
            //单位sp
            textSize = rateViewTextSize
            color = xyTextColor
        }
    }

    /**
     * The scale is recomputed each frame because setData can switch mode. In profit mode the plot
     * height spans yValueStep * 4 units, and in rate mode it spans 100. Example: a plot height of
     * 160 with step 20 gives 160 / 80 = 2 px per unit.
     */
    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)
        if (isProfit) {
            pixelsPerUnit = ((viewHeight - xLineMarginBottom - yLineMarginTop) / (yValueStep * 4)).toFloat()
        } else {
            pixelsPerUnit = ((viewHeight - xLineMarginBottom - yLineMarginTop) / 100).toFloat()
        }
        // The axes are drawn under the filled line, and the bubble is drawn last so it covers
        // both.
        drawCoordinate(canvas)
        drawChartLine(canvas)
        if (isNeedDrawMsg)
            drawTips(canvas)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // Stores the measured size for drawing and touch. The scale set here is the rate-mode one,
        // which onDraw replaces in profit mode.
        viewHeight = measuredHeight
        viewWidth = measuredWidth
        pixelsPerUnit = ((viewHeight - xLineMarginBottom - yLineMarginTop) / 100).toFloat()
    }

    // 提示消息中心点
    private var msgCenterPoint = PointF(0f, 0f)

    // Sequence number of the latest touch, used by the delayed hide
    private var hideMsgToken = 0

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        val action = event?.action
        // On a press, the touch x picks a point by splitting at the midpoints between neighbouring
        // points. Example with points at x 61, 200 and 359: [61, 130.5) picks the first, [130.5,
        // 279.5) the second and 279.5 onward the third; anything left of 61 shows no bubble.
        if(event != null && action == MotionEvent.ACTION_DOWN){
            isNeedDrawMsg = true
            // Raising the token on a press makes a hide scheduled by an earlier lift do nothing,
            // so the new bubble stays until this touch lifts.
            hideMsgToken++
            tipsText = if (event.x >= weekPoint.x && event.x < ((threePoint.x - weekPoint.x) / 2 + weekPoint.x)) {
                msgCenterPoint.x = weekPoint.x
                // The bubble centre sits half its height plus touchMarginBottom above the point,
                // so its bottom edge clears the point by touchMarginBottom.
                msgCenterPoint.y = weekPoint.y - touchMarginBottom - msgViewHeight / 2
                tipsList.getOrNull(0) ?: ""
            } else if (event.x >= ((threePoint.x - weekPoint.x) / 2 + weekPoint.x) && event.x < ((monthPoint.x - threePoint.x) / 2 + threePoint.x)) {
                msgCenterPoint.x = threePoint.x
                msgCenterPoint.y = threePoint.y - touchMarginBottom - msgViewHeight / 2
                tipsList.getOrNull(1) ?: ""
            } else if (event.x >= ((monthPoint.x - threePoint.x) / 2 + threePoint.x)) {
                msgCenterPoint.x = monthPoint.x
                msgCenterPoint.y = monthPoint.y - touchMarginBottom - msgViewHeight / 2
                tipsList.getOrNull(2) ?: ""
            } else {
                isNeedDrawMsg = false
                // On a miss the previous tip text is kept, but the bubble is hidden.
                tipsText
            }
            // A missing or empty tip hides the bubble even when a point was hit.
            if (tipsText.isEmpty()) {
                isNeedDrawMsg = false
                SomeResult(Unit)
            } else NoneResult

            //重绘布局
            invalidate()
        }

        // 抬起后延时隐藏提示消息
        if (action == MotionEvent.ACTION_UP) {
            // The bubble hides 3 s after lift. Every ACTION_UP schedules its own hide, and only
            // the one from the latest touch takes effect.
            val token = ++hideMsgToken
            // The callback runs after 3000 ms, and the token comparison drops it when a newer
            // press or lift has happened since.
            ThreadUtils.runDelayed(3000) {
                if (token == hideMsgToken) {
                    isNeedDrawMsg = false
                    invalidate()
                }
            }
        }
        // Returning true for every action keeps the view receiving the rest of the gesture,
        // including the ACTION_UP that schedules the hide.
        return true
    }
}
