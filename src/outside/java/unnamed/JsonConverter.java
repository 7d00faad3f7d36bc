/*
 * Converts plain Java values and Entity trees into JsonValue trees by recursion. toJsonElement
 * walks maps and lists, and fromEntity walks statement arguments. Both throw instead of returning
 * a value for types they do not handle.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public abstract class JsonConverter {
    /**
     * Double, Long and Integer all become a NumberValue holding a double. Other Number types, such
     * as Float or Short, reach the final throw.
     */
    public static JsonValue toJsonElement(Object data) {
        if (data == null) {
            return JsonValue.NULL;
        } else if (data instanceof String) {
            return new StringValue((String) data);
        } else if (data instanceof Double) {
            return new NumberValue((Double) data);
        } else if (data instanceof Long) {
            return new NumberValue((double) ((Long) data).longValue());
        } else if (data instanceof Integer) {
            return new NumberValue((double) ((Integer) data).intValue());
        } else if (data instanceof Boolean) {
            return new BooleanValue((Boolean) data);
        } else if (data instanceof Map) {
            ObjectValue json = new ObjectValue();
            Map<?, ?> dataMap = (Map<?, ?>) data;
            // Each value is converted before its key is checked. A value under a null key is still
            // converted, and a bad type inside it throws, even though the entry is then dropped.
            for (Object key : dataMap.keySet()) {
                Object value = dataMap.get(key);
                JsonValue jsonElement = toJsonElement(value);
                if (key != null) {
                    // Non-string keys are stored as their toString(), so Integer key 7 becomes
                    // "7".
                    if (!(key instanceof String)) {
                        key = key.toString();
                    }
                    json.put((String) key, jsonElement);
                }
            }
            return json;
        } else if (data instanceof List) {
            ArrayValue array = new ArrayValue();
            List<?> dataList = (List<?>) data;
            // List order is kept, and nested maps and lists recurse with no depth limit.
            for (Object element : dataList) {
                array.add(toJsonElement(element));
            }
            return array;
        } else {
            throw new IllegalArgumentException("Invalid value type");
        }
    }

    /**
     * Null gives UNDEFINED rather than NULL. A typed entity whose value is unset falls back to
     * EMPTY_STRING, or to a NumberValue or BooleanValue built with null.
     */
    public static JsonValue fromEntity(Entity entity) {
        if (entity == null) {
            return JsonValue.UNDEFINED;
        }
        switch (entity.getType()) {
            case STRING:
                return entity.hasStringValue() ? new StringValue(entity.getStringValue()) : JsonValue.EMPTY_STRING;

            case NUMBER:
                return entity.hasNumberValue() ? new NumberValue(entity.getNumberValue()) : new NumberValue(null);

            case BOOLEAN:
                return entity.hasBooleanValue() ? new BooleanValue(entity.getBooleanValue()) : new BooleanValue(null);

            case STATEMENT:
                List<JsonValue> args = new ArrayList<>();
                // Arguments are converted depth first, in list order, before the statement name is
                // read.
                for (Entity arg : (List<Entity>) entity.getStatementArguments()) {
                    args.add(fromEntity(arg));
                }
                String name = entity.getStatementName();
                return new StatementValue(name, args);

            case UNKNOWN:
                throw new IllegalArgumentException(
                        "Unknown type found. Cannot convert entity");

            default:
                throw new IllegalStateException("Invalid entity: " + entity);
        }
    }

}
