/*
 * Draws a basketball game-flow chart: four shaded bands split into four time quarters, a filled
 * curve above a middle zero line for positive values and below it for negative ones, axis labels,
 * and a blinking vertical cursor at the latest minute. The constructors read the styling from XML
 * attributes. onMeasure fixes the widths that turn minutes into x positions, and upTime measures
 * the labels for the chosen quarter length. upData turns the caller's sparse items into one entry
 * per minute in eventDataList and sets the y scale, and onDraw reads that shared state in four
 * passes. upDataFlicker and upSetGone only change the cursor flag and request a redraw.
 */
package com.module.match.ui.schedule.widgets

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PointF
import android.text.TextPaint
import android.util.AttributeSet
import android.view.View
import app.base.text.AppUtils
import com.common.app.data.bean.match.BasketBallEventItem
import com.module.match.R
import kotlin.math.abs

/**
 * Description：篮球Event
 */
class BasketEventView : View {
    /**
     * Label widths that initParameter measures so each bottom label can be centred on its grid
     * line. initParameter runs only from upTime, so until upTime is called these stay 0 and each
     * label starts at its line instead of centring on it.
     */
    private var text24Width = 0F
    private var text0Width = 0F
    private var text36Width = 0F
    private var text12Width = 0F
    private var textFtWidth = 0F
    /**
     * Half of (ascent height minus descent), set in initParameter. Adding it to a y used as a text
     * baseline centres the glyphs vertically on that y.
     */
    private var textCenterOffset = 0F
    /**
     * findMaxData sets this from the last input item. It also caps the length of eventDataList and
     * gives the cursor's x (paddingLeft + everyTime * maxTime).
     */
    private var maxTime: Int = 0 // 最后一条数据的时间
    //view总宽度，总高度
    private var viewWidth = 0F
    private var viewHeight = 0F
    //各部分大小和内外边距
    private var paddingLeft = 0F
    private var paddingRight = 0F
    private var paddingTop = 0F
    private var paddingBottom = 0F
    private var textMarge = 0F // 文字与色块间的间隔
    private var colorHeight = 0F
    /**
     * Width of the plotted grid: the view width minus both paddings, the text gap and the "20"
     * label column reserved on the right. Example: width 600, paddings 44 and 14, textWidth20 10
     * and textMarge 3 give 529.
     */
    private var availableWidth = 0F
    /**
     * Equals availableWidth / 4, the distance between the five vertical quarter lines. Only
     * onMeasure sets it.
     */
    private var timeSplitWidth = 0F // time tv 间的间隔
    /**
     * Width of the text "20" at textSize. It is the fixed width kept free on the right for the
     * y-axis labels, whatever maxData is.
     */
    private var textWidth20 = 0F
    /**
     * Pixels per minute, availableWidth / (timeInterval * 4). Example: availableWidth 480 and
     * timeInterval 12 give 10, so minute 30 sits 300 px right of paddingLeft.
     */
    private var everyTime = 0f //每个时间间隔的长度
    /**
     * Pixels per score point, colorHeight * 2 / maxData from findMaxData, so the largest absolute
     * value reaches the top or bottom edge of the grid. Example: colorHeight 10 and maxData 5 give
     * 4.
     */
    private var dataHeight = 0f //单位得分大小 换算成距离
    private var splitLineWidth = 0F // time text间的竖线
    private var splitHorizontalLineHeight = 0F // 横线大小 就是几色条间的横线
    private var textHeight = 0F

    //文字大小、游标文字大小和游标宽度
    private var textSize = 0F
    private var flickerTextSize = 0F
    private var flickerWidth = 0F

    private var centerColor = 0
    private var sideColor = 0
    private var hostColor = 0
    private var guestColor = 0
    private var textColor = 0
    private var splitColor = 0
    private var backgroundColor = 0

