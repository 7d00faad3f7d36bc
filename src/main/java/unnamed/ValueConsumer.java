/*
 * Declares a one-method callback that takes a single untyped value and returns nothing.
 */
package unnamed;

public interface ValueConsumer {
    void accept(Object obj);
}
