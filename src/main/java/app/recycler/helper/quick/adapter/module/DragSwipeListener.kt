package app.recycler.helper.quick.adapter.module

import android.graphics.Canvas
import androidx.recyclerview.widget.RecyclerView

/** What an adapter allows and does when its rows are dragged or swiped. */
interface DragSwipeListener {
    fun isDragEnabled(): Boolean
    fun isLongPressDragEnabled(): Boolean
    fun isSwipeEnabled(): Boolean
    fun onDragStart(viewHolder: RecyclerView.ViewHolder)
    fun onItemMove(source: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder)
    fun onDragFinished(viewHolder: RecyclerView.ViewHolder)
    fun onSwipeStart(viewHolder: RecyclerView.ViewHolder)
    fun onSwipeFinished(viewHolder: RecyclerView.ViewHolder)
    fun onItemClear(viewHolder: RecyclerView.ViewHolder)
    fun onChildDraw(canvas: Canvas, viewHolder: RecyclerView.ViewHolder, dX: Float, dY: Float, isCurrentlyActive: Boolean)
}