    private var bgPaint = Paint()
    private var textPaint = TextPaint(Paint.ANTI_ALIAS_FLAG)
    private var hostPath = Path()
    private var hostPaint = Paint()
    private var guestPath = Path()
    private var guestPaint = Paint()
    private var flickerPaint = Paint()
    private var splitPaint = Paint()
    /**
     * When true, the cursor bar draws in hostColor. When false, it draws transparent. Only the bar
     * depends on this flag, not its minute label.
     */
    private var flickerFlag = true // 默认闪烁
    private var allDataList: ArrayList<BasketBallEventItem> = ArrayList()
    private var hostEventDataList: ArrayList<BasketBallEventItem> = ArrayList()
    /**
     * One entry per minute, built by upData. Index i stands for minute i + 1 when the input starts
     * at minute 1. The drawing code reads this list, not the caller's.
     */
    private var eventDataList: ArrayList<BasketBallEventItem> = ArrayList()
    /**
     * Minutes per quarter. The axis spans four of them, and this value feeds everyTime and the
     * three middle bottom labels. Only upTime changes it.
     */
    private var timeInterval = 12 //时间间隔
    /**
     * Largest absolute dataY from the last upData, at least 1. It is printed at the top and bottom
     * of the right axis and is the divisor for dataHeight.
     */
    private var maxData = 20 //最大单位

    /**
     * Both constructors read the attributes straight away, so the paints and sizes are set before
     * the first measure or draw.
     */
    constructor(context: Context) : super(context) {
        readAttributes(null)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        readAttributes(attrs)
    }

    /**
     * 绘制背景
     */
    private fun drawBackground(canvas: Canvas?) {
        // The Canvas parameter is nullable, and each draw step returns at once on null.
        if (canvas == null) {
            return
        }
        // 绘制顶部色块
        bgPaint.color = sideColor
        // Top band, one colorHeight tall, starting just below the cursor label row (paddingTop +
        // textHeight + textMarge). Every band ends at the left edge of the right label column.
        canvas.drawRect(
            paddingLeft,
            paddingTop + textHeight + textMarge,
            viewWidth - paddingRight - textMarge - textWidth20,
            paddingTop + textHeight + textMarge + colorHeight,
            bgPaint
        )

        // 绘制中间色块
        bgPaint.color = centerColor
        // The middle band spans two colorHeights, rows 1 to 3, and the zero line runs through its
        // centre at colorHeight * 2.
        canvas.drawRect(
            paddingLeft, paddingTop + textHeight + textMarge + colorHeight,
            viewWidth - paddingRight - textMarge - textWidth20,
            paddingTop + textHeight + textMarge + colorHeight * 3,
            bgPaint
        )

        // 绘制底部色块
        bgPaint.color = sideColor
        canvas.drawRect(
            paddingLeft, paddingTop + textHeight + textMarge + colorHeight * 3,
            viewWidth - paddingRight - textMarge - textWidth20,
            paddingTop + textHeight + textMarge + colorHeight * 4,
            bgPaint
        )

        // 绘制各色块间的横线间隔及时间竖线
        bgPaint.color = splitColor
        // Five passes draw horizontal lines at band boundaries 0 to 4 and vertical lines at
        // quarters 0 to 4. Each line is a thin rectangle centred on its coordinate, with half its
        // thickness on each side.
        var index = 0
        while (index <= 4) {
            canvas.drawRect(
                paddingLeft, (paddingTop + textHeight + textMarge + colorHeight * (index) - splitHorizontalLineHeight / 2.0).toFloat(),
                viewWidth - paddingRight - textMarge - textWidth20,
                (paddingTop + textHeight + textMarge + colorHeight * (index) + splitHorizontalLineHeight / 2.0).toFloat(), bgPaint
            )
            canvas.drawRect(
                (paddingLeft + timeSplitWidth * index - splitLineWidth / 2.0).toFloat(),
                paddingTop + textHeight + textMarge,
                (paddingLeft + timeSplitWidth * index + splitLineWidth / 2.0).toFloat(),
                paddingTop + textHeight + textMarge + colorHeight * 4, bgPaint
            )
            index++
        }
    }

