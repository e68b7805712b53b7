/*
 * Draws a horizontal bar split into a left, a middle and a right block, each sized in proportion
 * to its amount. init reads the XML attributes and sets up the paints, and onMeasure fixes mWidth,
 * mHeight and contentWidth. onDraw then paints the background and the blocks, choosing between
 * three layouts: a single side, a shared bar (isEqually), or two halves split around a centre gap.
 * Block sizes divide by maxValue when it is positive, otherwise by the sum of the three amounts.
 * ViewAnimation moves progress from 0 to 1, which stretches the left and right blocks but not the
 * middle one.
 */
package com.common.app.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.graphics.Shader
import android.util.AttributeSet
import android.view.View
import android.view.animation.Animation
import android.view.animation.Transformation

import com.common.app.R

/**
 * 收入消费比例控件
 */
class EconomyView : View {
    /**
     * 左边的金额
     */
    private var leftValue = 0f

    /**
     * 右边的金额
     */
    private var rightValue = 0f

    /**
     * 中间的金额
     */
    private var middleValue = 0f

    /**
     * Recomputed in init and in every setData call; it is the divisor only while maxValue is not
     * positive.
     */
    private var resultValue = 0f //实际结果值，左中右三者之和
    /**
     * When positive, each block covers value/maxValue of its width, so the blocks need not fill
     * the bar; e.g. maxValue 200 and left 50 give a quarter. At the default 0 the blocks scale by
     * resultValue instead.
     */
    private var maxValue = 0f //最大值

    /**
     * 圆角半径
     */
    private var radius = 0f

    /**
     * 背景条颜色
     */
    private var backgroundBarColor = 0

    /**
     * 控件之间的间隔
     */
    private var interval = 0f

    /**
     * 左右是否相等显示
     */
    private var isEqually = false

    /**
     * 是否显示背景
     */
    private var showBackground = false

    /**
     * 是否就只显示其中一个
     */
    private var isShowSingle = false

    /**
     * Used as the wrap_content size in onMeasure, then replaced by the measured size, so later
     * wrap_content passes reuse the last measured size.
     */
    private var mWidth = 500f
    private var mHeight = 30f

    /**
     * 左边画笔
     */
    private val mPaintLeft = Paint()

    /**
     * 中间画笔
     */
    private val mPaintMiddle = Paint()

    /**
     * 右边画笔
     */
    private val mPaintRight = Paint()

    /**
     * 背景画笔
     */
    private val mBackgroundPain = Paint()

    /**
     * 有效内容宽度
     */
    private var contentWidth = 0f
    /**
     * Starts at 1 so the blocks are drawn full size before any animation has run.
     */
    private var progress = 1f

    /**
     * 动画
     */
    private var animation = ViewAnimation()
    /**
     * Applied to the animation in initView.
     */
    private var animDuration = 300L

    /**
     * 左边颜色
     */
    private var leftColor = intArrayOf(Color.parseColor("#E9A514"), Color.parseColor("#E9A514"))

    /**
     * 右边颜色
     */
    private var rightColor = intArrayOf(Color.parseColor("#F25E53"), Color.parseColor("#F25E53"))

    /**
     * 两边的颜色是不是一样
     */
    private var isAllColor = true

    /**
     * 是否有斜边
     */
    private var isHasBevel = true

    /**
     * Both constructors route through init, which reads attributes and then prepares the paints.
     */
    constructor(context: Context) : super(context) {
        init(null)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init(attrs)
    }

    /**
     * 画背景
     */
    private fun drawBackground(canvas: Canvas?) {
        val path = Path()
        val rectF = RectF(0f, 0f, mWidth, mHeight)
        // The radii array holds x,y pairs for the top-left, top-right, bottom-right and
        // bottom-left corners, so only the right-hand corners are rounded here.
        path.addRoundRect(rectF, floatArrayOf(0f, 0f, radius, radius, radius, radius, 0f, 0f), Path.Direction.CCW)
        canvas?.drawPath(path, mBackgroundPain)
    }

