/*
 * Gson adapter for values typed as Object. Reading builds nested ArrayLists and maps from the
 * stream and converts numbers with the configured ToNumberStrategy. Writing defers to the adapter
 * for the value's runtime class. read walks nested containers with an explicit stack, splitting
 * each token between readContainerStart and readScalar.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import java.io.IOException;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class ObjectTypeAdapter extends TypeAdapter {
   /**
    * Shared factory for the DOUBLE policy. factoryFor returns it, while every other strategy gets
    * a new factory on each call.
    */
   public static final TypeAdapterFactory DOUBLE_FACTORY = newFactory(ToNumberPolicy.DOUBLE);
   public final Gson gson;
   public final ToNumberStrategy toNumberStrategy;

   public static TypeAdapterFactory factoryFor(ToNumberStrategy strategy) {
      return strategy == ToNumberPolicy.DOUBLE ? DOUBLE_FACTORY : newFactory(strategy);
   }

   private static TypeAdapterFactory newFactory(ToNumberStrategy strategy) {
      return new TypeAdapterFactory() {
         @Override
         public TypeAdapter create(Gson gson, TypeToken type) {
            // Returning null for any other type lets Gson move on to its other factories.
            return type.getRawType() == Object.class ? new ObjectTypeAdapter(gson, strategy) : null;
         }
      };
   }

   public ObjectTypeAdapter(Gson gson, ToNumberStrategy toNumberStrategy) {
      this.gson = gson;
      this.toNumberStrategy = toNumberStrategy;
   }

   @Override
   public Object read(JsonReader reader) throws IOException {
      JsonToken token = reader.peek();
      Object current = this.readContainerStart(reader, token);
      // A top-level scalar is returned directly, with no stack allocated.
      if (current == null) {
         return this.readScalar(reader, token);
      } else {
         // Holds the parents of the container being filled, so deep nesting does not grow the call
         // stack. For [1,{"a":true}]: 1 is added to the list, the list is pushed when the map
         // starts, a=true is put, the list is popped at the object's end, and it is returned once
         // the array closes with the stack empty.
         ArrayDeque stack = new ArrayDeque();

         while(true) {
            String name;
            if (reader.hasNext()) {
               if (current instanceof Map) {
                  name = reader.nextName();
               } else {
                  name = null;
               }

               token = reader.peek();
               Object container = this.readContainerStart(reader, token);
               boolean isNested;
               if (container != null) {
                  isNested = true;
               } else {
                  isNested = false;
               }

               Object value = container;
               if (container == null) {
                  value = this.readScalar(reader, token);
               }

               // The value is attached to its parent before descending into it. In a map, a
               // repeated key replaces the earlier value.
               if (current instanceof List) {
                  ((List)current).add(value);
               } else {
                  ((Map)current).put(name, value);
               }

               if (isNested) {
                  stack.addLast(current);
                  current = value;
               }
            } else {
               if (current instanceof List) {
                  reader.endArray();
               } else {
                  reader.endObject();
               }

               if (stack.isEmpty()) {
                  return current;
               }

               current = stack.removeLast();
            }
         }
      }
   }

   @Override
   public void write(JsonWriter writer, Object value) throws IOException {
      if (value == null) {
         writer.nullValue();
      } else {
         // If the runtime class resolves to this same adapter type, the value is a plain Object
         // and is written as an empty JSON object.
         TypeAdapter adapter = this.gson.getAdapter(value.getClass());
         if (adapter instanceof ObjectTypeAdapter) {
            writer.beginObject();
            writer.endObject();
         } else {
            adapter.write(writer, value);
         }

      }
   }

   public final Object readScalar(JsonReader reader, JsonToken token) throws IOException {
      switch (token) {
         case STRING:
            return reader.nextString();
         case NUMBER:
            return this.toNumberStrategy.readNumber(reader);
         case BOOLEAN:
            return reader.nextBoolean();
         case NULL:
            reader.nextNull();
            return null;
         default:
            // Reached by any token other than the four value kinds, such as a closing bracket or
            // end of document.
            throw new IllegalStateException("Unexpected token: " + token);
      }
   }

   public final Object readContainerStart(JsonReader reader, JsonToken token) throws IOException {
      switch (token) {
         case BEGIN_ARRAY:
            reader.beginArray();
            return new ArrayList();
         case BEGIN_OBJECT:
            reader.beginObject();
            return new LinkedTreeMap();
         default:
            return null;
      }
   }
}
