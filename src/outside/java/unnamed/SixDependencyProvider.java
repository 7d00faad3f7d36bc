/*
 * Assembles a new Profile from six providers each time get is called.
 */
package unnamed;

public final class SixDependencyProvider implements Supplier {
  public final Provider2 sectionProvider;

  public final Provider2 attributesProvider;

  public final Provider2 metricsProvider;

  public final Provider2 preferencesProvider;

  public final Provider2 historyProvider;

  public final Provider2 statusProvider;

  public SixDependencyProvider(Provider2 sectionProvider, Provider2 attributesProvider,
      Provider2 metricsProvider, Provider2 preferencesProvider, Provider2 historyProvider,
      Provider2 statusProvider) {
    this.sectionProvider = sectionProvider;
    this.attributesProvider = attributesProvider;
    this.metricsProvider = metricsProvider;
    this.preferencesProvider = preferencesProvider;
    this.historyProvider = historyProvider;
    this.statusProvider = statusProvider;
  }

  @Override
  public final Object get() {
    // Calls each provider once per get, in parameter order from section to status, and casts each
    // result to the matching profile part. A provider that returns another type throws
    // ClassCastException, and no result is cached between calls.
    return new Profile((ProfileSection) sectionProvider.get(),
        (ProfileAttributes) attributesProvider.get(), (ProfileMetrics) metricsProvider.get(),
        (ProfilePreferences) preferencesProvider.get(), (ProfileHistory) historyProvider.get(),
        (ProfileStatus) statusProvider.get());
  }

}
