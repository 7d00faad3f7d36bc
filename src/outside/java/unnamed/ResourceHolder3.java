/*
 * Holds the map from ImmutableMap.of() and the LogFactory instance; the constructor ignores its
 * locator.
 */
package unnamed;

public final class ResourceHolder3 {

  public final ImmutableMap cache = ImmutableMap.of();

  public final LogFactory registry = LogFactory.getInstance();

  public ResourceHolder3(Locator locator) {
  }
}
