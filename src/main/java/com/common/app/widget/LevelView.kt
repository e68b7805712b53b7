/*
 * Shows a level label such as "Lv25" on a background chosen by tens of levels, using ids loaded
 * once at construction.
 */
package com.common.app.widget

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.common.app.R
import com.common.app.databinding.ViewLevelTvBinding
import com.common.base.ext.core.SelectUtils
import app.image.loader.ViewUtils

class LevelView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    private val mViewBinding  = ViewLevelTvBinding.inflate(LayoutInflater.from(context), this, true)

    private val mLevelBgIds: MutableList<Int> = mutableListOf()


    init {
        val bgs = context.resources.getIntArray(R.array.level_bg_ids)
        // The int array gives the entry count, the typed array gives the ids with bg_level0_10 as
        // the fallback, and recycle releases it.
        val array = context.resources.obtainTypedArray(R.array.level_bg_ids)
        for (i in 0 until bgs.size) {
            mLevelBgIds.add(array.getResourceId(i, R.drawable.bg_level0_10))
        }
        array.recycle()
    }

    @SuppressLint("SetTextI18n")
    fun setLevel(level: Int) {
        // Level 25 gives (25 - 1) / 10 = 2, levels up to 1 use 0, and the next line clamps the
        // index to the last id.
        val select = SelectUtils.select(level > 1, (level - 1) / 10, 0)
        val index = SelectUtils.select(select > mLevelBgIds.size - 1, mLevelBgIds.size - 1, select)
        mViewBinding.textView.setBackgroundResource(mLevelBgIds[index])
        // setTipLevel is called with 7 every time and then with 3 for levels from 10 up, so the
        // later call wins for two-digit levels.
        ViewUtils.setTipLevel(7)
        if (level > 9) {
            ViewUtils.setTipLevel(3)
        }
        mViewBinding.textView.text = "Lv$level"
    }
}
