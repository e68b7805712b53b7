/*
 * A FrameLayout holding a label and an icon that tracks an open flag plus a sort direction.
 * Callers set isOpen to select or reset the button. Each tap should call switchMode to flip the
 * direction and run the matching callback.
 */
package com.module.match.ui.schedule.esports.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import app.image.loader.load
import com.module.match.R
import app.match.databinding.MatchSortButtonBinding

/**
 * 排序按钮，3个状态：未选中、选中升序、选中默认降序
 */
class SortButton @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    private val binding = MatchSortButtonBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Starts as MODE_DOWN, so the first switchMode call moves to MODE_UP.
     */
    private var currentMode = MODE_DOWN

    private var open = false
    var isOpen: Boolean
        get() = open
        set(value) {
            open = value
            // Closing also resets the direction to MODE_DOWN, so a reopened button starts from
            // descending; opening leaves the icon and mode unchanged.
            if (!open) {
                binding.iv.load(R.drawable.app_down_6)
                currentMode = MODE_DOWN
            }

            binding.tv.isSelected = open
        }

    init {
        // Goes through the setter, so the label starts unselected and the down icon is loaded.
        isOpen = false
    }

    /**
     * Flips the mode, swaps the icon, then invokes only the callback for the new mode; for
     * example, from MODE_DOWN one call gives MODE_UP and runs upBlock.
     */
    fun switchMode(downBlock: () -> Unit, upBlock: () -> Unit) {
        if (currentMode == MODE_DOWN) {
            currentMode = MODE_UP
            binding.iv.load(R.drawable.app_up_5)
            upBlock.invoke()
        } else {
            currentMode = MODE_DOWN
            binding.iv.load(R.drawable.app_down_5)
            downBlock.invoke()
        }
    }

    fun setTitle(title: String) {
        binding.tv.text = title
    }

    companion object {
        private const val MODE_DOWN = 0
        private const val MODE_UP = 1
    }
}
