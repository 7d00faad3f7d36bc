/*
 * Holds one in-progress back gesture for a view, together with the motion values used to animate
 * it. The constructor reads an easing curve and three durations from the view's theme, falling
 * back to 300, 150 and 100. Callers start a gesture, update it as it moves, then finish or cancel.
 * Each of these calls replaces the stored gesture; finish and cancel return the last one and clear
 * it.
 */
package unnamed;

import android.animation.TimeInterpolator;
import android.content.Context;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class BackAnimationHelper {
    public final int mediumDuration;
    public final int shortDuration;

    public final int shorterDuration;

    /**
     * The fallback curve rises quickly and settles toward 1; getInterpolatedProgress maps raw
     * gesture progress through whichever curve the theme resolved.
     */
    public final TimeInterpolator interpolator;
    public final View view;
    @Nullable public BackGesture backEvent;

    public BackAnimationHelper(View view) {
        this.view = view;
        Context context = view.getContext();
        interpolator =
                MotionTheme.resolveInterpolator(
                        context, ThemeAttrs.motionEasingStandardDecelerateInterpolator,
                        Interpolators.cubicBezier(0.0F, 0.0F, 0.0F, 1.0F));
        mediumDuration = MotionTheme.resolveDuration(context, ThemeAttrs.motionDurationMedium2, 300);
        shortDuration = MotionTheme.resolveDuration(context, ThemeAttrs.motionDurationShort3, 150);
        shorterDuration = MotionTheme.resolveDuration(context, ThemeAttrs.motionDurationShort2, 100);
    }

    public float getInterpolatedProgress(float f) {
        return interpolator.getInterpolation(f);
    }

    /**
     * Returns the stored gesture and clears it. If nothing was started, this logs a warning rather
     * than throwing, and returns null.
     */
    @Nullable
    public BackGesture cancelBackProgress2() {
        if (backEvent == null) Log.w("MaterialBackHelper", "Must call startBackProgress() " +
                    "and updateBackProgress() before cancelBackProgress()");
        BackGesture result = backEvent;
        backEvent = null;
        return result;
    }

    /**
     * Behaves like cancel but logs nothing, so finishing with no active gesture quietly returns
     * null.
     */
    @Nullable
    public BackGesture finishBackProgress() {
        BackGesture backEvent = this.backEvent;
        this.backEvent = null;
        return backEvent;
    }

    public void startBackProgress2(@NonNull BackGesture backEvent) {
        this.backEvent = backEvent;
    }

    /**
     * Returns the gesture being replaced, so a caller can compare the previous and new events. A
     * missing earlier gesture only logs a warning; the new event is still stored.
     */
    @Nullable
    public BackGesture updateBackProgress2(@NonNull BackGesture backEvent) {
        if (this.backEvent == null) Log.w("MaterialBackHelper"
                , "Must call startBackProgress() before updateBackProgress()");
        BackGesture previousBackEvent = this.backEvent;
        this.backEvent = backEvent;
        return previousBackEvent;
    }
}
