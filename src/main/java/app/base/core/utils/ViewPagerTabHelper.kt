/*
 * Links a ViewPager to a tab view through ViewPagerTabBinder; bind and attach do the same thing.
 */
package app.base.core.utils

import android.view.View
import androidx.viewpager.widget.ViewPager
import app.utils.ViewPagerTabBinder

object ViewPagerTabHelper {
    fun bind(viewPager: ViewPager, tabLayout: View) = ViewPagerTabBinder.bind(viewPager, tabLayout)

    fun attach(viewPager: ViewPager, tabLayout: View) = bind(viewPager, tabLayout)
}
