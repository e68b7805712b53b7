/*
 * Registers the drag and swipe listeners; both parameters are marked nullable.
 */
package app.recycler.helper.quick.adapter.listener;

import androidx.annotation.Nullable;

public interface DragSwipeListenerSetter {
    void setOnItemDragListener(@Nullable OnItemDragListener listener);

    void setOnItemSwipeListener(@Nullable OnItemSwipeListener listener);
}
