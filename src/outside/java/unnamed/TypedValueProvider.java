/*
 * Abstract key and value pair; create returns a fresh builder implementation.
 */
package unnamed;

public abstract class TypedValueProvider {

  public abstract String getKey();
  public abstract String getValue();

  public static TypedValueBuilder create() {
    return new TypedValueBuilderImpl();
  }
}
