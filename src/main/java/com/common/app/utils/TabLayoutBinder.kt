/*
 * Delegates linking tabs to pages to ViewPagerTabBinder; attach makes the same call as bind.
 */
package com.common.app.utils

import android.view.View
import androidx.viewpager.widget.ViewPager
import app.utils.ViewPagerTabBinder

/**
 * 把 tab 容器里的各个 tab 与 ViewPager 的页面关联
 */
object TabLayoutBinder {
    fun bind(viewPager: ViewPager, tabLayout: View) = ViewPagerTabBinder.bind(viewPager, tabLayout)

    fun attach(viewPager: ViewPager, tabLayout: View) = bind(viewPager, tabLayout)
}
