/*
 * Checks once, at class load, whether libcore.io.Memory can be loaded by reflection and whether
 * Robolectric is on the classpath.
 */
package unnamed;

public abstract class MemoryAccessProbe {
    public static final Class memoryClass = loadClassOrNull("libcore.io.Memory");
    public static final boolean isRobolectric = loadClassOrNull("org.robolectric.Robolectric") != null;

    /**
     * Any Throwable, including linkage errors, yields null.
     */
    public static Class loadClassOrNull(String className) {
        try {
            return Class.forName(className);
        } catch (Throwable th) {
            return null;
        }
    }

    public static Class getMemoryClass() {
        return memoryClass;
    }

    public static boolean isLibcoreAvailable() {
        // Available only when the class loaded and Robolectric is absent.
        return memoryClass != null && !isRobolectric;
    }
}
