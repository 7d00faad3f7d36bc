/*
 * Builds a new ContextSignals on each get from the context and the settings given by the first two
 * providers. The third provider is not read through get: it is itself cast to InfoProvider and
 * asked to provide, so it must implement that interface.
 */
package unnamed;

import android.content.Context;

public final class ProviderFactory
  implements InstanceFactory
{
  public final Provider2 contextProvider;
  public final Provider2 settingsProvider;
  public final Provider2 afsProvider;
  
  public ProviderFactory(Provider2 contextProvider, Provider2 settingsProvider, Provider2 afsProvider)
  {
    this.contextProvider = contextProvider;
    this.settingsProvider = settingsProvider;
    this.afsProvider = afsProvider;
  }
  
  @Override
  public final ContextSignals get()
  {
    return new ContextSignals((Context)contextProvider.get(), (AdSettings)settingsProvider
      .get(), ((InfoProvider)afsProvider).provide());
  }
}
