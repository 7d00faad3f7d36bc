/*
 * A named flag whose value comes from a caller-supplied value, from its provider, or from a
 * default. resolve returns a non-null supplied value first and the default when no FlagConfig is
 * set. On the main thread it returns the last refreshed value. On a worker thread it refreshes
 * every registered flag from its own provider and then asks this flag's provider directly.
 */
package unnamed;

import java.util.List;

/** Flag value with a default and an optional provider. */
public final class FlagValue {

  /**
   * Static, so refresh writes and main-thread reads are serialized across every flag.
   */
  public static final Object REFRESH_LOCK = new Object();

  public final Object lock = new Object();
  public volatile Object cachedValue = null;
  public volatile Object refreshedValue = null;

  public final String name;
  public final Object defaultValue;
  public final Object testDefaultValue;
  public final FlagValueProvider provider;

  public FlagValue(String name, Object defaultValue, Object testDefaultValue, FlagValueProvider provider, FlagOptions options) {
    this(name, defaultValue, testDefaultValue, provider);
  }

  public final Object resolve(Object providedValue) {
    synchronized (lock) {
    }

    if (providedValue != null) {
      return providedValue;
    }

    if (FlagConfig.current == null) {
      return defaultValue;
    }

    synchronized (REFRESH_LOCK) {
      if (ThreadChecks.isMainThread()) {
        // The main thread never calls a provider; it sees the default until some worker-thread
        // resolve has stored a refreshed value.
        return refreshedValue == null ? defaultValue : refreshedValue;
      }
    }

    try {
      for (FlagValue flagValue : (List<FlagValue>) FlagRegistry.getAllFlags()) {
        if (ThreadChecks.isMainThread()) {
          throw new IllegalStateException("Refreshing flag cache must be done on a worker thread.");
        }

        Object refreshedValue = null;

        try {
          FlagValueProvider flagProvider = flagValue.provider;
          if (flagProvider != null) {
            // The refreshed value stays null when a flag has no provider.
            refreshedValue = flagProvider.getValue();
          }
        } catch (IllegalStateException e) {
          // The refreshed value stays null when the provider is not ready.
        }

        synchronized (REFRESH_LOCK) {
          flagValue.refreshedValue = refreshedValue;
        }
      }
    } catch (SecurityException e) {
      // A SecurityException is not fatal; fall back to the provider or the default value.
    }

    // After the refresh, this flag's own provider is queried again instead of reading
    // refreshedValue; a SecurityException or IllegalStateException from it falls back to the
    // default.
    FlagValueProvider provider = this.provider;
    if (provider == null) {
      return defaultValue;
    }
    try {
      return provider.getValue();
    } catch (SecurityException e) {
      return defaultValue;
    } catch (IllegalStateException e) {
      return defaultValue;
    }
  }

  /** Returns the name of this value. */
  public final String getName() {
    return name;
  }

  public FlagValue(String name, Object defaultValue, Object testDefaultValue, FlagValueProvider provider) {
    this.name = name;
    this.defaultValue = defaultValue;
    this.testDefaultValue = testDefaultValue;
    this.provider = provider;
  }
}
