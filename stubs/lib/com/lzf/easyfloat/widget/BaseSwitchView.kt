// Stand-in for EasyFloat's BaseSwitchView (com.github.princekin-f:EasyFloat 2.0.x): the drop zone shown while a float is dragged.
package com.lzf.easyfloat.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.view.View

/** A bar across the bottom of the screen labelled "拖到此处关闭"; it turns brighter while the finger is inside it. */
open class BaseSwitchView(context: Context) : View(context) {
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    var inRange = false
        set(value) {
            if (field != value) {
                field = value
                invalidate()
            }
        }

    override fun onDraw(canvas: Canvas) {
        paint.color = if (inRange) 0xE6D32F2F.toInt() else 0x99B71C1C.toInt()
        canvas.drawRect(0f, 0f, width.toFloat(), height.toFloat(), paint)
        paint.color = Color.WHITE
        paint.textSize = height / 4f
        paint.textAlign = Paint.Align.CENTER
        canvas.drawText("拖到此处关闭", width / 2f, height / 2f + paint.textSize / 3, paint)
    }
}
