/*
 * Registers a listener under a URI string and removes it by the URI alone.
 */
package unnamed;

public interface ListenerRegistry {
    void register(String uri, RegistryListener consumer);

    void unregister(String uri);
}
