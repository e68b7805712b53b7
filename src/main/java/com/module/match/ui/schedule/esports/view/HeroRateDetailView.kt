/*
 * Draws a chart of up to ten items: three evenly spaced horizontal guide lines with percent labels
 * on the left, then a colored square for each item at a height set by its percent, a polyline
 * through the square centers, and an avatar image inside each square. onLayout fills the spacing
 * fields that every draw step reads, so it must run before drawing. setData copies the list, shows
 * only the image views it needs and requests a redraw. onDraw then walks that list in drawPath and
 * drawAvatar with identical x steps, keeping the path vertices on the squares.
 */
package com.module.match.ui.schedule.esports.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Rect
import android.util.AttributeSet
import android.util.Log
import android.widget.FrameLayout
import android.widget.ImageView
import app.base.text.JsonUtils
import app.image.loader.dp
import com.bumptech.glide.Glide

class HeroRateDetailView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    private val lineStartX = 45.dp.toFloat()//左边文字的space
    /**
     * Right end of the guide lines, set in onLayout to the view width minus 10dp.
     */
    private var lineStopX = 0f
    private val avatarBgSize = 22.dp//头像背景宽度
    private val avatarSize = 20.dp//头像大小
    /**
     * Gap between neighbouring squares, set in onLayout so that ten squares fit between the line
     * ends.
     */
    private var avatarSpace = 0f//间隔
    private val avatarStartAndEndSpace =
        10.dp//靠近头像背景与折线的space(适应10个图形,如果不够畅看可以自己改)
    private val firstAvatarStartX = lineStartX + avatarStartAndEndSpace
    private val topAndBottomSpace = 20.dp.toFloat()//上下各占的space

    private val textPaint = Paint().apply {
        isAntiAlias = true
        isDither = true
        color = Color.parseColor("#999999")
        textSize = 9.dp.toFloat()
    }
    /**
     * Vertical distance between neighbouring guide lines, set in onLayout to half the height left
     * after the top and bottom margins.
     */
    private var percentSpace = 0f
    private val avatarBgPaint = Paint().apply {
        isAntiAlias = true
        isDither = true
    }
    private val avatarPathPaint = Paint().apply {
        isAntiAlias = true
        isDither = true
        color = Color.parseColor("#DA5F52")
        strokeWidth = 1.dp.toFloat()
        style = Paint.Style.STROKE
    }

    /**
     * Holds at most ten items, matching the ten image views, since drawAvatar indexes
     * listAvatarView by item index.
     */
    private val data = mutableListOf<HeroData>()
    private val listAvatarView = mutableListOf<ImageView>()

    init {
        // A FrameLayout skips onDraw unless told otherwise, and the chart is drawn there.
        setWillNotDraw(false)
        // The image views are created once and reused by each setData and draw.
        repeat(10) {
            val imageView = createImageView()
            addView(imageView)
            listAvatarView.add(imageView)
        }
    }

    private fun createImageView(): ImageView {
        return ImageView(context).apply {
            layoutParams = LayoutParams(avatarSize, avatarSize)
            scaleType = ImageView.ScaleType.CENTER_CROP
        }
    }

    private fun drawText(canvas: Canvas) {
        val tempRect = Rect()
        val textStartX = 20.dp.toFloat()
        // text height is measured once and shared by all three labels
        textPaint.getTextBounds("50%", 0, 3, tempRect)
        // Half the text height is added to each baseline so the labels sit roughly centered on the
        // lines at topAndBottomSpace, plus one and two percentSpace.
        canvas.drawText("60%", textStartX, topAndBottomSpace + (tempRect.height() / 2), textPaint)
        canvas.drawText(
            "50%",
            textStartX,
            topAndBottomSpace + percentSpace + (tempRect.height() / 2),
            textPaint
        )
        canvas.drawText(
            "60%",
            textStartX,
            topAndBottomSpace + percentSpace + percentSpace + (tempRect.height() / 2),
            textPaint
        )
    }

    private fun drawLine(canvas: Canvas): Float {
        //画3根线
        var startX = lineStartX
        canvas.drawLine(startX, topAndBottomSpace, lineStopX, topAndBottomSpace, textPaint)
        canvas.drawLine(
            startX, topAndBottomSpace + percentSpace, lineStopX, topAndBottomSpace + percentSpace, textPaint
        )
        canvas.drawLine(
            startX,
            topAndBottomSpace + percentSpace + percentSpace,
            lineStopX,
            topAndBottomSpace + percentSpace + percentSpace,
            textPaint
        )
        return startX
    }

    private fun drawPath(canvas: Canvas) {
        val height = (topAndBottomSpace + percentSpace + percentSpace)
        val pathMap = Path()
        var startX = firstAvatarStartX
        data.forEachIndexed { index, heroData ->
            val startY = height * heroData.percent
            // The path runs through the square centers, half the background size right of and
            // below each corner.
            val pathX = startX + avatarBgSize / 2
            val pathY = startY + avatarBgSize / 2
            if (index == 0) {
                pathMap.moveTo(pathX, pathY)
            } else {
                pathMap.lineTo(pathX, pathY)
            }
            startX += avatarBgSize + avatarSpace
        }
        canvas.drawPath(pathMap, avatarPathPaint)
    }

    private fun drawAvatar(canvas: Canvas) {
        var startX = firstAvatarStartX
        val height = topAndBottomSpace + percentSpace + percentSpace
        data.forEachIndexed { index, heroData ->
            val startY = height * heroData.percent
            val endX = startX + avatarBgSize
            val endY = startY + avatarBgSize
            val paint = avatarBgPaint
            val color = if (heroData.highlighted) {
                Color.parseColor("#DA5F52")
            } else {
                Color.parseColor("#6A79D9")
            }
            paint.color = color
            canvas.drawRect(startX, startY, endX, endY, paint)
            val imageView = listAvatarView[index]
            // This inset centers the 20dp avatar in the 22dp square, 1dp on each side.
            val diff = (avatarBgSize - avatarSize) / 2
            imageView.layout(
                startX.toInt() + diff,
                startY.toInt() + diff,
                endX.toInt() - diff,
                endY.toInt() - diff
            )
            Glide.with(imageView).load(heroData.imageUrl).into(imageView)
            // Uses the same step as drawPath, so each path vertex stays at the center of its
            // square.
            startX += avatarBgSize + avatarSpace
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        drawText(canvas)
        drawLine(canvas)
        drawPath(canvas)
        // The squares are drawn after the path so they cover its ends. The child image views are
        // drawn after onDraw, on top of the squares.
        drawAvatar(canvas)
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        percentSpace = (height - (topAndBottomSpace * 2)) / 2
        lineStopX = width.toFloat() - 10.dp
        // Ten squares and nine gaps share the line length minus 10dp at each end. For a 360 px
        // wide view at density 1: lineStopX is 350, so (350 - 45 - 20 - 220) / 9 gives a gap of
        // about 7.2.
        avatarSpace =
            (lineStopX - lineStartX - (avatarStartAndEndSpace * 2) - (avatarBgSize * 10)) / 9
    }

    fun release() {

    }

    fun setData(data: List<HeroData>) {
        this.data.clear()
        // Items past the tenth are dropped because only ten image views exist.
        this.data.addAll(data.let { if (data.size > 10) data.subList(0, 10) else data })
        // Only as many avatars show as there are items; the rest are hidden until used again.
        listAvatarView.forEachIndexed { i, view -> view.visibility = if (i < this.data.size) VISIBLE else GONE }
        Log.i("dss_test", "setData: ${JsonUtils.toJson(data)}")
        // postInvalidate schedules onDraw on the UI thread, where the avatars are laid out and
        // loaded.
        postInvalidate()
    }
}
