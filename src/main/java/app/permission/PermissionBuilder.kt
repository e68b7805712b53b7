/*
 * Hands a list of permissions to PermissionX from either a page or a fragment, and passes back one
 * result: the all-granted flag plus the granted and denied lists.
 */
package app.permission

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import app.permission.callback.RequestCallback
import com.permissionx.guolindev.PermissionX

/** A permission request from a page or a fragment, run by PermissionX. */
class PermissionBuilder private constructor(private val activity: FragmentActivity?, private val fragment: Fragment?) {

    constructor(activity: FragmentActivity) : this(activity, null)

    constructor(fragment: Fragment) : this(null, fragment)

    fun request(permissions: List<String>, callback: RequestCallback?) {
        // Each public constructor sets exactly one of the two, so activity is non-null whenever
        // fragment is null.
        val mediator = if (fragment != null) PermissionX.init(fragment) else PermissionX.init(activity!!)
        mediator.permissions(permissions).request { allGranted, granted, denied ->
            callback?.onResult(allGranted, granted, denied)
        }
    }
}
