package unnamed;

/**
 * Each overload forwards to a different l42 method: double to a, float to b.
 */
public abstract class MathHelper extends l42 {
    public static int roundToInt(double x) {
        return l42.a(x);
    }

    public static int roundToInt(float x) {
        return l42.b(x);
    }
}
