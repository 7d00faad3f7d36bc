package unnamed

import android.app.Application
import androidx.lifecycle.AndroidViewModel

/**
 * The purchase panel's state on the host screen (activity-scoped, so the VIP panel and its host
 * share one): the InAppState events and whether the panel is in upgrade mode (a subscriber
 * looking at the one-time offer).
 */
open class InAppViewModel(application: Application) : AndroidViewModel(application) {
    private val inAppState = InAppState()
    private val purchasing = StateLiveData(false)
    private val purchaseState = EventLiveData<Boolean>()

    fun getInAppState(): InAppState = inAppState

    /** True while the panel is in upgrade mode: the subscription offer is not offered again. */
    fun getPurchasing(): StateLiveData<Boolean> = purchasing

    /** One value per purchase check that found the app paid. */
    fun getPurchaseState(): EventLiveData<Boolean> = purchaseState

    fun setUpgradeMode(upgrade: Boolean) {
        purchasing.value = upgrade
    }

    fun setCheckInApp(checkInApp: AddressPartition<*, *>) {
        inAppState.getCheckInApp().m(checkInApp)
        if (checkInApp.first == true) {
            purchaseState.value = true
        }
    }
}
