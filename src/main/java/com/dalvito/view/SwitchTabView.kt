/*
 * Builds a horizontal row of fixed-size tab labels and keeps at most one of them selected. Callers
 * chain addFirstView, addMiddleView and addLastView. Each call creates a text view whose
 * background depends on its position tag and appends it to both listView and the layout. Callers
 * then call build once, which marks the default tab and gives every tab a click listener that
 * reports its index and moves the selection and white text colour to the clicked tab.
 */
package com.dalvito.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.widget.TextView
import androidx.annotation.IntRange
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import app.image.loader.dp
import app.base.text.AppUtils
import com.common.app.R

class SwitchTabView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : LinearLayoutCompat(context, attrs) {

    /**
     * Tabs in insertion order; a tab's index here is the value passed to the build callback.
     */
    private val listView = mutableListOf<TextView>()

    init {
        orientation = HORIZONTAL
    }

    private fun add(title: String, @IntRange(from = 0, to = 2) tag: Int) {
        val textView = createTextView(title, tag)
        listView.add(textView)
        addView(textView)
    }

    private fun createTextView(title: String, @IntRange(from = 0, to = 2) tag: Int) =
        AppCompatTextView(context).apply {
            layoutParams = LayoutParams(50.dp, 20.dp)
            // The tag picks the background for the left end, the middle or the right end of the
            // row, and any other value falls back to the middle background.
            background = when (tag) {
                TAG_FIRST -> AppUtils.getDrawable(R.drawable.app_switch_tab_first_selector_bg)
                TAG_MIDDLE -> AppUtils.getDrawable(R.drawable.app_switch_tab_middle_selector_bg)
                TAG_LAST -> AppUtils.getDrawable(R.drawable.app_switch_tab_last_selector_bg)
                else -> AppUtils.getDrawable(R.drawable.app_switch_tab_middle_selector_bg)
            }
            setTextColor(Color.parseColor("#999999"))
            textSize = 10f
            gravity = Gravity.CENTER
            text = title
        }

    fun addFirstView(text: String) = this.apply {
        add(text, TAG_FIRST)
    }

    fun addLastView(text: String) = this.apply {
        add(text, TAG_LAST)
    }

    fun addMiddleView(text: String) = this.apply {
        add(text, TAG_MIDDLE)
    }

    fun build(defaultPosition: Int, block: (Int) -> Unit) {
        // A position past the end selects the last tab, so with three tabs a defaultPosition of 5
        // selects index 2; a negative position or an empty list selects nothing.
        val defaultView = if (listView.size <= defaultPosition) listView.lastOrNull()
        else listView.getOrNull(defaultPosition)
        defaultView?.isSelected = true
        defaultView?.setTextColor(Color.parseColor("#FFFFFF"))
        // Listeners are attached only here, so every add call must come before build.
        listView.forEachIndexed { index, textView ->
            textView.setOnClickListener {
                // The callback runs before the selection moves, so at that point the previously
                // selected tab still reads as selected.
                block(index)
                listView.forEach {
                    it.isSelected = it == textView
                    it.setTextColor(
                        if (it.isSelected) Color.parseColor("#FFFFFF")
                        else Color.parseColor("#999999")
                    )
                }
            }
        }
    }

    companion object {
        private const val TAG_FIRST = 0
        private const val TAG_MIDDLE = 1
        private const val TAG_LAST = 2
    }
}
