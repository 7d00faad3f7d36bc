/*
 * Wraps the Application from the dependency provider in a new ApplicationHolder on each get; the
 * provider's value must be an Application for the cast to hold.
 */
package unnamed;

import android.app.Application;

public final class AppContextProvider
  implements TypedFactory
{
  public final DependencyProvider applicationProvider;
  
  public AppContextProvider(DependencyProvider applicationProvider)
  {
    this.applicationProvider = applicationProvider;
  }
  
  @Override
  public final ApplicationHolder get()
  {
    return new ApplicationHolder((Application)applicationProvider.get());
  }
}
