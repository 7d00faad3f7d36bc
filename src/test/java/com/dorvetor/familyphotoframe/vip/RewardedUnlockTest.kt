package com.dorvetor.familyphotoframe.vip

import android.content.Intent
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.dorvetor.familyphotoframe.R
import com.dorvetor.familyphotoframe.api.ServiceGenerator
import com.dorvetor.familyphotoframe.editor.EditorTestPhotos
import com.dorvetor.familyphotoframe.server.StandInServer
import com.dorvetor.familyphotoframe.ui.activities.edit.editor.EditorActivity
import com.dorvetor.familyphotoframe.ui.customview.TextWithIconView
import com.google.android.ump.ConsentInformation
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog
import unnamed.AdManager
import unnamed.DownloadRequest
import unnamed.PresetManager
import unnamed.ResourceDownloader
import unnamed.ShopViewModel
import unnamed.StickerDownloadState

/**
 * An unlock by a rewarded ad in an editor, where GDPR applies and no ad fills: the consent dialog
 * comes first, and after it the unlock panel offers a retry and unlocks nothing.
 */
@RunWith(RobolectricTestRunner::class)
class RewardedUnlockTest {
    private val app = RuntimeEnvironment.getApplication()
    private lateinit var server: StandInServer

    @Before
    fun setUp() {
        // the ad's connection check reaches the app's server
        server = StandInServer().start()
        System.setProperty(ServiceGenerator.BASE_URL_PROPERTY, server.baseUrl())
        // the ad manager is one per process: a load an earlier test left unanswered would hold it
        AdManager.getInstance().reset()
    }

    @After
    fun tearDown() {
        EditorTestPhotos.close()
        server.close()
    }

    @Test
    fun anUnlockByAdOffersARetryWhenNothingFills() {
        // the consent form left consent required
        PresetManager.getFontStore(app).setConsentStatus(ConsentInformation.ConsentStatus.REQUIRED)
        val intent = Intent(app, EditorActivity::class.java).putExtra("EXTRA_PATH", EditorTestPhotos.write(app, "u"))
        val editor = EditorTestPhotos.open(Robolectric.buildActivity(EditorActivity::class.java, intent))

        // a locked background category asks for its unlock, as the background shop page does
        val shop = ViewModelProvider(editor)[ShopViewModel::class.java]
        shop.selectUnlock(StickerDownloadState(2, DownloadRequest("bg", "", "", ResourceDownloader.TYPE_BACKGROUND, "bg", "")))
        val panel = editor.unlockDownloadContainer
        EditorTestPhotos.waitFor { panel.visibility == View.VISIBLE && panel.findViewById<View>(R.id.unlockButton) != null }
        panel.findViewById<View>(R.id.unlockButton)!!.performClick()

        EditorTestPhotos.waitFor { ShadowDialog.getLatestDialog()?.isShowing == true }
        val consent = ShadowDialog.getLatestDialog()
        assertTrue(consent.isShowing)
        consent.findViewById<View>(R.id.btnAccept)!!.performClick()

        val unlock = panel.requireViewById<TextWithIconView>(R.id.tvUnlock)
        EditorTestPhotos.waitFor { unlock.textTitle == app.getString(R.string.text_retry) }
        assertEquals(View.VISIBLE to app.getString(R.string.text_retry), panel.visibility to unlock.textTitle)
        assertFalse(consent.isShowing)
        assertEquals(false, PresetManager.getPresetStore(app).isAnyPro())
    }
}
