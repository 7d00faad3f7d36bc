/*
 * Runnable that tells the owner's remote ad listener that a load failed, passing code 1; it does
 * nothing when no listener is set and logs a warning when the remote call throws RemoteException.
 */
package unnamed;

import android.os.RemoteException;

public final class FailedLoadNotifier
        implements Runnable {
    public final AdLoadListenerWrapper owner;

    public FailedLoadNotifier(AdLoadListenerWrapper owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        AdListener adListener = this.owner.adListener;
        if (AdListener.getListener(adListener) != null) {
            try {
                if (false) {
                    RemoteException unreachable = (RemoteException) null;
                    throw unreachable;
                }

                // The listener is fetched again after the null check and then called across the
                // Binder boundary.
                IAdListener listener = AdListener.getListener(adListener);
                listener.onAdFailedToLoad(1);
            } catch (RemoteException e) {
                Logger2.warn("Could not notify onAdFailedToLoad event.", (Throwable) e);
            }

        }
    }
}
