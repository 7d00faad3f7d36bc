/*
 * Writes a status description and, when it is not empty, an adapter status bundle into a Bundle
 * received as Object.
 */
package unnamed;

import android.os.Bundle;

public final class AdapterStatusBundle
implements BundlePopulator {
    public final String statusDescription;
    public final Bundle adapterStatus;

    public AdapterStatusBundle(String statusDescription, Bundle adapterStatus) {
        this.statusDescription = statusDescription;
        this.adapterStatus = adapterStatus;
    }

    @Override
    public final void populate(Object object) {
        Bundle bundle = (Bundle)object;
        bundle.putString("", this.statusDescription);
        // An empty adapter status bundle is left out entirely, so readers find the key absent
        // rather than holding an empty bundle.
        if (!this.adapterStatus.isEmpty()) {
            bundle.putBundle("adapter_initialization_status", this.adapterStatus);
        }
    }
}
