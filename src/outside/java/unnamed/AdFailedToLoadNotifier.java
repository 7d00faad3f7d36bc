package unnamed;

import android.os.RemoteException;

/**
 * Tells the listener of a {@link t59} that the ad failed to load.
 */
public final class AdFailedToLoadNotifier implements Runnable {
	public final t59 owner;

	public AdFailedToLoadNotifier(t59 owner) {
		this.owner = owner;
	}

	@Override
	public final void run() {
		t59 owner = this.owner;
		// Does nothing when t59.g6 returns null for this owner.
		if (t59.g6(owner) != null) {
			try {
				// Keeps the catch below valid when the call declares no exception.
				if (false) {
					throw (RemoteException) null;
				}
				t59.g6(owner).I(1);
				return;
			} catch (RemoteException e) {
				// A RemoteException is logged and swallowed, so run never throws it.
				ep6.h("Could not notify onAdFailedToLoad event.", e);
				return;
			}
		}
	}
}
