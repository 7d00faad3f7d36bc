/*
 * Callback interface with one method, onComplete, that takes no arguments and returns nothing.
 */
package unnamed;

public interface CompletionListener {
    void onComplete();
}
