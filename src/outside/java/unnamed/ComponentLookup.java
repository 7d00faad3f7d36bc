/*
 * Lookup contract that returns a Component for a requested class key.
 */
package unnamed;

public interface ComponentLookup {
    Component getComponent(Class componentClass);

}
