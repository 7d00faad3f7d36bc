/*
 * Bundles an ad view with its signal provider, scroll tracker and event bus. Static helpers wrap
 * signal sources in a RepositoryHolder paired with one of the executors from Globals.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import com.google.android.gms.internal.ads.zzcbt;

import java.util.Collections;
import java.util.Set;

public class AdViewComponents {
  public final View adView;
  public final ResultValue signalProvider;
  public final ScrollTracker scrollTracker;
  public final EventBus eventBus;

  public AdViewComponents(View adView, ResultValue signalProvider, ScrollTracker scrollTracker, EventBus eventBus) {
    this.adView = adView;
    this.signalProvider = signalProvider;
    this.scrollTracker = scrollTracker;
    this.eventBus = eventBus;
  }

  public final View getView() {
    return this.adView;
  }

  public final ResultValue getSignalProvider() {
    return this.signalProvider;
  }

  public final ScrollTracker getScrollTracker() {
    return this.scrollTracker;
  }

  /**
   * Returns a new SignalBundle on every call; nothing is cached.
   */
  public SignalBundle createSignalBundle(Set collectors) {
    return new SignalBundle(collectors);
  }

  public final EventBus getEventBus() {
    return this.eventBus;
  }

  /**
   * Builds a CollectorImpl from the four arguments and pairs it with the shared I/O executor.
   */
  public static final RepositoryHolder createCollector(Context context, zzcbt webView, ConfigHolder config, ConfigHolder2 timeProvider) {
    return new RepositoryHolder(new CollectorImpl(context, webView, config, timeProvider), Globals.ioExecutor);
  }

  /**
   * Suppliers are paired with the main executor, unlike the two collector helpers, which use the
   * I/O executor.
   */
  public static final RepositoryHolder wrapSupplier(SignalSupplier signalSupplier) {
    return new RepositoryHolder(signalSupplier, Globals.mainExecutor);
  }

  /**
   * Returns an immutable one-element set, so callers cannot add to it.
   */
  public static final Set wrapInSet(SignalCollector signalCollector) {
    return Collections.singleton(new RepositoryHolder(signalCollector, Globals.ioExecutor));
  }

}