    /**
     * 绘制游标
     */
    private fun drawCursor(canvas: Canvas?) {
        if (canvas == null) {
            return
        }
        // The cursor is drawn only once eventDataList has entries.
        if (eventDataList.isNotEmpty()) {
            if (flickerFlag) {
                flickerPaint.color = hostColor
            } else {
                flickerPaint.color = context.resources.getColor(R.color.transparent)
            }
            // Bar of width flickerWidth from the top to the bottom of the grid at minute maxTime.
            // Example: everyTime 10 and maxTime 30 put its left edge 300 px right of paddingLeft.
            canvas.drawRect(
                paddingLeft + (everyTime * maxTime), paddingTop + textHeight + textMarge,
                paddingLeft + (everyTime * maxTime) + flickerWidth, paddingTop + textHeight + textMarge + colorHeight * 4, flickerPaint
            )
            // Switches textPaint to the cursor text size. drawText sets it back to textSize at its
            // start, so the axis labels keep their own size on every frame.
            textPaint.textSize = flickerTextSize
            textPaint.color = hostColor
            // The label, such as 30', is centred on the bar's left edge. It sits in the row above
            // the grid, with its baseline textMarge above that row's bottom.
            var textWidth = textPaint.measureText(maxTime.toString() + "'")
            canvas.drawText(
                maxTime.toString() + "'",
                paddingLeft + maxTime * everyTime - textWidth / 2,
                paddingTop + textHeight - textMarge, textPaint
            )
        }
    }

