/*
 * Declares an integer orientation that implementers let callers read and change.
 */
package unnamed;

public interface Orientable {
    int getOrientation();

    void setOrientation(int orientation);
}
