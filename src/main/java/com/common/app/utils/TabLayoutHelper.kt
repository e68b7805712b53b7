/*
 * Links a ViewPager to a tab view through TabLayoutBinder.bind.
 */
package com.common.app.utils

import android.view.View
import androidx.viewpager.widget.ViewPager

/**
 * tab 与 ViewPager 联动
 */
object TabLayoutHelper {
    fun bindViewPager(viewPager: ViewPager, tabLayout: View) = TabLayoutBinder.bind(viewPager, tabLayout)
}
