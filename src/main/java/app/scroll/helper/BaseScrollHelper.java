/*
 * Keeps three flags (reversed, startEnabled, endEnabled) and turns them into the matching subclass
 * attach or detach call each time one of them changes. Subclasses install the real scroll
 * listeners and report edges through the shared listener field.
 */
package app.scroll.helper;

import android.view.View;

import app.scroll.helper.ScrollHelper.StateCallback;

public abstract class BaseScrollHelper implements ScrollHelper {


    /**
     * Selects the vertical up/down listeners when true and the horizontal start/forward listeners
     * when false.
     */
    private boolean reversed = false;
    private boolean endEnabled = true;
    private boolean startEnabled = true;
    /**
     * Public so that subclass listeners can report state codes through it. It can be null, and the
     * subclass listeners check for that on every event.
     */
    public StateCallback listener;


    public abstract void attachStartListener(View parent);

    public abstract void attachStartAndForwardListener(View parent);

    public abstract void attachForwardListener(View parent);

    public abstract void attachUpListener(View parent);

    public abstract void attachUpAndDownListener(View parent);

    public abstract void attachDownListener(View parent);

    public abstract void detachListener(View parent);


    @Override
    public void setStartEnabled(View parent, boolean enabled) {

        // Setting the same value again skips refresh, so no listener is re-attached.
        if (startEnabled == enabled) return;

        this.startEnabled = enabled;
        refresh(parent);
    }

    @Override
    public void setEndEnabled(View parent, boolean enabled) {

        if (endEnabled == enabled) return;

        this.endEnabled = enabled;
        refresh(parent);
    }


    @Override
    public void refresh(View parent) {

        // With a null parent or observer, the flags stay stored but no listener changes.
        if (parent == null || parent.getViewTreeObserver() == null) return;

        // A false flag means the edge it names is watched. When both flags are true, every
        // listener is detached.
        if (reversed) {
            if (!endEnabled && !startEnabled) {
                attachUpAndDownListener(parent);
            } else if (!endEnabled) {
                attachUpListener(parent);
            } else if (!startEnabled) {
                attachDownListener(parent);
            } else {
                detachListener(parent);
            }

        } else {
            if (!endEnabled && !startEnabled) {
                attachStartAndForwardListener(parent);
            } else if (!endEnabled) {
                attachForwardListener(parent);
            } else if (!startEnabled) {
                attachStartListener(parent);
            } else {
                detachListener(parent);
            }
        }
    }

    @Override
    public void setReversed(View parent, boolean toggle) {

        if (this.reversed == toggle) return;

        this.reversed = toggle;
        refresh(parent);
    }


    @Override
    public void setListener(StateCallback listener) {

        this.listener = listener;
    }
}
