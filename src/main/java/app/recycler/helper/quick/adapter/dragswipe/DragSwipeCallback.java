/*
 * Adapts ItemTouchHelper's drag and swipe callbacks to a DragSwipeListener that may be null, and
 * keeps four fixed item view types out of both gestures. onSelectedChanged tags an item view as
 * dragging or swiping and notifies the listener. clearView later reads those tags to send the
 * matching finished event and resets them, so the two must run in that order for end events to
 * fire. Drag and swipe directions and thresholds sit in fields that the setters change and the
 * getters hand back to ItemTouchHelper.
 */
package app.recycler.helper.quick.adapter.dragswipe;

import android.graphics.Canvas;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.R;

import app.recycler.helper.quick.adapter.module.DragSwipeListener;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.ItemTouchHelper;

public class DragSwipeCallback extends ItemTouchHelper.Callback {
    /**
     * Returned unchanged by getMoveThreshold and getSwipeThreshold; the setters below do no range checks.
     */
    private float moveThreshold = 0.1f;
    /**
     * Fraction of the item width a swipe must pass before ItemTouchHelper completes it; 0.7 means
     * 70 percent.
     */
    private float swipeThreshold = 0.7f;
    /**
     * By default an item can be dragged in all four directions but swiped only toward END, which
     * is right in left-to-right layouts.
     */
    private int dragFlags = ItemTouchHelper.LEFT | ItemTouchHelper.UP | ItemTouchHelper.RIGHT | ItemTouchHelper.DOWN;
    private int swipeFlags = ItemTouchHelper.END;
    /**
     * May be null; every call site in this class checks it before calling.
     */
    private DragSwipeListener listener;

    public DragSwipeCallback(DragSwipeListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean isLongPressDragEnabled() {
        // With no listener, long-press dragging is off.
        return listener != null && listener.isLongPressDragEnabled();
    }

    @Override
    public boolean isItemViewSwipeEnabled() {
        // Enabling drag switches swipe off even when isSwipeEnabled returns true.
        return listener != null && listener.isSwipeEnabled() && !listener.isDragEnabled();
    }

    @Override
    public int getMovementFlags(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
        // Zero flags mean ItemTouchHelper neither drags nor swipes a fixed type.
        if (isFixedType(viewHolder)) {
            return ItemTouchHelper.Callback.makeMovementFlags(0, 0);
        } else {
            return ItemTouchHelper.Callback.makeMovementFlags(dragFlags, swipeFlags);
        }
    }

    /**
     * 拖动排序时的回调
     */
    @Override
    public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder current, @NonNull RecyclerView.ViewHolder target) {
        // Returning true only for equal view types lets ItemTouchHelper go on to call onMoved; an
        // item never trades places with one of another type.
        return current.getItemViewType() == target.getItemViewType();
    }

    @Override
    public void onMoved(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder, int fromPos, @NonNull RecyclerView.ViewHolder target, int toPos, int x, int y) {
        // Super runs ItemTouchHelper's default handling first; the listener then gets the source
        // and target holders rather than the positions.
        super.onMoved(recyclerView, viewHolder, fromPos, target, toPos, x, y);
        if (listener != null)
            listener.onItemMove(viewHolder, target);
    }

