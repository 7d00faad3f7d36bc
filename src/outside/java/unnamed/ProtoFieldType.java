/*
 * Lists field kinds, each paired with a default value; ENUM and MESSAGE carry null instead.
 */
package unnamed;

public enum ProtoFieldType {
    INT(0),
    LONG(0L),
    FLOAT(Float.valueOf(0.0f)),
    DOUBLE(Double.valueOf(0.0d)),
    BOOLEAN(Boolean.FALSE),
    STRING(""),
    BYTE_STRING(d6b.u),
    ENUM(null),
    MESSAGE(null);
    
    public final Object defaultValue;

    private ProtoFieldType(Object defaultValue) {
        this.defaultValue = defaultValue;
    }
}
