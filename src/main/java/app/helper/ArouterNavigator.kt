/*
 * Wraps ARouter's singleton. build turns a path into a Postcard that callers fill with extras, and
 * navigation launches it, returning whatever ARouter gives back, such as a fragment instance for a
 * fragment route. generation and route only repeat build.
 */
package app.helper

import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.launcher.ARouter

/** Route lookups through ARouter: pages by path, fragments created from their route. */
object ArouterNavigator {

    fun build(path: String): Postcard = ARouter.getInstance().build(path)

    fun generation(path: String): Postcard = build(path)

    fun route(path: String): Postcard = build(path)

    fun navigation(postcard: Postcard): Any? = postcard.navigation()

    fun navigate(postcard: Postcard): Any? = postcard.navigation()

    fun navigate(path: String): Any? = build(path).navigation()

    fun getFragment(path: String): Fragment? = navigate(path) as? Fragment
}
