/*
 * Supplier whose get builds a new FactoryObject on each call; create returns the instance held by
 * ObjectFactoryHolder.
 */
package unnamed;

public final class ObjectFactory implements Supplier {
    public static ObjectFactory create() {
        return ObjectFactoryHolder.instance();
    }

    @Override
    public final Object get() {
        return new FactoryObject();
    }
}
