/*
 * Animates Android views with one ValueAnimator at a time, either by moving them (translationX/Y)
 * or by scrolling their content (scrollTo), and calls a ScrollCallback on each frame and end
 * listeners when the animation finishes. Every path ends in animateFloat or animateInt. Each call
 * stores its new animator in mAnimator, so only the newest animation is tracked. A call made while
 * another animation is running is dropped unless force is true; the Internal variants pass true
 * and the plain ones pass false. The post* methods run the same calls either at once or after a
 * delay through View.postDelayed.
 */
package app.scroll.animation;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

import app.scroll.ScrollCallback;

public class ScrollAnimator {

    /**
     * The newest animator. Both animate methods replace it, and cancel() and the busy check look
     * only at this instance.
     */
    private ValueAnimator mAnimator;
    /**
     * Created lazily and shared by every animator this object builds. A factor of 2 makes the
     * slow-down stronger than the default factor of 1.
     */
    private DecelerateInterpolator interpolator;
    /**
     * Shared end listener set through setEndListener. It is read when an animation ends, not when
     * it starts, so replacing it during an animation changes which listener that animation calls.
     */
    private EndListener endListener;
    /**
     * Read when an animation starts, so it applies to animations already built but not yet
     * started.
     */
    private StartListener startListener;
    /**
     * Starts at 200; only setDuration2 changes it and only getDuration reads it. Each animate call
     * takes its own duration argument instead.
     */
    private int duration = 200;

    public ScrollAnimator() {
    }

    /**
     * Builds the interpolator on first use and returns the same instance after that.
     */
    private DecelerateInterpolator getInterpolator() {
        if (interpolator == null) {
            interpolator = new DecelerateInterpolator(2f);
        }
        return interpolator;
    }

    /**
     * Animates a float from `from` to `to` and passes each frame to listener. If an animation is
     * running and force is false, the request is ignored and none of the new listeners are ever
     * called. If force is true, the running animation is finished before the new one is built.
     */
    public void animateFloat(float from, float to, long duration, final ValueAnimator.AnimatorUpdateListener listener, final EndListener endListener, boolean force) {

        // isStarted() stays true from start() until the animation ends or is canceled.
        if (mAnimator != null && mAnimator.isStarted()) {
            if (!force) return;
            // end() jumps the old animation to its final value, so its update listener gets that
            // value and its end listeners run before the new animator replaces it.
            mAnimator.end();
        }
        mAnimator = ValueAnimator.ofFloat(from, to);
        mAnimator.setDuration(duration);
        mAnimator.addUpdateListener(listener);
        mAnimator.setInterpolator(getInterpolator());
        mAnimator.addListener(new ValueAnimator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

                // Looked up through the field when the animation starts, not captured when it was
                // built.
                if (startListener != null) {
                    startListener.onStart();
                }
            }

            @Override
            public void onAnimationEnd(Animator animation) {

                // The per-call listener runs first and the shared field listener runs second.
                if (endListener != null) {
                    endListener.onEnd();
                }
                // The identity check stops a listener passed both per call and through
                // setEndListener from being called twice.
                if (ScrollAnimator.this.endListener != null && ScrollAnimator.this.endListener != endListener) {

                    ScrollAnimator.this.endListener.onEnd();
                }

            }

            // Left empty. Android's Animator.cancel() still calls onAnimationEnd after this, so a
            // canceled animation runs both end listeners.
            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        // Android only runs ValueAnimator on a thread with a Looper, which normally means the UI
        // thread.
        mAnimator.start();
    }

