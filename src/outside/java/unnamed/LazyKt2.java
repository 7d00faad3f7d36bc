/*
 * Factory methods that wrap an initializer in a lazy value, choosing the thread-safety strategy.
 */
package unnamed;

import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;
public abstract class LazyKt2 {

    /**
     * Without a mode, the synchronized variant is used, the same as passing SYNCHRONIZED.
     */
    public static Lazy lazy(ValueInitializer initializer) {
        Intrinsics.checkNotNullParameter(initializer, "initializer");
        return new SynchronizedLazyValue(initializer, null, 2, null);
    }

    // Picks the lazy implementation that matches the requested mode
    public static Lazy lazy(LazyMode mode, ValueInitializer initializer) {
        Intrinsics.checkNotNullParameter(mode, "mode");
        Intrinsics.checkNotNullParameter(initializer, "initializer");
        Lazy value = null;
        switch (mode) {
            case SYNCHRONIZED:
                value = new SynchronizedLazyValue(initializer, null, 2, null);
                break;
            case PUBLICATION:
                value = new PublicationLazyValue(initializer);
                break;
            case NONE:
                value = new UnsafeLazyValue(initializer);
                break;
            default:
                // Only reached if the enum gains a value not handled above.
                throw new UnmatchedBranchException();
        }
        return value;
    }
}
