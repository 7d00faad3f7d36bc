package unnamed;

import android.graphics.PointF;

/**
 * Line and vector helpers for slanted cells and handle arrows.
 */
public final class CurveMath {
    public static final CurveMath INSTANCE = new CurveMath();

    private CurveMath() {
    }

    /**
     * The line through two points, directed from the first to the second.
     */
    public final LineSegment lineThrough(PointF from, PointF to) {
        return new LineSegment(new Vec2D(to.x - from.x, to.y - from.y), new PointPair(from.x, from.y));
    }

    /**
     * Where the two lines cross. Parallel lines give the point of the first line.
     */
    public final PointPair intersect(LineSegment first, LineSegment second) {
        Vec2D d1 = first.direction();
        Vec2D d2 = second.direction();
        double cross = d1.x() * d2.y() - d1.y() * d2.x();
        PointPair p1 = first.point();
        if (cross == 0.0d) {
            return p1;
        }
        PointPair p2 = second.point();
        double t = ((p2.x() - p1.x()) * d2.y() - (p2.y() - p1.y()) * d2.x()) / cross;
        return new PointPair(p1.x() + t * d1.x(), p1.y() + t * d1.y());
    }

    /**
     * The vector in the same direction with the given length; a zero vector stays zero.
     */
    public final Vec2D scaleTo(Vec2D vector, float length) {
        double current = vector.length();
        if (current == 0.0d) {
            return new Vec2D(0.0d, 0.0d);
        }
        double factor = length / current;
        return new Vec2D(vector.x() * factor, vector.y() * factor);
    }

    /**
     * The line from start towards end, its direction cut to length: the size of the arrow heads
     * drawn on a handle bar.
     */
    public final LineSegment getArrowLine(PointF start, PointF end, float length) {
        Vec2D direction = scaleTo(new Vec2D(end.x - start.x, end.y - start.y), length);
        return new LineSegment(direction, new PointPair(start.x, start.y));
    }
}