    /**
     * Same as animateFloat, but animates int values.
     */
    public void animateInt(int from, int to, long duration, final ValueAnimator.AnimatorUpdateListener listener, final EndListener endListener, boolean force) {

        if (mAnimator != null && mAnimator.isStarted()) {
            if (!force) return;
            mAnimator.end();
        }
        // ofInt gives whole-number frames, which the scroll methods need because scrollTo takes
        // ints.
        mAnimator = ValueAnimator.ofInt(from, to);
        mAnimator.setDuration(duration);
        mAnimator.addUpdateListener(listener);
        mAnimator.setInterpolator(getInterpolator());
        mAnimator.addListener(new ValueAnimator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

                if (startListener != null) {
                    startListener.onStart();
                }
            }

            @Override
            public void onAnimationEnd(Animator animation) {

                if (endListener != null) {
                    endListener.onEnd();
                }
                // As in animateFloat, skips the shared listener when it is the per-call one.
                if (ScrollAnimator.this.endListener != null && ScrollAnimator.this.endListener != endListener) {

                    ScrollAnimator.this.endListener.onEnd();
                }

            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        mAnimator.start();
    }

    /**
     * Not forced: the call is dropped if an animation is already running.
     */
    public void translateY(final View view, float y, long duration, final boolean reverse, final ScrollCallback callback, final EndListener endListener) {
        translateYInternal(view, y, duration, reverse, callback, endListener, false);
    }

    /**
     * The start value comes from the view's current translationY at call time, so the move
     * continues from wherever the view is now.
     */
    public void translateYInternal(final View view, float y, long duration, final boolean reverse, final ScrollCallback callback, final EndListener endListener, boolean force) {
        float from = view.getTranslationY();
        final int pic = view.getMeasuredHeight();
        // Reference point for the callback: the measured height, made negative when reverse is
        // true.
        final int base = reverse ? -1 * pic : pic;
        animateFloat(from, y, duration, new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float pos = (float) animation.getAnimatedValue();
                view.setTranslationY(pos);

                if (callback != null) {
                    // Reports the distance from base. For example, with height 300 and reverse
                    // false, pos 0 gives 300 and pos 300 gives 0; with reverse true, base is -300
                    // and pos -300 gives 0.
                    callback.onScrolled(Math.abs(pos - base));
                }

            }
        }, endListener, force);
    }

    public void translateX(final View view, float to, long duration, final boolean reverse, final ScrollCallback callback, final EndListener endListener) {
        translateXInternal(view, to, duration, reverse, callback, endListener, false);
    }

    public void translateXInternal(final View view, float to, long duration, final boolean reverse, final ScrollCallback callback, final EndListener endListener, boolean force) {
        float from = view.getTranslationX();
        // Same scheme as translateYInternal, but base comes from the measured width.
        final int pic = view.getMeasuredWidth();
        final int base = reverse ? -1 * pic : pic;
        animateFloat(from, to, duration, new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float pos = (float) animation.getAnimatedValue();
                view.setTranslationX(pos);

                if (callback != null) {
                    callback.onScrolled(Math.abs(pos - base));
                }

            }
        }, endListener, force);
    }

    public void smoothScrollX(final View view, float to, long duration, final ScrollCallback callback, final EndListener endListener) {
        smoothScrollXInternal(view, to, duration, callback, endListener, false);
    }

    /**
     * Animates the view's scrollX from its current value to `to`, in whole pixels.
     */
    public void smoothScrollXInternal(final View view, float to, long duration, final ScrollCallback callback, final EndListener endListener, boolean force) {
        int from = view.getScrollX();
        // The cast truncates toward zero: 12.7 becomes 12 and -12.7 becomes -12.
        animateInt(from, (int) to, duration, new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {

                int pos = (int) animation.getAnimatedValue();
                // scrollTo also sets scrollY to 0 on every frame, so a vertical offset does not
                // survive this animation.
                view.scrollTo(pos, 0);
                if (callback != null) {
                    // Reports the absolute scroll offset, not a distance to the target.
                    callback.onScrolled(Math.abs(pos));
                }

            }
        }, endListener, force);
    }

    public void smoothScrollY(final View view, float to, long duration, final ScrollCallback callback, final EndListener endListener) {
        smoothScrollYInternal(view, to, duration, callback, endListener, false);
    }

    public void smoothScrollYInternal(final View view, float to, long duration, final ScrollCallback callback, final EndListener endListener, boolean force) {
        int from = view.getScrollY();
        animateInt(from, (int) to, duration, new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                int pos = (int) animation.getAnimatedValue();


                // The horizontal offset is set to 0 on every frame, mirroring
                // smoothScrollXInternal.
                view.scrollTo(0, pos);
                if (callback != null) {
                    callback.onScrolled(Math.abs(pos));
                }
            }
        }, endListener, force);
    }

    /**
     * Values below 0 are ignored and values above 5000 are clamped, so 8000 stores 5000 and -1
     * leaves the field unchanged.
     */
    public void setDuration2(int duration) {

        if (duration < 0) return;
        duration = duration > 5000 ? 5000 : duration;
        this.duration = duration;

    }

    /**
     * Applies to the running animation as well as later ones, because end callbacks read the field
     * when they run.
     */
    public void setEndListener(EndListener listener) {

        this.endListener = listener;

    }

    public void setStartListener(StartListener listener) {

        this.startListener = listener;

    }

    public int getDuration() {

        return this.duration;

    }

    /**
     * Does nothing when no animation has run or the newest one has already finished.
     */
    public void cancel() {

        if (mAnimator == null || !mAnimator.isStarted()) return;
        mAnimator.cancel();

    }

    /**
     * A delay of 0 runs at once on the caller's thread. Any other delay posts the work to the
     * view, so the start translation and measured size are read when the runnable runs. It is not
     * forced, so it is dropped if an animation is running at that moment.
     */
    public void postTranslateX(final View view, final int to, long duration, final long delay, boolean reverse, final ScrollCallback callback, final EndListener endListener) {

        if (delay == 0L) {
            translateX(view, to, duration, reverse, callback, endListener);
        } else {
            // postDelayed runs the runnable on the view's UI thread after the delay.
            view.postDelayed(new Runnable() {
                @Override
                public void run() {
                    translateX(view, to, duration, reverse, callback, endListener);
                }
            }, delay);
        }
    }

    /**
     * Same as postTranslateX, but forced: a running animation is finished first instead of the
     * request being dropped.
     */
    public void postTranslateXInternal(final View view, final int to, long duration, final long delay, boolean reverse, final ScrollCallback callback, final EndListener endListener) {

        if (delay == 0L) {
            translateXInternal(view, to, duration, reverse, callback, endListener, true);
        } else {
            view.postDelayed(new Runnable() {
                @Override
                public void run() {
                    translateXInternal(view, to, duration, reverse, callback, endListener, true);
                }
            }, delay);
        }
    }

    /**
     * Vertical counterpart of postTranslateX, not forced.
     */
    public void postTranslateY(final View view, final int to, long duration, final long delay, boolean reverse, final ScrollCallback callback, final EndListener endListener) {

        if (delay == 0L) {
            translateY(view, to, duration, reverse, callback, endListener);
        } else {
            view.postDelayed(new Runnable() {
                @Override
                public void run() {
                    translateY(view, to, duration, reverse, callback, endListener);
                }
            }, delay);
        }
    }

    /**
     * Vertical counterpart of postTranslateXInternal, forced.
     */
    public void postTranslateYInternal(final View view, final int to, long duration, final long delay, boolean reverse, final ScrollCallback callback, final EndListener endListener) {

        if (delay == 0L) {
            translateYInternal(view, to, duration, reverse, callback, endListener, true);
        } else {
            view.postDelayed(new Runnable() {
                @Override
                public void run() {
                    translateYInternal(view, to, duration, reverse, callback, endListener, true);
                }
            }, delay);
        }
    }

    /**
     * Same delay handling as postTranslateX, but scrolls the content. Not forced.
     */
    public void postSmoothScrollX(final View view, final float to, long duration, long delay, final ScrollCallback callback, final EndListener endListener) {

        if (0L == delay) {
            smoothScrollX(view, to, duration, callback, endListener);
            return;
        }

        view.postDelayed(new Runnable() {
            @Override
            public void run() {
                smoothScrollX(view, to, duration, callback, endListener);
            }
        }, delay);

    }

    /**
     * Forced version of postSmoothScrollX.
     */
    public void postSmoothScrollXInternal(final View view, final float to, long duration, long delay, final ScrollCallback callback, final EndListener endListener) {

        if (0L == delay) {
            smoothScrollXInternal(view, to, duration, callback, endListener, true);
            return;
        }

        view.postDelayed(new Runnable() {
            @Override
            public void run() {
                smoothScrollXInternal(view, to, duration, callback, endListener, true);
            }
        }, delay);

    }

    public void postSmoothScrollY(final View view, final float to, long duration, long delay, final ScrollCallback callback, final EndListener endListener) {


        if (0L == delay) {
            smoothScrollY(view, to, duration, callback, endListener);
            return;
        }

        view.postDelayed(new Runnable() {
            @Override
            public void run() {
                smoothScrollY(view, to, duration, callback, endListener);
            }
        }, delay);


    }

    public void postSmoothScrollYInternal(final View view, final float to, long duration, long delay, final ScrollCallback callback, final EndListener endListener) {


        if (0L == delay) {
            smoothScrollYInternal(view, to, duration, callback, endListener, true);
            return;
        }

        view.postDelayed(new Runnable() {
            @Override
            public void run() {
                smoothScrollYInternal(view, to, duration, callback, endListener, true);
            }
        }, delay);


    }

    /**
     * Slides parent's content by one child width from offset. Both the immediate and the delayed
     * path pass force as false.
     */
    public void postSlideHorizontal(final View view, final View child, final float offset, final boolean toStart, long duration, long delay, final ScrollCallback callback, final EndListener endListener) {

        if (delay == 0L) {
            slideHorizontal(view, child, offset, toStart, duration, callback, endListener, false);
        } else {
            view.postDelayed(new Runnable() {
                @Override
                public void run() {
                    slideHorizontal(view, child, offset, toStart, duration, callback, endListener, false);
                }
            }, delay);
        }
    }

    /**
     * Computes the target as offset plus or minus the child's measured width. For example, offset
     * 100 and width 400 give -300 when toStart is true and 500 when it is false.
     */
    private void slideHorizontal(View parent, final View child, final float offset, final boolean toStart, long duration, final ScrollCallback callback, final EndListener endListener, boolean force) {

        // With a null view nothing animates and no end listener is called.
        if (child == null || parent == null) return;
        float to = offset + (toStart ? -1f * child.getMeasuredWidth() : 1f * child.getMeasuredWidth());
        smoothScrollXInternal(parent, to, duration, callback, endListener, force);
    }

    /**
     * Vertical counterpart of postSlideHorizontal.
     */
    public void postSlideVertical(final View view, final View child, final float offset, final boolean bottom2top, long duration, long delay, final ScrollCallback callback, final EndListener endListener) {

        if (delay == 0L) {
            slideVertical(view, child, offset, bottom2top, duration, callback, endListener);
        } else {
            view.postDelayed(new Runnable() {
                @Override
                public void run() {
                    slideVertical(view, child, offset, bottom2top, duration, callback, endListener);
                }
            }, delay);
        }
    }

    /**
     * Uses the child's measured height. It goes through smoothScrollY, so it is never forced.
     */
    private void slideVertical(View parent, final View child, final float offset, final boolean bottom2top, long duration, final ScrollCallback callback, final EndListener endListener) {

        if (child == null || parent == null) return;
        float to = offset + (bottom2top ? -1f * child.getMeasuredHeight() : 1f * child.getMeasuredHeight());
        smoothScrollY(parent, to, duration, callback, endListener);
    }

    /**
     * Called once per finished animation, whether it ended normally, through end(), or through
     * cancel().
     */
    public interface EndListener {

        void onEnd();

    }

    /**
     * Called when an animator started by this object begins running.
     */
    public interface StartListener {

        void onStart();

    }
}
