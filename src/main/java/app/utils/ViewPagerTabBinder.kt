package app.utils

import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.ViewPager
import com.angcyo.tablayout.DslTabLayout

/** Ties the tab views (the children of [tabLayout]) to the pages: a tap turns the page, a turn selects the tab. */
object ViewPagerTabBinder {
    fun bind(viewPager: ViewPager, tabLayout: View) {
        val tabs = tabLayout as? ViewGroup ?: return
        fun select(position: Int) {
            if (tabs is DslTabLayout) return tabs.setCurrentItem(position, notify = false)
            for (i in 0 until tabs.childCount) tabs.getChildAt(i).isSelected = i == position
        }
        for (i in 0 until tabs.childCount) tabs.getChildAt(i).setOnClickListener { viewPager.currentItem = i }
        viewPager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) = select(position)
        })
        select(viewPager.currentItem)
    }
}
