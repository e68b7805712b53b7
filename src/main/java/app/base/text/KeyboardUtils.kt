/*
 * Shows and hides the soft keyboard and can react to taps outside chosen views. addHideTarget
 * wraps the window callback of the target's activity; every later touch down there is checked
 * against all targets, and one landing outside them calls the listener. State is held in the
 * object, so only one window is watched at a time and release must run before another page can be
 * watched.
 */
package app.base.text

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.graphics.Rect
import android.view.MotionEvent
import android.view.View
import android.view.Window
import android.view.inputmethod.InputMethodManager

/**
 * Soft keyboard helpers. With [setOnHideListener] a tap outside the views given to [addHideTarget]
 * calls the listener, so a panel can close its keyboard.
 */
object KeyboardUtils {

    private val hideTargets = mutableListOf<View>()
    private var onHide: (() -> Unit)? = null
    private var window: Window? = null
    private var originalCallback: Window.Callback? = null

    private fun imm(context: Context): InputMethodManager =
        context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager

    /**
     * Unwraps wrappers until an Activity turns up; an application context gives null.
     */
    private fun activityOf(context: Context?): Activity? {
        var c = context
        while (c is ContextWrapper) {
            if (c is Activity) return c
            c = c.baseContext
        }
        return null
    }

    fun showKeyboard(view: View) {
        view.requestFocus()
        imm(view.context).showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
    }

    fun showSoftInput(view: View) = showKeyboard(view)

    /** Hides the keyboard of a view, or of the focused view of a page given by its context. */
    fun hideKeyboard(target: Any?) {
        when (target) {
            is View -> imm(target.context).hideSoftInputFromWindow(target.windowToken, 0)
            is Context -> {
                val activity = activityOf(target) ?: return
                // With nothing focused, the decor view's window token still identifies the window.
                val view = activity.currentFocus ?: activity.window.decorView
                imm(activity).hideSoftInputFromWindow(view.windowToken, 0)
            }
        }
    }

    fun hideSoftInput(target: Any?) = hideKeyboard(target)

    /** Whether the keyboard covers more than a quarter of the page. */
    fun isKeyboardShowing(activity: Activity?): Boolean {
        val decor = activity?.window?.decorView ?: return false
        val rect = Rect()
        decor.getWindowVisibleDisplayFrame(rect)
        val height = decor.rootView.height
        // Hidden bottom over a quarter of the root: height 2400 with visible bottom 1500 hides
        // 900, above 600, so true.
        return height > 0 && height - rect.bottom > height / 4
    }

    fun addHideTarget(view: View) {
        hideTargets.add(view)
        // Only the first target attaches; later targets join the list, even from other pages,
        // while the first window stays watched.
        if (window == null) attach(activityOf(view.context)?.window)
    }

    fun setOnHideListener(listener: () -> Unit) {
        onHide = listener
    }

    /** Drops the targets and listener and gives the page its touch handling back. */
    fun release() {
        window?.callback = originalCallback
        window = null
        originalCallback = null
        hideTargets.clear()
        onHide = null
    }

    private fun isInside(view: View, event: MotionEvent): Boolean {
        if (!view.isShown) return false
        val location = IntArray(2)
        view.getLocationOnScreen(location)
        val x = event.rawX
        val y = event.rawY
        // Raw screen coordinates are tested against the view's screen rectangle; a view not shown
        // never contains the tap.
        return x >= location[0] && x <= location[0] + view.width && y >= location[1] && y <= location[1] + view.height
    }

    private fun attach(target: Window?) {
        target ?: return
        val original = target.callback ?: return
        window = target
        originalCallback = original
        // Delegation keeps every other callback as before; only touches are watched.
        target.callback = object : Window.Callback by original {
            override fun dispatchTouchEvent(event: MotionEvent): Boolean {
                // Only touch down counts, so once per gesture; with no targets every tap calls the
                // listener. The event is then passed on unchanged.
                if (event.action == MotionEvent.ACTION_DOWN && hideTargets.none { isInside(it, event) }) {
                    onHide?.invoke()
                }
                return original.dispatchTouchEvent(event)
            }
        }
    }
}
