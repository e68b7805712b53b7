/*
 * Binds a ViewPager to a tab view through ViewPagerTabBinder.
 */
package com.lib.core.util

import android.view.View
import androidx.viewpager.widget.ViewPager
import app.utils.ViewPagerTabBinder

object TabPagerHelper {
    fun bind(viewPager: ViewPager, tabLayout: View) = ViewPagerTabBinder.bind(viewPager, tabLayout)
}