    /**
     * 绘制主客队的图示
     */
    private fun drawHostAndGuest(canvas: Canvas?) {
        if (canvas == null) {
            return
        }
        // Both paths start on the zero line at minute 0. Positive stretches go into hostPath and
        // negative ones into guestPath, and each path stays on the zero line where the other side
        // is active, so filling a path shades only its own side.
        hostPath.moveTo(paddingLeft, paddingTop + textHeight + textMarge + colorHeight * 2)
        guestPath.moveTo(paddingLeft, paddingTop + textHeight + textMarge + colorHeight * 2)
        var index = 0
        if (eventDataList.isNotEmpty()) {
            val pointHost = PointF()
            val pointGuest = PointF()
            eventDataList.forEach {
                // For every entry but the last, pointHost is this entry's position (x at minute
                // index + 1) and pointGuest is the next entry's (minute index + 2). The y is the
                // zero line minus dataHeight * dataY, so positive values rise. Example: zero line
                // at 45, dataHeight 4 and dataY 3 give y 33.
                if (index < eventDataList.size - 1) { // 最后一个值不需要循环，因为与一个值画出来，终点为FT
                    pointHost.x = paddingLeft + everyTime * (index + 1)
                    pointGuest.x = paddingLeft + everyTime * (index + 2)
                    pointHost.y =
                        paddingTop + textHeight + textMarge + colorHeight * 2 - (dataHeight * it.dataY)
                    pointGuest.y = paddingTop + textHeight + textMarge + (colorHeight * 2) - (dataHeight * eventDataList[index + 1].dataY)
                    // 两项值在0的两侧
                    if (it.dataY > 0 && eventDataList[index + 1].dataY < 0 || (it.dataY < 0 && eventDataList[index + 1].dataY > 0)) {
                        if (it.dataY > 0) {
                            hostPath.cubicTo(
                                ((pointHost.x + pointGuest.x) / 2 + pointHost.x) / 2.toDouble().toFloat(), pointHost.y,
                                ((pointHost.x + pointGuest.x) / 2 + pointHost.x) / 2.toDouble().toFloat(),
                                paddingTop + textHeight + textMarge + colorHeight * 2,
                                ((pointHost.x + pointGuest.x) / 2).toDouble().toFloat(), paddingTop + textHeight + textMarge + colorHeight * 2
                            )
                            guestPath.cubicTo(
                                ((pointHost.x + pointGuest.x) / 2 + pointGuest.x) / 2.toDouble().toFloat(),
                                paddingTop + textHeight + textMarge + colorHeight * 2,
                                ((pointHost.x + pointGuest.x) / 2 + pointGuest.x) / 2.toDouble().toFloat(),
                                pointGuest.y,
                                pointGuest.x, pointGuest.y
                            )
                        } else {
                            hostPath.cubicTo(
                                ((pointHost.x + pointGuest.x) / 2 + pointGuest.x) / 2.toDouble().toFloat(),
                                paddingTop + textHeight + textMarge + colorHeight * 2,
                                ((pointHost.x + pointGuest.x) / 2 + pointGuest.x) / 2.toDouble().toFloat(),
                                pointGuest.y, pointGuest.x, pointGuest.y
                            )
                            guestPath.cubicTo(
                                ((pointHost.x + pointGuest.x) / 2 + pointHost.x) / 2.toDouble().toFloat(),
                                pointHost.y,
                                ((pointHost.x + pointGuest.x) / 2 + pointHost.x) / 2.toDouble().toFloat(),
                                paddingTop + textHeight + textMarge + colorHeight * 2,
                                ((pointHost.x + pointGuest.x) / 2).toDouble().toFloat(), paddingTop + textHeight + textMarge + colorHeight * 2
                            )
                        }
                    } else {// 两项值在零的同一侧
                        // On the same side, the active path ends at the next point, with both
                        // control points at the midpoint x (one at the current height, one at the
                        // next). The other path runs along the zero line to the same x.
                        if (it.dataY > 0) {
                            hostPath.cubicTo(
                                ((pointHost.x + pointGuest.x) / 2).toDouble().toFloat(),
                                pointHost.y, ((pointHost.x + pointGuest.x) / 2).toDouble().toFloat(),
                                pointGuest.y, pointGuest.x, pointGuest.y
                            )
                            guestPath.cubicTo(
                                ((pointHost.x + pointGuest.x) / 2).toDouble().toFloat(),
                                paddingTop + textHeight + textMarge + colorHeight * 2,
                                ((pointHost.x + pointGuest.x) / 2).toDouble().toFloat(),
                                paddingTop + textHeight + textMarge + colorHeight * 2, pointGuest.x,
                                paddingTop + textHeight + textMarge + colorHeight * 2
                            )
                        } else if (it.dataY < 0) {
                            hostPath.cubicTo(
                                ((pointHost.x + pointGuest.x) / 2).toDouble().toFloat(),
                                paddingTop + textHeight + textMarge + colorHeight * 2,
                                ((pointHost.x + pointGuest.x) / 2).toDouble().toFloat(),
                                paddingTop + textHeight + textMarge + colorHeight * 2, pointGuest.x,
                                paddingTop + textHeight + textMarge + colorHeight * 2
                            )
                            guestPath.cubicTo(
                                ((pointHost.x + pointGuest.x) / 2).toDouble().toFloat(),
                                pointHost.y,
                                ((pointHost.x + (pointGuest.x)) / 2).toDouble().toFloat(),
                                pointGuest.y, pointGuest.x, pointGuest.y
                            )
                        } else {// it.数值为0，按下一项的方向绘制
                            // A next value of exactly 0 counts as positive here.
                            if (eventDataList[index + 1].dataY >= 0) {
                                hostPath.cubicTo(
                                    ((pointHost.x + pointGuest.x) / 2).toDouble().toFloat(),
                                    pointHost.y,
                                    ((pointHost.x + pointGuest.x) / 2).toDouble().toFloat(),
                                    pointGuest.y, pointGuest.x, pointGuest.y
                                )
                                guestPath.cubicTo(
                                    ((pointHost.x + pointGuest.x) / 2).toDouble().toFloat(),
                                    paddingTop + textHeight + textMarge + colorHeight * 2,
                                    ((pointHost.x + pointGuest.x) / 2).toDouble().toFloat(),
                                    paddingTop + textHeight + textMarge + colorHeight * 2, pointGuest.x,
                                    paddingTop + textHeight + textMarge + colorHeight * 2
                                )
                            } else if (eventDataList[index + 1].dataY < 0) {
                                hostPath.cubicTo(
                                    ((pointHost.x + pointGuest.x) / 2).toDouble().toFloat(),
                                    paddingTop + textHeight + textMarge + colorHeight * 2,
                                    ((pointHost.x + pointGuest.x) / 2).toDouble().toFloat(),
                                    paddingTop + textHeight + textMarge + colorHeight * 2, pointGuest.x,
                                    paddingTop + textHeight + textMarge + colorHeight * 2
                                )
                                guestPath.cubicTo(
                                    ((pointHost.x + pointGuest.x) / 2).toDouble().toFloat(),
                                    pointHost.y,
                                    ((pointHost.x + pointGuest.x) / 2).toDouble().toFloat(),
                                    pointGuest.y, pointGuest.x, pointGuest.y
                                )
                            }
                        }
                    }
                } else {
                    // At the last entry, both paths drop to the zero line at its x and run back
                    // along the zero line to minute 1. The FILL style then closes each shape
                    // between its curve and the zero line.
                    hostPath.lineTo(
                        paddingLeft + everyTime * (index + 1),
                        paddingTop + textHeight + textMarge + colorHeight * 2
                    )
                    hostPath.lineTo(paddingLeft + everyTime, paddingTop + textHeight + textMarge + colorHeight * 2)
                    guestPath.lineTo(
                        paddingLeft + everyTime * (index + 1),
                        paddingTop + textHeight + textMarge + colorHeight * 2
                    )
                    guestPath.lineTo(paddingLeft + everyTime, paddingTop + textHeight + textMarge + colorHeight * 2)
                }
                index++
            }
        }
        // hostPaint and guestPaint are FILL paints coloured in initPaint, so each path is drawn as
        // a solid area.
        canvas.drawPath(hostPath, hostPaint)
        canvas.drawPath(guestPath, guestPaint)
        // The paths are rebuilt on every draw. Resetting them here keeps the next onDraw from
        // adding segments to this frame's shapes.
        hostPath.reset()
        guestPath.reset()
    }

