package unnamed;

import kotlin.math.MathKt;
/**
 * Each overload forwards to Kotlin's roundToInt for its type (half up; a NaN is an error).
 */
public abstract class MathHelper {
    public static int roundToInt(double x) {
        return MathKt.roundToInt(x);
    }

    public static int roundToInt(float x) {
        return MathKt.roundToInt(x);
    }
}
