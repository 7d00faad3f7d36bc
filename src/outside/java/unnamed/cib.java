/*
 * Creates two ObjectTransformer instances once, at class load: a reflectively loaded protobuf full
 * map-field schema, and a MapOperations.
 */
package unnamed;

public abstract class cib {

  public static final ObjectTransformer a = c();
  public static final ObjectTransformer b = new MapOperations();

  public static ObjectTransformer a() {
    return a;
  }

  public static ObjectTransformer b() {
    return b;
  }

  /** Loads the full schema reflectively; null when it is not available. */
  public static ObjectTransformer c() {
    // Any failure, including the class being absent, yields null, so a() can return null.
    try {
      Class<?> clazz = Class.forName("com.google.protobuf.MapFieldSchemaFull");
      return (ObjectTransformer) clazz.getDeclaredConstructor().newInstance();
    } catch (Exception e) {
      return null;
    }
  }
}
