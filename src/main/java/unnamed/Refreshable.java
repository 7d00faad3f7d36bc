/*
 * Contract for any object that can be asked to reload its own state.
 */
package unnamed;

public interface Refreshable {
    void refresh();
}
