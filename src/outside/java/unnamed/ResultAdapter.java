/*
 * Converts a call into another result type. Its nested Provider creates adapters from a return
 * type, and its helpers forward type inspection to TypeUtils.
 */
package unnamed;

import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public interface ResultAdapter {
    Type getResultType();

    Object adapt(RequestCall call);

    /**
     * Decides, from the declared return type and annotations, which adapter a service client uses.
     */
    abstract class Provider {
        public abstract ResultAdapter create(
            Type returnType, Annotation[] annotations, ServiceClient client);

        /**
         * Returns the bound of the type argument at index, delegated to TypeUtils.
         */
        public static Type getParameterBound(int index, ParameterizedType type) {
            return TypeUtils.getParameterBound(index, type);
        }

        public static Class getRawClass(Type type) {
            return TypeUtils.getRawClass(type);
        }
    }
}
