// Stand-in for PhotoView (com.github.chrisbanes:PhotoView 2.3.0): an ImageView that zooms by pinch and double tap and pans while zoomed.
package com.github.chrisbanes.photoview

import android.content.Context
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.RectF
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import androidx.appcompat.widget.AppCompatImageView

class PhotoView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {
    var maximumScale = 3f
    private var scale = 1f
    private val zoom = Matrix()
    private val shown = Matrix()
    private var lastDrawable: Drawable? = null
    private var tapListener: OnPhotoTapListener? = null

    private val scaleDetector = ScaleGestureDetector(context, object : ScaleGestureDetector.SimpleOnScaleGestureListener() {
        override fun onScale(detector: ScaleGestureDetector): Boolean {
            zoomTo(scale * detector.scaleFactor, detector.focusX, detector.focusY)
            return true
        }
    })

    private val gestureDetector = GestureDetector(context, object : GestureDetector.SimpleOnGestureListener() {
        override fun onScroll(e1: MotionEvent?, e2: MotionEvent, distanceX: Float, distanceY: Float): Boolean {
            if (scale <= 1f) return false
            zoom.postTranslate(-distanceX, -distanceY)
            invalidate()
            return true
        }

        override fun onDoubleTap(e: MotionEvent): Boolean {
            // Double tap toggles between scale 1 and 2 (capped at maximumScale) in this stub,
            // whereas PhotoView steps from the minimum to the medium scale of 1.75, then to the
            // maximum of 3, then back to the minimum.
            zoomTo(if (scale > 1f) 1f else minOf(2f, maximumScale), e.x, e.y)
            return true
        }

        override fun onSingleTapConfirmed(e: MotionEvent): Boolean {
            val rect = photoRect() ?: return false
            if (!rect.contains(e.x, e.y)) return false
            tapListener?.onPhotoTap(this@PhotoView, (e.x - rect.left) / rect.width(), (e.y - rect.top) / rect.height())
            return true
        }
    })

    init {
        scaleType = ScaleType.MATRIX
    }

    fun setOnPhotoTapListener(listener: OnPhotoTapListener?) {
        tapListener = listener
    }

    private fun zoomTo(target: Float, focusX: Float, focusY: Float) {
        val next = target.coerceIn(1f, maximumScale)
        zoom.postScale(next / scale, next / scale, focusX, focusY)
        scale = next
        if (scale == 1f) zoom.reset()
        invalidate()
    }

    /** Where the photo is drawn now, or null without a photo. */
    private fun photoRect(): RectF? {
        val d = drawable ?: return null
        return RectF(0f, 0f, d.intrinsicWidth.toFloat(), d.intrinsicHeight.toFloat()).also { imageMatrix.mapRect(it) }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        scaleDetector.onTouchEvent(event)
        gestureDetector.onTouchEvent(event)
        parent?.requestDisallowInterceptTouchEvent(scale > 1f)
        return true
    }

    /** Fits the photo in the centre, applies the zoom, and keeps a zoomed photo covering the view. */
    override fun onDraw(canvas: Canvas) {
        val d = drawable
        if (d !== lastDrawable) {
            lastDrawable = d
            zoom.reset()
            scale = 1f
        }
        if (d != null && d.intrinsicWidth > 0 && d.intrinsicHeight > 0 && width > 0 && height > 0) {
            val bounds = RectF(0f, 0f, d.intrinsicWidth.toFloat(), d.intrinsicHeight.toFloat())
            shown.setRectToRect(bounds, RectF(0f, 0f, width.toFloat(), height.toFloat()), Matrix.ScaleToFit.CENTER)
            shown.postConcat(zoom)
            shown.mapRect(bounds)
            val fixX = when {
                bounds.width() <= width -> (width - bounds.width()) / 2 - bounds.left
                bounds.left > 0 -> -bounds.left
                bounds.right < width -> width - bounds.right
                else -> 0f
            }
            val fixY = when {
                bounds.height() <= height -> (height - bounds.height()) / 2 - bounds.top
                bounds.top > 0 -> -bounds.top
                bounds.bottom < height -> height - bounds.bottom
                else -> 0f
            }
            if (fixX != 0f || fixY != 0f) {
                zoom.postTranslate(fixX, fixY)
                shown.postTranslate(fixX, fixY)
            }
            imageMatrix = shown
        }
        super.onDraw(canvas)
    }
}
