package unnamed

import android.app.Activity
import android.app.Application
import android.util.Log
import androidx.lifecycle.MutableLiveData
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ConsumeParams
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.QueryPurchasesParams
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

/**
 * Google Play Billing for the app's products: the one-time ids (inappIds) and the subscription ids
 * (subsIds). It looks up their store listings, launches purchase flows, acknowledges what was bought
 * (or consumes it, for autoConsumeIds) and reports the product ids of new purchases through
 * purchaseFlow(). Observers added with addObserver hear true each time billing has connected, so
 * they can ask for the user's purchases again.
 */
class BillingManager private constructor(
    application: Application,
    private val scope: CoroutineScope,
    private val inappIds: Array<String>,
    private val subsIds: Array<String>,
    private val autoConsumeIds: Array<String>?
) : PurchasesUpdatedListener, BillingClientStateListener {

    private val billingClient = BillingClient.newBuilder(application)
        .setListener(this)
        .enablePendingPurchases()
        .build()
    private val productDetails = HashMap<String, MutableStateFlow<ProductDetails?>>()
    private val newPurchases = MutableSharedFlow<List<String>>(extraBufferCapacity = 8)
    private val observers = ArrayList<MutableLiveData<Boolean>>()

    init {
        for (productId in inappIds + subsIds) {
            productDetails[productId] = MutableStateFlow(null)
        }
    }

    fun connect() {
        billingClient.startConnection(this)
    }

    fun disconnect() {
        billingClient.endConnection()
    }

    fun addObserver(observer: MutableLiveData<Boolean>) {
        observers.add(observer)
    }

    override fun onBillingSetupFinished(result: BillingResult) {
        if (result.responseCode != BillingClient.BillingResponseCode.OK) {
            Log.w(TAG, "Billing setup failed: ${result.responseCode} ${result.debugMessage}")
            return
        }
        queryProductDetails(inappIds, BillingClient.ProductType.INAPP)
        queryProductDetails(subsIds, BillingClient.ProductType.SUBS)
        for (observer in observers) observer.postValue(true)
    }

    override fun onBillingServiceDisconnected() {
        Log.w(TAG, "Billing service disconnected")
        for (observer in observers) observer.postValue(false)
    }

    private fun queryProductDetails(productIds: Array<String>, productType: String) {
        if (productIds.isEmpty()) return
        val products = productIds.map {
            QueryProductDetailsParams.Product.newBuilder()
                .setProductId(it)
                .setProductType(productType)
                .build()
        }
        val params = QueryProductDetailsParams.newBuilder().setProductList(products).build()
        billingClient.queryProductDetailsAsync(params) { result, detailsList ->
            if (result.responseCode == BillingClient.BillingResponseCode.OK) {
                for (details in detailsList) productDetails[details.productId]?.value = details
            } else {
                Log.w(TAG, "Product details failed: ${result.responseCode} ${result.debugMessage}")
            }
        }
    }

    /** The store listing of a product, once known; null for an id this manager was not given. */
    fun productDetailsFlow(productId: String): Flow<ProductDetails>? {
        return productDetails[productId]?.filterNotNull()
    }

    /**
     * The product's price as the store formats it: the one-time price, or for a subscription the
     * price of its recurring phase. Null for an id this manager was not given.
     */
    fun productIdFlow(productId: String): Flow<String>? {
        return productDetailsFlow(productId)?.map { priceOf(it) }
    }

    /** The product ids of each new, completed purchase. */
    fun purchaseFlow(): Flow<List<String>> = newPurchases

    /** The user's completed purchases of the given type that contain one of productIds. */
    suspend fun queryPurchasesAsync(productIds: Array<String>, productType: String): List<Purchase> {
        val params = QueryPurchasesParams.newBuilder().setProductType(productType).build()
        return suspendCancellableCoroutine { continuation ->
            billingClient.queryPurchasesAsync(params) { result, purchases ->
                val found = if (result.responseCode == BillingClient.BillingResponseCode.OK) {
                    purchases.filter { purchase ->
                        purchase.purchaseState == Purchase.PurchaseState.PURCHASED &&
                            purchase.products.any { it in productIds }
                    }
                } else {
                    Log.w(TAG, "Purchases query failed: ${result.responseCode} ${result.debugMessage}")
                    emptyList()
                }
                if (continuation.isActive) continuation.resume(found)
            }
        }
    }

    /**
     * Opens the store's purchase screen for a product whose listing is known. The outcome comes
     * through purchaseFlow(); false when the flow could not be opened.
     */
    fun launchBillingFlow(activity: Activity, productId: String): Boolean {
        val details = productDetails[productId]?.value ?: return false
        val params = BillingFlowParams.ProductDetailsParams.newBuilder().setProductDetails(details)
        details.subscriptionOfferDetails?.firstOrNull()?.let { params.setOfferToken(it.offerToken) }
        val result = billingClient.launchBillingFlow(
            activity,
            BillingFlowParams.newBuilder().setProductDetailsParamsList(listOf(params.build())).build()
        )
        return result.responseCode == BillingClient.BillingResponseCode.OK
    }

    override fun onPurchasesUpdated(result: BillingResult, purchases: List<Purchase>?) {
        when (result.responseCode) {
            BillingClient.BillingResponseCode.OK -> purchases?.forEach { processPurchase(it) }
            BillingClient.BillingResponseCode.USER_CANCELED -> Log.i(TAG, "Purchase cancelled by the user")
            else -> Log.w(TAG, "Purchase failed: ${result.responseCode} ${result.debugMessage}")
        }
    }

    // A purchase counts once the store has it acknowledged (or consumed); a pending one waits.
    private fun processPurchase(purchase: Purchase) {
        if (purchase.purchaseState != Purchase.PurchaseState.PURCHASED) return
        val products = purchase.products
        if (autoConsumeIds != null && products.any { it in autoConsumeIds }) {
            val params = ConsumeParams.newBuilder().setPurchaseToken(purchase.purchaseToken).build()
            billingClient.consumeAsync(params) { consumeResult, _ ->
                if (consumeResult.responseCode == BillingClient.BillingResponseCode.OK) report(products)
            }
        } else if (!purchase.isAcknowledged) {
            val params = AcknowledgePurchaseParams.newBuilder().setPurchaseToken(purchase.purchaseToken).build()
            billingClient.acknowledgePurchase(params) { ackResult ->
                if (ackResult.responseCode == BillingClient.BillingResponseCode.OK) report(products)
            }
        } else {
            report(products)
        }
    }

    private fun report(products: List<String>) {
        scope.launch { newPurchases.emit(products) }
    }

    companion object {
        private const val TAG = "BillingManager"

        fun create(
            application: Application,
            scope: CoroutineScope,
            inappIds: Array<String>,
            subsIds: Array<String>,
            autoConsumeIds: Array<String>?
        ): BillingManager = BillingManager(application, scope, inappIds, subsIds, autoConsumeIds)

        private fun priceOf(details: ProductDetails): String {
            details.oneTimePurchaseOfferDetails?.let { return it.formattedPrice }
            val phases = details.subscriptionOfferDetails?.firstOrNull()?.pricingPhases?.pricingPhaseList
            return phases?.lastOrNull()?.formattedPrice ?: ""
        }
    }
}
