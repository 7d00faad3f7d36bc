/*
 * Thin static forwarders with no state of their own: every method hands its arguments unchanged to
 * one ViewAnimations method, so any animation, timing or visibility rule lives there. The $default
 * variants call the same ViewAnimations.show and hide as the plain ones, passing mask and marker
 * through as given.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import kotlin.jvm.functions.Function0;

/**
 * The same visibility helpers as ViewAnimations, under the names some screens call them by.
 */
public abstract class ViewExtensions {
    public static final void show(View view, ViewGroup parent, boolean animate, int mask, Object marker) {
        ViewAnimations.show(view, parent, animate, mask, marker);
    }

    public static final void show$default(View view, ViewGroup parent, boolean animate, int mask, Object marker) {
        ViewAnimations.show(view, parent, animate, mask, marker);
    }

    public static final void hide(View view, boolean animate, long duration, int visibility, Function0 onEnd, int mask, Object marker) {
        ViewAnimations.hide(view, animate, duration, visibility, onEnd, mask, marker);
    }

    public static final void hide$default(View view, boolean animate, long duration, int visibility, Function0 onEnd, int mask, Object marker) {
        ViewAnimations.hide(view, animate, duration, visibility, onEnd, mask, marker);
    }

    /** Visible when the flag is set, else GONE. */
    public static final void setVisible(View view, boolean visible) {
        // Forwards to ViewAnimations.toggleSlide, the same call that the ViewSlide toggleSlide
        // extension makes.
        ViewAnimations.toggleSlide(view, visible);
    }

    /**
     * Runs nothing itself; action is handed to ViewAnimations.runAfterLayout, which decides when
     * it runs.
     */
    public static final void doOnLayout(View view, Function0 action) {
        ViewAnimations.runAfterLayout(view, action);
    }
}
