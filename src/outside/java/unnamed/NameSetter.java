/*
 * Casts its argument to NamedTarget and gives it the stored name.
 */
package unnamed;

public final class NameSetter implements TargetAction
{
  public final String name;
  
  public NameSetter(String name)
  {
    this.name = name;
  }
  
  @Override
  public final void run(Object paramObject)
  {
    ((NamedTarget)paramObject).setName(name);
  }
}
