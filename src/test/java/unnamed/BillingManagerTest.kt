/*
 * Drives one BillingManager through connect, two price lookups, an unpaid and a paid purchase
 * attempt, and two owned-purchase queries. The Play Billing stub posts each answer to the main
 * looper, so each step that waits on the store idles that looper. The coroutines run on
 * Dispatchers.Unconfined, so they resume inside those posted callbacks.
 */
package unnamed

import android.app.Activity
import android.os.Looper
import com.android.billingclient.api.TestPlayStore
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * BillingManager on the Play Billing stand-in: both VIP products come with prices, a purchase
 * attempt of an unpaid user buys nothing, and only a purchase the store completes (test code sets
 * it to paid) is acknowledged and reported.
 */
@OptIn(ExperimentalCoroutinesApi::class)
@RunWith(RobolectricTestRunner::class)
class BillingManagerTest {

    /**
     * Runs after each test, so a paid store never leaks into a later one.
     */
    @After
    fun unpaid() = TestPlayStore.setPaid(false)

    @Test
    fun pricesAndPurchasesFollowTheStore() {
        val scope = CoroutineScope(Dispatchers.Unconfined)
        val manager = BillingManager.create(
            RuntimeEnvironment.getApplication(), scope, arrayOf("pro"), arrayOf("pro_by_year_final"), null
        )
        val bought = ArrayList<String>()
        scope.launch { manager.purchaseFlow().collect { bought += it } }
        manager.connect()
        // Nothing is connected until the posted setup answer runs here.
        shadowOf(Looper.getMainLooper()).idle()

        // $19.99 is the subscription's yearly phase, not its free first phase.
        assertEquals("$9.99", runBlocking { manager.productIdFlow("pro")!!.first() })
        assertEquals("$19.99", runBlocking { manager.productIdFlow("pro_by_year_final")!!.first() })

        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        assertTrue(manager.launchBillingFlow(activity, "pro"))
        shadowOf(Looper.getMainLooper()).idle()
        // Unpaid, the stub answers USER_CANCELED with no purchase list, so nothing is reported.
        assertEquals(emptyList<String>(), bought)
        val owned = scope.async { manager.queryPurchasesAsync(arrayOf("pro"), "inapp") }
        shadowOf(Looper.getMainLooper()).idle()
        // getCompleted throws unless idling has already delivered the answer and finished the
        // async body.
        assertTrue(owned.getCompleted().isEmpty())

        TestPlayStore.setPaid(true)
        manager.launchBillingFlow(activity, "pro")
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("pro"), bought)
        val restored = scope.async { manager.queryPurchasesAsync(arrayOf("pro"), "inapp") }
        shadowOf(Looper.getMainLooper()).idle()
        // single() also requires exactly one owned purchase.
        assertTrue(restored.getCompleted().single().isAcknowledged)
    }
}
