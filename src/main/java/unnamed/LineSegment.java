package unnamed;

/**
 * A straight line through a point along a direction. translate moves the point, so the line
 * stays parallel to itself.
 */
public final class LineSegment {
    private final Vec2D direction;
    private PointPair point;

    public LineSegment(Vec2D direction, PointPair point) {
        this.direction = direction;
        this.point = point;
    }

    public Vec2D direction() {
        return direction;
    }

    public PointPair point() {
        return point;
    }

    public void translate(Vec2D offset) {
        this.point = new PointPair(point.x() + offset.x(), point.y() + offset.y());
    }
}
