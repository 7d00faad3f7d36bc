/*
 * Keeps one st7, made at class load, and hands it out.
 */
package unnamed;

public abstract class RegistryHolder {

    public static final st7 registry = new st7();

    public static st7 getRegistry() {
        return registry;
    }

}
