/*
 * Callback interface with one method, onUpdate, that takes no arguments and returns nothing.
 */
package unnamed;

public interface UpdateListener {
    void onUpdate();
}
