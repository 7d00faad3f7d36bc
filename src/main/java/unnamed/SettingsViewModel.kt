package unnamed

import androidx.lifecycle.LiveData

/**
 * Settings' view model: the billing state, and the outcome of a restore (purchase found, show a
 * toast) as BillingViewModel's purchase check reports it.
 */
class SettingsViewModel(application: android.app.Application) : BillingViewModel(application) {
    fun getRestoreResult(): LiveData<AddressPartition<Boolean, Boolean>> = purchaseStateLive
}
