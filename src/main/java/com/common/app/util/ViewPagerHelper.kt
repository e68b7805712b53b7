/*
 * Links a ViewPager to a tab view by delegating to TabLayoutBinder.bind.
 */
package com.common.app.util

import android.view.View
import androidx.viewpager.widget.ViewPager
import com.common.app.utils.TabLayoutBinder

/**
 * tab 与 ViewPager 联动
 */
object ViewPagerHelper {
    fun bind(viewPager: ViewPager, tabLayout: View) = TabLayoutBinder.bind(viewPager, tabLayout)
}
