/*
 * Holds two InstanceSchema singletons created when the class initializes: a full schema loaded by
 * reflection and a LiteInstanceSchema, each returned unchanged by its getter.
 */
package unnamed;

public abstract class ProtoSchemas {
    /**
     * This is computed once during class initialization, so if loading failed, getFullSchema
     * returns null for the rest of the process.
     */
    public static final InstanceSchema FULL_SCHEMA = loadFullSchema();
    public static final InstanceSchema LITE_SCHEMA = new LiteInstanceSchema();

    public static InstanceSchema getFullSchema() {
        return FULL_SCHEMA;
    }

    public static InstanceSchema getLiteSchema() {
        return LITE_SCHEMA;
    }

    // Loaded reflectively; null when the full protobuf runtime is not present.
    public static InstanceSchema loadFullSchema() {
        try {
            return (InstanceSchema) Class.forName("com.google.protobuf.NewInstanceSchemaFull").getDeclaredConstructor(new Class[0]).newInstance(new Object[0]);
        } catch (Exception e) {
            return null;
        }
    }
}
