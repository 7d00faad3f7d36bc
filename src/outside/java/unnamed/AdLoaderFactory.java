/*
 * Assembles an AdLoader from nine injected providers. Each call to create asks every provider for
 * a value at that moment, casts it to the type the AdLoader constructor expects and passes them in
 * constructor order. Nothing is cached between calls, so whether values are shared depends on the
 * providers themselves.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.ads.internal.client.zzq;
import com.google.android.gms.internal.ads.zzcbt;

public final class AdLoaderFactory implements Supplier {
  public final DependencyProvider contextProvider;
  public final DependencyProvider adSizeProvider;
  public final DependencyProvider adUnitIdProvider;
  public final DependencyProvider requestProvider;
  public final DependencyProvider configProvider;
  public final DependencyProvider settingsProvider;
  public final DependencyProvider signalsProvider;
  public final DependencyProvider listenerProvider;
  public final DependencyProvider scheduleProvider;

  /**
   * Each provider is kept as given; the last one, named scheduler here, is stored as
   * scheduleProvider.
   */
  public AdLoaderFactory(
    DependencyProvider contextProvider,
    DependencyProvider adSizeProvider,
    DependencyProvider adUnitIdProvider,
    DependencyProvider requestProvider,
    DependencyProvider configProvider,
    DependencyProvider settingsProvider,
    DependencyProvider signalsProvider,
    DependencyProvider listenerProvider,
    DependencyProvider scheduler
  ) {
    this.contextProvider = contextProvider;
    this.adSizeProvider = adSizeProvider;
    this.adUnitIdProvider = adUnitIdProvider;
    this.requestProvider = requestProvider;
    this.configProvider = configProvider;
    this.settingsProvider = settingsProvider;
    this.signalsProvider = signalsProvider;
    this.listenerProvider = listenerProvider;
    this.scheduleProvider = scheduler;
  }

  @Override
  public final Object create() {
    Context context = (Context) this.contextProvider.get();
    zzq adSize = (zzq) this.adSizeProvider.get();
    String adUnitId = (String) this.adUnitIdProvider.get();
    AdRequest request = (AdRequest) this.requestProvider.get();
    AdConfig config = (AdConfig) this.configProvider.get();
    AdSettings settings = (AdSettings) this.settingsProvider.get();
    // Unlike the others, the signals provider itself is cast to ConfigSupplier, whose get already
    // returns the typed value, so a provider of another class fails here with ClassCastException.
    zzcbt signals = ((ConfigSupplier) this.signalsProvider).get();
    AdListener listener = (AdListener) this.listenerProvider.get();
    Schedule schedule = (Schedule) this.scheduleProvider.get();
    var adLoader = new AdLoader(context, adSize, adUnitId, request, config, settings, signals, listener, schedule);
    return adLoader;
  }
}
