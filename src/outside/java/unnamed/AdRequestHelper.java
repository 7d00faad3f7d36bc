/*
 * Holds a context, an ad session manager and a set of test device IDs. buildBundle asks the
 * manager to collect signals, passing this object as its result listener. onResult then pushes the
 * current test device IDs to the manager unless the result's t field equals 3.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;

import com.google.android.gms.ads.internal.client.zze;

public final class AdRequestHelper implements ResultListener {
    public final Context context;
    public final AdSessionManager adService;
    public final java.util.HashSet testDeviceIds;

    public AdRequestHelper(final Context context, final AdSessionManager adService) {
        this.testDeviceIds = new java.util.HashSet();
        this.context = context;
        this.adService = adService;
    }

    public final Bundle buildBundle() {
        return this.adService.collectSignals(this.context, this);
    }

    /**
     * Synchronized like onResult, so the set is not replaced while onResult passes it on.
     */
    public final synchronized void setTestDeviceIds(final java.util.HashSet testDeviceIdSet) {
        this.testDeviceIds.clear();
        this.testDeviceIds.addAll(testDeviceIdSet);
    }

    @Override
    public final synchronized void onResult(zze result) {
       if (result.t != 3) {
          this.adService.addAllRequests(this.testDeviceIds);
       }

    }
}
