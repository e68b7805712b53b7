/*
 * Links a ViewPager to a tab container view by delegating to TabLayoutBinder.bind.
 */
package com.common.app.helper

import android.view.View
import androidx.viewpager.widget.ViewPager
import com.common.app.utils.TabLayoutBinder

/**
 * tab 与 ViewPager 联动
 */
object TabHelper {
    fun bind(viewPager: ViewPager, tabContainer: View) = TabLayoutBinder.bind(viewPager, tabContainer)
}
