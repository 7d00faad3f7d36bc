/*
 * On each get, wraps the Set obtained from the source provider in a new SetWrapper; a value that
 * is not a Set fails the cast.
 */
package unnamed;

import java.util.Set;

public final class SetCopyProvider implements Supplier {
    public final Provider2 source;

    public SetCopyProvider(final Provider2 source) {
        this.source = source;
    }

    @Override
    public final Object get() {
        final Set set;
        set = (Set) source.get();
        return new SetWrapper(set);
    }
}
