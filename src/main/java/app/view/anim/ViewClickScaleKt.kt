/*
 * Adds a press effect to a view: touch down shrinks it to the given scale, and release or cancel
 * animates it back to full size, each over the given duration.
 */
package app.view.anim

import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.View

@SuppressLint("ClickableViewAccessibility")
fun View.addClickScale(scale: Float = 0.8f, duration: Long = 100) {
    this.setOnTouchListener { _, event ->
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                animate().let {
                    it.scaleX(scale).scaleY(scale)
                    it.duration = duration
                    it.start()
                }
            }

            MotionEvent.ACTION_UP -> {
                animate().let {
                    it.scaleX(1.0f).scaleY(1.0f)
                    it.duration = duration
                    it.start()
                }
            }

            MotionEvent.ACTION_CANCEL ->{
                animate().let {
                    it.scaleX(1.0f).scaleY(1.0f)
                    it.duration = duration
                    it.start()
                }
            }
        }
        // Returning false leaves the event unconsumed, so the view's own click and long-click
        // handling still runs.
        false
    }
}
