package app.helper2

import android.app.Activity
import android.graphics.Rect
import android.view.View
import android.view.ViewTreeObserver
import androidx.fragment.app.Fragment
import app.base.text.DensityUtils
import app.base.text.StatusBarUtils

/**
 * 监听软键盘的打开、关闭以及高度变化
 */
class SoftKeyboardHelper constructor(private var activity: Activity? = null) :
        ViewTreeObserver.OnGlobalLayoutListener {

    private var rootView: View? = null
    private var onSoftKeyboardOpened: ((Int) -> Unit)? = null
    private var onSoftKeyboardClosed: (() -> Unit)? = null
    private var onSoftKeyboardChanged: ((Int) -> Unit)? = null
    var isSoftKeyboardOpened = false
        private set
    private var lastSoftKeyboardHeightInPx = 0

    /**
     * Register to an activity.
     *
     * @param activity The activity
     */
    fun registerActivity(activity: Activity): SoftKeyboardHelper {
        this.activity = activity
        val rootView = activity.window.decorView.findViewById<View>(android.R.id.content)
        return registerView(rootView)
    }

    /**
     * Register to a fragment.
     *
     * @param fragment The fragment
     */
    fun registerFragment(fragment: Fragment): SoftKeyboardHelper {
        return registerView(fragment.view)
    }

    /**
     * Register to a view.
     *
     * @param rootView The root view
     */
    fun registerView(rootView: View?): SoftKeyboardHelper {
        this.rootView = rootView
        // Calling this again without unregisterView leaves the earlier view's listener attached.
        this.rootView?.viewTreeObserver?.addOnGlobalLayoutListener(this)
        return this
    }

    /**
     * Release the resources (and references to listeners).
     */
    fun release() {
        // Listeners are cleared even though the view reference is kept.
        try {
            unregisterView()
            onSoftKeyboardOpened = null
            onSoftKeyboardClosed = null
            onSoftKeyboardChanged = null
        } catch (e: Throwable) {
            e.printStackTrace()
        }
    }

    /**
     * Always returns 0, because lastSoftKeyboardHeightInPx is never assigned.
     */
    fun getSoftKeyboardHeightInpx(): Int {
        return lastSoftKeyboardHeightInPx
    }

    /**
     * Called when the soft keyboard has changed its size.
     *
     * @param listener The listener
     */
    fun setSoftKeyboardChangeListener(listener: ((Int) -> Unit)): SoftKeyboardHelper {
        this.onSoftKeyboardChanged = listener
        return this
    }

    /**
     * Called when the soft keyboard is opened.
     *
     * @param listener The listener
     */
    fun setSoftKeyboardOpenListener(listener: (Int) -> Unit): SoftKeyboardHelper {
        this.onSoftKeyboardOpened = listener
        return this
    }

    /**
     * Called when the soft keyboard is closed.
     *
     * @param listener The listener
     */
    fun setSoftKeyboardClosedListener(listener: () -> Unit): SoftKeyboardHelper {
        this.onSoftKeyboardClosed = listener
        return this
    }

    fun unregisterView() {
        rootView?.viewTreeObserver?.removeOnGlobalLayoutListener(this)
    }


    /**
     * Runs on every layout pass of the registered tree, so callbacks must stay cheap; the change
     * listener fires each time, even when the height is unchanged.
     */
    override fun onGlobalLayout() {
        // Does nothing until a view is registered.
        val rootView = rootView ?: return
        val r = Rect()
        rootView.getWindowVisibleDisplayFrame(r)
        // Height of the whole window root, not of the registered view, so a fragment view still
        // measures against the full screen.
        val screenHeight = rootView.rootView.height
        // 被遮挡的高度减去状态栏和导航栏高度即为软键盘高度
        val heightDiff =
                screenHeight - (r.bottom - r.top) - StatusBarUtils.getStatusBarHeight()
        // With no activity passed to the constructor or registerActivity, the navigation bar
        // height is read from a null window.
        val softKeyboardHeight = heightDiff - DensityUtils.getNavigationBarHeight(activity?.window)
        onSoftKeyboardChanged?.invoke(softKeyboardHeight)
        // The 300 px threshold absorbs bar-sized differences; open and close fire once per
        // transition, never repeatedly while the state holds.
        if (!isSoftKeyboardOpened && softKeyboardHeight > 300) {
            isSoftKeyboardOpened = true
            onSoftKeyboardOpened?.invoke(softKeyboardHeight)
        } else if (isSoftKeyboardOpened && softKeyboardHeight < 300) {
            isSoftKeyboardOpened = false
            onSoftKeyboardClosed?.invoke()
        }
    }

}
