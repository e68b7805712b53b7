/*
 * Fragment adapter with tab titles that stores a selected tab index, starting at 0, which only
 * this class's setter can change.
 */
package com.common.base.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

/** A [FragmentAdapter] for tabs that remembers the selected tab. */
class TabFragmentAdapter(fragmentManager: FragmentManager, fragmentList: List<Fragment?>, titleList: List<String>) :
    FragmentAdapter(fragmentManager, fragmentList, titleList) {

    var currentPosition = 0
        private set

    fun setCurrentPosition(position: Int) {
        currentPosition = position
    }
}
