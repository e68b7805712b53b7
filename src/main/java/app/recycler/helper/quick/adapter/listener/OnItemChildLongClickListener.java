/*
 * Takes the same arguments as the child click callback but returns a boolean to its caller.
 */
package app.recycler.helper.quick.adapter.listener;

import android.view.View;

import app.recycler.helper.quick.adapter.BaseAdapter;
import androidx.annotation.NonNull;

public interface OnItemChildLongClickListener {
    boolean onItemChildLongClick(@NonNull BaseAdapter adapter, @NonNull View view, int position);
}
