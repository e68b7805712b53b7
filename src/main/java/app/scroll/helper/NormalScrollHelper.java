/*
 * Watches a plain View for reaching its scroll edges and reports state codes through the inherited
 * listener. Edge checks ask ViewCompat. On API 23 and later, each attach installs a
 * View.OnScrollChangeListener, which replaces the earlier one. Older versions use a
 * ViewTreeObserver listener kept in a field, so the earlier one can be removed before the next is
 * added. Both paths report on every scroll change, not only when scrolling stops.
 */
package app.scroll.helper;

import android.os.Build;
import android.view.View;
import android.view.ViewTreeObserver;

import androidx.core.view.ViewCompat;

/**
 * Edge checks go through ViewCompat with -1 or 1 as the direction; a null view counts as unable to scroll.
 */
public class NormalScrollHelper extends BaseScrollHelper {

    private static final String TAG = "NormalViewScrollHelper";

    @Override
    public boolean canScrollBackward(View parent) {
        // -1 asks about scrolling left, 1 about scrolling right.
        return parent != null && ViewCompat.canScrollHorizontally(parent, -1);
    }

    @Override
    public boolean canScrollUp(View parent) {

        return parent != null && ViewCompat.canScrollVertically(parent, -1);
    }

    @Override
    public boolean canScrollDown(View parent) {

        return parent != null && ViewCompat.canScrollVertically(parent, 1);
    }

    @Override
    public boolean canScrollForward(View parent) {
        return parent != null && ViewCompat.canScrollHorizontally(parent, 1);
    }

    /**
     * The listener added to the view tree on versions before API 23. It is kept so later attach or
     * detach calls can remove it.
     */
    private ViewTreeObserver.OnScrollChangedListener scrollChangedListener;

