/*
 * Three drag callbacks: start and end each pass one holder with its position, while move passes
 * source and target holders with their from and to positions.
 */
package app.recycler.helper.quick.adapter.listener;

import androidx.recyclerview.widget.RecyclerView;

public interface OnItemDragListener {
    void onItemDragStart(RecyclerView.ViewHolder viewHolder, int position);

    void onItemDragMove(RecyclerView.ViewHolder source, int from, RecyclerView.ViewHolder target, int to);

    void onItemDragEnd(RecyclerView.ViewHolder viewHolder, int position);
}
