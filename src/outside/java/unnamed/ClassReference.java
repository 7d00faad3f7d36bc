/*
 * Class reference wrapping a Java Class and a module name; equality and hash come from the wrapped
 * class alone, so two references to the same class with different module names are equal.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
public final class ClassReference implements KClassContainer {
    public final Class<?> jClass;
    public final String moduleName;

    public ClassReference(Class<?> jClass, String moduleName) {
        Intrinsics.checkNotNullParameter(jClass, "jClass");
        Intrinsics.checkNotNullParameter(moduleName, "moduleName");
        this.jClass = jClass;
        this.moduleName = moduleName;
    }

    @Override
    public Class<?> getJClass() {
		return jClass;
	}

    @Override
	public boolean equals(Object o) {
        return o instanceof ClassReference && Intrinsics.areEqual(getJClass(), ((ClassReference) o).getJClass());
    }

    @Override
	public int hashCode() {
        return getJClass().hashCode();
    }

    @Override
	public String toString() {
        // Produces, for example, "class java.lang.String (Kotlin reflection is not available)".
        return getJClass().toString() + " (Kotlin reflection is not available)";
    }
}
