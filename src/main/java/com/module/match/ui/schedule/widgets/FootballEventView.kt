/*
 * Draws a football match timeline as a custom View. It paints a grey band with a midline, seven
 * time labels with ticks, and one bar per minute from resList, scaled and clamped above or below
 * the midline. Event icons sit at their minute on the top or bottom edge. While fewer than 90 bars
 * exist, a blinking one-pixel progress line follows the last bar. setResList and setEventList
 * replace the data and redraw, and refreshView(true) flips the blink state. All layout sizes are
 * recomputed from the measured size on each draw.
 */
package com.module.match.ui.schedule.widgets

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import app.image.loader.NoneResult
import app.image.loader.SomeResult
import app.image.loader.some
import app.utils.Utils
import com.common.app.data.bean.match.FootballChartData
import com.common.app.data.bean.match.FootballEventBean
import com.module.match.R

// 足球的事件图
class FootballEventView : View {
    companion object {
        /**
         * Colour of the blinking progress line; being a companion var, changing it affects every
         * instance.
         */
        var HOST_COLOR = Color.parseColor("#dc9333")
        var GUEST_COLOR = Color.parseColor("#ff6443")
    }

    @JvmOverloads
    constructor(context: Context?, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : super(context, attrs, defStyleAttr) {
        init()
    }

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) : super(context, attrs, defStyleAttr, defStyleRes) {
        init()
    }

    private val resList = ArrayList<FootballChartData>()
    private val timeList = ArrayList<String>()
    private val eventList = ArrayList<FootballEventBean>()

    private var bgPaint: Paint? = null
    private var textPaint: Paint? = null

    /**
     * Starting values only; onDraw overwrites these from the measured size before using them.
     */
    private var bgWidth = dp2px(285).toInt()
    private var bgHeight = dp2px(80).toInt()

    private var midHei = dp2px(50).toInt()
    private var fengexianWid = bgWidth / 91f

    /**
     * Colour of the newest bar; the setter redraws so a change shows immediately.
     */
    var currentColor = Color.RED
        set(value) {
            field = value
            invalidate()
        }

    /**
     * When false, the progress line is drawn transparent, so alternating calls to
     * refreshView(true) make it blink.
     */
    private var flickerFlag = true

    fun getmResList(): ArrayList<FootballChartData> {
        return resList
    }

    private fun dp2px(dp: Int): Float {
        // Scale comes from xdpi, not density; e.g. xdpi 320 gives scale 2, so 285 dp becomes 570
        // px.
        val scale = context.resources.displayMetrics.xdpi / 160
        return dp * scale
    }

    private fun init() {
        bgPaint = Paint()
        textPaint = Paint(Paint.ANTI_ALIAS_FLAG)

        timeList.add("0'")
        timeList.add("15'")
        timeList.add("30'")
        timeList.add("HT")
        timeList.add("60'")
        timeList.add("75'")
        timeList.add("90'")
    }

    private fun sp2px(spValue: Int): Float {
        val fontScale = context.resources.displayMetrics.scaledDensity
        return spValue * fontScale + 0.5f
    }

    /**
     * Passing false only redraws; postInvalidate lets this be called off the UI thread.
     */
    fun refreshView(isFliter: Boolean) {
        if (isFliter)
            flickerFlag = !flickerFlag

        postInvalidate()
    }

    // custom draw view
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Reserves 40 px of width; every x is also shifted by half a label width so the "0'" label
        // centres on the chart start.
        bgWidth = measuredWidth - 40
        bgHeight = measuredHeight - dp2px(22).toInt()
        // Midline sits 30 px below half the chart height.
        midHei = bgHeight / 2 + 30
        fengexianWid = bgWidth / 90f

        //点的范围
        textPaint!!.textSize = sp2px(8).toFloat()
        val textWid = textPaint!!.measureText("0'")
        val fontMetrics = textPaint!!.fontMetrics
        val textHei = Math.abs(fontMetrics.top) - fontMetrics.bottom

        bgPaint!!.color = Color.parseColor("#f8f8f8")
        // Background starts three text heights down, leaving room above for labels and top-edge
        // icons.
        canvas.drawRect(textWid / 2, textHei * 3, bgWidth + textWid / 2, bgHeight.toFloat(), bgPaint!!) //纹理的背景颜色

        //画矩形
        val shaperHei = dp2px(30)
        bgPaint!!.color = Color.parseColor("#e2e2e2")
        canvas.drawRect(textWid / 2, midHei - shaperHei / 2, bgWidth + textWid / 2, midHei + shaperHei / 2, bgPaint!!) //矩形矩形背景

