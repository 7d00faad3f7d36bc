/*
 * Runs two steps on the v5b service in order: Y4 takes the event and app info and returns an
 * event, and P5 receives that returned event, not the original, together with the same app info.
 */
package unnamed;

import com.google.android.gms.measurement.internal.zzbg;
import com.google.android.gms.measurement.internal.zzo;

public final class ServiceTask implements Runnable {
    public final v5b service;
    public final zzbg event;
    public final zzo appInfo;

    public ServiceTask(v5b service, zzbg event, zzo appInfo) {
        this.service = service;
        this.event = event;
        this.appInfo = appInfo;
    }

    @Override
    public final void run() {
        zzbg updatedEvent = this.service.Y4(this.event, this.appInfo);
        this.service.P5(updatedEvent, this.appInfo);
    }
}