    /**
     * 绘制文字部分
     */
    private fun drawText(canvas: Canvas?) {
        if (canvas == null) {
            return
        }
        // All bottom labels share one baseline, a textHeight below the grid's bottom edge. Each is
        // shifted left by half its measured width to centre it on its quarter line. Example:
        // timeInterval 12 gives 0', 12', 24', 36' and FT.
        textPaint.textSize = textSize
        // The right-axis labels start textMarge right of the grid. The top maxData label has its
        // baseline at the grid top plus 2 * textCenterOffset, so it sits just inside the top edge.
        // The "0" is centred on the zero line, and the bottom label's baseline lies on the grid's
        // bottom edge.
        textPaint.color = textColor

        //绘制起点 0'
        canvas.drawText(
            "0'",
            (paddingLeft - text0Width / 2).toDouble().toFloat(),
            paddingTop + textHeight + textMarge + colorHeight * 4 + textHeight,
            textPaint
        )

        //绘制1Q
        canvas.drawText(
            timeInterval.toString() + "'",
            (paddingLeft + timeSplitWidth - text12Width / 2).toDouble().toFloat(),
            paddingTop + textHeight + textMarge + colorHeight * 4 + textHeight,
            textPaint
        )
        //绘制2Q
        canvas.drawText(
            (timeInterval * 2).toString() + "'",
            (paddingLeft + timeSplitWidth * 2 - text24Width / 2).toDouble().toFloat(),
            paddingTop + textHeight + textMarge + colorHeight * 4 + textHeight,
            textPaint
        )
        //绘制3Q
        canvas.drawText(
            (timeInterval * 3).toString() + "'",
            (paddingLeft + timeSplitWidth * 3 - text36Width / 2).toDouble().toFloat(),
            paddingTop + textHeight + textMarge + colorHeight * 4 + textHeight,
            textPaint
        )
        //绘制FT
        canvas.drawText(
            "FT",
            (paddingLeft + timeSplitWidth * 4 - textFtWidth / 2).toDouble().toFloat(),
            paddingTop + textHeight + textMarge + colorHeight * 4 + textHeight,
            textPaint
        )
        //绘制最大值 上方区域
        canvas.drawText(
            maxData.toString(),
            paddingLeft + availableWidth + textMarge,
            paddingTop + textHeight + textMarge + textCenterOffset * 2,
            textPaint
        )
        //绘制0 上下区域交界处
        canvas.drawText(
            "0",
            paddingLeft + availableWidth + textMarge,
            paddingTop + textHeight + textMarge + colorHeight * 2 + textCenterOffset,
            textPaint
        )
        //绘制最大值 下方区域
        canvas.drawText(
            maxData.toString(),
            paddingLeft + availableWidth + textMarge, paddingTop + textHeight + textMarge + colorHeight * 4,
            textPaint
        )
    }

