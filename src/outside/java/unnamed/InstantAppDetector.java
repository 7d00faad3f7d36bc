package unnamed;

import android.content.Context;

/**
 * Utility class for identifying Google Play Instant Apps.
 */
public abstract class InstantAppDetector {
  public static Boolean cachedInstantApp;
  public static Context appContext;

  /**
   * Returns {@code true} if the app is an Instant App.
   *
   * <p>On older platform versions this is done via a heuristic that inspects the classloader for
   * the Instant Apps runtime class.
   */
  public static synchronized boolean isInstantApp2(Context context) {
    // The method is synchronized so that both static cache fields are read and written together.
    Context applicationContext = context.getApplicationContext();
    // Reuse the cached result while the application context is unchanged
    if (appContext != null && cachedInstantApp != null && appContext == applicationContext) {
      return cachedInstantApp;
    }
    // If the lookup below throws an unchecked exception, the cache stays null and the next call
    // retries.
    cachedInstantApp = null;
    if (VersionUtils.isAtLeastO()) {
      cachedInstantApp = applicationContext.getPackageManager().isInstantApp();
    } else {
      try {
        // This is determined by inspecting the classloader for the
        // com.google.android.instantapps.supervisor.InstantAppsRuntime class.
        // If it fails, we cache `false`.
        context.getClassLoader().loadClass("com.google.android.instantapps.supervisor.InstantAppsRuntime");
        cachedInstantApp = true;
      } catch (ClassNotFoundException e) {
        cachedInstantApp = false;
      }
    }
    // Remember which application context the result belongs to
    appContext = applicationContext;
    return cachedInstantApp;
  }
}
