/*
 * Lets callers add and remove listeners for trim-memory events.
 */
package unnamed;

public interface TrimMemoryListenerRegistry {
    void addOnTrimMemoryListener(TrimMemoryConsumer listener);
    void removeOnTrimMemoryListener(TrimMemoryConsumer listener);
}
