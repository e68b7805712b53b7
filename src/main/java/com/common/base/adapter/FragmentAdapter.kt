/*
 * Pager adapter over a fixed fragment list, with optional titles and subtitles looked up by
 * position.
 */
package com.common.base.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

/** Pages [fragmentList], titled by [titleList] where a title is given. */
@Suppress("DEPRECATION")
open class FragmentAdapter @JvmOverloads constructor(
    fragmentManager: FragmentManager,
    private val fragmentList: List<Fragment?>,
    private val titleList: List<String> = emptyList(),
    private val subTitleList: List<String> = emptyList(),
) : FragmentPagerAdapter(fragmentManager) {

    /**
     * Entries must be non-null by the time their page is requested; the !! throws otherwise.
     */
    override fun getItem(position: Int): Fragment = fragmentList[position]!!

    override fun getCount(): Int = fragmentList.size

    /**
     * Positions past the end of the title list get null, e.g. two titles and three pages leave the
     * third page untitled.
     */
    override fun getPageTitle(position: Int): CharSequence? = titleList.getOrNull(position)

    fun getSubTitle(position: Int): String? = subTitleList.getOrNull(position)
}
