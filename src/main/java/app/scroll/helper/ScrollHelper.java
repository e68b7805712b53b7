/*
 * Contract for detecting when a view reaches a scroll edge and reporting it as a numeric state.
 * Changing the enable flags or the orientation changes which edges are watched.
 */
package app.scroll.helper;

import android.view.View;

public interface ScrollHelper {


    boolean canScrollBackward(View parent);

    boolean canScrollForward(View parent);

    boolean canScrollUp(View parent);

    boolean canScrollDown(View parent);

    /**
     * Re-attaches listeners on parent when the value changes.
     */
    void setStartEnabled(View parent, boolean enabled);

    void setEndEnabled(View parent, boolean enabled);

    void refresh(View parent);

    void setReversed(View parent, boolean reversed);

    void setListener(StateCallback listener);

    /**
     * Callback carrying one boolean value.
     */
    interface BoolCallback {

        void onToggled(boolean toggle);
    }
    interface StateCallback {

        // state: 0 = at start, 1 = at end, 2 = at top, 3 = at bottom
        void onStateChanged(int state);
    }
}
