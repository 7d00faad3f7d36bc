/*
 * Opens the VIP panel from Settings and checks what the billing store's answers put on screen. The
 * store replies off the main thread, so each check first polls in a bounded loop of idle() rounds
 * until the expected text appears. If the text never appears, the assertions after the loop fail.
 * The terms screen is started by hand from the intent the note's click produced, because
 * Robolectric records a started activity without launching it.
 */
package com.dorvetor.familyphotoframe.vip

import android.os.Looper
import android.view.View
import android.widget.TextView
import com.dorvetor.familyphotoframe.R
import com.dorvetor.familyphotoframe.ui.activities.settings.SettingsActivity
import com.dorvetor.familyphotoframe.ui.activities.settings.terms.TermsConditionsActivity
import com.dorvetor.familyphotoframe.ui.customview.TextWithIconView2
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import unnamed.PresetManager
import java.time.Duration

/**
 * The VIP panel from Settings: both offers with their prices; buying leaves the app unpaid; its
 * note opens the terms with the subscription price; restore finds nothing.
 */
@RunWith(RobolectricTestRunner::class)
class VipPanelTest {
    @Test
    fun thePanelShowsBothOffersAndABuyLeavesTheAppUnpaid() {
        // setup() takes the activity through create, start and resume, so its views exist.
        val settings = Robolectric.buildActivity(SettingsActivity::class.java).setup().get()
        settings.requireViewById<View>(R.id.tvFreeTrial).performClick()
        val panel = settings.requireViewById<View>(R.id.flInAppPurchase)

        // The buttons are looked up again on each call instead of being held once.
        val oneTime = { settings.requireViewById<TextView>(R.id.buttonOneTime) }
        val subscription = { settings.requireViewById<TextWithIconView2>(R.id.buttonSubscription) }
        // the store answers on a worker: wait for both prices
        for (i in 0 until 100) {
            idle()
            // findViewById can return null while the note is not yet on screen.
            if (oneTime()?.text?.contains("$9.99") == true && settings.findViewById<TextView>(R.id.textNote)?.text?.contains("$19.99") == true) break
        }
        assertEquals(View.VISIBLE, panel.visibility)
        assertTrue(oneTime().text.toString(), oneTime().text.contains("$9.99"))
        assertTrue(subscription().textTitle.isNotEmpty())
        assertTrue(settings.requireViewById<TextView>(R.id.textNote).text.contains("$19.99"))

        // Neither tap finds a purchase, so after idling the app is still not pro and the panel
        // stays open.
        oneTime().performClick()
        subscription().performClick()
        idle()
        assertFalse(PresetManager.getPresetStore(RuntimeEnvironment.getApplication()).isAnyPro())
        assertEquals(View.VISIBLE, panel.visibility)
    }

    @Test
    fun theTermsOpenWithTheSubscriptionPriceAndRestoreFindsNothing() {
        val settings = Robolectric.buildActivity(SettingsActivity::class.java).setup().get()
        settings.requireViewById<View>(R.id.tvFreeTrial).performClick()
        val note = { settings.findViewById<TextView>(R.id.textNote) }
        for (i in 0 until 100) {
            idle()
            if (note()?.text?.contains("$19.99") == true) break
        }
        note()!!.performClick()
        // This is the intent the note's click started, which Robolectric records but does not run.
        val terms = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(TermsConditionsActivity::class.java.name, terms.component!!.className)
        // EXTRA_MONEY carries the subscription price that the terms screen shows.
        assertEquals("$19.99", terms.getStringExtra("EXTRA_MONEY"))
        val termsScreen = Robolectric.buildActivity(TermsConditionsActivity::class.java, terms).setup().get()
        assertTrue(termsScreen.requireViewById<TextView>(R.id.tvTerms2).text.contains("$19.99"))
        termsScreen.requireViewById<View>(R.id.imageBack).performClick()
        // The back arrow finishes the terms screen.
        assertTrue(termsScreen.isFinishing)

        // the restore row asks the store, which holds no purchase
        settings.requireViewById<View>(R.id.tvRestore).performClick()
        val failed = settings.getString(R.string.text_restore_member_failed)
        // Polls for the failure toast in the same way the price loops poll for text.
        for (i in 0 until 100) {
            idle()
            if (ShadowToast.getTextOfLatestToast() == failed) break
        }
        assertEquals(failed, ShadowToast.getTextOfLatestToast())
        assertFalse(PresetManager.getPresetStore(settings).isAnyPro())
    }

    private fun idle() {
        // The real-time sleep gives the store's worker thread time to answer. Idling the main
        // looper for 100 ms then runs the callbacks it posted.
        Thread.sleep(20)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
    }
}
