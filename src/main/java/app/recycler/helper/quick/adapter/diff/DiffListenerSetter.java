/*
 * Lets a holder register one non-null DiffListener for its element type.
 */
package app.recycler.helper.quick.adapter.diff;

import androidx.annotation.NonNull;

public interface DiffListenerSetter<T> {
    void setDiffListener(@NonNull DiffListener<T> listener);
}