    /**
     * 找到所有元素中 放置在Y轴最大的那个值
     */
    private fun findMaxData(basketEventList: List<BasketBallEventItem>?) {
        // A null or empty list leaves maxData, dataHeight and maxTime as the previous call set
        // them.
        var yMax = 0
        if (!basketEventList.isNullOrEmpty()) {
            basketEventList.forEachIndexed { index, basketData ->
                if (yMax < (abs(basketData.dataY))) {
                    yMax = abs(basketData.dataY)
                }
            }
            // coerceAtLeast(1) keeps the divisor in dataHeight non-zero when every value is 0.
            // colorHeight must already be read, which the constructors ensure.
            maxData = yMax.coerceAtLeast(1)
            dataHeight = colorHeight * 2 / maxData
            // Takes the last item's time as it stands, even if an earlier item has a later time.
            // Example: a last item at minute 30 sets maxTime to 30.
            maxTime = basketEventList[basketEventList.size - 1].time
        }
    }

    /**
     * 读取自定义属性
     */
    private fun readAttributes(attrs: AttributeSet?) {
        // getDimension and getDimensionPixelOffset return their fallbacks unchanged, so 44F means
        // 44 px, not dp. The TypedArray is recycled once all values are read.
        val ta = context.obtainStyledAttributes(attrs, R.styleable.BasketEvent)
        paddingLeft = ta.getDimension(R.styleable.BasketEvent_basket_view_padding_left, 44F)
        paddingRight = ta.getDimension(R.styleable.BasketEvent_basket_view_padding_right, 14F)
        paddingTop = ta.getDimension(R.styleable.BasketEvent_basket_view_padding_top, 8F)
        paddingBottom = ta.getDimension(R.styleable.BasketEvent_basket_view_padding_bottom, 4F)
        colorHeight = ta.getDimension(R.styleable.BasketEvent_basket_view_color_height, 10F)
        textMarge = ta.getDimension(R.styleable.BasketEvent_basket_view_text_view_marge, 3F)
        splitLineWidth = ta.getDimension(R.styleable.BasketEvent_basket_view_split_line_width, 0.5F)
        splitHorizontalLineHeight = ta.getDimension(R.styleable.BasketEvent_basket_view_split_line_horizontal_height, 0.5F)
        flickerWidth = ta.getDimension(R.styleable.BasketEvent_basket_view_flicker_width, 1F)
        textHeight = ta.getDimension(R.styleable.BasketEvent_basket_view_text_height, 14F)

        // Text sizes are whole pixels, because getDimensionPixelOffset truncates.
        textSize =
            ta.getDimensionPixelOffset(R.styleable.BasketEvent_basket_view_text_size, 9).toFloat()
        flickerTextSize =
            ta.getDimensionPixelOffset(R.styleable.BasketEvent_basket_view_flicker_text_size, 10).toFloat()

        centerColor = ta.getColor(
            R.styleable.BasketEvent_basket_view_center_color, AppUtils.getColor(
                context, R.color.color_29B5B5B5
            )
        )
        sideColor = ta.getColor(
            R.styleable.BasketEvent_basket_view_side_color, AppUtils.getColor(
                context, R.color.color_12B5B5B5
            )
        )
        textColor = ta.getColor(
            R.styleable.BasketEvent_basket_view_text_color, AppUtils.getColor(
                context, R.color.color_FFB5B5B5
            )
        )
        backgroundColor = ta.getColor(R.styleable.BasketEvent_basket_view_background, Color.WHITE)
        splitColor = ta.getColor(
            R.styleable.BasketEvent_basket_view_split_color, AppUtils.getColor(
                context, R.color.color_FFEDEDED
            )
        )
        hostColor = ta.getColor(
            R.styleable.BasketEvent_basket_view_host_color, AppUtils.getColor(
                context, R.color
                    .colorPrimaryDark
            )
        )
        guestColor = ta.getColor(
            R.styleable.BasketEvent_basket_view_guest_color, AppUtils.getColor(
                context, R.color
                    .color_D8D8D8
            )
        )

        ta.recycle()
        // initPaint must run after the colors are read, because it copies hostColor and guestColor
        // into the fill paints.
        initPaint()
    }

    /**
     * 初始化画笔
     */
    private fun initPaint() {
        bgPaint.isAntiAlias = true
        bgPaint.style = Paint.Style.FILL

        textPaint.textSize = textSize

        flickerPaint.isAntiAlias = true
        flickerPaint.style = Paint.Style.FILL

        splitPaint.isAntiAlias = true
        splitPaint.style = Paint.Style.FILL

        // Only the two fill paints get their colors here. The cursor and text paints are coloured
        // at draw time instead.
        hostPaint.isAntiAlias = true
        hostPaint.color = hostColor
        hostPaint.style = Paint.Style.FILL

        guestPaint.isAntiAlias = true
        guestPaint.color = guestColor
        guestPaint.style = Paint.Style.FILL
    }

