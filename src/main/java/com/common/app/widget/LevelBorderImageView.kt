/*
 * Sets a level-dependent border drawable as the image view's background, using resource ids loaded
 * once at construction.
 */
package com.common.app.widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import com.common.app.R
import com.common.base.ext.core.SelectUtils

class LevelBorderImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {
    private val mLevelBorderIds: MutableList<Int> = mutableListOf()

    init {
        // The int array supplies only the entry count. The ids come from the typed array, with
        // border_level0_10 used for unresolved entries, and recycle releases the array.
        val bgs = context.resources.getIntArray(R.array.level_border_ids)
        val array = context.resources.obtainTypedArray(R.array.level_border_ids)
        for (i in 0 until bgs.size) {
            mLevelBorderIds.add(array.getResourceId(i, R.drawable.border_level0_10))
        }
        array.recycle()
    }

    fun setLevel(level: Int) {

        // Each border covers ten levels: level 25 gives (25 - 1) / 10 = 2, levels up to 1 use 0,
        // and the next line caps the index at the last id.
        val select = SelectUtils.select(level > 1, (level - 1) / 10, 0)
        val index = SelectUtils.select(select > mLevelBorderIds.size - 1, mLevelBorderIds.size - 1, select)
        setBackgroundResource(mLevelBorderIds[index])
    }
}
