/*
 * Describes a view's requested size, whether that size is fixed, and its orientation.
 */
package unnamed;

public interface ViewSizeSpec {
    RequestedSize getRequestedSize();

    boolean isFixed();

    int getOrientation();
}
