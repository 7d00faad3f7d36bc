/*
 * Relays ad events from AdListenerBase to an optional AdEventListener, and every forwarding method
 * does nothing when that listener is null. Load failures reach the listener only through
 * onAdFailedToLoadWithError, which passes on the value of error.j1(). The int-code failure
 * callback and the left-application callback are dropped.
 */
package unnamed;

import com.google.android.gms.ads.internal.client.zze;

public final class AdListenerAdapter extends AdListenerBase {
	public final AdEventListener listener;

	public AdListenerAdapter(AdEventListener listener) {
		this.listener = listener;
	}

	/**
	 * Left empty; the overload taking an error object carries failures to the listener.
	 */
	@Override
	public final void onAdFailedToLoad(int errorCode) {
	}

	@Override
	public final void onAdClicked() {
		// Same null guard as every forwarding method: with no listener, nothing is called.
		AdEventListener listener = this.listener;
		if (listener != null) {
			listener.onAdClicked();
		}
	}

	@Override
	public final void onAdClosed() {
		AdEventListener listener = this.listener;
		if (listener != null) {
			listener.onAdClosed();
		}
	}

	@Override
	public final void onAdOpened() {
		AdEventListener listener = this.listener;
		if (listener != null) {
			listener.onAdOpened();
		}
	}

	@Override
	public final void onAdImpression() {
		AdEventListener listener = this.listener;
		if (listener != null) {
			listener.onAdImpression();
		}
	}

	@Override
	public final void onAdLeftApplication() {
	}

	@Override
	public final void onAdLoaded() {
		AdEventListener listener = this.listener;
		if (listener != null) {
			listener.onAdLoaded();
		}
	}

	@Override
	public final void onAdExpired() {
		AdEventListener listener = this.listener;
		if (listener != null) {
			listener.onAdExpired();
		}
	}

	@Override
	public final void onAdFailedToLoadWithError(zze error) {
		AdEventListener listener = this.listener;
		if (listener != null) {
			listener.onAdFailedToLoad(error.j1());
		}
	}
}
