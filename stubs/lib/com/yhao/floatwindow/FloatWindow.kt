// Stand-in for FloatWindow (com.github.yhaolpz:FloatWindow 1.0.9): a view floated over the app's resumed activity, found by tag.
package com.yhao.floatwindow

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.widget.FrameLayout
import kotlin.math.abs

object FloatWindow {
    private val windows = HashMap<String, Window>()

    @JvmStatic
    fun with(context: Context) = Builder(context.applicationContext as Application)

    @JvmStatic
    fun destroy(tag: String) {
        windows.remove(tag)?.destroy()
    }

    class Builder internal constructor(internal val app: Application) {
        internal var view: View? = null
        internal var width = ViewGroup.LayoutParams.WRAP_CONTENT
        internal var height = ViewGroup.LayoutParams.WRAP_CONTENT
        internal var x = 0
        internal var y = 0
        internal var moveType = 0
        internal var tag = "default_float_window_tag"
        internal var filterShow = true
        internal var filterActivities: Array<out Class<*>> = emptyArray()
        internal var listener: ViewStateListener? = null

        fun setView(view: View) = apply { this.view = view }
        fun setWidth(width: Int) = apply { this.width = width }
        fun setHeight(height: Int) = apply { this.height = height }
        fun setX(x: Int) = apply { this.x = x }
        fun setY(y: Int) = apply { this.y = y }

        /** 0 keeps the window fixed; any other type lets the user drag it. */
        fun setMoveType(moveType: Int) = apply { this.moveType = moveType }

        /** The window lives in the app's activities, so it never shows on the desktop. */
        fun setDesktopShow(show: Boolean) = this

        fun setTag(tag: String) = apply { this.tag = tag }

        /** With [show] true the window shows only in [activities], otherwise everywhere but them; no activities means no filter. */
        fun setFilter(show: Boolean, vararg activities: Class<*>) = apply {
            filterShow = show
            filterActivities = activities
        }

        fun setViewStateListener(listener: ViewStateListener) = apply { this.listener = listener }

        fun build() {
            // A second build with a tag already in use replaces and dismisses the earlier window
            // here, where the library throws IllegalArgumentException.
            windows.put(tag, Window(this))?.destroy()
        }
    }

    internal class Window(private val b: Builder) : Application.ActivityLifecycleCallbacks {
        private val frame = DragFrame(b.view!!.context)

        init {
            frame.addView(b.view, FrameLayout.LayoutParams(b.width, b.height))
            frame.translationX = b.x.toFloat()
            frame.translationY = b.y.toFloat()
            b.app.registerActivityLifecycleCallbacks(this)
            (b.view!!.context as? Activity)?.takeIf { !it.isFinishing }?.let { onActivityResumed(it) }
        }

        fun destroy() {
            b.app.unregisterActivityLifecycleCallbacks(this)
            (frame.parent as? ViewGroup)?.removeView(frame)
            b.listener?.onDismiss()
        }

        private fun allowed(activity: Activity) =
            b.filterActivities.isEmpty() || (activity.javaClass in b.filterActivities) == b.filterShow

        /**
         * The view is added to the decor view of each resumed activity the filter allows and taken
         * off when that activity pauses, unlike the library, which shows it in a window of its own
         * through WindowManager. Because of this, onBackToDesktop is never called.
         */
        override fun onActivityResumed(activity: Activity) {
            if (!allowed(activity)) return
            (frame.parent as? ViewGroup)?.removeView(frame)
            val decor = activity.window.decorView as ViewGroup
            decor.addView(frame, FrameLayout.LayoutParams(b.width, b.height, Gravity.TOP or Gravity.START))
            b.listener?.onShow()
        }

        override fun onActivityPaused(activity: Activity) {
            if (frame.parent !== activity.window.decorView) return
            (frame.parent as ViewGroup).removeView(frame)
            b.listener?.onHide()
        }

        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
        override fun onActivityStarted(activity: Activity) {}
        override fun onActivityStopped(activity: Activity) {}
        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
        override fun onActivityDestroyed(activity: Activity) {}

        /** Moves with the finger once a touch travels past the touch slop; shorter touches stay clicks. */
        private inner class DragFrame(context: Context) : FrameLayout(context) {
            private val slop = ViewConfiguration.get(context).scaledTouchSlop
            private var downX = 0f
            private var downY = 0f
            private var startX = 0f
            private var startY = 0f
            private var dragging = false

            override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
                if (b.moveType == 0) return false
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
                if (b.moveType == 0) return super.onTouchEvent(ev)
                when (ev.actionMasked) {
                    MotionEvent.ACTION_MOVE -> {
                        translationX = startX + ev.rawX - downX
                        translationY = startY + ev.rawY - downY
                        b.x = translationX.toInt()
                        b.y = translationY.toInt()
                        b.listener?.onPositionUpdate(b.x, b.y)
                    }
                    // Every non-zero move type only follows the finger, and nothing slides to an
                    // edge or back after release, so onMoveAnimStart and onMoveAnimEnd are never
                    // called, unlike the library's slide and back types.
                    MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> dragging = false
                }
                return true
            }
        }
    }
}
