/*
 * Captures a generic Java type at run time. The no-argument constructor, meant for anonymous
 * subclasses, reads the type argument from the subclass's generic superclass, while the other
 * constructor takes a Type directly. Both canonicalize the type, derive the raw class and cache
 * the hash. equals compares types structurally through GsonTypes, and toString renders through
 * GsonTypes as well.
 */
package unnamed;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Objects;

public class TypeToken<T> {
    private final int hashCode;
    private final Class<? super T> rawType;
    private final Type type;

    public TypeToken() {
        Type resolveSuperclassTypeArgument = resolveSuperclassType();
        this.type = resolveSuperclassTypeArgument;
        this.rawType = (Class<? super T>) GsonTypes.getRawType(resolveSuperclassTypeArgument);
        // The hash is taken once from the canonical type, so equal tokens built either way hash
        // alike without recomputing.
        this.hashCode = resolveSuperclassTypeArgument.hashCode();
    }

    /**
     * Each factory wraps the given class or type through the Type constructor, so it is
     * canonicalized the same way.
     */
    public static TypeToken<?> fromClass(Class<?> cls) {
        return new TypeToken<>(cls);
    }

    public static TypeToken<?> fromType(Type type) {
        return new TypeToken<>(type);
    }

    public final Class<? super T> getRawType() {
        return this.rawType;
    }

    public final Type getType() {
        return this.type;
    }

    public final Type resolveSuperclassType() {
        // getClass() gives the runtime subclass. For new TypeToken<List<String>>() {}, the generic
        // superclass is TypeToken<List<String>>, and argument 0 is List<String>.
        Type genericSuperclass = getClass().getGenericSuperclass();
        if (genericSuperclass instanceof ParameterizedType) {
            ParameterizedType parameterizedType = (ParameterizedType) genericSuperclass;
            if (parameterizedType.getRawType() == TypeToken.class) {
                return GsonTypes.canonicalize(parameterizedType.getActualTypeArguments()[0]);
            }
        }
        // A raw TypeToken superclass means the subclass was declared without a type argument, as
        // in new TypeToken() {}.
        if (genericSuperclass == TypeToken.class) {
            throw new IllegalStateException("TypeToken must be created with a type argument: new TypeToken<...>() {}; When using code shrinkers (ProGuard, R8, ...) make sure that generic signatures are preserved.");
        }
        // Reached for an indirect subclass. For example, if B extends A and A extends
        // TypeToken<X>, B's superclass is A, not TypeToken, so B throws here.
        throw new IllegalStateException("Must only create direct subclasses of TypeToken");
    }

    public final boolean equals(Object obj) {
        return (obj instanceof TypeToken) && GsonTypes.typesEqual(this.type, ((TypeToken) obj).type);
    }

    public final int hashCode() {
        return this.hashCode;
    }

    public final String toString() {
        return GsonTypes.typeToString(this.type);
    }

    public TypeToken(Type type) {
        // A null type throws NullPointerException before any canonicalizing.
        Objects.requireNonNull(type);
        Type type2 = GsonTypes.canonicalize(type);
        this.type = type2;
        this.rawType = (Class<? super T>) GsonTypes.getRawType(type2);
        this.hashCode = type2.hashCode();
    }
}
