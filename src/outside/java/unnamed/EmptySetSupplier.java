/*
 * Supplier whose get returns Collections.emptySet(), an immutable empty set, after passing it to
 * KeyTemplateValidator.validate.
 */
package unnamed;

import java.util.Collections;
import java.util.Set;

public final class EmptySetSupplier implements Supplier {
    public final Provider3 provider;

    public EmptySetSupplier(Provider3 provider) {
        this.provider = provider;
    }

    @Override
    public final Object get() {
        Set emptySet = Collections.emptySet();
        KeyTemplateValidator.validate(emptySet);
        return emptySet;
    }
}
