// Stand-in for EasyFloat's OnTouchRangeListener (com.github.princekin-f:EasyFloat 2.0.x).
package com.lzf.easyfloat.interfaces

import com.lzf.easyfloat.widget.BaseSwitchView

interface OnTouchRangeListener {
    fun touchInRange(inRange: Boolean, view: BaseSwitchView)
    fun touchUpInRange()
}
