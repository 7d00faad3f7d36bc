/*
 * Wraps a Bundle as an init task with id 30, whose start returns an already completed result
 * holding that same Bundle.
 */
package unnamed;

import android.os.Bundle;

public final class BundleSignal implements AsyncInitTask {
    public final Bundle extras;

    public BundleSignal(Bundle bundle) {
        this.extras = bundle;
    }


    @Override
    public final int getTaskId() {
        return 30;
    }

    @Override
    public final PendingResult start() {
        return Futures.immediateFuture(new BundleSignalValue(this.extras));
    }

}
