/*
 * Forwards each call to the AdsService given to the constructor. Anything the service throws,
 * Errors and runtime exceptions included, is rethrown as an AdsWrapperException built from the
 * original. Every Context argument passes through RemoteObjects.wrap before it reaches the
 * service, and the banner view comes back through RemoteObjects.unwrap. All other arguments and
 * results pass through untouched, null included, and the class keeps no state beyond the service
 * reference.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import com.google.android.gms.ads.internal.client.zzl;
import com.google.android.gms.ads.internal.client.zzq;
import com.google.android.gms.internal.ads.zzbfw;
import com.google.android.gms.internal.ads.zzbsd;

import java.util.List;

public final class AdsServiceWrapper {
    /**
     * Delegate for every method; if it is null, each call fails with a NullPointerException that
     * the catch turns into AdsWrapperException.
     */
    public final AdsService service;

    public AdsServiceWrapper(AdsService adsService) {
        this.service = adsService;
    }

    /**
     * The flag goes straight through; nothing is cached here, so repeated calls all reach the
     * service.
     */
    public final void setAppMuted(boolean z) throws AdsWrapperException {
            try {
                service.setAppMuted(z);
            } catch (Throwable th) {
                throw new AdsWrapperException(th);
            }
        }

    /**
     * The context is wrapped inside the try, so a failure in RemoteObjects.wrap is also reported
     * as AdsWrapperException.
     */
    public final void setContext(Context context) throws AdsWrapperException {
        try {
            service.setContext(RemoteObjects.wrap(context));
        } catch (Throwable th) {
            throw new AdsWrapperException(th);
        }
    }

    /**
     * Nothing is cleared locally afterwards; the same service stays referenced and later calls
     * still reach it.
     */
    public final void destroy() throws AdsWrapperException {
            try {
                service.destroy();
            } catch (Throwable th) {
                throw new AdsWrapperException(th);
            }
        }

    /**
     * Each call wraps the context afresh; no wrapped object is kept between pause and resume.
     */
    public final void pause(Context context) throws AdsWrapperException {
        try {
            service.pause(RemoteObjects.wrap(context));
        } catch (Throwable th) {
            throw new AdsWrapperException(th);
        }
    }

    public final void resume(Context context) throws AdsWrapperException {
        try {
            service.resume(RemoteObjects.wrap(context));
        } catch (Throwable th) {
            throw new AdsWrapperException(th);
        }
    }

    public final void start() throws AdsWrapperException {
            try {
                service.start();
            } catch (Throwable th) {
                throw new AdsWrapperException(th);
            }
        }

    /**
     * A failing service raises AdsWrapperException instead of yielding false.
     */
    public final boolean isInitialized() throws AdsWrapperException {
            try {
                return service.isInitialized();
            } catch (Throwable th) {
                throw new AdsWrapperException(th);
            }
        }

    /**
     * As with isInitialized, failure is thrown, never reported as false.
     */
    public final boolean isLoaded() throws AdsWrapperException {
            try {
                return service.isLoaded();
            } catch (Throwable th) {
                throw new AdsWrapperException(th);
            }
        }

    /**
     * Returns the service's object as is, with no null check.
     */
    public final AdsEventListener getVideoController() throws AdsWrapperException {
        try {
            return service.getVideoController();
        } catch (Throwable th) {
            throw new AdsWrapperException(th);
        }
    }

    public final AdsPublisherHelper getAppEvents() throws AdsWrapperException {
        try {
            return service.getAppEvents();
        } catch (Throwable th) {
            throw new AdsWrapperException(th);
        }
    }

    /**
     * The cast to View happens inside the try, so an unwrapped object of another type also
     * surfaces as AdsWrapperException.
     */
    public final View getBannerView() throws AdsWrapperException {
        try {
            return (View) RemoteObjects.unwrap(service.getBannerView());
        } catch (Throwable th) {
            throw new AdsWrapperException(th);
        }
    }

    /**
     * Returned without checks; a null from the service reaches the caller.
     */
    public final AdsResponseInfo getResponseInfo() throws AdsWrapperException {
        try {
            return service.getResponseInfo();
        } catch (Throwable th) {
            throw new AdsWrapperException(th);
        }
    }

    public final AdsCreator getAdLoader() throws AdsWrapperException {
        try {
            return service.getAdLoader();
        } catch (Throwable th) {
            throw new AdsWrapperException(th);
        }
    }


    public final NativeAdMapper getNativeAdMapper() throws AdsWrapperException {
            try {
                return service.getNativeAdMapper();
            } catch (Throwable th) {
                throw new AdsWrapperException(th);
            }
        }

    /**
     * Version and SDK info come from two separate service calls, each wrapped on its own.
     */
    public final zzbsd getVersionInfo() throws AdsWrapperException {
        try {
            return service.getVersionInfo();
        } catch (Throwable th) {
            throw new AdsWrapperException(th);
        }
    }

    public final zzbsd getSdkInfo() throws AdsWrapperException {
        try {
            return service.getSdkInfo();
        } catch (Throwable th) {
            throw new AdsWrapperException(th);
        }
    }

    public final void refresh() throws AdsWrapperException {
            try {
                service.refresh();
            } catch (Throwable th) {
                throw new AdsWrapperException(th);
            }
        }

    /**
     * Only the context is converted; request, ad unit id, options and ad string are forwarded in
     * the given order.
     */
    public final void loadAd(Context context, zzl request, String adUnitId, AdsAdapterOptions adAdapterOptions, String adString) throws AdsWrapperException {
        try {
            service.loadAd(RemoteObjects.wrap(context), request, adUnitId, adAdapterOptions, adString);
        } catch (Throwable th) {
            throw new AdsWrapperException(th);
        }
    }

    /**
     * initResponse is handed to the service as the same raw List; no copy is made here.
     */
    public final void initializeAdapters(Context context, AdsSize size, List initResponse) throws AdsWrapperException {
            try {
                service.initializeAdapters(RemoteObjects.wrap(context), size, initResponse);
            } catch (Throwable th) {
                throw new AdsWrapperException(th);
            }
        }


    public final void loadNativeAds(Context context, AdsAdapterOptions nativeAdOptions, List loadAdapter) throws AdsWrapperException {
        try {
            service.loadNativeAds(RemoteObjects.wrap(context), nativeAdOptions, loadAdapter);
        } catch (Throwable th) {
            throw new AdsWrapperException(th);
        }
    }

    /**
     * Takes no context, so nothing is wrapped.
     */
    public final void setAdUnitId(zzl request, String adUnitId) throws AdsWrapperException {
    try {
        service.setAdUnitId(request, adUnitId);
    } catch (Throwable th) {
        throw new AdsWrapperException(th);
    }
}

    /**
     * Load results arrive through the callback argument, not a return value; this wrapper reports
     * only failures of the call itself.
     */
    public final void createBannerAd(Context context, zzl request, String adUnitId, AdsLoadCallback loadBanner) throws AdsWrapperException {
            try {
                service.createBannerAd(RemoteObjects.wrap(context), request, adUnitId, loadBanner);
            } catch (Throwable th) {
                throw new AdsWrapperException(th);
            }
    }

    /**
     * Interstitial and rewarded creation also take a zzq size ahead of the request.
     */
    public final void createInterstitialAd(Context context, zzq size, zzl request, String adUnitId, String adString, AdsLoadCallback loadInterstitialAd) throws AdsWrapperException {
        try {
            service.createInterstitialAd(RemoteObjects.wrap(context), size, request, adUnitId, adString, loadInterstitialAd);
        } catch (Throwable th) {
            throw new AdsWrapperException(th);
        }
    }

    public final void createRewardedAd(Context context, zzq size, zzl request, String adUnitId, String adString, AdsLoadCallback loadRewardAd) throws AdsWrapperException {
        try {
            service.createRewardedAd(RemoteObjects.wrap(context), size, request, adUnitId, adString, loadRewardAd);
        } catch (Throwable th) {
            throw new AdsWrapperException(th);
        }
    }

    public final void createNativeAd(Context context, zzl request, String adUnitId, String adString, AdsLoadCallback loadNativeAd) throws AdsWrapperException {
        try {
            service.createNativeAd(RemoteObjects.wrap(context), request, adUnitId, adString, loadNativeAd);
        } catch (Throwable th) {
            throw new AdsWrapperException(th);
        }
    }

    /**
     * str and str2 go to the service in that order, followed by the callback, native options and
     * adapter list.
     */
    public final void createNativeAdWithOptions(Context context, zzl request, String str, String str2, AdsLoadCallback adsLoadCallback, zzbfw nativeAdOptions, List loadAdapter) throws AdsWrapperException {
            try {
                service.createNativeAdWithOptions(RemoteObjects.wrap(context), request, str, str2, adsLoadCallback, nativeAdOptions, loadAdapter);
            } catch (Throwable th) {
                throw new AdsWrapperException(th);
            }
    }

    public final void createAppOpenAd(Context context, zzl request, String adUnitId, AdsLoadCallback loadAda) throws AdsWrapperException {
        try {
            service.createAppOpenAd(RemoteObjects.wrap(context), request, adUnitId, loadAda);
        } catch (Throwable th) {
            throw new AdsWrapperException(th);
        }
    }

    public final void createCustomAd(Context context, zzl request, String adUnitId, AdsLoadCallback loadCustomAdLoader) throws AdsWrapperException {
        try {
            service.createCustomAd(RemoteObjects.wrap(context), request, adUnitId, loadCustomAdLoader);
        } catch (Throwable th) {
            throw new AdsWrapperException(th);
        }
    }

    public final void initializeMobileAds(Context context) throws AdsWrapperException {
            try {
                service.initializeMobileAds(RemoteObjects.wrap(context));
            } catch (Throwable th) {
                throw new AdsWrapperException(th);
            }
    }

    /**
     * Takes no arguments; failures surface like every other call.
     */
    public final void openAdInspector() throws AdsWrapperException {
        try {
            service.openAdInspector();
        } catch (Throwable th) {
            throw new AdsWrapperException(th);
        }
    }

    public final void closeAdInspector() throws AdsWrapperException {
        try {
            service.closeAdInspector();
        } catch (Throwable th) {
            throw new AdsWrapperException(th);
        }
    }
}
