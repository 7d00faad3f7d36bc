package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewAnimationUtils;
import android.view.ViewGroup;

import kotlin.jvm.functions.Function0;

/**
 * Visibility helpers for views. Two forms carry Kotlin-style defaults: the show form
 * (view, parent, animate, mask, marker) and the hide form (view, animate, duration, visibility,
 * onEnd, mask, marker); a set bit in mask replaces the argument at that position with its default.
 * Show defaults: no parent, no animation. Hide defaults: no animation, 300 ms, GONE, no end action.
 * Under any name, the show form makes the view visible and the hide form takes it out of sight.
 * A fade runs on the view's ViewPropertyAnimator; a new call cancels a fade still running.
 */
public abstract class ViewAnimations {
    private static final long DEFAULT_DURATION = 300L;

    private static final long CLICK_INTERVAL = 500L;

    public static final void show(View view, ViewGroup parent, boolean animate, int mask, Object marker) {
        showWithDefaults(view, parent, animate, mask);
    }

    public static final void show$default(View view, ViewGroup parent, boolean animate, int mask, Object marker) {
        showWithDefaults(view, parent, animate, mask);
    }

    public static final void show$default(View view, boolean animate, long duration, int visibility, Function0 onEnd, int mask, Object marker) {
        showWithDefaults(view, null, (mask & 1) != 0 ? false : animate, 0);
        if ((mask & 8) == 0 && onEnd != null) {
            onEnd.invoke();
        }
    }

    public static final void showAnimated(View view, ViewGroup parent, boolean animate, int mask, Object marker) {
        showWithDefaults(view, parent, animate, mask);
    }

    public static final void slideIn$default(View view, ViewGroup parent, boolean animate, int mask, Object marker) {
        showWithDefaults(view, parent, animate, mask);
    }

    public static final void resetVisibility(View view, ViewGroup parent, boolean animate, int mask, Object marker) {
        showWithDefaults(view, parent, animate, mask);
    }

    public static final void toggleVisibility$default(View view, ViewGroup parent, boolean animate, int mask, Object marker) {
        showWithDefaults(view, parent, animate, mask);
    }

    public static final void fadeOut(View view, ViewGroup parent, boolean animate, int mask, Object marker) {
        showWithDefaults(view, parent, animate, mask);
    }

    public static final void animateHide$default(View view, ViewGroup parent, boolean animate, int mask, Object marker) {
        showWithDefaults(view, parent, animate, mask);
    }

    public static final void hide(View view, ViewGroup parent, boolean animate, int mask, Object marker) {
        showWithDefaults(view, parent, animate, mask);
    }

    public static final void hide$default(View view, ViewGroup parent, boolean animate, int mask, Object marker) {
        showWithDefaults(view, parent, animate, mask);
    }

    public static final void hide(View view, boolean animate, long duration, int visibility, Function0 onEnd, int mask, Object marker) {
        hideWithDefaults(view, animate, duration, visibility, onEnd, mask);
    }

    public static final void hide$default(View view, boolean animate, long duration, int visibility, Function0 onEnd, int mask, Object marker) {
        hideWithDefaults(view, animate, duration, visibility, onEnd, mask);
    }

    public static final void hideAnimated(View view, boolean animate, long duration, int visibility, Function0 onEnd, int mask, Object marker) {
        hideWithDefaults(view, animate, duration, visibility, onEnd, mask);
    }

    public static final void slideOut(View view, boolean animate, long duration, int visibility, Function0 onEnd, int mask, Object marker) {
        hideWithDefaults(view, animate, duration, visibility, onEnd, mask);
    }

    public static final void slideOut$default(View view, boolean animate, long duration, int visibility, Function0 onEnd, int mask, Object marker) {
        hideWithDefaults(view, animate, duration, visibility, onEnd, mask);
    }

    public static final void slideOutDefault(View view, boolean animate, long duration, int visibility, Function0 onEnd, int mask, Object marker) {
        hideWithDefaults(view, animate, duration, visibility, onEnd, mask);
    }

    public static final void slideOutDefault$default(View view, boolean animate, long duration, int visibility, Function0 onEnd, int mask, Object marker) {
        hideWithDefaults(view, animate, duration, visibility, onEnd, mask);
    }

    /** GONE at once. */
    public static final void hide(View view) {
        hideView(view, false, DEFAULT_DURATION, View.GONE, null);
    }

    /** GONE at once. */
    public static final void slideOut(View view) {
        hideView(view, false, DEFAULT_DURATION, View.GONE, null);
    }

    public static final void setVisible(View view) {
        showView(view, null, false);
    }

    /** Visible when the flag is set, else GONE. */
    public static final void setVisible(View view, boolean visible) {
        toggleSlide(view, visible);
    }

    /** INVISIBLE keeps the view's space in the layout. */
    public static final void setInvisible(View view) {
        hideView(view, false, DEFAULT_DURATION, View.INVISIBLE, null);
    }

    /** Visible when the flag is set, else GONE. */
    public static final void toggleSlide(View view, boolean visible) {
        if (visible) {
            showView(view, null, false);
        } else {
            hideView(view, false, DEFAULT_DURATION, View.GONE, null);
        }
    }

    /** Visible when show is set; otherwise INVISIBLE when invisible is set, else GONE. */
    public static final void toggleVisibility(View view, boolean show, boolean invisible) {
        if (show) {
            showView(view, null, false);
        } else {
            hideView(view, false, DEFAULT_DURATION, invisible ? View.INVISIBLE : View.GONE, null);
        }
    }

