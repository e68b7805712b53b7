// Stand-in for FloatWindow's ViewStateListener (com.github.yhaolpz:FloatWindow 1.0.9).
package com.yhao.floatwindow

interface ViewStateListener {
    fun onPositionUpdate(x: Int, y: Int)
    fun onShow()
    fun onHide()
    fun onDismiss()
    fun onMoveAnimStart()
    fun onMoveAnimEnd()
    fun onBackToDesktop()
}
