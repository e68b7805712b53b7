/*
 * Callback given the adapter, the clicked child view and an int position; it returns nothing.
 */
package app.recycler.helper.quick.adapter.listener;

import android.view.View;

import app.recycler.helper.quick.adapter.BaseAdapter;
import androidx.annotation.NonNull;

public interface OnItemChildClickListener {
    void onItemChildClick(@NonNull BaseAdapter adapter, @NonNull View view, int position);
}
