/*
 * Draws a line chart of percentages: y-axis labels from 0% to 100% in 25% steps, five horizontal
 * grid lines, an x-axis tick labelled "近N场" for each window size N, and a red polyline with dots
 * for each window's rate. A window's rate is the share of the first N ballData entries that are
 * neither "0" nor "1". setData stores the data, onMeasure derives the geometry, and onDraw draws
 * the graduate, the lines, the items and the rate, in that order. That order matters because
 * drawLine sets bottomLineY and drawItem fills xList, and drawRate and drawTips read both. Touch
 * events record downX, enable tips and invalidate, so a crosshair and a tip box appear on the
 * point nearest the finger.
 */
package com.dalvito.view

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Rect
import android.graphics.RectF
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import app.image.loader.ViewUtils
import kotlin.math.abs

class RecordTendView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private var viewGraduateMarginTop = ViewUtils.dpToPx(32)
    private var viewGraduateMarginBottom = ViewUtils.dpToPx(35)
    /**
     * Right edge of the y-axis labels; each label is right-aligned to it by subtracting its
     * measured width.
     */
    private var graduateRight = ViewUtils.dpToPx(45)
    /**
     * Length of each x-axis tick below the bottom line; the vertical axis line also extends this
     * far below.
     */
    private val outLineHeight = ViewUtils.dpToPx(3)
    private val frameLineStartX = ViewUtils.dpToPx(55).toFloat()
    /**
     * Set in onMeasure to the y of the top grid line; the lower lines follow at multiples of
     * rowHeight.
     */
    private var frameLineStartY = 0f
    private var frameLineStopX = 0f
    private var frameWidth = 0f
    private var frameHeight = 0f
    /**
     * Written by drawLine to the bottom grid line's y, and read later in the same draw by drawItem
     * and drawTips.
     */
    private var bottomLineY = 0f
    //四层
    private val interval = 4

    private var itemData = mutableListOf<Int>()
    /**
     * An entry counts toward a window's rate unless it is "0" or "1".
     */
    private var ballData = mutableListOf<String>()

    private var itemSpace = 0f
    private var framePadding = 0f
    private var rowHeight = 0f

    private var viewWidth = 0f
    private var viewHeight = 0f

    /**
     * Shared by every getTextBounds call, so its contents are valid only until the next
     * measurement.
     */
    private val textBound = Rect()

    /**
     * X centre of each item, rebuilt by drawItem and indexed by drawRate with the same index as
     * itemData.
     */
    private val xList = mutableListOf<Float>()

    private var downX = 0f

    /**
     * True from ACTION_DOWN or ACTION_MOVE until ACTION_UP or ACTION_CANCEL.
     */
    private var isDrawTips = false

    private val bgPaint =
        Paint().apply {
            isAntiAlias = true
            isDither = true
            strokeWidth = ViewUtils.dpToPx(1).toFloat()
            textSize = ViewUtils.dpToPx(12).toFloat()
            color = Color.parseColor("#B8B8BA")
        }

    private val redPaint =
        Paint().apply {
            isAntiAlias = true
            isDither = true
            strokeWidth = ViewUtils.dpToPx(3).toFloat()
            style = Paint.Style.FILL
            color = Color.parseColor("#F70023")
        }

    private val rateTextPaint =
        Paint().apply {
            isAntiAlias = true
            isDither = true
            strokeWidth = ViewUtils.dpToPx(1).toFloat()
            textSize = ViewUtils.dpToPx(11).toFloat()
            color = Color.parseColor("#181818")
        }

    private val tipsTextPaint =
        Paint().apply {
            isAntiAlias = true
            isDither = true
            strokeWidth = ViewUtils.dpToPx(1).toFloat()
            textSize = ViewUtils.dpToPx(11).toFloat()
            color = Color.parseColor("#FFFFFF")
        }

    private val focusPaint =
        Paint().apply {
            isAntiAlias = true
            isDither = true
            strokeWidth = 2F
            color = Color.parseColor("#D7AB72")
        }

    /**
     * Mutates the shared paint, so the style persists until the other helper is called; redPaint
     * switches between both inside one draw.
     */
    private fun updateFill(paint: Paint): Paint {
        return paint.apply {
            style = Paint.Style.FILL
        }
    }

    private fun updateStroke(paint: Paint): Paint {
        return paint.apply {
            style = Paint.Style.STROKE
        }
    }
    //绘制纵标
    private fun drawGraduate(canvas: Canvas) {
        for (i in 0..interval) {
            // i = 0 gives "0%" on the bottom row and i = 4 gives "100%" on the top row; with
            // rowHeight 50 the baselines sit 50 px apart, starting at viewGraduateMarginTop.
            val text = "${i * 25}%"
            bgPaint.getTextBounds(text, 0, text.length, textBound)
            canvas.drawText(
                text,
                (graduateRight - textBound.width()).toFloat(),
                (interval - i) * rowHeight + viewGraduateMarginTop,
                bgPaint
            )
        }
    }

    //绘制框线
    private fun drawLine(canvas: Canvas) {
        var leftX: Float = 0f
        var leftY: Float = 0f
        var rightX: Float = 0f
        var rightY: Float = 0f
        for (i in 0..interval) {
            val xStart = frameLineStartX
            val y = frameLineStartY + (interval - i) * rowHeight
            canvas.drawLine(xStart, y, frameLineStopX, y, bgPaint)
            if (i == 0) {
                bottomLineY = y
                leftX = xStart
                leftY = y
            } else if (i == interval) {
                rightX = xStart
                rightY = y
            }
        }
        // Joins the bottom line's start, pushed down by outLineHeight, to the top line's start,
        // which draws the vertical y-axis.
        canvas.drawLine(leftX, leftY + outLineHeight, rightX, rightY, bgPaint)
    }

    //底部绘制场次数
    private fun drawItem(canvas: Canvas) {
        xList.clear()
        itemData.forEachIndexed { index, i ->
            val xStart =
                frameLineStartX + framePadding + index * itemSpace
            val y = bottomLineY
            canvas.drawLine(xStart, y, xStart, y + outLineHeight, bgPaint)
            xList.add(xStart)
            val text = "近${i}场"
            bgPaint.getTextBounds(text, 0, text.length, textBound)
            // Centres the label under its tick, with the baseline one text height plus 2 dp below
            // the tick's end.
            canvas.drawText(
                text,
                xStart - textBound.width() / 2,
                y + outLineHeight + textBound.height() + ViewUtils.dpToPx(2),
                bgPaint
            )
        }
    }

    /**
     * Works in two passes: the first builds one path through all points and strokes it, and the
     * second draws dots, labels and tips so they cover the line. Items with fewer than N ballData
     * entries are skipped in both passes.
     */
    private fun drawRate(canvas: Canvas) {
        val radius = ViewUtils.dpToPx(4).toFloat()
        val path = Path()
        var isStarted = false
        itemData.forEachIndexed { index, i ->
            var rate = 0F
            if (ballData.size >= i) {
                val spanBallData = ballData.subList(0,i).filter { it != "0"&& it !="1" }
                // Example: N = 5 and entries "3","0","2","1","1" leave 2 counted entries, so the
                // rate is 0.4 and the label reads "40%".
                rate = spanBallData.size.toFloat() / i
                val x = xList[index]
                // A rate of 1 maps to viewGraduateMarginTop minus radius, and a rate of 0 maps to
                // frameHeight lower.
                val y = frameHeight  * (1-rate) + viewGraduateMarginTop - radius
                if(isStarted){
                    path.lineTo(x,y)
                }else{
                    // The first plotted point uses moveTo so that the path does not begin with a
                    // segment from the path origin.
                    path.moveTo(x,y)
                    isStarted =true
                }
            }
        }
        canvas.drawPath(path, updateStroke(redPaint))
        itemData.forEachIndexed { index, i ->
            var rate = 0F
            if (ballData.size >= i) {
                val spanBallData = ballData.subList(0,i).filter { it != "0"&& it !="1" }
                rate = spanBallData.size.toFloat() / i
                val x = xList[index]
                val y = frameHeight  * (1-rate) + viewGraduateMarginTop - radius
                canvas.drawCircle(x,y,radius, updateFill(redPaint))
                // toInt truncates, so a rate of 0.666 is labelled "66%".
                val text = (rate * 100).toInt().toString() + "%"
                rateTextPaint.getTextBounds(text, 0, text.length, textBound)
                canvas.drawText(text, x - textBound.width() / 2, y - textBound.height(), rateTextPaint)
                //绘制提示框
                drawTips(canvas,x,y,i,spanBallData.size,text)
            }
        }
    }

    private fun drawTips(
        canvas: Canvas,
        x: Float,
        y: Float,
        total:Int,
        red:Int,
        rateStr:String
    ){
        if(!isDrawTips){
            return
        }
        val distance = abs(downX - x)
        // Points are itemSpace apart, so at most one point lies strictly within half a space of
        // the finger and gets the tip.
        if(distance >= itemSpace / 2){
            return
        }
        // Example: total 10, red 4 and rateStr "40%" give "近10中4  40%".
        val tipsStr = String.format("近%1\$s中%2\$s  %3\$s",total,red,rateStr)
        tipsTextPaint.getTextBounds(tipsStr,0,tipsStr.length,textBound)
        //提示线
        canvas.drawLine(frameLineStartX,y,frameLineStopX,y, focusPaint)
        canvas.drawLine(x,frameLineStartY,x,bottomLineY, focusPaint)
        val padding = ViewUtils.dpToPx(4).toFloat()
        val textLeft = x - textBound.width() / 2
        val left = textLeft - padding
        // The box is one text height plus padding on each side, and it sits above the point over
        // the area where the percentage label was drawn.
        val top = y - textBound.height() - textBound.height() - padding
        val right = left + padding + textBound.width() + padding
        val bottom = top + padding + textBound.height() + padding
        val rect = RectF(left,top,right,bottom)
        val radius = ViewUtils.dpToPx(4).toFloat()
        canvas.drawRoundRect(rect,radius,radius, updateFill(redPaint))
        // The box spans one text height plus 2*padding, so the baseline lands at top + padding +
        // text height and the text is centred both ways.
        canvas.drawText(tipsStr, left + (right-left)/2 - textBound.width()/2, top + (bottom-top - textBound.height())/2 + textBound.height(), tipsTextPaint)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        drawGraduate(canvas)
        drawLine(canvas)
        drawItem(canvas)
        drawRate(canvas)
    }

    public override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        viewWidth = measuredWidth.toFloat()
        viewHeight = measuredHeight.toFloat()
        frameLineStopX = viewWidth - ViewUtils.dpToPx(30)
        frameWidth = frameLineStopX - frameLineStartX
        // Leaves itemSpace unchanged when there is no data yet; setData recomputes it from the
        // frameWidth found here.
        if (itemData.isNotEmpty()) {
            itemSpace = frameWidth / itemData.size
            framePadding = itemSpace / 2
        }
        frameHeight = viewHeight - viewGraduateMarginTop - viewGraduateMarginBottom
        // Example: a frameHeight of 200 px gives a rowHeight of 50 px between grid lines.
        rowHeight = frameHeight / interval
        bgPaint.getTextBounds("100%", 0, "100%".length, textBound)
        // Raises the top grid line by half the "100%" text height, so each grid line passes
        // through the middle of its label.
        frameLineStartY = (viewGraduateMarginTop - textBound.height() / 2).toFloat()
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        // ACTION_DOWN and ACTION_MOVE track the finger, while ACTION_UP and ACTION_CANCEL hide the
        // tips; any other action still triggers the redraw.
        when(event.action){
            MotionEvent.ACTION_CANCEL->{
                downX = 0f
                isDrawTips =false
            }
            MotionEvent.ACTION_MOVE->{
                downX = event.x
                isDrawTips =true
            }
            MotionEvent.ACTION_DOWN->{
                downX = event.x
                isDrawTips = true
            }
            MotionEvent.ACTION_UP->{
                downX = 0f
                isDrawTips = false
            }
        }
        invalidate()
        // Returning true consumes the gesture, so the view keeps receiving the MOVE and UP events
        // that move and hide the tips.
        return true
    }

    fun setData(items: List<Int>, ballData: List<String>) {
        // itemSpace comes from frameWidth, which is set only in onMeasure, so onMeasure recomputes
        // it when this is called before the first measure; an empty list divides by zero and gives Infinity.
        // Example: frameWidth 600 and 4 items give itemSpace 150 and framePadding 75.
        itemSpace = frameWidth / items.size
        framePadding = itemSpace / 2
        itemData.clear()
        // Stored reversed, so the last window given is drawn leftmost: [5, 10, 20] is plotted as
        // 20, 10, 5 from left to right.
        itemData.addAll(items.reversed())
        this.ballData.clear()
        // Copied into the view's own list, so later changes to the caller's list do not alter the
        // chart.
        this.ballData.addAll(ballData)
        invalidate()
    }

}
