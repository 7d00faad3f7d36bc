/*
 * Factory that hands out one dependency from DependencyModule and fails loudly on null.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
public final class ModuleProvider implements InstanceFactory {
    @Override
    public ProvidedDependency get() {
        return provide();
    }

    /**
     * Every call returns the same INSTANCE.
     */
    public static ModuleProvider create() {
        return InstanceHolder.instance();
    }

    public static ProvidedDependency provide() {
        // A null from the module raises an error carrying this message instead of being returned.
        return (ProvidedDependency) Intrinsics.checkNotNull(DependencyModule.provideDependency(), "Cannot return null from a non-@Nullable @Provides method");
    }

    // Holds the single shared factory instance.
    public abstract static class InstanceHolder {
        public static final ModuleProvider INSTANCE = new ModuleProvider();

        public static ModuleProvider instance() {
            return INSTANCE;
        }
    }
}