    /**
     * 侧滑删除的回调
     */
    @Override
    public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction) {
        // Fixed types are skipped here too; for any other type the listener's onItemClear receives
        // the swiped holder.
        if (!isFixedType(viewHolder))
            if (listener != null)
                listener.onItemClear(viewHolder);
    }

    /**
     * 重置滑动状态
     */
    @Override
    public void clearView(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
        // Super resets ItemTouchHelper's drawing state on the view before the tags are handled.
        super.clearView(recyclerView, viewHolder);
        if (isFixedType(viewHolder))
            return;

        // The null check comes first because unboxing a tag that was never set would throw; a true
        // tag from onSelectedChanged yields one onDragFinished, then the tag becomes false so a
        // later clearView does not repeat it.
        if (viewHolder.itemView.getTag(R.id.BaseQuickAdapter_dragging_support) != null
                && (boolean) viewHolder.itemView.getTag(R.id.BaseQuickAdapter_dragging_support)) {
            if (listener != null)
                listener.onDragFinished(viewHolder);
            viewHolder.itemView.setTag(R.id.BaseQuickAdapter_dragging_support, false);
        }
        // Same pattern for a swipe that onSelectedChanged tagged.
        if (viewHolder.itemView.getTag(R.id.BaseQuickAdapter_swiping_support) != null
                && (boolean) viewHolder.itemView.getTag(R.id.BaseQuickAdapter_swiping_support)) {
            if (listener != null)
                listener.onSwipeFinished(viewHolder);
            viewHolder.itemView.setTag(R.id.BaseQuickAdapter_swiping_support, false);
        }
    }

    @Override
    public void onChildDraw(@NonNull Canvas c, @NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder, float dX, float dY, int actionState, boolean isCurrentlyActive) {
        super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
        // Only swipe drawing is extended; drag relies on super alone, and fixed types get nothing
        // extra.
        if (actionState == ItemTouchHelper.ACTION_STATE_SWIPE && !isFixedType(viewHolder)) {
                View itemView = viewHolder.itemView;
                // save and restore keep the clip and translation from leaking into later drawing
                // on the shared canvas.
                c.save();
                // Clip to the area the swipe has uncovered and move the origin to its top-left so
                // the listener draws in local coordinates. Example: left 0, top 200, dX 120 clips
                // x 0 to 120 and translates to (0, 200); right 1080, dX -120 clips x 960 to 1080
                // and translates to (960, 200). A dX of 0 takes the else branch with an empty
                // clip.
                if (dX > 0) {
                    c.clipRect(itemView.getLeft(), itemView.getTop(), itemView.getLeft() + dX, itemView.getBottom());
                    c.translate(itemView.getLeft(), itemView.getTop());
                } else {
                    c.clipRect(itemView.getRight() + dX, itemView.getTop(), itemView.getRight(), itemView.getBottom());
                    c.translate(itemView.getRight() + dX, itemView.getTop());
                }

                if (listener != null) {
                    listener.onChildDraw(c, viewHolder, dX, dY, isCurrentlyActive);
                }
                c.restore();
        }
    }

    @Override
    public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
        // On idle, ItemTouchHelper passes a null holder; testing actionState first keeps
        // isFixedType from ever being called with it.
        if (actionState == ItemTouchHelper.ACTION_STATE_DRAG && !isFixedType(viewHolder)) {
            if (listener != null)
                listener.onDragStart(viewHolder);
            // Read by clearView to decide whether to send onDragFinished.
            viewHolder.itemView.setTag(R.id.BaseQuickAdapter_dragging_support, true);
        } else if (actionState == ItemTouchHelper.ACTION_STATE_SWIPE && !isFixedType(viewHolder)) {
            if (listener != null)
                listener.onSwipeStart(viewHolder);
            viewHolder.itemView.setTag(R.id.BaseQuickAdapter_swiping_support, true);
        }
        // Super runs last, after the listener and the tag have been updated.
        super.onSelectedChanged(viewHolder, actionState);
    }

    /**
     * Stored as given and read on the next call to getMovementFlags; no validation.
     */
    public void setDragFlags(int dragFlags) {
        this.dragFlags = dragFlags;
    }

    public void setMoveThreshold(float moveThreshold) {
        this.moveThreshold = moveThreshold;
    }

    public void setSwipeFlags(int swipeFlags) {
        // Read on the next getMovementFlags; 0 allows no swipe direction at all.
        this.swipeFlags = swipeFlags;
    }

    public void setSwipeThreshold(float swipeThreshold) {
        // For example 0.5 would let a half-width swipe complete.
        this.swipeThreshold = swipeThreshold;
    }

    @Override
    public float getMoveThreshold(@NonNull RecyclerView.ViewHolder viewHolder) {
        return moveThreshold;
    }

    @Override
    public float getSwipeThreshold(@NonNull RecyclerView.ViewHolder viewHolder) {
        //返回触发Item删除操作的阈值
        return swipeThreshold;
    }

    /**
     * 判断是否为不参与拖拽和侧滑的固定类型
     */
    private boolean isFixedType(@NonNull RecyclerView.ViewHolder viewHolder) {
        int itemViewType = viewHolder.getItemViewType();
        // Every gesture path in this class checks this method, so a type listed here is excluded
        // from drag, swipe and all their listener events alike.
        return itemViewType == 268435729
                || itemViewType == 268436002
                || itemViewType == 268436275
                || itemViewType == 268436821;
    }

}
