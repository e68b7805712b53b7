/*
 * Shows an anchor's level number on a background chosen from the anchor_level_bg_ids resource
 * array, one background per block of ten levels, with the last background reused for higher
 * levels.
 */
package com.common.app.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import app.image.loader.select
import com.common.app.databinding.ViewAnchorLevelTvBinding
import com.common.app.R
import kotlin.jvm.JvmOverloads

class AnchorLevelView@JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val viewBinding:ViewAnchorLevelTvBinding

    private val levelBgIds = mutableListOf<Int>()

    init {
        viewBinding = ViewAnchorLevelTvBinding.inflate(
            LayoutInflater.from(context),
            this, true
        )

        // The int array is read only for its length; the resource ids come from the typed array
        // below, with a default drawable for entries that are not resources.
        val ids:IntArray = context.resources.getIntArray(R.array.anchor_level_bg_ids)
        val array = context.resources.obtainTypedArray(R.array.anchor_level_bg_ids)
        val size = ids.size -1
        for (i in 0..size) {
            levelBgIds.add(array.getResourceId(i,R.drawable.anchor_bg_level0_10))
        }
        array.recycle()
    }

    fun setLevel(level: Int) {
        // Integer division groups levels by ten: level 25 gives (25-1)/10 = 2, level 10 gives 0
        // and level 11 gives 1; levels of 1 or below take index 0.
        var index:Int  = (level > 1).select((level-1)/10,0)
        // Clamps to the last loaded background, so with five backgrounds level 100 (index 9) uses
        // index 4.
        index = (index > levelBgIds.size - 1).select(levelBgIds.size-1,index)
        viewBinding.textView.setBackgroundResource(levelBgIds[index])
        viewBinding.textView.setText(level.toString())
    }
}
