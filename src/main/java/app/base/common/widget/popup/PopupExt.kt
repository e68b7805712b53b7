/*
 * Shows a RecyclerPopupWindow over the given activity, always passing 0.5f to its show call.
 */
package app.base.common.widget.popup

import android.app.Activity
import app.popup.RecyclerPopupWindow

fun RecyclerPopupWindow<*>.showPopup(activity: Activity?) {
    show(activity, 0.5f)
}
