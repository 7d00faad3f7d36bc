/*
 * Binder IInterface for ad loading: loadAd takes one request with its own callback, and the four
 * format-specific calls take a list of requests reported through one batch callback. showAd and
 * destroyAd act on a wrapped ad.
 */
package unnamed;

import android.os.IInterface;

import com.google.android.gms.internal.ads.zzbun;
import com.google.android.gms.internal.ads.zzcai;

import java.util.List;

public interface AdLoaderService extends IInterface {
    void setRequestConfig(zzbun config);

    void loadAd(ObjectWrapper2 wrapper, zzcai request, SingleAdCallback callback);

    void loadInterstitialAds(List requests, ObjectWrapper2 wrapper, AdsBatchCallback callback);

    void loadRewardedAds(List requests, ObjectWrapper2 wrapper, AdsBatchCallback callback);

    void loadBannerAds(List requests, ObjectWrapper2 wrapper, AdsBatchCallback callback);

    void loadNativeAds(List requests, ObjectWrapper2 wrapper, AdsBatchCallback callback);

    void showAd(ObjectWrapper2 wrapper);

    void destroyAd(ObjectWrapper2 wrapper);
}
