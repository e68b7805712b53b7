/*
 * Registers one LoadMoreListener; the parameter is marked nullable.
 */
package app.recycler.helper.quick.adapter.listener;

import androidx.annotation.Nullable;

public interface LoadMoreListenerSetter {
    void setOnLoadMoreListener(@Nullable LoadMoreListener listener);
}
