/*
 * Shows an ad overlay when run. It calls ServiceLocator.getNetworkMonitor() and drops the result,
 * then passes zzbsh.a's value for the launcher, the overlay info and true to
 * AdOverlayPresenter.show.
 */
package unnamed;

import com.google.android.gms.ads.internal.overlay.AdOverlayInfoParcel;
import com.google.android.gms.internal.ads.zzbsh;

public final class OverlayOpenTask implements Runnable {
    public final zzbsh launcher;

    public final AdOverlayInfoParcel overlayInfo;

    public OverlayOpenTask(zzbsh launcher, AdOverlayInfoParcel overlayInfo) {
        this.launcher = launcher;
        this.overlayInfo = overlayInfo;
    }

    @Override
    public final void run() {
        ServiceLocator.getNetworkMonitor();
        AdOverlayPresenter.show(zzbsh.a(launcher), overlayInfo, true);
    }
}
