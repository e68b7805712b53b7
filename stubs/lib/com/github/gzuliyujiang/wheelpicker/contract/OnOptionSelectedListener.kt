// Stand-in for AndroidPicker's OnOptionSelectedListener (io.github.gzu-liyujiang:WheelPicker 4.1.x).
package com.github.gzuliyujiang.wheelpicker.contract

fun interface OnOptionSelectedListener {
    fun onOptionSelected(position: Int, item: Any?)
}
