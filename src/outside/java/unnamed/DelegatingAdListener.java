/*
 * Forwards ad events to whichever of two listeners is set, dropping an event when its target is
 * null. Most events go to primaryListener; onAdFailedCode, onSecondaryAdFailed and
 * onSecondaryError go to secondaryListener, and onVideoEnded goes to both. Every method is
 * synchronized on this object, so replacing a listener and delivering an event never overlap.
 */
package unnamed;

import com.google.android.gms.ads.internal.client.zze;
import com.google.android.gms.internal.ads.zzbxc;

public final class DelegatingAdListener extends BaseAdListener implements SecondaryListenerHolder {
    /**
     * Null until assigned, and while null its events are dropped.
     */
    public AdsLoadCallback primaryListener;
    /**
     * Receives the load-failure and error events and the video-ended event.
     */
    public SecondaryAdListener secondaryListener;

    @Override
    public final synchronized void onAdClosed() {
        // Callbacks run while this object's monitor is held. The same thread may call back into
        // this class, since monitors are reentrant, but any other thread calling a method here
        // waits until the callback returns.
        AdsLoadCallback listener = this.primaryListener;
        if (listener != null) {
            listener.onAdClosed();
        }
    }

    @Override
    public final synchronized void onAdFailed(int i) {
        // onAdFailed reports to the primary listener, while onAdFailedCode below reports to the
        // secondary one.
        AdsLoadCallback listener = this.primaryListener;
        if (listener != null) {
            listener.onAdFailed(i);
        }
    }

    @Override
    public final synchronized void onAdFailedCode(int i) {
        // The int failure code goes to onLoadFailed on the secondary listener.
        SecondaryAdListener listener = this.secondaryListener;
        if (listener != null) {
            listener.onLoadFailed(i);
        }
    }

    @Override
    public final synchronized void onAdFullScreen() {
        AdsLoadCallback listener = this.primaryListener;
        if (listener != null) {
            listener.onAdFullScreen();
        }
    }

    @Override
    public final synchronized void onAdLeftApplication() {
        AdsLoadCallback listener = this.primaryListener;
        if (listener != null) {
            listener.onAdLeftApplication();
        }
    }

    @Override
    public final synchronized void onAdLoaded() {
        AdsLoadCallback listener = this.primaryListener;
        if (listener != null) {
            listener.onAdLoaded();
        }
    }

    @Override
    public final synchronized void onAdMetadataChanged(MetadataEvent event) {
        AdsLoadCallback listener = this.primaryListener;
        if (listener != null) {
            listener.onAdMetadataChanged(event);
        }
    }

    @Override
    public final synchronized void onAdOpened() {
        AdsLoadCallback listener = this.primaryListener;
        if (listener != null) {
            listener.onAdOpened();
        }
    }

    @Override
    public final synchronized void onAppEvent(String str, String str2) {
        AdsLoadCallback listener = this.primaryListener;
        if (listener != null) {
            listener.onAppEvent(str, str2);
        }
    }

    @Override
    public final synchronized void onVideoEnded() {
        AdsLoadCallback listener = this.primaryListener;
        if (listener != null) {
            listener.onVideoEnded();
        }
        // Primary is told first, then secondary; this is the only event both receive.
        SecondaryAdListener secondary = this.secondaryListener;
        if (secondary != null) {
            secondary.onVideoEnded();
        }
    }

    @Override
    public final synchronized void onVideoStarted() {
        AdsLoadCallback listener = this.primaryListener;
        if (listener != null) {
            listener.onVideoStarted();
        }
    }

    public final synchronized void setPrimaryListener(AdsLoadCallback listener) {
        // Passing null stops events for the primary listener from then on.
        this.primaryListener = listener;
    }

    @Override
    public final synchronized void setSecondaryListener(SecondaryAdListener listener) {
        // Passing null likewise silences the secondary events.
        this.secondaryListener = listener;
    }

    @Override
    public final synchronized void onAdChanged() {
        AdsLoadCallback listener = this.primaryListener;
        if (listener != null) {
            listener.onAdChanged();
        }
    }

    @Override
    public final synchronized void onSecondaryAdFailed(zze error) {
        // Both error variants, with a zze object or with a code and message, go only to the
        // secondary listener.
        SecondaryAdListener listener = this.secondaryListener;
        if (listener != null) {
            listener.onLoadError(error);
        }
    }

    @Override
    public final synchronized void onSecondaryError(int i, String str) {
        SecondaryAdListener listener = this.secondaryListener;
        if (listener != null) {
            listener.onError(i, str);
        }
    }

    @Override
    public final synchronized void onAdDismissed() {
        AdsLoadCallback listener = this.primaryListener;
        if (listener != null) {
            listener.onAdDismissed();
        }
    }

    @Override
    public final synchronized void onAdLoadFailedDetails(zze error) {
        // The detailed failure, carrying a zze, goes to the primary listener, unlike
        // onSecondaryAdFailed.
        AdsLoadCallback listener = this.primaryListener;
        if (listener != null) {
            listener.onAdLoadFailedDetails(error);
        }
    }

    @Override
    public final synchronized void onAdOpenedExternal() {
        AdsLoadCallback listener = this.primaryListener;
        if (listener != null) {
            listener.onAdOpenedExternal();
        }
    }

    @Override
    public final synchronized void onAdVisible() {
        AdsLoadCallback listener = this.primaryListener;
        if (listener != null) {
            listener.onAdVisible();
        }
    }

    @Override
    public final synchronized void onAdRecorded(AdAsset asset, String str) {
    }

    @Override
    public final synchronized void onAdMessage(String str) {
        AdsLoadCallback listener = this.primaryListener;
        if (listener != null) {
            listener.onAdMessage(str);
        }
    }

    @Override
    public final synchronized void onAdRewarded(zzbxc item) {
        AdsLoadCallback listener = this.primaryListener;
        if (listener != null) {
            listener.onAdRewarded(item);
        }
    }
}
