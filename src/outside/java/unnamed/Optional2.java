/*
 * Base of an optional value type: absent returns one shared empty instance, and fromNullable wraps
 * a non-null reference in PresentOptional while mapping null to that same empty instance.
 */
package unnamed;

import kotlin.Function;
import java.io.Serializable;

public abstract class Optional2 implements Serializable {
    public static Optional2 absent() {
        return AbsentOptional.INSTANCE;
    }

    public static Optional2 fromNullable(Object nullableReference) {
        return ((nullableReference == null) ? AbsentOptional.INSTANCE : new PresentOptional(nullableReference));
    }

    public abstract Object or(Object defaultValue);

    public abstract Optional2 transform(Function function);
}
