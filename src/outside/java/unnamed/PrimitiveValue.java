package unnamed;

import java.math.BigInteger;
import java.util.Objects;

/**
 * A primitive value: a Boolean, a Number or a String.
 */
public final class PrimitiveValue extends lp1 {
    public final Object value;

    /**
     * Create a primitive containing a boolean value.
     *
     * @param bool the value to create the primitive with.
     */
    public PrimitiveValue(Boolean bool) {
        Objects.requireNonNull(bool);
        value = bool;
    }

    /**
     * Create a primitive containing a {@link Number}.
     *
     * @param number the value to create the primitive with.
     */
    public PrimitiveValue(Number number) {
        Objects.requireNonNull(number);
        value = number;
    }

    /**
     * Create a primitive containing a String value.
     *
     * @param string the value to create the primitive with.
     */
    public PrimitiveValue(String string) {
        Objects.requireNonNull(string);
        value = string;
    }

    /**
     * Check whether this primitive is a boolean.
     *
     * @return  true if this is a boolean; otherwise false.
     */
    public boolean isBoolean() {
        return value instanceof Boolean;
    }

    /**
     * Get this element as a boolean value.
     *
     * @return  this element as a boolean value.
     */
    public boolean getAsBoolean() {
        if (isBoolean()) {
            return ((Boolean) value).booleanValue();
        }
        // Check to see if the value as a String is "true" in any case.
        return Boolean.parseBoolean(getAsString());
    }

    /**
     * Check whether this primitive contains a Number.
     *
     * @return true if this primitive is a Number; otherwise false.
     */
    public boolean isNumber() {
        return value instanceof Number;
    }

    /**
     * Get this element as a Number.
     * <p>
     * If this primitive is a String value, it is wrapped in a Number.
     *
     * @return this element as a Number.
     * @throws UnsupportedOperationException if this primitive is neither a number nor a string.
     */
    public Number getAsNumber() {
        if (value instanceof Number) {
            return (Number) value;
        }
        if (!(value instanceof String)) {
            throw new UnsupportedOperationException("Primitive is neither a number nor a string");
        }
        return new ts1((String) value);
    }

    /**
     * Check whether this primitive contains a string value.
     *
     * @return true if this primitive contains a string value; otherwise false.
     */
    public boolean isString() {
        return value instanceof String;
    }

    /**
     * Get this element as a string value.
     *
     * @throws  AssertionError if the value has an unexpected type.
     * @return this element as a string value.
     */
    public String getAsString() {
        if (isNumber()) {
            return getAsNumber().toString();
        }
        if (isBoolean()) {
            return ((Boolean) value).toString();
        }
        if (value instanceof String) {
            return (String) value;
        }
        throw new AssertionError("Unexpected value type: " + value.getClass());
    }

    /**
     * Convenience method to check if a primitive is an integral number
     * (BigInteger, Long, Integer, Short or Byte).
     *
     * @param primitive the primitive to check
     * @return true if the primitive is a Java integral value; otherwise false.
     */
    public static boolean isIntegral(PrimitiveValue primitive) {
        if (primitive.value instanceof Number) {
            final Number number = (Number) primitive.value;
            return number instanceof BigInteger || number instanceof Long || number instanceof Integer ||
                    number instanceof Short || number instanceof Byte;
        }
        return false;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        final PrimitiveValue other = (PrimitiveValue) obj;
        if (value == null) {
            return other.value == null;
        }
        if (isIntegral(this) && isIntegral(other)) {
            return getAsNumber().longValue() == other.getAsNumber().longValue();
        }
        if (value instanceof Number && other.value instanceof Number) {
            final double a = getAsNumber().doubleValue();
            // Two NaN values are treated as equal.
            final double b = other.getAsNumber().doubleValue();
            return a == b || (Double.isNaN(a) && Double.isNaN(b));
        }
        return value.equals(other.value);
    }

    @Override
    public int hashCode() {
        if (value == null) {
            return 31;
        }
        if (isIntegral(this)) {
            final long value = getAsNumber().longValue();
            return (int) (value ^ (value >>> 32));
        }
        if (value instanceof Number) {
            final long value = Double.doubleToLongBits(getAsNumber().doubleValue());
            return (int)(value ^ (value >>> 32));
        }
        return value.hashCode();
    }
}
