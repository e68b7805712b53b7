/*
 * Click callback taking the adapter with wildcard type arguments, the view and a position.
 */
package app.recycler.helper.quick.adapter.listener;

import android.view.View;

import app.recycler.helper.quick.adapter.BaseAdapter;
import androidx.annotation.NonNull;

public interface OnItemClickListener {
    void onItemClick(@NonNull BaseAdapter<?, ?> adapter, @NonNull View view, int position);
}