    /**
     * 画左边的view
     */
    private fun drawLeftView(canvas: Canvas?) {
        var w = contentWidth
        // Right edge of the left half, half a gap left of centre; e.g. mWidth 500 and interval 20
        // give 240.
        var totalDivideW = mWidth / 2 - interval / 2
        if (isEqually || isShowSingle) {
            //全显示不用管，单个显示也不用管
        } else {
            // In split mode each side gets half of contentWidth, e.g. (500 − 20) / 2 = 240, which
            // equals totalDivideW. The left track is then drawn with its left corners rounded.
            w /= 2

            var rect = RectF(0f, 0f, totalDivideW, mHeight)
            val path = Path()
            path.addRoundRect(rect, floatArrayOf(radius, radius, 0f, 0f, 0f, 0f, radius, radius), Path.Direction.CCW)
            //左边数值不管是否为0，都画一遍
            canvas?.drawPath(path, mBackgroundPain)
        }
        if (leftValue > 0) { //画出色块
            // With left 30, middle 10, right 60 and maxValue 0, v is 30 / 100 = 0.3. In shared
            // mode w is 480, so the block is 144 wide at full progress.
            var v = leftValue / (if (maxValue > 0) maxValue else resultValue)
            var _w = v * w //当前左边View 的宽度
            _w *= progress
            //区分下不相等的，就是移动到右边的
            var rect = RectF(0f, 0f, _w, mHeight)
            val path = Path()
            if (isEqually) {
                if (isHasBevel && (rightValue > 0 || middleValue > 0)) { //画出平行四边形
                    // The bottom starts at x 6 and the top at mHeight/2 + 6, which slants the left
                    // end. The right edge runs from right+4 at the top to right−4 at the bottom,
                    // the same slant as the middle block's left edge.
                    path.moveTo(6f, mHeight)
                    path.lineTo(mHeight / 2 + 6f, 0f)
                    path.lineTo(rect.right + 4, 0f)
                    path.lineTo(rect.right - 4, mHeight)
                    path.close()
                } else {
                    path.addRoundRect(rect, floatArrayOf(radius, radius, 0f, 0f, 0f, 0f, radius, radius), Path.Direction.CCW)
                }
            } else {
                // In split mode the block is anchored at totalDivideW and grows leftward; e.g. _w
                // 72 gives a span from 168 to 240.
                rect = RectF(w - _w, 0f, totalDivideW, mHeight)
                path.addRoundRect(rect, floatArrayOf(radius, radius, 0f, 0f, 0f, 0f, radius, radius), Path.Direction.CCW)
            }
            // With the shader cleared, the paint falls back to the grey colour set in initView.
            // This happens only for the smaller side when isAllColor is false.
            if (leftValue >= rightValue || isAllColor) {
                var linearGradient = LinearGradient(0f, 0f, rect.right, 0f, leftColor, null, Shader.TileMode.CLAMP)
                mPaintLeft.shader = linearGradient
            } else { //右边大的话
                mPaintLeft.shader = null
            }
            canvas?.drawPath(path, mPaintLeft) //色块，从背景画到这里
        }
    }

    /**
     * 画中间的view
     */
    private fun drawMiddleView(canvas: Canvas?) {
        val w = contentWidth
        if (middleValue > 0) { //画出色块

            //上一个的结尾，即为当前View 的起始
            var leftW = 0f
            // The middle block starts where the left block ends at full progress, measured on the
            // full contentWidth, not on the halves. Left 30 of 100 on width 480 gives a start at
            // 144.
            leftW = if (maxValue > 0) {
                leftValue / maxValue * w
            } else {
                leftValue / resultValue * w
            }
            // Guards against a not-a-number result from the division.
            if (java.lang.Float.isNaN(leftW)) leftW = 0f
            var curW = 0f //宽度
            curW = if (maxValue > 0) {
                middleValue / maxValue * w
            } else {
                middleValue / resultValue * w
            }

            val path = Path()
            var rect = RectF(leftW, 0f, leftW + curW, mHeight)
            // The ends are slanted when any neighbouring block exists; otherwise all four corners
            // are rounded.
            if (isHasBevel && (rightValue > 0 || leftValue > 0)) { //画出平行四边形
                path.moveTo(rect.left - 4, mHeight)
                path.lineTo(rect.left + 4, 0f)
                path.lineTo(rect.right + 4, 0f)
                path.lineTo(rect.right - 4, mHeight)
                path.close()
            } else {
                path.addRoundRect(rect, floatArrayOf(radius, radius, radius, radius, radius, radius, radius, radius), Path.Direction.CCW)
            }

            canvas?.drawPath(path, mPaintMiddle) //色块，从背景画到这里
        }
    }

