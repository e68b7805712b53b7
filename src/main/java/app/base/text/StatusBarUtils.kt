/*
 * Window helpers for the status and navigation bars: reading the status bar height, padding a view
 * by it, drawing content behind a transparent status bar, and switching the icon tint. The
 * short-named methods only delegate to the long ones.
 */
package app.base.text

import android.app.Activity
import android.graphics.Color
import android.os.Build
import android.view.View
import android.view.WindowManager

object StatusBarUtils {

    fun getInstance(): StatusBarUtils = this

    fun getStatusBarHeight(): Int {
        val res = AppUtils.getApp().resources
        // The height comes from the framework's status_bar_height dimen; if that cannot be found,
        // the result is 0 and the padding becomes 0.
        val id = res.getIdentifier("status_bar_height", "dimen", "android")
        return if (id > 0) res.getDimensionPixelSize(id) else 0
    }

    /** Top padding of the status bar height, so content starts below the bar. */
    fun setStatusBarPadding(view: View?) {
        // Replaces the top padding instead of adding to it, so a second call does not double the
        // gap.
        view?.setPadding(view.paddingLeft, getStatusBarHeight(), view.paddingRight, view.paddingBottom)
    }

    fun setPaddingTop(view: View?) = setStatusBarPadding(view)

    /** Lets the content draw behind a transparent status bar. */
    fun setTransparentForWindow(activity: Activity?) {
        val window = activity?.window ?: return
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.decorView.systemUiVisibility = window.decorView.systemUiVisibility or
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        window.statusBarColor = Color.TRANSPARENT
    }

    /** Dark status bar icons when [light] is true. */
    fun setStatusBarLightMode(activity: Activity?, light: Boolean) {
        val decor = activity?.window?.decorView ?: return
        // The light status bar flag exists only from API 23; older versions keep their icon
        // colour.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            decor.systemUiVisibility = if (light) decor.systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
            else decor.systemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
        }
    }

    fun setNavigationBarColor(activity: Activity?, color: Int) {
        activity?.window?.navigationBarColor = color
    }

    fun setNavColor(activity: Activity?, color: Int) = setNavigationBarColor(activity, color)
}
