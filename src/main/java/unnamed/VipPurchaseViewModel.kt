package unnamed

import android.app.Activity
import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import com.dorvetor.familyphotoframe.R

/**
 * The VIP panel's view model: the one-time price, the yearly subscription as (title, trial text,
 * price), the purchase check, and the two purchases.
 */
class VipPurchaseViewModel(application: Application) : BillingViewModel(application) {
    fun getOneTimePrice(): LiveData<String> = productIdLive

    fun getSubscriptionInfo(): LiveData<Triple<String, String, String>> = productDetailsLive.map { details ->
        val phases = details.subscriptionOfferDetails?.firstOrNull()?.pricingPhases?.pricingPhaseList.orEmpty()
        // A first phase that costs nothing is the free trial.
        val trial = phases.firstOrNull()?.takeIf { phases.size > 1 && it.priceAmountMicros == 0L }
        val content = if (trial != null) {
            getApplication<Application>().getString(R.string.text_free_trial) + " (" + trial.billingPeriod + ")"
        } else {
            ""
        }
        Triple(details.name, content, phases.lastOrNull()?.formattedPrice ?: "")
    }

    fun getCheckInApp(): LiveData<AddressPartition<Boolean, Boolean>> = purchaseStateLive

    fun buySubscription(activity: Activity?) {
        if (activity != null) billingManager.launchBillingFlow(activity, "pro_by_year_final")
    }

    fun buyOneTime(activity: Activity?) {
        if (activity != null) billingManager.launchBillingFlow(activity, "pro")
    }
}
