/*
 * Three fixed anchor positions; allValues returns a new array in declaration order on each call.
 */
package unnamed;

public enum AnchorPosition {
    CENTER,
    TOP_LEFT,
    BOTTOM_RIGHT;

    public static final AnchorPosition[] allValues() {
        return new AnchorPosition[]{CENTER,TOP_LEFT,BOTTOM_RIGHT};
    }
}
