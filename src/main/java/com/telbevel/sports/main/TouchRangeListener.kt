package com.telbevel.sports.main

import com.lzf.easyfloat.interfaces.OnTouchRangeListener
import com.lzf.easyfloat.widget.BaseSwitchView
import com.lzf.easyfloat.EasyFloat

class TouchRangeListener(private val activity: MainActivity) : OnTouchRangeListener {
    override fun touchUpInRange() {
        // Releasing inside the range passes this float's tag to EasyFloat.dismiss with true. Sliding in or out
        // of the range does nothing.
        EasyFloat.dismiss(activity.floatTag(), true)
    }

    override fun touchInRange(inRange: Boolean, view: BaseSwitchView) {
    }
}