        //画中线
        bgPaint!!.color = Color.parseColor("#d8d8d8")
        canvas.drawLine(textWid / 2, midHei.toFloat(), bgWidth + textWid / 2, midHei.toFloat(), bgPaint!!)
        // 画时间点
        val textHeight = Math.abs(fontMetrics.top) - fontMetrics.bottom
        textPaint!!.color = Color.parseColor("#6e88a5") //设置点的字体颜色
        for (i in timeList.indices) {
            val txt = timeList[i]
            // Uses integer division, so with bgWidth 600 the labels land at 0, 100 … 600; seven
            // labels span six gaps, putting HT at 45 minutes.
            canvas.drawText(txt, (bgWidth / 6 * i).toFloat(), textHeight, textPaint!!)
            canvas.drawLine((bgWidth / 6 * i + textWid / 2).toFloat(), textHeight, ((bgWidth / 6 * i + textWid / 2).toFloat()), midHei.toFloat(), bgPaint!!)
        }
        //画纹理
        for (i in resList.indices) {
            // Only 90 slots exist (width / 90), so extra entries are ignored.
            if (i >= 90)
                break
            // Halves then clamps to [-10, 10]: 30 becomes 15 then 10; -7 becomes -3 because toInt
            // truncates toward zero.
            var res = (resList[i].res * 0.5).toInt()
            if (res > 10) { //大于10都全部显示10
                res = 10
            } else if (res < -10) { //小于-10都全部显示-10
                res = -10
            }
            // The newest bar takes currentColor whatever its sign.
            if (i == resList.size - 1) //最后一个纹理图用当前颜色
                bgPaint!!.color = currentColor
            else
                bgPaint!!.color = if (res > 0) Color.parseColor("#dc9333") else Color.parseColor("#ff6443")
            // Positive res draws upward because the bottom coordinate is midHei minus
            // res·0.3·dp2px(7); with scale 2, res 10 rises 42 px. The bar ends 1 px short of the
            // next slot to leave a gap.
            canvas.drawRect(i * fengexianWid + textWid / 2, midHei.toFloat(), (i + 1) * fengexianWid + textWid / 2 - 1, midHei + -res * 0.3f * dp2px(7), bgPaint!!) //纹理的背景颜色
        }
        //画事件图标
        for (i in eventList.indices) {
            val event = eventList[i]
            if (event.resource == R.drawable.vector_wenzizhibo_bijiben || event.typeName.contains("换人")) {// 换人和笔记本不绘制在图中
                continue
            }
            // Minute slot is time / 60. break ends the loop, so no entry after the first one past
            // 90 is drawn.
            val time = (event.time / 60)
            if (time > 90)
                break
            val res = event.resource
            val d = ContextCompat.getDrawable(
                context,
                res
            )
            val eventItem = Utils.drawableToBitmap(d)
            // Type 2 icons go on the bottom edge, all others on the top.
            val top = if (event.type == 2) bgHeight.toFloat() else 0f  //主客队
            if (eventItem != null) {
                canvas.drawBitmap(eventItem, time * fengexianWid + textWid / 2, top, bgPaint)
            }
        }
        if (resList.size < 90) {
            val linePaint = Paint()
            val someResult = if (flickerFlag) SomeResult(HOST_COLOR) else NoneResult
            // NoneResult falls back to the transparent default, hiding the line on alternate
            // flickers.
            linePaint.color = someResult.some(default = context.resources.getColor(R.color.transparent))
            linePaint.strokeWidth = 1f
            linePaint.isAntiAlias = true
            linePaint.style = Paint.Style.FILL
            // Line starts at the slot just after the last bar.
            val startX = resList.size * fengexianWid + textWid / 2
            //画线
            canvas.drawRect(startX, 3 * textHei, startX + 1, bgHeight.toFloat(), linePaint)
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val widthMode = MeasureSpec.getMode(widthMeasureSpec)
        val widthSize = MeasureSpec.getSize(widthMeasureSpec)
        val heightMode = MeasureSpec.getMode(heightMeasureSpec)
        val heightSize = MeasureSpec.getSize(heightMeasureSpec)
        // Only AT_MOST dimensions get the 285×80 dp defaults; if neither is AT_MOST, super's
        // measurement stays.
        if (widthMode == MeasureSpec.AT_MOST && heightMode == MeasureSpec.AT_MOST) {
            setMeasuredDimension(dp2px(285).toInt(), dp2px(80).toInt()) // 宽高都是AT_MOST 时，也就是布局中是wrap_content，设置默认宽高
        } else if (widthMode == MeasureSpec.AT_MOST) { // 宽是AT_MOST的，设置宽默认值，高直接读取值
            setMeasuredDimension(dp2px(285).toInt(), heightSize)
        } else if (heightMode == MeasureSpec.AT_MOST) { // 高是AT_MOST的，设置高默认值，宽直接读取值
            setMeasuredDimension(widthSize, dp2px(80).toInt())
        }
    }

    /**
     * A null argument throws through !!; the contents are copied into the view's own list, so
     * later changes to the caller's list are not seen.
     */
    fun setEventList(eventList: MutableList<FootballEventBean>?) {
        this.eventList.clear()
        this.eventList.addAll(eventList!!)
        invalidate()
    }

    fun setResList(resList: MutableList<FootballChartData>?) {
        this.resList.clear()
        this.resList.addAll(resList!!)
        invalidate()
    }
}
