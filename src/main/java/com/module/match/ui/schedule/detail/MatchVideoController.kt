/*
 * Double taps toggle full screen and report the event handled, without calling the parent's
 * double-tap handling.
 */
package com.module.match.ui.schedule.detail

import android.content.Context
import android.view.MotionEvent
import xyz.doikki.videocontroller.StandardVideoController

class MatchVideoController(context: Context) : StandardVideoController(context) {
    override fun onDoubleTap(e: MotionEvent?): Boolean {
        toggleFullScreen()
        return true
    }
}
