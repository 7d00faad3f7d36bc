/*
 * Binder-style listener interface through which an ad's loading outcome, its metadata and its
 * user-facing events are delivered, one method per event.
 */
package unnamed;

import android.os.IInterface;

import com.google.android.gms.ads.internal.client.zze;

public interface AdListenerCallback extends IInterface {
    void onAdLoaded(zze adSize);

    void onAdFailed(int errorCode);

    void onAdMetadata(AdMetadata metadata);

    void onAdOpened();

    void onAdClosed();

    void onAdClicked();

    void onAdImpression();
}
