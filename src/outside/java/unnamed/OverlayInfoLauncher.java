/*
 * Launch action that calls ServiceLocator.getNetworkMonitor, takes an AdOverlayInfoParcel from the
 * wrapped future and starts the overlay with it and true. Any Exception along the way is caught
 * and dropped, so none leaves launch. The flag and the launch context play no part.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.ads.internal.overlay.AdOverlayInfoParcel;

public final class OverlayInfoLauncher implements OverlayLaunchAction {

    public final SettableFutureWrapper futureWrapper;

    public OverlayInfoLauncher(SettableFutureWrapper settableFutureWrapper) {
        this.futureWrapper = settableFutureWrapper;
    }

    @Override
    public final void launch(boolean flag, Context context, OverlayLaunchContext launchContext) {
        SettableFutureWrapper settableFutureWrapper = this.futureWrapper;
        try {
            ServiceLocator.getNetworkMonitor();
            AdOverlayInfoParcel adOverlayInfoParcel = (AdOverlayInfoParcel) settableFutureWrapper.get();
            AdOverlayStarter.start(context, adOverlayInfoParcel, true);
        } catch (Exception ignored) {
        }
    }
}
