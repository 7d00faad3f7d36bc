package unnamed;

/**
 * A 2D vector.
 */
public record Vec2D(double x, double y) {

    public double length() {
        return Math.sqrt(x * x + y * y);
    }
}
