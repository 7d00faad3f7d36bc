/*
 * Corner size given as a fraction of the shorter side of the bounds, compared and hashed by that
 * fraction.
 */
package unnamed;

import android.graphics.RectF;

import androidx.annotation.Nullable;

import java.util.Arrays;

public final class RelativeCornerSize implements CornerSize {
    public final float ratio;

    public RelativeCornerSize(float ratio) {
        this.ratio = ratio;
    }

    private static float shortestSide(RectF bounds) {
        return Math.min(bounds.width(), bounds.height());
    }

    @Override
    public float getCornerSize(RectF bounds) {
        // Example: ratio 0.5 on a 100 by 40 rect gives 0.5 times 40, which is 20.
        return this.ratio * shortestSide(bounds);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(new Object[]{this.ratio});
    }

    @Override
    public boolean equals(@Nullable Object other) {
        boolean same = true;
        if (this == other) {
            return true;
        } else if (!(other instanceof RelativeCornerSize)) {
            return false;
        } else {
            RelativeCornerSize that = (RelativeCornerSize) other;
            // Ratios are compared with float ==, so two instances are equal when their stored
            // ratios compare equal numerically.
            return this.ratio == that.ratio ? same : false;
        }
    }
}
