/*
 * Gson type adapter factory that decides which classes and fields are left out of JSON. A class is
 * skipped when a set version falls outside its Since/Until range, when it is anonymous or local,
 * or when it is a non-static inner class while inner classes are off; fields are further tested
 * against a modifier mask, synthetic status and, optionally, Expose. For a skipped class, create
 * returns an adapter that writes null and skips input; otherwise it returns null so Gson moves on
 * to other factories.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import java.io.IOException;
import java.lang.reflect.Field;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public final class GsonExcluder implements TypeAdapterFactory, Cloneable {
    /**
     * Shared instance holding the field defaults; clone yields a shallow copy whose settings can
     * be changed.
     */
    public static final GsonExcluder DEFAULT = new GsonExcluder();
    /**
     * -1.0 turns off every Since/Until check; any other value is the version compared against
     * those annotations.
     */
    public double version = -1.0D;
    /**
     * A field is excluded when any bit of its modifiers is also set in this mask.
     */
    public int modifiers = 136;
    public boolean serializeInnerClasses = true;
    public boolean requireExpose;
    public List serializationStrategies = Collections.emptyList();
    public List deserializationStrategies = Collections.emptyList();

    @Override
    public <T> TypeAdapter<T> create(final Gson gson, final TypeToken<T> type) {
        Class <?> rawType = type.getRawType();
        final boolean skipSerialize = excludeClassByVersionOrInner(rawType) || excludeByStrategy(rawType, true);
        final boolean skipDeserialize = excludeClassByVersionOrInner(rawType) || excludeByStrategy(rawType, false);
        // Returns null when the class is kept in both directions; the same class test feeds both
        // flags, so only the strategy lists can make them differ.
        return !skipSerialize && !skipDeserialize ? null : new TypeAdapter<T>() {
            public TypeAdapter<T> delegate;

            public T read(JsonReader in) throws IOException {
                // Consumes the whole value, nested objects included, so the reader stays aligned
                // for what follows.
                if (skipDeserialize) {
                    in.skipValue();
                    return null;
                } else {
                    return this.getDelegate().read(in);
                }
            }

            public void write(JsonWriter out, T value) throws IOException {
                if (skipSerialize) {
                    out.nullValue();
                } else {
                    this.getDelegate().write(out, value);
                }
            }

            public final TypeAdapter<T> getDelegate() {
                TypeAdapter<T> d = this.delegate;
                // getDelegateAdapter skips this factory, so the adapter returned is the one Gson
                // would pick without it, which avoids recursing back into create.
                return d != null ? d : (this.delegate = gson.getDelegateAdapter(GsonExcluder.this, type));
            }
        };
    }

    @Override
    public GsonExcluder clone() {
        try {
            return (GsonExcluder) super.clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }

    public boolean excludeClass(Class<?> clazz, boolean serialize) {
        return this.excludeClassByVersionOrInner(clazz) || this.excludeByStrategy(clazz, serialize);
    }

    /**
     * Example: with version 1.5, a class marked Since(2.0) is excluded because 2.0 is above 1.5;
     * with version -1.0 that check is skipped and only the class kind decides.
     */
    public final boolean excludeClassByVersionOrInner(Class<?> clazz) {
        if (this.version != -1.0D
                && !this.isValidVersion(clazz.getAnnotation(Since.class), clazz.getAnnotation(Until.class))) {
            return true;
        } else {
            return !this.serializeInnerClasses && this.isInnerMember(clazz)
                    || this.isAnonymousOrLocal(clazz);
        }
    }

    public final boolean excludeByStrategy(Class<?> clazz, boolean serialization) {
        Iterator iterator = (serialization ? this.serializationStrategies : this.deserializationStrategies).iterator();
        // strategies are not supported; any registered entry makes this fail
        if (iterator.hasNext()) {
            CastCheck.checkElement(iterator.next());
            throw null;
        }
        return false;
    }

    public boolean excludeField(Field field, boolean serialize) {
        // Checks run in order: modifier mask, version range, synthetic flag, Expose, inner or
        // anonymous field type, then strategies; the first match excludes the field.
        if ((this.modifiers & field.getModifiers()) != 0) {
            return true;
        } else if (this.version != -1.0D && !this.isValidVersion(field.getAnnotation(Since.class), field.getAnnotation(Until.class))) {
            return true;
        } else if (field.isSynthetic()) {
            return true;
        } else {
            if (this.requireExpose) {
                final Expose annotation = field.getAnnotation(Expose.class);
                // With requireExpose on, a field needs Expose with the flag for this direction;
                // Expose(serialize = false) keeps a field out of output while it is still read
                // from input.
                if (annotation == null || (!serialize ? !annotation.deserialize() : !annotation.serialize())) {
                    return true;
                }
            }

            if (!this.serializeInnerClasses && this.isInnerMember(field.getType())) {
                return true;
            } else if (this.isAnonymousOrLocal(field.getType())) {
                return true;
            } else {
                final List list = serialize ? this.serializationStrategies : this.deserializationStrategies;
                if (!list.isEmpty()) {
                    new FieldAttributes(field);
                    Iterator iterator = list.iterator();
                    // strategies are not supported; any registered entry makes this fail
                    if (iterator.hasNext()) {
                        CastCheck.checkElement(iterator.next());
                        throw null;
                    }
                }

                return false;
            }
        }
    }

    public final boolean isAnonymousOrLocal(Class<?> clazz) {
        return !Enum.class.isAssignableFrom(clazz)
                && !this.isStatic(clazz)
                && (clazz.isAnonymousClass() || clazz.isLocalClass());
    }

    public final boolean isInnerMember(Class<?> clazz) {
        return clazz.isMemberClass() && !this.isStatic(clazz);
    }

    public final boolean isStatic(Class<?> clazz) {
        return (clazz.getModifiers() & 8) != 0;
    }

    public final boolean isSinceValid(Since annotation) {
        return annotation == null || annotation.value() <= this.version;
    }

    /**
     * Until is exclusive: with version 2.0, Until(2.0) fails because 2.0 is not above 2.0, while
     * Since(2.0) passes since 2.0 <= 2.0.
     */
    public final boolean isUntilValid(Until annotation) {
        return annotation == null || annotation.value() > this.version;
    }

    public final boolean isValidVersion(Since since, Until until) {
        return this.isSinceValid(since) && this.isUntilValid(until);
    }
}