    /**
     * 画右边的格子
     */
    private fun drawRightView(canvas: Canvas?) {
        var w = contentWidth
        // Left edge of the right half, half a gap right of centre; e.g. 260 for width 500 and gap
        // 20.
        var totalDivideW = mWidth / 2 + interval / 2

        if (isEqually || isShowSingle) {
            //全显示不用管，单个显示也不用管
        } else {
            w /= 2
            val rect = RectF(totalDivideW, 0f, mWidth, mHeight)
            val path = Path()
            path.addRoundRect(rect, floatArrayOf(0f, 0f, radius, radius, radius, radius, 0f, 0f), Path.Direction.CCW)
            //右边数值不管是否为0，都画一遍
            canvas?.drawPath(path, mBackgroundPain)
        }
        if (rightValue > 0) { //画出色块
            // This fraction uses maxValue when it is positive. The split-mode branch below
            // recomputes _w the same way, and the isEqually branch keeps this value.
            var v = rightValue / (if (maxValue > 0) maxValue else resultValue)
            var _w = v * w //当前右边View 的宽度
            _w *= progress
            //区分下不相等的，就是移动到右边的
            var rect = RectF(mWidth - _w, 0f, mWidth, mHeight)
            val path = Path()
            if (isEqually) {
                if (isHasBevel && (leftValue > 0 || middleValue > 0)) { //画出平行四边形
                    // The bottom at mWidth−6 and the top at mWidth slant the right end. The left
                    // edge leans the same way as the middle block's right edge, so the two meet
                    // along one line.
                    path.moveTo(mWidth - 6, mHeight)
                    path.lineTo(mWidth, 0f)
                    path.lineTo(rect.left + 4, 0f)
                    path.lineTo(rect.left - 4, mHeight)
                    path.close()
                } else {
                    path.addRoundRect(rect, floatArrayOf(0f, 0f, radius, radius, radius, radius, 0f, 0f), Path.Direction.CCW)
                }
            } else {
                // Split mode grows rightward from totalDivideW; e.g. right 60 of 100 with w 240
                // gives 144, spanning 260 to 404.
                _w = if (maxValue > 0) {
                    rightValue / maxValue * w
                } else {
                    rightValue / resultValue * w
                }
                _w *= progress
                rect = RectF(totalDivideW, 0f, totalDivideW + _w, mHeight)
                path.addRoundRect(rect, floatArrayOf(0f, 0f, radius, radius, radius, radius, 0f, 0f), Path.Direction.CCW)
            }
            if (rightValue >= leftValue || isAllColor) {
                // The gradient runs from the block's right end toward 0, so the first colour sits
                // at the outer end.
                val linearGradient = LinearGradient(rect.right, 0f, 0f, 0f, rightColor, null, Shader.TileMode.CLAMP)
                mPaintRight.shader = linearGradient
            } else { //左边大的话
                mPaintRight.shader = null
            }
            canvas?.drawPath(path, mPaintRight)
        }
    }


