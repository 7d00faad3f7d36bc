/*
 * create returns the factory held by DataFactoryImpl, and get builds a new DataImpl on every call.
 */
package unnamed;

public final class DataFactory implements ObjectSupplier {
    public static DataFactory create() {
        return DataFactoryImpl.instance();
    }

    @Override
    public final Object get() {
        return new DataImpl();
    }
}
