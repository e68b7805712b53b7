/*
 * A span that replaces its text with a fixed-size badge. getSize reserves exactly width pixels
 * whatever the text, and draw paints the optional background with the covered text centred both
 * ways. The setters return the span so they can be chained; draw reads their current values on
 * every call.
 */
package app.config.span

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.text.style.ReplacementSpan
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat

/** A tag badge span of a fixed size: a background with the covered text centred on it. */
class TagDrawableBuilder(private val context: Context, private val width: Int, private val height: Int) : ReplacementSpan() {

    private var cornerRadius = 0
    private var textColor = Color.WHITE
    private var textSize = 0
    private var background: Drawable? = null

    fun setCornerRadius(radius: Int) = apply { cornerRadius = radius }

    fun setTextColor(color: Int) = apply { textColor = color }

    fun setTextSize(size: Int) = apply { textSize = size }

    fun setBackgroundRes(@DrawableRes id: Int) = apply { background = ContextCompat.getDrawable(context, id) }

    override fun getSize(paint: Paint, text: CharSequence?, start: Int, end: Int, fm: Paint.FontMetricsInt?): Int = width

    override fun draw(canvas: Canvas, text: CharSequence?, start: Int, end: Int, x: Float, top: Int, y: Int, bottom: Int, paint: Paint) {
        // Centres the badge in the line: a 40px line and a 20px badge give a top offset of 10.
        val tagTop = top + (bottom - top - height) / 2
        background?.let {
            it.setBounds(x.toInt(), tagTop, x.toInt() + width, tagTop + height)
            it.draw(canvas)
        }
        val textPaint = Paint(paint).apply {
            color = textColor
            // A size of 0 keeps the text size of the paint passed in.
            if (textSize > 0) this.textSize = textSize.toFloat()
            textAlign = Paint.Align.CENTER
        }
        val label = text?.subSequence(start, end)?.toString() ?: ""
        val metrics = textPaint.fontMetrics
        // Places the baseline so that the glyphs' ascent-to-descent box is centred on the middle
        // of the badge.
        val baseline = tagTop + height / 2f - (metrics.ascent + metrics.descent) / 2
        canvas.drawText(label, x + width / 2f, baseline, textPaint)
    }
}