    private fun init(attrs: AttributeSet?) {
        // With null attrs, as from the one-argument constructor, every attribute below takes its
        // default.
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.EconomyView)
        middleValue = typedArray.getFloat(R.styleable.EconomyView_eco_middle_value, 0.toFloat())
        leftValue = typedArray.getFloat(R.styleable.EconomyView_eco_left_value, 0.toFloat())
        rightValue = typedArray.getFloat(R.styleable.EconomyView_eco_right_value, 0.toFloat())
        interval = typedArray.getDimension(R.styleable.EconomyView_eco_interval, 0.toFloat())
        radius = typedArray.getDimension(R.styleable.EconomyView_eco_radius, 0.toFloat())
        backgroundBarColor = typedArray.getColor(R.styleable.EconomyView_eco_backgroundBarColor, Color.parseColor("#F8F8F8"))
        isEqually = typedArray.getBoolean(R.styleable.EconomyView_eco_isEqually, false)
        showBackground = typedArray.getBoolean(R.styleable.EconomyView_eco_show_background, true)
        isAllColor = typedArray.getBoolean(R.styleable.EconomyView_eco_isAllColor, true)
        isHasBevel = typedArray.getBoolean(R.styleable.EconomyView_eco_isHasBevel, true)
        isShowSingle = typedArray.getBoolean(R.styleable.EconomyView_eco_isShowSingle, false)

        // A colour of 0 counts as unset, so both colours of a side must be given to replace the
        // defaults.
        var leftColor1 = typedArray.getColor(R.styleable.EconomyView_eco_left_color1, 0)
        var leftColor2 = typedArray.getColor(R.styleable.EconomyView_eco_left_color2, 0)
        var rightColor1 = typedArray.getColor(R.styleable.EconomyView_eco_right_color1, 0)
        var rightColor2 = typedArray.getColor(R.styleable.EconomyView_eco_right_color2, 0)
        var centerColor1 = typedArray.getColor(R.styleable.EconomyView_eco_middle_color, 0)

        if (centerColor1 != 0) {
            mPaintMiddle.color = centerColor1
        } else {
            mPaintMiddle.color = Color.parseColor("#CCCCCC")
        }

        if (leftColor1 != 0 && leftColor2 != 0) {
            leftColor = intArrayOf(leftColor1, leftColor2)
        }

        if (rightColor1 != 0 && rightColor2 != 0) {
            rightColor = intArrayOf(rightColor1, rightColor2)
        }

        typedArray.recycle()

        // Gives the initial scale for XML-supplied amounts.
        resultValue = leftValue + middleValue + rightValue //总值

