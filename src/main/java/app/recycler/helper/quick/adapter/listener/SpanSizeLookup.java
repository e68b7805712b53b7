/*
 * Returns a span count for one item from the grid layout manager, its view type and its position.
 */
package app.recycler.helper.quick.adapter.listener;

import androidx.recyclerview.widget.GridLayoutManager;

import androidx.annotation.NonNull;

public interface SpanSizeLookup {
    int getSpanSize(@NonNull GridLayoutManager gridLayoutManager, int viewType, int position);
}