    /**
     * 初始化组件各部分的相关位置大小
     */
    private fun initParameter() {
        // initParameter reads viewWidth, so its availableWidth and everyTime are right only after
        // a measure. onMeasure recomputes both in any case.
        textPaint.textSize = textSize
        text0Width = textPaint.measureText("0'")
        text12Width = textPaint.measureText(timeInterval.toString() + "'")
        text24Width = textPaint.measureText((timeInterval * 2).toString() + "'")
        text36Width = textPaint.measureText((timeInterval * 3).toString() + "'")
        textFtWidth = textPaint.measureText("FT")
        // Example: ascent -10 and descent 3 give (10 - 3) / 2 = 3.5.
        textCenterOffset = (abs(textPaint.fontMetrics.ascent) - (textPaint.fontMetrics.descent)) / 2
        textWidth20 = textPaint.measureText("20")
        availableWidth = viewWidth - paddingLeft - paddingRight - textWidth20 - textMarge
        everyTime = (availableWidth.toDouble() / (timeInterval * 4)).toFloat()

    }

    /**
     * 更新数据
     */
    fun upData(basketEventList: List<BasketBallEventItem>) {
        // An empty list leaves the previous entries in place, and the padding, capping and sign
        // steps below still run on them.
        if (basketEventList.isNotEmpty()) {
            eventDataList.clear()
            findMaxData(basketEventList)

            // Builds one entry per minute. For a first item at minute t ≥ 1, it adds a straight
            // ramp from 0: entries for i = 1 to t - 1 with dataY = i * dataY / t truncated, then
            // the item itself. Example: a first item (4, 8) adds (1,2), (2,4) and (3,6), then
            // (4,8). A first item at minute 0 or below is not added.
            basketEventList.forEachIndexed { index, mBasketData ->
                if (index == 0 && mBasketData.time >= 1) {
                    val dataHeight = (mBasketData.dataY / ((mBasketData.time) * 1.0))
                    for (i in 1 until mBasketData.time) {
                        eventDataList.add(BasketBallEventItem(i, (i * dataHeight).toInt()))
                    }
                    eventDataList.add(mBasketData)
                } else {
                    if (index != 0) {   // 时间间隔补值
                        // Missing minutes between two items repeat the earlier item's dataY.
                        // Example: (5,3) then (8,-1) adds (6,3) and (7,3) before (8,-1).
                        if ((mBasketData.time - 1) > basketEventList[index - 1].time) {
                            for (i in (basketEventList[index - 1].time + 1 until mBasketData.time)) {
                                eventDataList.add(
                                    BasketBallEventItem(
                                        i,
                                        basketEventList[index - 1].dataY
                                    )
                                )
                            }
                        }
                    }
                    // An item whose time is not later than the previous input item's is skipped,
                    // so a duplicate minute keeps the first value.
                    if (index != 0 && mBasketData.time > basketEventList[index - 1].time) {
                        eventDataList.add(mBasketData)
                    }
                }
            }
        }
        if (eventDataList.isNotEmpty()) { // 补值后补数据 确保数据的数量
            // Pads a list of at least two entries up to maxTime, repeating the last dataY. Each
            // new item takes the current list size as its time. Example: 28 entries and maxTime 30
            // add items with times 28 and 29.
            if (eventDataList.size < maxTime && eventDataList.size > 1) {
                for (flag in eventDataList.size until maxTime) {
                    eventDataList.add(BasketBallEventItem(flag, eventDataList[eventDataList.size - 1].dataY))
                }
            }
        }

        // Caps the list at maxTime entries by dropping from the end. The last drawn x then lies at
        // or left of the cursor's x.
        while (eventDataList.size > maxTime) {
            eventDataList.removeAt(eventDataList.size - 1)
        }

        // 前两项在0的两侧时，将第二项对齐为第一项的值
        var zeroCheck = 1
        // Only the first pair can change. zeroCheck starts at 1 and becomes 2 at index 0 whichever
        // branch runs, so later pairs pass untouched. If entries 0 and 1 lie on opposite sides of
        // zero (0 counts as positive), entry 1 takes entry 0's value. Example: [3, -2, -4] becomes
        // [3, 3, -4]. The change is made in place, so an item taken straight from the caller's
        // list changes for the caller too.
        for (index in eventDataList.indices) {
            if (index < eventDataList.size - 1) {
                if (eventDataList[index].dataY >= 0) {
                    if (eventDataList[index + 1].dataY < 0) {
                        if (zeroCheck < 2) {
                            zeroCheck++
                            eventDataList[index + 1].dataY = eventDataList[index].dataY
                        }
                    } else {
                        zeroCheck++
                    }
                } else {
                    if (eventDataList[index + 1].dataY >= 0) {
                        if (zeroCheck < 2) {
                            zeroCheck++
                            eventDataList[index + 1].dataY = eventDataList[index].dataY
                        }
                    } else {
                        zeroCheck++
                    }
                }
            }
        }

        // postInvalidate may be called from any thread, and the redraw runs on the UI thread.
        postInvalidate()
    }

