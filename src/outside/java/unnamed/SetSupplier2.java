/*
 * Each get reads the current set from the SetFactory behind source and returns it wrapped in a new
 * SetWrapper.
 */
package unnamed;

import java.util.Set;

public final class SetSupplier2 implements Supplier {

    public final Provider2 source;

    public SetSupplier2(Provider2 source) {
        this.source = source;
    }

    @Override
    public final Object get() {
        Set set = ((SetFactory) source).get();
        return new SetWrapper(set);
    }
}
