/*
 * Single-method callback that is handed both the old and the new list.
 */
package app.recycler.helper.quick.adapter.diff;

import androidx.annotation.NonNull;

import java.util.List;

public interface DiffListener<T> {
    void onDataChanged(@NonNull List<T> oldList, @NonNull List<T> newList);
}