    /**
     * 切换游标是否显示
     */
    fun upDataFlicker() {
        // Each call flips the cursor bar between visible and transparent. The blink rate is the
        // rate at which the caller calls this.
        flickerFlag = !flickerFlag
        postInvalidate()
    }

    /**
     * 隐藏游标
     */
    fun upSetGone() {
        // Hides only the bar. The minute label above it still draws while eventDataList has
        // entries, and the next upDataFlicker shows the bar again.
        flickerFlag = false
        postInvalidate()
    }

    /**
     * 设置时间间隔
     */
    fun upTime(time: Int = 12) {
        // Changes the bottom labels and the pixels-per-minute scale. Example: time 10 gives 10',
        // 20' and 30', with everyTime = availableWidth / 40. No redraw is requested here.
        this.timeInterval = time
        initParameter()
    }

    override fun onDraw(canvas: Canvas?) {
        // The order matters: bands and grid first, then labels, then the filled areas over the
        // bands, and the cursor last so it stays on top.
        super.onDraw(canvas)
        drawBackground(canvas)
        drawText(canvas)
        drawHostAndGuest(canvas)
        drawCursor(canvas)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        val widthMode = MeasureSpec.getMode(widthMeasureSpec)
        val widthSize = MeasureSpec.getSize(widthMeasureSpec)
        val heightMode = MeasureSpec.getMode(heightMeasureSpec)
        val heightSize = MeasureSpec.getSize(heightMeasureSpec)
        // With both sides wrap_content, the view is a square sized from viewWidth. That value
        // holds the width kept from the previous measurement, which is 0 on the first pass.
        if (widthMode == MeasureSpec.AT_MOST && heightMode == MeasureSpec.AT_MOST) {
            setMeasuredDimension(viewWidth.toInt(), viewWidth.toInt())
        } else if (widthMode == MeasureSpec.AT_MOST) {
            // With only the width wrap_content, the width is viewWidth from the previous pass and
            // the height is the given size.
            setMeasuredDimension(viewWidth.toInt(), heightSize)
        } else if (heightMode != MeasureSpec.EXACTLY) {
            // wrap_content: the content height, at most the given size (a scroll view gives none).
            val contentHeight = (paddingTop + textHeight + textMarge + colorHeight * 4 + textHeight + paddingBottom).toInt()
            // With the fallback sizes, the content height is 8 + 14 + 3 + 4 * 10 + 14 + 4 = 83 px.
            setMeasuredDimension(
                widthSize,
                if (heightMode == MeasureSpec.AT_MOST) minOf(heightSize, contentHeight) else contentHeight
            )
        } else {
            setMeasuredDimension(widthSize, heightSize)
        }

        // Every measure stores the new size and recomputes the x scale from it.
        viewWidth = measuredWidth.toFloat()
        viewHeight = measuredHeight.toFloat()

        textPaint.textSize = textSize
        // Repeats the formulas from initParameter, so drawing uses the new width even when upTime
        // is never called.
        textWidth20 = textPaint.measureText("20")

        availableWidth = viewWidth - paddingLeft - paddingRight - textWidth20 - textMarge
        timeSplitWidth = availableWidth / 4
        everyTime = (availableWidth.toDouble() / (timeInterval * 4)).toFloat()

    }

}