        // Runs after the attributes are read because initView copies backgroundBarColor into the
        // background paint.
        initView()
    }

    private fun initView() {
        // 画笔设置
        mPaintLeft.isAntiAlias = true
        mPaintLeft.style = Paint.Style.FILL
        //左边颜色的控制
        mPaintLeft.color = Color.parseColor("#CCCCCC")

        mPaintMiddle.isAntiAlias = true
        mPaintMiddle.style = Paint.Style.FILL

        mBackgroundPain.color = backgroundBarColor
        mBackgroundPain.isAntiAlias = true
        mBackgroundPain.style = Paint.Style.FILL

        mPaintRight.isAntiAlias = true
        mPaintRight.style = Paint.Style.FILL
        mPaintRight.color = Color.parseColor("#CCCCCC")
        animation.duration = animDuration
    }

    /**
     * 设置左右两边的颜色
     */
    fun setColor(leftColor: Int, rightColor: Int) {
        // Passing the same colour twice makes the gradient a solid fill.
        this.leftColor = intArrayOf(leftColor, leftColor)
        this.rightColor = intArrayOf(rightColor, rightColor)
        invalidate()
    }

    /**
     * 设置数据（做过空布局的）
     */
    fun setData(leftValue: Float = 0f, rightValue: Float = 0f, middleValue: Float = 0f, showAnim: Boolean = true) {
        // Checked before the fields are overwritten. The animation plays only when the view
        // previously held all zeros, such as the first data after an empty state; later updates
        // just redraw at the current progress.
        var noValue = this.leftValue == 0f && this.middleValue == 0f && this.rightValue == 0f //进行过空设置

        this.leftValue = leftValue
        this.rightValue = rightValue
        this.middleValue = middleValue
        this.resultValue = leftValue + rightValue + middleValue
        if (showAnim && noValue) {
            this.showAnim()
        } else {
            invalidate()
        }
    }

    /**
     * 设置数据,要改颜色的，（做过空布局的）
     */
    fun setData(leftColor: Int, rightColor: Int, leftValue: Float = 0f, rightValue: Float = 0f, middleValue: Float = 0f, showAnim: Boolean = true) {
        // The colours are set before delegating, so the redraw or animation started there already
        // uses them.
        this@EconomyView.leftColor = intArrayOf(leftColor, leftColor)
        this@EconomyView.rightColor = intArrayOf(rightColor, rightColor)
        setData(leftValue, rightValue, middleValue, showAnim)
    }

    /** Scale for the bars; see [maxValue]. */
    fun setMaxValue(maxValue: Int) {
        // Does not invalidate; the new scale shows on the next draw.
        this.maxValue = maxValue.toFloat()
    }

    /** [setData] with whole-number counts. */
    fun setData(leftValue: Int, rightValue: Int, middleValue: Int = 0) =
        setData(leftValue.toFloat(), rightValue.toFloat(), middleValue.toFloat())

    /**
     * 显示出来，带动画的
     */
    fun showAnim() {
        // The animation's per-frame callback updates progress and requests redraws.
        startAnimation(animation)
    }

    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)
        if (showBackground) drawBackground(canvas) //画背景

        // Only left and right are compared, and a tie picks the left. The middle block is never
        // drawn in this mode, and the single block uses the full contentWidth with no track.
        if (isShowSingle) {//只显示一个，那么看哪个占比多，让哪个显示
            if (leftValue >= rightValue) {
                drawLeftView(canvas)
            } else {
                drawRightView(canvas)
            }
        } else {
            // The middle block is drawn last, so it overlays the slanted joins of its neighbours.
            drawLeftView(canvas)
            drawRightView(canvas)
            drawMiddleView(canvas)
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)  //调用父类进行测量
        val widthSpecMode = MeasureSpec.getMode(widthMeasureSpec)
        val widthSpecSize = MeasureSpec.getSize(widthMeasureSpec)
        val heightSpecMode = MeasureSpec.getMode(heightMeasureSpec)
        val heightSpecSize = MeasureSpec.getSize(heightMeasureSpec)
        var width = 0
        var height = 0
        // AT_MOST covers wrap_content. That axis takes the current mWidth or mHeight, while an
        // exact axis keeps the parent's size.
        if (widthSpecMode == MeasureSpec.AT_MOST && heightSpecMode == MeasureSpec.AT_MOST) {//两个都是wrap_content
            width = mWidth.toInt()
            height = mHeight.toInt()
            setMeasuredDimension(width, height) //保存测量结果
        } else if (widthSpecMode == MeasureSpec.AT_MOST) {//只有宽度是wrap_content
            width = mWidth.toInt()
            height = heightSpecSize
            setMeasuredDimension(width, height) //保存测量结果
        } else if (heightSpecMode == MeasureSpec.AT_MOST) {//只有高度是wrap_content
            width = widthSpecSize
            height = mHeight.toInt()
            setMeasuredDimension(width, height) //保存测量结果
        } else { //都不是WRAP_CONTENT
            width = widthSpecSize
            height = heightSpecSize
            setMeasuredDimension(width, height)//保存测量结果
        }
        // Kept for drawing, since every draw method positions shapes in these coordinates.
        mWidth = measuredWidth.toFloat()
        mHeight = measuredHeight.toFloat()

        // The width available to the blocks, excluding the centre gap. setInterval also updates
        // it.
        contentWidth = mWidth - interval
    }

    /**
     * 设置中间间隔的宽度
     */
    fun setInterval(interval: Float) {
        // contentWidth is derived in onMeasure and is rederived here so the block widths match the
        // new gap.
        this.interval = interval
        contentWidth = mWidth - interval
        invalidate()
    }

    /**
     * 设置最大值
     */
    fun setMaxValue(maxValue: Float) {
        // Like the Int overload, this takes effect only on the next redraw.
        this.maxValue = maxValue
    }

    /**
     * 动画
     */
    inner class ViewAnimation : Animation() {
        override fun applyTransformation(interpolatedTime: Float, t: Transformation) {
            super.applyTransformation(interpolatedTime, t)
            // interpolatedTime runs from 0 to 1 over animDuration. postInvalidate makes each frame
            // redraw with the new progress.
            progress = interpolatedTime
            postInvalidate()
        }
    }
}
