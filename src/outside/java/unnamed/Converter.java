/*
 * Converts one value per call, and through Factory supplies converters for request bodies,
 * response bodies and strings, given a type, its annotations and an ApiClient. Only
 * responseBodyConverter is abstract; the other two return null unless overridden. The static
 * helpers forward type inspection to TypeUtils.
 */
package unnamed;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public interface Converter {
    Object convert(Object value) throws IOException;

    public abstract static class Factory {
        public static Type getParameterUpperBound(int index, ParameterizedType type) {
            return TypeUtils.getParameterUpperBound(index, type);
        }

        public static Class getRawType(Type type) {
            return TypeUtils.getRawType(type);
        }

        public Converter requestBodyConverter(Type type, Annotation[] parameterAnnotations, Annotation[] methodAnnotations, ApiClient client) {
            return null;
        }

        public abstract Converter responseBodyConverter(Type type, Annotation[] annotations, ApiClient client);

        public Converter stringConverter(Type type, Annotation[] annotations, ApiClient client) {
            return null;
        }
    }
}