    /**
     * Reveals the view in a circle growing from (centerX, centerY); mask bits 1 and 2 put the
     * center in the middle of the view. A view that is not laid out on screen just turns visible.
     */
    public static final void circularShow$default(View view, int centerX, int centerY, int mask, Object marker) {
        view.setVisibility(View.VISIBLE);
        if (!canReveal(view)) {
            return;
        }
        int x = (mask & 1) != 0 ? view.getWidth() / 2 : centerX;
        int y = (mask & 2) != 0 ? view.getHeight() / 2 : centerY;
        Animator animator = ViewAnimationUtils.createCircularReveal(view, x, y, 0f, revealRadius(view, x, y));
        animator.setDuration(DEFAULT_DURATION);
        animator.start();
    }

    /**
     * Shrinks the view in a circle toward (centerX, centerY), then makes it GONE; mask bits as in
     * circularShow$default. A view that is not laid out on screen is made GONE at once.
     */
    public static final void circularHide$default(final View view, int centerX, int centerY, int mask, Object marker) {
        if (view.getVisibility() != View.VISIBLE || !canReveal(view)) {
            view.setVisibility(View.GONE);
            return;
        }
        int x = (mask & 1) != 0 ? view.getWidth() / 2 : centerX;
        int y = (mask & 2) != 0 ? view.getHeight() / 2 : centerY;
        Animator animator = ViewAnimationUtils.createCircularReveal(view, x, y, revealRadius(view, x, y), 0f);
        animator.setDuration(DEFAULT_DURATION);
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                view.setVisibility(View.GONE);
            }
        });
        animator.start();
    }

    /**
     * Runs the action once the view has a layout: at once when it is laid out and no new layout is
     * pending, otherwise after its next layout pass.
     */
    public static final void runAfterLayout(View view, final Function0 action) {
        if (view.isLaidOut() && !view.isLayoutRequested()) {
            action.invoke();
            return;
        }
        view.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                v.removeOnLayoutChangeListener(this);
                action.invoke();
            }
        });
    }

    public static final void setClickListener(View view, View.OnClickListener listener) {
        view.setOnClickListener(listener);
    }

    /**
     * Clicks that come within 500 ms of the last one let through are dropped, so a double tap
     * does not run the action twice.
     */
    public static final void setDebouncedClickListener(View view, final View.OnClickListener listener) {
        view.setOnClickListener(new View.OnClickListener() {
            private long lastClick;

            @Override
            public void onClick(View v) {
                long now = SystemClock.elapsedRealtime();
                if (lastClick != 0L && now - lastClick < CLICK_INTERVAL) {
                    return;
                }
                lastClick = now;
                listener.onClick(v);
            }
        });
    }

    private static void showWithDefaults(View view, ViewGroup parent, boolean animate, int mask) {
        showView(view, (mask & 1) != 0 ? null : parent, (mask & 2) != 0 ? false : animate);
    }

    private static void hideWithDefaults(View view, boolean animate, long duration, int visibility, Function0 onEnd, int mask) {
        hideView(view,
                (mask & 1) != 0 ? false : animate,
                (mask & 2) != 0 ? DEFAULT_DURATION : duration,
                (mask & 4) != 0 ? View.GONE : visibility,
                (mask & 8) != 0 ? null : onEnd);
    }

    /**
     * Makes the view visible. A parent is given the view first when the view has none yet; with
     * animate a hidden view fades in.
     */
    private static void showView(View view, ViewGroup parent, boolean animate) {
        cancelFade(view);
        if (parent != null && view.getParent() == null) {
            parent.addView(view);
        }
        if (animate && view.getVisibility() != View.VISIBLE) {
            final float alpha = view.getAlpha();
            view.setAlpha(0f);
            view.setVisibility(View.VISIBLE);
            view.animate().alpha(alpha).setDuration(DEFAULT_DURATION).start();
        } else {
            view.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Gives the view the hidden visibility (GONE or INVISIBLE), then runs onEnd. With animate a
     * visible view first fades out over duration; its alpha is put back when the fade ends or is
     * cancelled, and a cancelled fade leaves the view as it is and skips onEnd.
     */
    private static void hideView(final View view, boolean animate, long duration, final int visibility, final Function0 onEnd) {
        cancelFade(view);
        if (!animate || view.getVisibility() != View.VISIBLE) {
            view.setVisibility(visibility);
            if (onEnd != null) {
                onEnd.invoke();
            }
            return;
        }
        final float alpha = view.getAlpha();
        view.animate().alpha(0f).setDuration(duration).setListener(new AnimatorListenerAdapter() {
            private boolean cancelled;

            @Override
            public void onAnimationCancel(Animator animation) {
                cancelled = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                view.animate().setListener(null);
                view.setAlpha(alpha);
                if (!cancelled) {
                    view.setVisibility(visibility);
                    if (onEnd != null) {
                        onEnd.invoke();
                    }
                }
            }
        }).start();
    }

    /** Stops a fade still running or waiting to start; its listener goes with it. */
    private static void cancelFade(View view) {
        view.animate().cancel();
        view.animate().setListener(null);
    }

    private static boolean canReveal(View view) {
        return view.isAttachedToWindow() && view.getWidth() > 0 && view.getHeight() > 0;
    }

    /** The distance from the center to the farthest corner of the view. */
    private static float revealRadius(View view, int x, int y) {
        int dx = Math.max(x, view.getWidth() - x);
        int dy = Math.max(y, view.getHeight() - y);
        return (float) Math.hypot(dx, dy);
    }
}
