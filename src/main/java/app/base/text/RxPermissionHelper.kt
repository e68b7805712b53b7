/*
 * Checks runtime permissions against the application context. A request stops early when
 * everything is already granted; otherwise it goes through PermissionX, which needs a
 * FragmentActivity.
 */
package app.base.text

import android.app.Activity
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import com.permissionx.guolindev.PermissionX

object RxPermissionHelper {

    fun isPermissionGranted(permission: String): Boolean =
        ContextCompat.checkSelfPermission(AppUtils.getApp(), permission) == PackageManager.PERMISSION_GRANTED

    /** Asks for [permissions]; [callback] gets whether all were granted. */
    fun requestActivityPermissionsWithCallback(activity: Activity, permissions: Array<String>, callback: (Boolean) -> Unit) {
        // An empty array passes all, so the callback gets true at once without asking.
        if (permissions.all { isPermissionGranted(it) }) {
            callback(true)
            return
        }
        val fragmentActivity = activity as? FragmentActivity
        // A plain Activity cannot host the PermissionX request, so the callback reports denial.
        if (fragmentActivity == null) {
            callback(false)
            return
        }
        PermissionX.init(fragmentActivity).permissions(*permissions).request { allGranted, _, _ -> callback(allGranted) }
    }
}
