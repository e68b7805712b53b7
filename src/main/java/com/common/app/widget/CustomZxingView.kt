/*
 * Viewfinder that paints only the mask, as four rectangles above, left of, right of and below the
 * framing rect, and draws nothing inside it.
 */
package com.common.app.widget

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import com.journeyapps.barcodescanner.ViewfinderView

/**
 * 扫码取景框：只绘制取景框外的遮罩，扫描框与扫描线由页面上的图片显示
 */
class CustomZxingView(context: Context, attrs: AttributeSet?) : ViewfinderView(context, attrs) {

    override fun onDraw(canvas: Canvas) {
        refreshSizes()
        // Until the camera preview has sized the frame, framingRect is null and nothing is drawn.
        val frame = framingRect ?: return
        val width = width.toFloat()
        val height = height.toFloat()
        paint.color = maskColor
        canvas.drawRect(0f, 0f, width, frame.top.toFloat(), paint)
        canvas.drawRect(0f, frame.top.toFloat(), frame.left.toFloat(), frame.bottom + 1f, paint)
        canvas.drawRect(frame.right + 1f, frame.top.toFloat(), width, frame.bottom + 1f, paint)
        canvas.drawRect(0f, frame.bottom + 1f, width, height, paint)
    }
}
