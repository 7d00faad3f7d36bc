package unnamed;

/**
 * A point given by its x and y coordinates.
 */
public record PointPair(double x, double y) {
}
