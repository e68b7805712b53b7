/*
 * Adds or replaces a fragment in a container by delegating to AppUtils; a null fragment is passed
 * through unchanged.
 */
package app.core.base.ui

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import app.base.text.AppUtils

object FragmentHelper {
    fun addFragment(manager: FragmentManager, fragment: Fragment?, containerId: Int) =
        AppUtils.addFragment(manager, fragment, containerId)

    fun replaceFragment(manager: FragmentManager, fragment: Fragment?, containerId: Int) =
        AppUtils.replaceFragment(manager, fragment, containerId)
}
