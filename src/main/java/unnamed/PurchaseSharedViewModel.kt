package unnamed

import android.app.Application

/**
 * The VIP panel's side of the shared purchase state (BaseInAppActivity creates the same
 * activity-scoped instance): closing the panel and handing on the purchase check.
 */
class PurchaseSharedViewModel(application: Application) : InAppViewModel(application) {
    /** Asks the host screen to close the panel. */
    fun refresh() {
        getInAppState().getInAppInitialize().m(true)
    }
}
