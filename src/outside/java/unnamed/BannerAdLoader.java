/*
 * Loads a banner or interscroller ad through an adapter, then wraps the loaded view in an ad
 * component. loadAd picks the size to request and calls one of the adapter's two load methods.
 * createAdView then reads the view back from the same adapter and builds the component from the
 * factory. It binds the view to the component and wires the adapter's events and callback to it.
 * Both methods take the interscroller path when the interscroller flag is on and the config
 * enables it.
 */
package unnamed;

import android.content.Context;
import android.os.RemoteException;
import android.view.View;

import com.google.android.gms.ads.internal.client.zzq;
import com.google.android.gms.internal.ads.zzctd;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.Future;

public final class BannerAdLoader implements AdapterAdLoader {
  public final Context context;
  public final AdComponentFactory adLoaderFactory;
  public final Executor executor;

  public BannerAdLoader(Context context, AdComponentFactory adLoaderFactory, Executor executor) {
    this.context = context;
    this.adLoaderFactory = adLoaderFactory;
    this.executor = executor;
  }

  @Override
  public void loadAd(RequestSpec requestSpec, ConfigHolder configHolder, AdapterHolder adapterHolder)
      throws AdsWrapperException {
    zzq adSize = requestSpec.adRequest.config.adSize;
    zzq requestedAdSize;
    // When the G field of the request's size is true, a full-width size is built from its x and u
    // values; otherwise the interscroller size is used when that path applies, and failing that a
    // size is resolved from the config's size list.
    if (adSize.G) {
      requestedAdSize = new zzq(context, AdSizeHelper.fullWidthSize(adSize.x, adSize.u));
    } else if (((Boolean) MobileAdsSingleton.flags().get(FeatureFlags.interscrollerFlag))
        && configHolder.interscrollerEnabled) {
      requestedAdSize = new zzq(context, AdSizeHelper.interscrollerSize(adSize.x, adSize.u));
    } else {
      requestedAdSize = AdSizeResolver.resolve(context, configHolder.adSizes);
    }

    boolean isInterscroller = (Boolean) MobileAdsSingleton.flags().get(FeatureFlags.interscrollerFlag)
        && configHolder.interscrollerEnabled;
    // Both load calls pass the same arguments, and results come back through the holder's callback
    // cast to AdLoadListener.
    if (isInterscroller) {
      ((AdapterWrapper) adapterHolder.adapter).loadInterscrollerAd(
          context,
          requestedAdSize,
          requestSpec.adRequest.config.requestParcel,
          configHolder.adapterParams.toString(),
          JsonHelper.toJson(configHolder.adapterOptions),
          (AdLoadListener) adapterHolder.callback);
    } else {
      ((AdapterWrapper) adapterHolder.adapter).loadBannerAd(
          context,
          requestedAdSize,
          requestSpec.adRequest.config.requestParcel,
          configHolder.adapterParams.toString(),
          JsonHelper.toJson(configHolder.adapterOptions),
          (AdLoadListener) adapterHolder.callback);
    }
  }

  @Override
  public Object createAdView(RequestSpec requestSpec, ConfigHolder configHolder,
      AdapterHolder adapterHolder) throws AdsWrapperException {
    View banner = null;
    if (((Boolean) MobileAdsSingleton.flags().get(FeatureFlags.interscrollerFlag))
        && configHolder.interscrollerEnabled) {
      InterscrollerAd creator = ((AdapterWrapper) adapterHolder.adapter).getInterscrollerAd();
      // A missing interscroller ad after loading is logged and thrown as AdsWrapperException, as
      // are the remote failure and the null view below.
      if (creator == null) {
        Logger2.logError("getInterscrollerAd should not be null after loadInterscrollerAd loaded ad.");
        throw new AdsWrapperException(
            new Exception("getInterscrollerAd should not be null after loadInterscrollerAd loaded ad."));
      }

      boolean needInterscrollerLayout;
      try {
        banner = (View) ObjectWrapper.unwrap(creator.getView());
        needInterscrollerLayout = creator.shouldWrapView();
      } catch (RemoteException re) {
        throw new AdsWrapperException(re);
      }
      if (banner == null) {
        throw new AdsWrapperException(
            new Exception("BannerAdapterWrapper interscrollerView should not be null"));
      }
      // shouldWrapView decides whether the adapter's view is returned as it is or replaced by the
      // wrapper built below.
      if (needInterscrollerLayout) {
        View interscrollerView = banner;
        // The wrapping view is built on the executor; this call waits for it.
        Future future = FutureHelper.chainAsync(
            FutureHelper.immediate(null),
            input -> FutureHelper.immediate(zzctd.a(context, interscrollerView, configHolder)),
            Globals.mainExecutor);

        // An interruption or a failure while building the wrapper is rethrown as
        // AdsWrapperException.
        try {
          banner = (View) future.get();
        } catch (InterruptedException | ExecutionException e) {
          throw new AdsWrapperException(e);
        }
      }
    } else {
      // Views on the banner path come straight from the adapter and are not null-checked here.
      banner = ((AdapterWrapper) adapterHolder.adapter).getBannerView();
    }
    AdConfiguration configuration = new AdConfiguration(requestSpec, configHolder, adapterHolder.adapterName);
    AdapterWrapper adapter = (AdapterWrapper) adapterHolder.adapter;
    // Response info is fetched through the lambda only when asked for, and the first entry of
    // configHolder.adSizes is used, so that list must not be empty.
    AdComponent adLoaderProxy = adLoaderFactory.create(configuration,
        new AdViewComponents(banner, null,
            () -> adapter.getResponseInfo(),
            (AdSizeConfig) configHolder.adSizes.get(0)));
    // The view is bound and the adapter's events are routed to the component on this loader's
    // executor before the callback's primary listener is switched to the component's listener.
    adLoaderProxy.viewBinder().bind(banner);
    adLoaderProxy.eventDispatcher().addListener(
        new AdapterEventListener((AdapterWrapper) adapterHolder.adapter), executor);
    ((AdapterCallback) adapterHolder.callback).setPrimaryListener(adLoaderProxy.listener());
    return adLoaderProxy.ad();
  }
}
