/*
 * Factory whose get returns the source's current value on every call, with no caching.
 */
package unnamed;

public final class ValueSupplier
  implements InstanceFactory
{
  public final Provider3 source;
  
  public ValueSupplier(Provider3 source)
  {
    this.source = source;
  }
  
  @Override
  public final Object get()
  {
    return source.current();
  }
}
