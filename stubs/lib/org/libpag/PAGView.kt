// Stand-in for libpag's PAGView (com.tencent.tav:libpag): a native animation renderer that cannot run on the JVM; shows nothing.
package org.libpag

import android.content.Context
import android.util.AttributeSet
import android.view.View

class PAGView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {
    private var file: PAGFile? = null
    private var repeatCount = 1
    private var scaleMode = 0
    var isPlaying = false
        private set

    fun setFile(file: PAGFile?) { this.file = file }
    fun setScaleMode(mode: Int) { scaleMode = mode }
    fun setRepeatCount(count: Int) { repeatCount = count }
    fun play() { isPlaying = file != null }
    fun stop() { isPlaying = false }
}
