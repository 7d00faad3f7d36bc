package unnamed;

/**
 * A dividing line of a puzzle layout. Straight layouts use {@link Line}, slanted ones {@link Handle}.
 * A line lies between two parallel limit lines: the start limit above it (or to its left) and the
 * end limit below it (or to its right); it can be dragged only between them.
 */
public interface Guideline2 {

    enum Orientation {
        HORIZONTAL,
        VERTICAL
    }

    Orientation getOrientation();

    float minX();

    float maxX();

    float minY();

    float maxY();

    Guideline2 startLimit();

    Guideline2 endLimit();

    void setStartLimit(Guideline2 line);

    void setEndLimit(Guideline2 line);

    /**
     * Whether (x, y) lies within extra pixels of the line.
     */
    boolean isNear(float x, float y, float extra);

    /**
     * Remembers the current position; the next moves are measured from it.
     */
    void release();

    /**
     * Moves the line by offset from the position remembered by release, across its orientation.
     * The move is refused, and false returned, if the line would come closer than extra to one of
     * its limit lines.
     */
    boolean move(float offset, float extra);

    /**
     * Brings the end points back onto the lines they are attached to.
     */
    void update(float layoutWidth, float layoutHeight);
}
