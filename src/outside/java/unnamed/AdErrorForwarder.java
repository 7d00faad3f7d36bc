/*
 * Forwards ad load, click and failure events to a Cache listener, attaching the ad unit ID and
 * format copied from a ConfigHolder at construction.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzbxc;

public final class AdErrorForwarder implements AdEventListener {

    public final Cache listener;
    public final String adFormat;
    public final String adUnitId;
    public final zzbxc error;

    public AdErrorForwarder(Cache listener, ConfigHolder config) {
        this.listener = listener;
        this.error = config.error;
        this.adUnitId = config.adUnitId;
        this.adFormat = config.adFormat;
    }

    @Override
    public final void onAdFailedToLoad(zzbxc adError) {
        // An error preset in the config takes precedence over the one passed in.
        if (error != null) adError = error;

        // With neither error present, the code falls back to 1 and the message to the empty
        // literal.
        String message = adError != null ? adError.t : "";
        int code = adError != null ? adError.u : 1;
        listener.notifyError(new AdErrorInfo(message, code), adUnitId, adFormat);
    }

    @Override
    public final void onAdLoaded() {
        listener.notifyLoaded();
    }

    @Override
    public final void onAdClicked() {
        listener.notifyClicked();
    }
}
