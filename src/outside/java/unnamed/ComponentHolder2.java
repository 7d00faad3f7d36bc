/*
 * Provider with a public, mutable signal source that starts null; the module argument is not kept.
 */
package unnamed;

public final class ComponentHolder2 implements ComponentProvider {

    public ConfigHolder2 signalSource;

    public ComponentHolder2(ComponentModule componentModule) {
    }

}
