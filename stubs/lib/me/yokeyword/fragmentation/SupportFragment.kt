// Stand-in for Fragmentation's SupportFragment (me.yokeyword:fragmentationx 1.0.x): lazy init and visible/invisible callbacks.
package me.yokeyword.fragmentation

import android.os.Bundle
import androidx.fragment.app.Fragment

/**
 * A fragment counts as visible while it is resumed, not hidden, has the user-visible hint and its
 * parent SupportFragment (if any) is visible. The first time it becomes visible [onLazyInitView]
 * runs, then [onSupportVisible]; leaving that state calls [onSupportInvisible]. Child fragments
 * follow their parent.
 */
open class SupportFragment : Fragment() {
    private var resumed = false
    private var supportVisible = false
    private var lazyInitDone = false
    private var savedState: Bundle? = null

    open fun onLazyInitView(savedInstanceState: Bundle?) {}

    open fun onSupportVisible() {}

    open fun onSupportInvisible() {}

    fun isSupportVisible(): Boolean = supportVisible

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        savedState = savedInstanceState
    }

    override fun onResume() {
        super.onResume()
        resumed = true
        dispatchVisibility()
    }

    override fun onPause() {
        super.onPause()
        resumed = false
        dispatchVisibility()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        dispatchVisibility()
    }

    @Deprecated("Deprecated in Fragment")
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        dispatchVisibility()
    }

    override fun onDestroyView() {
        resumed = false
        dispatchVisibility()
        super.onDestroyView()
    }

    @Suppress("DEPRECATION")
    private fun dispatchVisibility() {
        val parent = parentFragment as? SupportFragment
        val visible = resumed && !isHidden && userVisibleHint && (parent == null || parent.supportVisible)
        if (visible == supportVisible) return
        supportVisible = visible
        if (visible) {
            if (!lazyInitDone) {
                lazyInitDone = true
                onLazyInitView(savedState)
            }
            onSupportVisible()
        } else {
            onSupportInvisible()
        }
        if (isAdded) childFragmentManager.fragments.forEach { (it as? SupportFragment)?.dispatchVisibility() }
    }
}
