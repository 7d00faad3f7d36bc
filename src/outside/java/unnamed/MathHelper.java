package unnamed;

import kotlin.math.MathKt;
/**
 * Each overload forwards to a different MathKt method: double to a, float to b.
 */
public abstract class MathHelper extends MathKt {
    public static int roundToInt(double x) {
        return MathKt.roundToInt(x);
    }

    public static int roundToInt(float x) {
        return MathKt.roundToInt(x);
    }
}