    @Override
    public void attachForwardListener(final View parent) {

        // View.setOnScrollChangeListener only exists from API 23.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            parent.setOnScrollChangeListener(new View.OnScrollChangeListener() {
                @Override
                public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                    if (listener == null) return;
                    // The scrolled view passed in is checked, not the captured parent.
                    if (!canScrollForward(v)) {
                        listener.onStateChanged(1);
                    }
                }
            });
            return;

        }
        // Removes the earlier listener so that listeners do not pile up and report twice.
        if (scrollChangedListener != null) {
            parent.getViewTreeObserver().removeOnScrollChangedListener(scrollChangedListener);
        }
        // The tree observer fires for scrolls anywhere in the window, so the check looks at parent
        // each time.
        scrollChangedListener = new ViewTreeObserver.OnScrollChangedListener() {
            @Override
            public void onScrollChanged() {
                if (listener == null) return;
                // Runs on every scroll change, so state 1 can be reported many times while content
                // stays at the right edge.
                if (!canScrollForward(parent)) {
                    listener.onStateChanged(1);
                }
            }
        };
        parent.getViewTreeObserver().addOnScrollChangedListener(scrollChangedListener);
    }

    @Override
    public void attachUpAndDownListener(final View parent) {

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            parent.setOnScrollChangeListener(new View.OnScrollChangeListener() {
                @Override
                public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                    if (listener == null) return;
                    // Top takes priority: content that cannot scroll either way reports only 2.
                    if (!canScrollUp(v)) {
                        listener.onStateChanged(2);
                    } else if (!canScrollDown(v)) {
                        listener.onStateChanged(3);
                    }
                }
            });
            return;

        }
        if (scrollChangedListener != null) {
            parent.getViewTreeObserver().removeOnScrollChangedListener(scrollChangedListener);
        }
        scrollChangedListener = new ViewTreeObserver.OnScrollChangedListener() {
            @Override
            public void onScrollChanged() {
                if (listener == null) return;
                if (!canScrollUp(parent)) {
                    listener.onStateChanged(2);
                } else if (!canScrollDown(parent)) {
                    listener.onStateChanged(3);
                }
            }
        };
        parent.getViewTreeObserver().addOnScrollChangedListener(scrollChangedListener);
    }

    @Override
    public void attachUpListener(final View parent) {

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            parent.setOnScrollChangeListener(new View.OnScrollChangeListener() {
                @Override
                public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                    if (listener == null) return;
                    // Reports 2 when the view cannot scroll further up.
                    if (!canScrollUp(v)) {
                        listener.onStateChanged(2);
                    }
                }
            });
            return;

        }
        if (scrollChangedListener != null) {
            parent.getViewTreeObserver().removeOnScrollChangedListener(scrollChangedListener);
        }
        scrollChangedListener = new ViewTreeObserver.OnScrollChangedListener() {
            @Override
            public void onScrollChanged() {
                if (listener == null) return;
                if (!canScrollUp(parent)) {
                    listener.onStateChanged(2);
                }
            }
        };
        parent.getViewTreeObserver().addOnScrollChangedListener(scrollChangedListener);
    }

    /**
     * Removes the listener for whichever mechanism this API level uses.
     */
    @Override
    public void detachListener(View parent) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            parent.setOnScrollChangeListener(null);
            return;

        }
        // Removes the stored listener from the observer the parent returns now.
        if (scrollChangedListener != null) {
            parent.getViewTreeObserver().removeOnScrollChangedListener(scrollChangedListener);
        }

    }

    @Override
    public void attachDownListener(final View parent) {

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            parent.setOnScrollChangeListener(new View.OnScrollChangeListener() {
                @Override
                public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                    if (listener == null) return;
                    // Reports 3 when the view cannot scroll further down.
                    if (!canScrollDown(v)) {
                        listener.onStateChanged(3);
                    }
                }
            });
            return;

        }
        if (scrollChangedListener != null) {
            parent.getViewTreeObserver().removeOnScrollChangedListener(scrollChangedListener);
        }
        scrollChangedListener = new ViewTreeObserver.OnScrollChangedListener() {
            @Override
            public void onScrollChanged() {
                if (listener == null) return;
                if (!canScrollDown(parent)) {
                    listener.onStateChanged(3);
                }
            }
        };
        parent.getViewTreeObserver().addOnScrollChangedListener(scrollChangedListener);
    }

    @Override
    public void attachStartListener(final View parent) {

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            parent.setOnScrollChangeListener(new View.OnScrollChangeListener() {
                @Override
                public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                    if (listener == null) return;
                    // Reports 0 when the view cannot scroll further left.
                    if (!canScrollBackward(v)) {
                        listener.onStateChanged(0);
                    }
                }
            });
            return;

        }
        if (scrollChangedListener != null) {
            parent.getViewTreeObserver().removeOnScrollChangedListener(scrollChangedListener);
        }
        scrollChangedListener = new ViewTreeObserver.OnScrollChangedListener() {
            @Override
            public void onScrollChanged() {
                if (listener == null) return;
                if (!canScrollBackward(parent)) {
                    listener.onStateChanged(0);
                }
            }
        };
        parent.getViewTreeObserver().addOnScrollChangedListener(scrollChangedListener);
    }

    @Override
    public void attachStartAndForwardListener(final View parent) {

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            parent.setOnScrollChangeListener(new View.OnScrollChangeListener() {
                @Override
                public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                    if (listener == null) return;
                    // The left edge is checked first, so a view that fits horizontally reports
                    // only 0.
                    if (!canScrollBackward(v)) {
                        listener.onStateChanged(0);
                    } else if (!canScrollForward(v)) {
                        listener.onStateChanged(1);
                    }
                }
            });
            return;
        }
        if (scrollChangedListener != null) {
            parent.getViewTreeObserver().removeOnScrollChangedListener(scrollChangedListener);
        }
        scrollChangedListener = new ViewTreeObserver.OnScrollChangedListener() {
            @Override
            public void onScrollChanged() {
                if (listener == null) return;
                if (!canScrollBackward(parent)) {
                    listener.onStateChanged(0);
                } else if (!canScrollForward(parent)) {
                    listener.onStateChanged(1);
                }
            }
        };
        parent.getViewTreeObserver().addOnScrollChangedListener(scrollChangedListener);
    }
}
