// Stand-in for EasyFloat (com.github.princekin-f:EasyFloat 2.0.x): draggable floats over an activity, kept by tag.
package com.lzf.easyfloat

import android.app.Activity
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.widget.FrameLayout
import kotlin.math.abs

class EasyFloat private constructor(private val activity: Activity) {
    private var tag: String? = null
    private var layoutId = 0
    private var invokeView: ((View) -> Unit)? = null
    private var gravity = Gravity.TOP or Gravity.START
    private var offsetX = 0
    private var offsetY = 0
    private val callbacks = Callbacks()

    fun setTag(tag: String?) = apply { this.tag = tag }

    fun setLayout(layoutId: Int, invokeView: ((View) -> Unit)? = null) = apply {
        this.layoutId = layoutId
        this.invokeView = invokeView
    }

    fun setGravity(gravity: Int, offsetX: Int = 0, offsetY: Int = 0) = apply {
        this.gravity = gravity
        this.offsetX = offsetX
        this.offsetY = offsetY
    }

    fun registerCallback(builder: Callbacks.() -> Unit) = apply { callbacks.builder() }

    fun show() {
        // A float already shown under the same tag is removed first, firing its dismiss callback;
        // the library instead refuses a repeated tag and reports that creation failed.
        dismiss(tag, true)
        val decor = activity.window.decorView as ViewGroup
        val frame = DragFrame()
        val content = LayoutInflater.from(activity).inflate(layoutId, frame, false)
        frame.addView(content)
        decor.addView(frame, FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, gravity))
        frame.translationX = offsetX.toFloat()
        frame.translationY = offsetY.toFloat()
        floats[tag ?: DEFAULT_TAG] = Shown(frame, callbacks)
        invokeView?.invoke(content)
    }

    class Callbacks {
        internal var drag: ((View, MotionEvent) -> Unit)? = null
        internal var dragEnd: ((View) -> Unit)? = null
        internal var dismiss: (() -> Unit)? = null

        fun drag(action: (View, MotionEvent) -> Unit) { drag = action }
        fun dragEnd(action: (View) -> Unit) { dragEnd = action }
        fun dismiss(action: () -> Unit) { dismiss = action }
    }

    private class Shown(val view: View, val callbacks: Callbacks)

    /** Follows the finger once a touch travels past the touch slop; shorter touches stay clicks. */
    private inner class DragFrame : FrameLayout(activity) {
        private val slop = ViewConfiguration.get(activity).scaledTouchSlop
        private var downX = 0f
        private var downY = 0f
        private var startX = 0f
        private var startY = 0f
        private var dragging = false

        override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
            when (ev.actionMasked) {
                MotionEvent.ACTION_DOWN -> {
                    downX = ev.rawX
                    downY = ev.rawY
                    startX = translationX
                    startY = translationY
                    dragging = false
                }
                MotionEvent.ACTION_MOVE -> dragging = dragging || abs(ev.rawX - downX) > slop || abs(ev.rawY - downY) > slop
            }
            return dragging
        }

        override fun onTouchEvent(ev: MotionEvent): Boolean {
            draggingActivity = activity
            if (ev.actionMasked == MotionEvent.ACTION_MOVE) {
                dragging = true
                translationX = startX + ev.rawX - downX
                translationY = startY + ev.rawY - downY
            }
            if (dragging) callbacks.drag?.invoke(this, ev)
            if (ev.actionMasked == MotionEvent.ACTION_UP || ev.actionMasked == MotionEvent.ACTION_CANCEL) {
                if (dragging) callbacks.dragEnd?.invoke(this)
                dragging = false
            }
            return true
        }
    }

    companion object {
        private const val DEFAULT_TAG = "default"
        private val floats = HashMap<String, Shown>()
        internal var draggingActivity: Activity? = null

        @JvmStatic
        fun with(activity: Activity) = EasyFloat(activity)

        /** Removes the float shown under [tag]; there is no exit animation, so [force] changes nothing. */
        @JvmStatic
        @JvmOverloads
        fun dismiss(tag: String? = null, force: Boolean = false) {
            val shown = floats.remove(tag ?: DEFAULT_TAG) ?: return
            (shown.view.parent as? ViewGroup)?.removeView(shown.view)
            shown.callbacks.dismiss?.invoke()
        }
    }
}
