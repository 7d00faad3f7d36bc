/*
 * Runtime checks for injected values: checkNotNullFromProvides returns its argument or throws
 * NullPointerException on null, and checkBuilderRequirement throws IllegalStateException naming
 * cls when obj is null.
 */
package unnamed;

public abstract class ProvidesChecks {
    public static Object checkNotNullFromProvides(Object obj) {
        if (obj == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return obj;
    }

    public static void checkBuilderRequirement(Object obj, Class cls) {
        if (obj == null) {
            throw new IllegalStateException(String.valueOf(cls.getCanonicalName()).concat(" must be set"));
        }
    }
}
