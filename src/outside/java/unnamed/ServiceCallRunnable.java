/*
 * Runnable that, when run, resolves source.target through ServiceCalls, gets its service and
 * dispatches the stored payload; the lookup happens at run time, not at construction.
 */
package unnamed;

import com.google.android.gms.ads.internal.client.zze;

public final class ServiceCallRunnable implements Runnable {
    public final zze payload;
    public final ServiceCallSource source;

    public ServiceCallRunnable(ServiceCallSource source, zze payload) {
        this.source = source;
        this.payload = payload;
    }

    @Override
    public final void run() {
        ServiceCalls.resolve(this.source.target).getService().dispatch(this.payload);
    }
}
