/*
 * Static view helpers take the target view as their first parameter. They hide and show views with
 * slide or circular-reveal animations, run a callback after the next layout pass, and debounce
 * clicks. Each $default method fills in the parameters chosen by its bit mask, one bit per
 * optional argument in order, then calls the full method; the alias methods at the end forward to
 * these. Show paths end in slideIn, and hide paths end in slideOut or setInvisible. All debounced
 * listeners share one static timestamp, so the 800 ms window spans every view wired through
 * setDebouncedClickListener.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.res.Resources;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewAnimationUtils;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

import androidx.transition.Slide;
import androidx.transition.Transition;

public abstract class ViewUtils {
    /**
     * Milliseconds of the last click accepted by any debounced listener. It starts at zero, so the
     * first click always passes the 800 ms check.
     */
    public static long lastClickTime;

    /**
     * Scales by the system display density, not a particular context's, then truncates toward
     * zero; for example, 10 dp at density 2.75 gives 27.5, which is cast to 27.
     */
    public static final int dpToPx(int dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, Resources.getSystem().getDisplayMetrics());
    }

    public static final long getLastClickTime() {
        return lastClickTime;
    }

    /**
     * Hides the view. With animate set, it slides down over duration ms; callback receives false
     * just before the animation starts and true once the view is GONE at the end. Without animate,
     * the view becomes GONE at once and callback receives true. callback may be null.
     */
    public static final void slideOut(View $this$slideOut, boolean animate, long duration, int topPadding, Function1 callback) {
        Intrinsics.checkNotNullParameter($this$slideOut, "<this>");
        if (animate) {
            // Ends topPadding plus the view's height below its place; for example, height 120 and
            // topPadding 16 ends 136 px lower. A view not yet laid out has height 0 and moves only
            // by topPadding.
            Animation slide = new TranslateAnimation(0.0F, 0.0F, 0.0F, (float) (topPadding + $this$slideOut.getHeight()));
            slide.setDuration(duration);
            slide.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                }

                @Override
                public void onAnimationRepeat(Animation animation) {
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    // 8 is View.GONE, and it is set only when the animation ends so the slide
                    // stays visible while it runs.
                    $this$slideOut.setVisibility(8);
                    Function1 listener = callback;
                    if (listener != null) {
                        listener.invoke(true);
                    }

                }
            });
            Function1 startListener = callback;
            if (startListener != null) {
                startListener.invoke(false);
            }

            $this$slideOut.startAnimation(slide);
        } else {
            // The instant path: GONE straight away and one true callback, with no false call
            // first.
            $this$slideOut.setVisibility(8);
            Function1 listener = callback;
            if (listener != null) {
                listener.invoke(true);
            }
        }

    }

    // Fills in the default arguments selected by the bit mask.
    public static void slideOut$default(
            View view, boolean animate, long duration, int topPadding,
            Function1 callback, int mask, Object unused) {
        // Bit 1 sets animate false, bit 2 sets duration to 250 ms, bit 4 sets topPadding to 0 and
        // bit 8 sets callback to null. Mask 15 replaces all four, so the explicit values passed
        // next to it are ignored; mask 6 keeps the caller's animate and callback.
        if ((mask & 1) != 0) {
            animate = false;
        }

        if ((mask & 2) != 0) {
            duration = 250L;
        }

        if ((mask & 4) != 0) {
            topPadding = 0;
        }

        if ((mask & 8) != 0) {
            callback = null;
        }

        slideOut(view, animate, duration, topPadding, callback);
    }

    /**
     * 4 is View.INVISIBLE: the view is hidden but keeps its layout space, unlike the GONE set by
     * slideOut.
     */
    public static final void setInvisible(View $this$setInvisible) {
        Intrinsics.checkNotNullParameter($this$setInvisible, "<this>");
        $this$setInvisible.setVisibility(4);
    }

    /**
     * Shrinks a circular clip centred at (centerX, centerY) from radius hypot(centerX, centerY)
     * down to zero, then sets INVISIBLE. With the default centre that radius is the half-diagonal,
     * which reaches every corner; for example, a 200x100 view centred at (100, 50) starts at about
     * 111.8 px.
     */
    public static final void circularHide(View $this$circularHide, int centerX, int centerY) {
        Intrinsics.checkNotNullParameter($this$circularHide, "<this>");

        try {
            double radius = Math.hypot(centerX, centerY);
            Animator anim = ViewAnimationUtils.createCircularReveal($this$circularHide, centerX, centerY, (float) radius, 0.0F);
            anim.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    Intrinsics.checkNotNullParameter(animation, "animation");
                    super.onAnimationEnd(animation);
                    // The view is hidden only at the end; until then the shrinking clip does the
                    // hiding.
                    ViewUtils.setInvisible($this$circularHide);
                }
            });
            anim.start();
        } catch (Exception e) {
            e.printStackTrace();
            setInvisible($this$circularHide);
        }
    }

    // Fills in the default arguments selected by the bit mask.
    public static void circularHide$default(View view, int centerX, int centerY, int mask, Object unused) {
        if ((mask & 1) != 0) {
            // Bits 1 and 2 centre the reveal on the view's current middle using integer halving; a
            // view not yet laid out has width 0 and so centres at 0.
            centerX = view.getWidth() / 2;
        }

        if ((mask & 2) != 0) {
            centerY = view.getHeight() / 2;
        }

        circularHide(view, centerX, centerY);
    }

    /**
     * Registers a one-shot global layout listener, so callback runs on the next layout pass and
     * not on later ones.
     */
    public static final void runAfterLayout(View $this$runAfterLayout, Function0 callback) {
        Intrinsics.checkNotNullParameter($this$runAfterLayout, "<this>");
        Intrinsics.checkNotNullParameter(callback, "callback");
        $this$runAfterLayout.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // The listener is removed before callback runs, so a layout triggered inside
                // callback does not call it again. The observer is looked up from the view again
                // rather than reusing the one fetched at registration.
                $this$runAfterLayout.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                callback.invoke();
            }
        });
    }

    /**
     * Forwards a click to delegate only when at least 800 ms have passed since the last click
     * accepted on any debounced view. delegate may be null, in which case accepted clicks only
     * update the timestamp.
     */
    public static final void setDebouncedClickListener(View $this$setDebouncedClickListener, View.OnClickListener delegate) {
        Intrinsics.checkNotNullParameter($this$setDebouncedClickListener, "<this>");
        $this$setDebouncedClickListener.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intrinsics.checkNotNullParameter(v, "v");
                // Ignore clicks within 800 ms of the previous accepted click.
                if (System.currentTimeMillis() - getLastClickTime() >= 800L) {
                    // Only accepted clicks refresh the timestamp; for example, with taps at 0, 500
                    // and 900 ms, the taps at 0 and 900 run and the one at 500 is dropped.
                    setLastClickTime(System.currentTimeMillis());
                    View.OnClickListener listener = delegate;
                    if (listener != null) {
                        listener.onClick(v);
                    }
                }
            }
        });
    }

    public static final void setLastClickTime(long time) {
        lastClickTime = time;
    }

    /**
     * Makes the view VISIBLE, and animates only when parent is given. If the view has a measured
     * height and animate is false, it slides up from its own height over 250 ms. If the height is
     * 0 or animate is true, an androidx Slide transition runs in parent instead. Without parent
     * the view is simply shown.
     */
    public static final void slideIn(View $this$slideIn, ViewGroup parent, boolean animate) {
        Unit result;
        Intrinsics.checkNotNullParameter($this$slideIn, "<this>");
        // result stays null only when there is no parent, which selects the plain show at the end.
        if (!(parent == null)) {
            if ($this$slideIn.getHeight() != 0 && !animate) {
                $this$slideIn.setVisibility(0);
                // Starts the full height below its laid-out place; for example, height 120 starts
                // 120 px lower and rises to 0.
                Animation slide = new TranslateAnimation(0.0F, 0.0F, (float) $this$slideIn.getHeight(), 0.0F);
                slide.setDuration(250L);
                $this$slideIn.startAnimation(slide);
            } else {
                // 80 is Gravity.BOTTOM, so the view enters from the parent's bottom edge.
                Slide transition = new Slide(80);
                transition.addTarget($this$slideIn);
                // beginDelayedTransition must come before the visibility change, so the transition
                // can capture both the before and after states.
                androidx.transition.TransitionManager.beginDelayedTransition(parent, (Transition) transition);
                $this$slideIn.setVisibility(0);
            }

            result = Unit.INSTANCE;
        } else {
            result = null;
        }

        if (result == null) {
            $this$slideIn.setVisibility(0);
        }

    }

    // Fills in the default arguments selected by the bit mask.
    public static void slideIn$default(View view, ViewGroup parent, boolean animate, int mask, Object unused) {
        // Bit 1 drops parent and bit 2 clears animate. Mask 3, used throughout this class,
        // therefore always gives an instant show with no animation.
        if ((mask & 1) != 0) {
            parent = null;
        }

        if ((mask & 2) != 0) {
            animate = false;
        }

        slideIn(view, parent, animate);
    }

    /**
     * Grows a circular clip from zero to hypot(centerX, centerY) around (centerX, centerY). The
     * view is first made VISIBLE through slideIn with mask 3, which is instant, so the clip alone
     * animates it in.
     */
    public static final void circularShow(View $this$circularShow, int centerX, int centerY) {
        Intrinsics.checkNotNullParameter($this$circularShow, "<this>");

        try {
            double radius = Math.hypot(centerX, centerY);
            Animator anim = ViewAnimationUtils.createCircularReveal($this$circularShow, centerX, centerY, 0.0F, (float) radius);
            slideIn$default($this$circularShow, null, false, 3, null);
            anim.start();
        } catch (Exception e) {
            e.printStackTrace();
            slideIn$default($this$circularShow, null, false, 3, null);
        }
    }

    // Fills in the default arguments selected by the bit mask.
    public static void circularShow$default(View view, int centerX, int centerY, int mask, Object unused) {
        // Same centring as circularHide$default: integer halves of the current width and height.
        if ((mask & 1) != 0) {
            centerX = view.getWidth() / 2;
        }

        if ((mask & 2) != 0) {
            centerY = view.getHeight() / 2;
        }

        circularShow(view, centerX, centerY);
    }

    /**
     * Neither branch animates: mask 3 shows with no parent, and mask 15 hides with animate false,
     * so the view turns VISIBLE or GONE at once.
     */
    public static final void toggleSlide(View $this$toggleSlide, boolean isOpen) {
        Intrinsics.checkNotNullParameter($this$toggleSlide, "<this>");
        if (isOpen) {
            slideIn$default($this$toggleSlide, null, false, 3, null);
        } else {
            slideOut$default($this$toggleSlide, false, 0L, 0, null, 15, null);
        }

    }

    /**
     * If show is false, removeView true gives INVISIBLE, which keeps layout space, and removeView
     * false gives GONE through slideOut. Every path acts at once.
     */
    public static final void toggleVisibility(View $this$toggleVisibility, boolean show, boolean removeView) {
        Intrinsics.checkNotNullParameter($this$toggleVisibility, "<this>");
        if (show) {
            slideIn$default($this$toggleVisibility, null, false, 3, null);
        } else if (removeView) {
            setInvisible($this$toggleVisibility);
        } else {
            slideOut$default($this$toggleVisibility, false, 0L, 0, null, 15, null);
        }

    }

    /** slideOut with defaults, under the name TextQAView calls it by. */
    public static void slideOut(View view, boolean animate, long duration, int topPadding, Function1 callback, int mask, Object unused) {
        slideOut$default(view, animate, duration, topPadding, callback, mask, unused);
    }

    /*
     * The same helpers under the names other screens call them by: hide/gone are slideOut,
     * show/visible/setVisibleAnimated are slideIn, each with the default-argument mask.
     */
    public static void slideOut(View view) {
        // Mask 15 replaces every optional argument, so this hides at once with no callback.
        slideOut$default(view, false, 0L, 0, null, 15, null);
    }

    /**
     * The mask still applies here, so values passed for bits that are set in mask are ignored.
     */
    public static void hide(View view, boolean animate, long duration, int topPadding, Function1 callback, int mask, Object unused) {
        slideOut$default(view, animate, duration, topPadding, callback, mask, unused);
    }

    public static void hide$default(View view, boolean animate, long duration, int topPadding, Function1 callback, int mask, Object unused) {
        slideOut$default(view, animate, duration, topPadding, callback, mask, unused);
    }

    public static void gone$default(View view, boolean animate, long duration, int topPadding, Function1 callback, int mask, Object unused) {
        slideOut$default(view, animate, duration, topPadding, callback, mask, unused);
    }

    /**
     * Mask bits as in slideIn$default: bit 1 discards parent, and bit 2 forces animate false.
     */
    public static void show(View view, ViewGroup parent, boolean animate, int mask, Object unused) {
        slideIn$default(view, parent, animate, mask, unused);
    }

    public static void show$default(View view, ViewGroup parent, boolean animate, int mask, Object unused) {
        slideIn$default(view, parent, animate, mask, unused);
    }

    public static void visible$default(View view, ViewGroup parent, boolean animate, int mask, Object unused) {
        slideIn$default(view, parent, animate, mask, unused);
    }

    public static void setVisibleAnimated(View view, ViewGroup parent, boolean animate, int mask, Object unused) {
        slideIn$default(view, parent, animate, mask, unused);
    }

    /** Shown when visible is true, gone otherwise. */
    public static void visibleIf(View view, boolean visible) {
        // Goes through toggleSlide, so the change is immediate.
        toggleSlide(view, visible);
    }

    /**
     * Shares the static debounce timestamp with every other debounced view.
     */
    public static void setOnSingleClickListener(View view, View.OnClickListener listener) {
        setDebouncedClickListener(view, listener);
    }
}
