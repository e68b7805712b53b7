// Stand-in for EasyFloat's DragUtils (com.github.princekin-f:EasyFloat 2.0.x): the drag-to-close zone.
package com.lzf.easyfloat.utils

import android.view.Gravity
import android.view.MotionEvent
import android.view.ViewGroup
import android.widget.FrameLayout
import com.lzf.easyfloat.EasyFloat
import com.lzf.easyfloat.interfaces.OnTouchRangeListener
import com.lzf.easyfloat.widget.BaseSwitchView

object DragUtils {
    private var closeView: BaseSwitchView? = null

    /** Feed every drag event here: shows the zone, reports entering/leaving it and a release inside it, hides it on release. */
    @JvmStatic
    fun registerDragClose(event: MotionEvent, listener: OnTouchRangeListener) {
        val activity = EasyFloat.draggingActivity ?: return
        val decor = activity.window.decorView as ViewGroup
        val view = closeView ?: BaseSwitchView(activity).also {
            closeView = it
            val height = (80 * activity.resources.displayMetrics.density).toInt()
            decor.addView(it, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height, Gravity.BOTTOM))
        }
        val location = IntArray(2)
        view.getLocationOnScreen(location)
        val inRange = event.rawY >= location[1] && view.height > 0
        when (event.actionMasked) {
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                (view.parent as? ViewGroup)?.removeView(view)
                closeView = null
                if (inRange && event.actionMasked == MotionEvent.ACTION_UP) listener.touchUpInRange()
            }
            else -> if (inRange != view.inRange) {
                view.inRange = inRange
                listener.touchInRange(inRange, view)
            }
        }
    }
}
