/*
 * Long-click callback with adapter, view and position that, unlike the plain click one, returns a
 * boolean.
 */
package app.recycler.helper.quick.adapter.listener;

import android.view.View;

import app.recycler.helper.quick.adapter.BaseAdapter;
import androidx.annotation.NonNull;

public interface OnItemLongClickListener {
    boolean onItemLongClick(@NonNull BaseAdapter mAdapter, @NonNull View view, int position);
}
