/*
 * Keeps purchase state for one in-app product ("pro") and one subscription ("pro_by_year_final")
 * in step with the billing manager. The manager connects in init and is disconnected in onCleared.
 * Purchase updates arrive on two paths: observePurchases collects the manager's purchase flow, and
 * queryPurchases re-reads ownership whenever billingObservable emits true. Both paths write the
 * pro flags into the preset store and post results to LiveData. loadProducts posts product details
 * and product id values for the UI to show.
 */
package unnamed

import android.app.Application
import com.android.billingclient.api.ProductDetails
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

open class BillingViewModel(application: Application) : ResourceDownloader(application) {
    var restored = false
    val productIdLive = MutableLiveData<String>()
    val productDetailsLive = MutableLiveData<ProductDetails>()
    /**
     * The manager is given this as an observer in init, and each true it emits triggers a quiet
     * purchase query through restoreObserver.
     */
    private val billingObservable = MutableListLiveData<Boolean>()
    val proStatusLive = MutableListLiveData<Boolean>()
    private val restoreObserver = Observer<Boolean> {
        if (it) {
            // Passes false, so the purchaseStateLive value posted by this query carries false as
            // its second component.
            queryPurchases(false)
        }
    }
    /**
     * The first component is whether an acknowledged purchase was found; the second is the
     * shouldNotifyResult flag, which observePurchases always sets to false.
     */
    val purchaseStateLive = MutableLiveData<AddressPartition<Boolean, Boolean>>()
    val billingManager = BillingManager.create(
        application,
        CoroutineScope(Dispatchers.IO),
        arrayOf("pro"),
        arrayOf("pro_by_year_final"),
        null
    )

    init {
        billingManager.connect()
        billingManager.addObserver(billingObservable)
        // observeForever has no lifecycle owner, so it relies on the removeObserver call in
        // onCleared to stop this observer from outliving the view model.
        billingObservable.observeForever(restoreObserver)
        observePurchases()
    }

    override fun onCleared() {
        super.onCleared()
        billingObservable.removeObserver(restoreObserver)
        billingManager.disconnect()
    }

    fun observePurchases() {
        viewModelScope.launch(Dispatchers.IO) {
            billingManager.purchaseFlow().collect {
                val presetStore = PresetManager.getPresetStore(getApplication())
                // Read before any flag changes, so isUpdateTemplate is set only when isAnyPro
                // actually flips, for example from false to true on the first purchase.
                val oldVipStatus = presetStore.isAnyPro
                // Product ids other than the two configured ones are ignored, and this path only
                // sets flags to true, never clears them.
                for (productId in it) {
                    when (productId) {
                        "pro" -> {
                            presetStore.isPro = true
                            if (oldVipStatus != presetStore.isAnyPro) {
                                presetStore.isUpdateTemplate = true
                            }
                            proStatusLive.postValue(true)
                            purchaseStateLive.postValue(AddressPartition(
                                true,
                                false
                            ))
                        }
                        "pro_by_year_final" -> {
                            presetStore.isProByYear = true
                            if (oldVipStatus != presetStore.isAnyPro) {
                                presetStore.isUpdateTemplate = true
                            }
                            proStatusLive.postValue(true)
                            purchaseStateLive.postValue(AddressPartition(
                                true,
                                false
                            ))
                        }
                    }
                }
            }
        }
    }

    /**
     * Records an item the user unlocked by watching an ad (type 1 a frame, 2 a background category,
     * 3 a sticker pack; see ItemUnlocks), on a worker thread.
     */
    fun unlockItem(type: Int, id: String) {
        viewModelScope.launch(Dispatchers.IO) {
            ItemUnlocks.unlock(frameDatabase(), type, id)
        }
    }

    fun loadProducts() {
        viewModelScope.launch(Dispatchers.IO) {
            // Either flow may be null, in which case its collector below does nothing.
            val productDetailsFlow = billingManager.productDetailsFlow("pro_by_year_final")
            val productIdFlow = billingManager.productIdFlow("pro")
            // Each collect runs in its own child coroutine because collect suspends until its flow
            // ends, so collecting both in one coroutine would starve the second.
            launch {
                productDetailsFlow?.collect {
                    productDetailsLive.postValue(it)
                }
            }
            launch {
                productIdFlow?.collect {
                    productIdLive.postValue(it)
                }
            }
        }
    }

    fun queryPurchases(shouldNotifyResult: Boolean = true) {
        viewModelScope.launch(Dispatchers.IO) {
            // The in-app query runs before the subscription query, one after the other.
            val purchaseList = billingManager.queryPurchasesAsync(
                arrayOf("pro"),
                "inapp"
            )

            val productList = billingManager.queryPurchasesAsync(
                arrayOf("pro_by_year_final"),
                "subs"
            )

            val presetStore = PresetManager.getPresetStore(getApplication())
            val oldVipStatus = presetStore.isAnyPro
            val isSuccessful: Boolean

            // If any "pro" purchase exists, the subscription list is ignored and isProByYear is
            // left as it was. For example, a single unacknowledged "pro" purchase gives
            // isSuccessful false, clears isPro and turns off isShowPurchaseVip.
            if (purchaseList.isNotEmpty()) {
                isSuccessful = purchaseList.any { it.isAcknowledged }
                presetStore.isPro = isSuccessful
                if (isSuccessful.not()) {
                    if (presetStore.isShowPurchaseVip) {
                        presetStore.isShowPurchaseVip = false
                    }
                }
            } else if (productList.isNotEmpty()) {
                isSuccessful = productList.any { it.isAcknowledged }
                presetStore.isProByYear = isSuccessful
            } else {
                // No purchase of either kind was found, so both flags are cleared.
                isSuccessful = false
                presetStore.isProByYear = false
                presetStore.isPro = false
            }

            if (oldVipStatus != presetStore.isAnyPro) {
                presetStore.isUpdateTemplate = true
            }
            // Posted after every query, even when no flag changed.
            purchaseStateLive.postValue(AddressPartition(
                isSuccessful,
                shouldNotifyResult
            ))
        }
    }
}
