// Stand-in for DslTabLayout (com.github.angcyo.DslTablayout 3.5.x): a row of tab views, one selected, with an indicator under it.
package com.angcyo.tablayout

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

/**
 * Children added with [LayoutParams] of MATCH_PARENT width share the row equally. Tapping a child
 * selects it: the selected child is `isSelected` and fully opaque, the others dimmed, and a bar in
 * the selected text's colour is drawn under it.
 */
class DslTabLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {
    private val indicatorPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val indicatorHeight = 3 * resources.displayMetrics.density
    private val config = DslTabLayoutConfig()

    var currentItemIndex = -1
        private set

    init {
        orientation = HORIZONTAL
        setWillNotDraw(false)
    }

    fun configTabLayoutConfig(action: DslTabLayoutConfig.() -> Unit) {
        config.action()
    }

    /** Selects the child at [index]; [notify] reports the change to onSelectIndexChange. */
    @JvmOverloads
    fun setCurrentItem(index: Int, notify: Boolean = true, fromUser: Boolean = false) {
        if (index !in 0 until childCount) return
        val from = currentItemIndex
        currentItemIndex = index
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            child.isSelected = i == index
            child.alpha = if (i == index) 1f else 0.6f
        }
        invalidate()
        if (notify) config.onSelectIndexChange(from, listOf(index), from == index, fromUser)
    }

    override fun onViewAdded(child: View) {
        super.onViewAdded(child)
        child.setOnClickListener { setCurrentItem(indexOfChild(it), fromUser = true) }
        if (currentItemIndex < 0) setCurrentItem(0, notify = false) else child.alpha = 0.6f
    }

    override fun dispatchDraw(canvas: Canvas) {
        super.dispatchDraw(canvas)
        val selected = getChildAt(currentItemIndex) ?: return
        indicatorPaint.color = (selected as? TextView)?.currentTextColor ?: 0xFF333333.toInt()
        val inset = selected.width / 4f
        canvas.drawRect(selected.left + inset, height - indicatorHeight, selected.right - inset, height.toFloat(), indicatorPaint)
    }

    override fun generateLayoutParams(attrs: AttributeSet?) = LayoutParams(context, attrs)

    class DslTabLayoutConfig {
        var onSelectIndexChange: (fromIndex: Int, selectIndexList: List<Int>, reselect: Boolean, fromUser: Boolean) -> Unit =
            { _, _, _, _ -> }
    }

    /** A MATCH_PARENT width becomes an equal share of the row. */
    class LayoutParams : LinearLayout.LayoutParams {
        constructor(width: Int, height: Int) : super(width, height) {
            if (width == ViewGroup.LayoutParams.MATCH_PARENT) {
                this.width = 0
                weight = 1f
            }
        }

        constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    }
}
