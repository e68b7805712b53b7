/*
 * Edge watching for AbsListView, which has a single OnScrollListener slot, so each attach replaces
 * the previous listener. Edges are checked only when scrolling reaches SCROLL_STATE_IDLE, so a
 * state is reported at most once each time the list settles, not on every frame. The scroll checks
 * are inherited from NormalScrollHelper.
 */
package app.scroll.helper;

import android.view.View;
import android.widget.AbsListView;

public class ListViewScrollHelper extends NormalScrollHelper {


    @Override
    public void attachForwardListener(View parent) {
        // A parent that is not an AbsListView throws ClassCastException.
        AbsListView lp = (AbsListView) parent;

        // This replaces any OnScrollListener already set on the list, including one the app set
        // itself.
        lp.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                if (listener == null) return;
                // Checking only at idle avoids reporting the edge repeatedly during a fling.
                if (AbsListView.OnScrollListener.SCROLL_STATE_IDLE == scrollState) {
                    if (!canScrollForward(view)) {
                        listener.onStateChanged(1);
                    }
                }
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
            }
        });
    }

    @Override
    public void attachUpAndDownListener(View parent) {
        AbsListView lp = (AbsListView) parent;

        lp.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                if (listener == null) return;
                if (AbsListView.OnScrollListener.SCROLL_STATE_IDLE == scrollState) {
                    // Top is checked first, so a list too short to scroll either way reports only
                    // 2.
                    if (!canScrollUp(view)) {
                        listener.onStateChanged(2);
                    } else if (!canScrollDown(view)) {
                        listener.onStateChanged(3);
                    }
                }
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
            }
        });
    }

    @Override
    public void attachUpListener(View parent) {
        AbsListView lp = (AbsListView) parent;

        lp.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                if (listener == null) return;
                if (AbsListView.OnScrollListener.SCROLL_STATE_IDLE == scrollState) {
                    if (!canScrollUp(view)) {
                        listener.onStateChanged(2);
                    }
                }
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
            }
        });
    }

    @Override
    public void attachDownListener(View parent) {
        AbsListView lp = (AbsListView) parent;


        lp.setOnScrollListener(new AbsListView.OnScrollListener() {

            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                if (listener == null) return;
                if (AbsListView.OnScrollListener.SCROLL_STATE_IDLE == scrollState) {
                    if (!canScrollDown(view)) {

                        listener.onStateChanged(3);
                    }
                }
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
            }
        });
    }

    /**
     * Clears the list's only scroll-listener slot.
     */
    @Override
    public void detachListener(View parent) {
        AbsListView lp = (AbsListView) parent;

        lp.setOnScrollListener(null);
    }

    @Override
    public void attachStartListener(View parent) {
        AbsListView lp = (AbsListView) parent;

        lp.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                if (listener == null) return;
                // 0 is reported when the list cannot scroll further left.
                if (AbsListView.OnScrollListener.SCROLL_STATE_IDLE == scrollState && !canScrollBackward(view)) {
                    listener.onStateChanged(0);
                }
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
            }
        });
    }

    @Override
    public void attachStartAndForwardListener(View parent) {

        AbsListView lp = (AbsListView) parent;

        lp.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                if (listener == null) return;
                if (AbsListView.OnScrollListener.SCROLL_STATE_IDLE == scrollState) {
                    // Start takes priority, as with the vertical pair.
                    if (!canScrollBackward(view)) {
                        listener.onStateChanged(0);
                    } else if (!canScrollForward(view)) {
                        listener.onStateChanged(1);
                    }
                }
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
            }
        });
    }
}
