/*
 * Draws a coloured divider after each visible RecyclerView item and reserves matching space for
 * it, along the orientation read from the layout manager. getItemOffsets makes room below or to
 * the right of each child, and onDraw paints into that room: the divider colour covers the middle
 * span and the background colour fills the parts cut off by the padding. Both methods get the
 * divider thickness from getDrawHeight, so an added DividerFilter that skips a position sets both
 * the space and the painted strip to zero. The setter flags decide whether the first, last, and
 * out-of-range (header or footer) positions get a divider.
 */
package app.recycler.decorate

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

class DividerItemDecoration(
    color: Int = Color.GRAY,
    height: Int = 2,
    private val paddingLeft: Int = 0,
    private val paddingRight: Int = 0,
    backgroundColor: Int = Color.TRANSPARENT
) :
    RecyclerView.ItemDecoration() {

    /**
     * Only the drawable's colour is used; every other setting keeps its default.
     */
    constructor(color: ColorDrawable) : this(color.color)

    private var height: Int = 2
    private val backgroundColorDrawable: ColorDrawable = ColorDrawable(backgroundColor)
    private var dividerColorDrawable: ColorDrawable = ColorDrawable(color)

    /**
     * Returning true from skipDraw for an adapter position sets that position's divider thickness
     * to zero.
     */
    interface DividerFilter {
        fun skipDraw(position: Int): Boolean
    }

    /**
     * Stays null until the first filter is added, and getDrawHeight treats null as no filters.
     */
    private var dividerFilterList: MutableList<DividerFilter>? = null

    private var drawFirstDivider: Boolean = false

    private var drawLastDivider: Boolean = false

    private var drawHeaderFooter: Boolean = false

    /**
     * Used only by onDraw: when false, the last adapter item's divider is not painted, though
     * getItemOffsets may still reserve its space.
     */
    private var drawLastItem: Boolean = true

    init {
        this.height = height
    }

    fun setDrawFirstDivider(isDraw: Boolean) {
        this.drawFirstDivider = isDraw
    }

    fun setDrawHeaderFooter(mDrawHeaderFooter: Boolean) {
        this.drawHeaderFooter = mDrawHeaderFooter
    }

    fun setDrawLatDivider(isDraw: Boolean) {
        this.drawLastDivider = isDraw
    }

    fun setDrawLastItem(mDrawLastItem: Boolean) {
        this.drawLastItem = mDrawLastItem
    }

    fun addDividerFilter(filter: DividerFilter?) {
        if (filter == null) {
            return
        }
        var list = dividerFilterList
        if (list == null) {
            list = ArrayList()
            dividerFilterList = list
        }
        list.add(filter)
    }

    // Returns 0 when any filter skips this position, otherwise the divider height
    private fun getDrawHeight(position: Int): Int {
        val list = dividerFilterList
        return if (list == null || list.none { it.skipDraw(position) }) {
            height
        } else {
            0
        }
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val adapter = parent.adapter ?: return
        val dataSize = adapter.itemCount
        val layoutManager = parent.layoutManager
        // Layout managers that are none of these fall back to 0, which is RecyclerView.HORIZONTAL.
        val orientation = when (layoutManager) {
            is StaggeredGridLayoutManager -> {
                layoutManager.orientation
            }

            is GridLayoutManager -> {
                layoutManager.orientation
            }

            is LinearLayoutManager -> {
                layoutManager.orientation
            }

            else -> 0
        }

        // start and end run across the divider's length: horizontally for a vertical list and
        // vertically for a horizontal one. For example, with a vertical list 1080 wide, no parent
        // padding, paddingLeft 32 and paddingRight 16, the divider runs from 32 to 1064.
        val start: Int
        val end: Int
        if (orientation == RecyclerView.VERTICAL) {
            start = parent.paddingLeft + paddingLeft
            end = parent.width - parent.paddingRight
        } else {
            start = parent.paddingTop + paddingLeft
            end = parent.height - parent.paddingBottom
        }
        val displayEnd = end - paddingRight

        val childCount = parent.childCount
        // Only attached children are visited, so dividers are painted just for items on screen.
        for (i in 0 until childCount) {
            val child = parent.getChildAt(i)

            val position = parent.getChildAdapterPosition(child)
            val drawHeight = getDrawHeight(position)

            // A child is skipped only if all three hold. With dataSize 5, positions 0 to 3 always
            // draw. Position 4 draws only when drawLastItem is true. Position -1 (no adapter
            // position) draws only when drawHeaderFooter is true.
            if ((position < 0 || position >= dataSize - 1)
                && (position != dataSize - 1 || !drawLastItem)
                && (position in 0..dataSize - 1 || !drawHeaderFooter)
            ) {
                continue
            }

            if (orientation == RecyclerView.VERTICAL) {
                val layoutParams = child.layoutParams as RecyclerView.LayoutParams
                // The strip starts just past the child's bottom margin, in the space that
                // getItemOffsets reserved as outRect.bottom.
                val dividerTop = child.bottom + layoutParams.bottomMargin
                val dividerBottom = dividerTop + drawHeight

                // Fills the left padding gap with the background colour so the divider row has no
                // hole there.
                if (start > 0) {
                    backgroundColorDrawable.setBounds(0, dividerTop, start, dividerBottom)
                    backgroundColorDrawable.draw(c)
                }
                dividerColorDrawable.setBounds(
                    start,
                    dividerTop,
                    displayEnd,
                    dividerBottom
                )
                dividerColorDrawable.draw(c)
                if (displayEnd > 0) {
                    backgroundColorDrawable.setBounds(
                        displayEnd,
                        dividerTop,
                        parent.width,
                        dividerBottom
                    )
                    backgroundColorDrawable.draw(c)
                }

            } else {
                val layoutParams = child.layoutParams as RecyclerView.LayoutParams
                val dividerLeft = child.right + layoutParams.rightMargin
                val dividerRight = dividerLeft + drawHeight

                if (start > 0) {
                    backgroundColorDrawable.setBounds(dividerLeft, 0, dividerRight, start)
                    backgroundColorDrawable.draw(c)
                }

                dividerColorDrawable.setBounds(
                    dividerLeft,
                    start,
                    dividerRight,
                    displayEnd
                )
                dividerColorDrawable.draw(c)

                if (displayEnd > 0) {
                    backgroundColorDrawable.setBounds(
                        dividerLeft,
                        displayEnd,
                        dividerRight,
                        parent.height
                    )
                    backgroundColorDrawable.draw(c)
                }
            }
        }
    }


    override fun getItemOffsets(
        outRect: Rect, view: View,
        parent: RecyclerView, state: RecyclerView.State
    ) {
        val i = parent.getChildAdapterPosition(view)
        val layoutManager = parent.layoutManager
        val orientation = when (layoutManager) {
            is StaggeredGridLayoutManager -> {
                layoutManager.orientation
            }

            is GridLayoutManager -> {
                layoutManager.orientation
            }

            is LinearLayoutManager -> {
                layoutManager.orientation
            }

            else -> 0
        }
        val drawHeight = getDrawHeight(i)

        // Positions with no valid adapter index get no offset unless drawHeaderFooter is set.
        if ((i < 0 || i >= parent.adapter!!.itemCount) && !drawHeaderFooter) {
            return
        }

        if (orientation == RecyclerView.VERTICAL) {
            // Only the first item can get a leading gap, and only if drawFirstDivider is set.
            if (i == 0 && drawFirstDivider) {
                outRect.top = drawHeight
            }
            // Every item except the last gets a trailing gap. The last item gets one only when
            // drawLastDivider is set.
            if (i != parent.adapter!!.itemCount - 1 || drawLastDivider) {
                outRect.bottom = drawHeight
            }
        } else {
            if (i == 0 && drawFirstDivider) {
                outRect.left = drawHeight
            }
            if (i != parent.adapter!!.itemCount - 1 || drawLastDivider) {
                outRect.right = drawHeight
            }
        }
    }
}
