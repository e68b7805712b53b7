// Stand-in for AndroidPicker's WheelFormatter (io.github.gzu-liyujiang:WheelView 4.1.x).
package com.github.gzuliyujiang.wheelview.contract

fun interface WheelFormatter {
    fun formatItem(item: Any?): String
}
