/*
 * Setters for grid span sizing and for item and child-view click and long-click listeners; every
 * parameter is marked nullable.
 */
package app.recycler.helper.quick.adapter.listener;

import androidx.annotation.Nullable;

public interface AdapterListenerSetter {
    void setGridSpanSizeLookup(@Nullable SpanSizeLookup spanSizeLookup);

    void setOnItemClickListener(@Nullable OnItemClickListener listener);

    void setOnItemLongClickListener(@Nullable OnItemLongClickListener listener);

    void setOnItemChildClickListener(@Nullable OnItemChildClickListener listener);

    void setOnItemChildLongClickListener(@Nullable OnItemChildLongClickListener listener);
}
