/*
 * Supplies JSON adapters for Map types. create returns null for any non-Map type. For maps, it
 * splits the type into key and value types, picks an adapter for each and builds a MapAdapter
 * around them and the map's instance factory. Reading accepts both the object shape and the
 * array-of-pairs shape whatever complexMapKeys is set to, and rejects a key that appears twice.
 */
package unnamed;

import com.google.gson.reflect.TypeToken;
import java.io.IOException;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Adapts a {@code Map}, writing its keys as strings or, when complex map keys
 * are enabled and a key is an array or object, as key/value pair arrays.
 */
public final class MapTypeAdapterFactory implements TypeAdapterFactory {
  public final ConstructorProvider constructorConstructor;
  public final boolean complexMapKeys;

  public MapTypeAdapterFactory(ConstructorProvider constructorConstructor, boolean complexMapKeys) {
    this.constructorConstructor = constructorConstructor;
    this.complexMapKeys = complexMapKeys;
  }

  /**
   * Both boolean and Boolean key types take BuiltinAdapters.BOOLEAN_AS_STRING; every other key
   * type comes from the converter's own adapter lookup.
   */
  public final ValueAdapter<?> getBooleanAwareAdapter(JsonConverter context, Type type) {
    return (type == Boolean.TYPE || type == Boolean.class)
        ? BuiltinAdapters.BOOLEAN_AS_STRING : context.getAdapter(TypeToken.fromType(type));
  }

  @Override @SuppressWarnings({"unchecked", "rawtypes"})
  public <T> ValueAdapter<T> create(JsonConverter gson, TypeToken<T> type) {
    Type taken = type.getType();

    Class<? super T> rawType = type.getRawType();
    if (!Map.class.isAssignableFrom(rawType)) {
      return null;
    }

    // The returned array holds the key type at index 0 and the value type at index 1.
    Type[] keyAndValueTypes = TypeUtils.mapKeyAndValueTypes(taken, rawType);
    ValueAdapter<?> keyAdapter = getBooleanAwareAdapter(gson, keyAndValueTypes[0]);
    ValueAdapter<?> valueAdapter = gson.getAdapter(TypeToken.fromType(keyAndValueTypes[1]));
    InstanceFactory<T> constructor = constructorConstructor.get(type);

    @SuppressWarnings({"rawtypes", "unchecked"})
    ValueAdapter<T> result = new MapAdapter(gson, keyAndValueTypes[0], keyAdapter, keyAndValueTypes[1], valueAdapter, constructor);

    return result;
  }

  public final class MapAdapter<K, V> extends ValueAdapter<Map<K, V>> {
    public final ValueAdapter<K> keyAdapter;
    public final ValueAdapter<V> valueAdapter;
    public final InstanceFactory<? extends Map<K, V>> constructor;

    public MapAdapter(JsonConverter context,
                      Type keyType, ValueAdapter<K> keyAdapter,
                      Type valueType, ValueAdapter<V> valueAdapter,
                      InstanceFactory<? extends Map<K, V>> constructor) {
      this.keyAdapter =
          new RuntimeTypeWrapper<K>(context, keyAdapter, keyType);
      this.valueAdapter =
          new RuntimeTypeWrapper<V>(context, valueAdapter, valueType);
      this.constructor = constructor;
    }

    @Override public void write(JsonOutput out, Map<K, V> map) throws IOException {
      writeMap(out, map);
    }

    /**
     * Turns a primitive or null key tree into a name string: numbers through String.valueOf,
     * booleans as true or false, strings unchanged and JSON null as the text null. writeMap calls
     * it only when no key became an array or object.
     */
    public final String getMapKeyString(JsonNode keyElement) {
      if (keyElement.isPrimitive()) {
        PrimitiveValue primitive = keyElement.asPrimitive();
        if (primitive.isNumber()) {
          return String.valueOf(primitive.getAsNumber());
        } else if (primitive.isBoolean()) {
          return Boolean.toString(primitive.getAsBoolean());
        } else if (primitive.isString()) {
          return primitive.getAsString();
        } else {
          throw new AssertionError();
        }
      } else if (keyElement.isNull()) {
        return "null";
      } else {
        throw new AssertionError();
      }
    }

    /**
     * A JSON null yields a null map; any other input fills a fresh map from the instance factory
     * in whichever shape the next token shows.
     */
    @Override public Map<K, V> read(JsonInput in) throws IOException {
      TokenKind peek = in.peek();
      if (peek == TokenKind.NULL) {
        in.nextNull();
        return null;
      }

      Map<K, V> map = constructor.construct();

      // In the array form each entry is its own [key, value] array; for example, [[[1,2],"a"]]
      // gives one entry whose key is read from [1,2].
      if (peek == TokenKind.BEGIN_ARRAY) {
        in.beginArray();
        while (in.hasNext()) {
          in.beginArray();
          K key = keyAdapter.read(in);
          V value = valueAdapter.read(in);
          V replaced = map.put(key, value);
          // A non-null return from put means the key was already present, so the repeated key
          // throws.
          if (replaced != null) {
            throw new InvalidJsonException("duplicate key: " + key);
          }
          in.endArray();
        }
        in.endArray();
      } else {
        in.beginObject();
        while (in.hasNext()) {
          // Runs for each object entry before the key is read, while the reader sits at a property
          // name.
          Dispatcher2.instance.dispatch(in);
          K key = keyAdapter.read(in);
          V value = valueAdapter.read(in);
          V replaced = map.put(key, value);
          if (replaced != null) {
            throw new InvalidJsonException("duplicate key: " + key);
          }
        }
        in.endObject();
      }
      return map;
    }

    /**
     * A null map writes JSON null. With complexMapKeys off, each key is turned into a name with
     * String.valueOf, so key 5 becomes "5" and keyAdapter is not used.
     */
    public void writeMap(JsonOutput out, Map<K, V> map) throws IOException {
      if (map == null) {
        out.nullValue();
        return;
      }

      if (!complexMapKeys) {
        out.beginObject();
        for (Map.Entry<K, V> entry : map.entrySet()) {
          out.name(String.valueOf(entry.getKey()));
          valueAdapter.write(out, entry.getValue());
        }
        out.endObject();
        return;
      }

      // Every key is turned into a tree first, because the output shape can only be chosen after
      // all keys are seen. Keys and values sit in parallel lists at matching indices.
      List<JsonNode> keys = new ArrayList<>(map.size());
      List<V> values = new ArrayList<>(map.size());
      boolean hasComplexKeys = false;
      for (Map.Entry<K, V> entry : map.entrySet()) {
        JsonNode keyElement = keyAdapter.toTree(entry.getKey());
        keys.add(keyElement);
        values.add(entry.getValue());
        hasComplexKeys |= keyElement.isArray() || keyElement.isObject();
      }

      // A single key that becomes an array or object switches every entry to the pair form.
      if (hasComplexKeys) {
        out.beginArray();
        for (int i = 0, size = keys.size(); i < size; i++) {
          out.beginArray();
          WriterAdapters.writeTo(keys.get(i), out);
          valueAdapter.write(out, values.get(i));
          out.endArray();
        }
        out.endArray();
      } else {
        // Otherwise each primitive or null key is written as a name through getMapKeyString, so a
        // number key 5 again becomes "5".
        out.beginObject();
        for (int i = 0, size = keys.size(); i < size; i++) {
          out.name(getMapKeyString(keys.get(i)));
          valueAdapter.write(out, values.get(i));
        }
        out.endObject();
      }
    }
  }
}
