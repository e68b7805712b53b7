/*
 * Parameterless void callback; implementers keep whatever state they need themselves.
 */
package app.recycler.helper.quick.adapter.listener;

public interface LoadMoreListener {
    void onLoadMore();
}
