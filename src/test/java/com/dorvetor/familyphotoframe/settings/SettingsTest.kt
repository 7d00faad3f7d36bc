/*
 * Tests the settings screen and the screens it opens, using real view clicks under Robolectric.
 * The tests check started intents, values kept in the preset store and the texts shown. In the
 * language test, the language screen is started for a result, a row is chosen and confirmed, and
 * the OK result makes settings finish and start itself again in the new locale. That test resets
 * LanguageManager's single instance at the end so the locale does not carry into later tests.
 * textsOf flattens a view tree's texts for the text assertions.
 */
package com.dorvetor.familyphotoframe.settings

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.webkit.WebView
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.recyclerview.widget.RecyclerView
import com.dorvetor.familyphotoframe.R
import com.dorvetor.familyphotoframe.ui.activities.album.AlbumActivity
import com.dorvetor.familyphotoframe.ui.activities.home.MainActivity
import com.dorvetor.familyphotoframe.ui.activities.settings.SettingsActivity
import com.dorvetor.familyphotoframe.ui.activities.settings.language.LanguageActivity
import com.dorvetor.familyphotoframe.ui.activities.settings.policy.PolicyActivity
import com.dorvetor.familyphotoframe.ui.activities.settings.qa.QAActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import unnamed.LanguageManager
import unnamed.PresetManager

/** Settings, the language screen, the policy and Q&A, used as a person would. */
@RunWith(RobolectricTestRunner::class)
class SettingsTest {
    /**
     * A getter, so each use reads Robolectric's current application instead of one captured when
     * the test class is built.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    @Test
    fun choosingALanguageChangesTheLocaleAndSettingsRestartsInIt() {
        val settings = Robolectric.buildActivity(SettingsActivity::class.java).setup().get()
        settings.requireViewById<View>(R.id.tvLanguage).performClick()
        // Settings starts the language screen for a result, so the test takes it from
        // nextStartedActivityForResult and later answers it with receiveResult.
        val languageIntent: Intent = shadowOf(settings).nextStartedActivityForResult.intent
        assertEquals(LanguageActivity::class.java.name, languageIntent.component!!.className)

        val language = Robolectric.buildActivity(LanguageActivity::class.java, languageIntent).setup().get()
        val list = language.requireViewById<RecyclerView>(R.id.recyclerLanguage)
        val adapter = list.adapter!!
        // rows: automatic, English, Hindi, Indonesian, Portuguese, Spanish, French, ...
        val row = adapter.createViewHolder(list, adapter.getItemViewType(6))
        adapter.bindViewHolder(row, 6)
        row.itemView.performClick()
        // The toolbar's action confirms the chosen row and finishes the language screen.
        language.requireViewById<View>(R.id.imageAction).performClick()

        // The locale and the language-changed flag are already set before settings sees any
        // result.
        assertEquals("fr", LanguageManager.getInstance().getCurrentLocale().language)
        assertTrue(PresetManager.getPresetStore(app).isLanguageChanged())
        assertTrue(language.isFinishing)

        // Settings receives RESULT_OK for the request it made, and in answer finishes and starts a
        // new SettingsActivity.
        shadowOf(settings).receiveResult(languageIntent, Activity.RESULT_OK, null)
        assertTrue(settings.isFinishing)
        // the language screen's own start may still be listed first
        val restart = generateSequence { shadowOf(app).nextStartedActivity }
            .first { it.component!!.className == SettingsActivity::class.java.name }
        val again = Robolectric.buildActivity(SettingsActivity::class.java, restart).setup().get()
        // The new screen's resources resolve text_settings in French.
        assertEquals("Paramètres", again.getString(R.string.text_settings))
        // A newly built home shows the same French label on its settings button.
        val home = Robolectric.buildActivity(MainActivity::class.java).setup().visible().get()
        assertEquals("Paramètres", home.requireViewById<android.widget.TextView>(R.id.btnSettings).text.toString())
        LanguageManager.getInstance().resetLanguage(app)
    }

    @Test
    fun theResolutionChoiceIsKept() {
        val settings = Robolectric.buildActivity(SettingsActivity::class.java).setup().get()
        settings.requireViewById<View>(R.id.tvResolution).performClick()
        // Ticking the regular checkbox in the newest dialog stores false; idle lets the dialog's
        // posted work finish before the check.
        ShadowDialog.getLatestDialog().requireViewById<AppCompatCheckBox>(R.id.checkboxRegularResolution).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(PresetManager.getPresetStore(app).isHighResolution())

        settings.requireViewById<View>(R.id.tvResolution).performClick()
        // Each click on tvResolution opens a new dialog, so getLatestDialog returns the second one
        // here.
        ShadowDialog.getLatestDialog().requireViewById<AppCompatCheckBox>(R.id.checkboxHighResolution).performClick()
        assertTrue(PresetManager.getPresetStore(app).isHighResolution())

        // a new Settings screen shows the kept choice
        val again = Robolectric.buildActivity(SettingsActivity::class.java).setup().get()
        val row = again.requireViewById<View>(R.id.tvResolution)
        // row.toString() is the failure message, and textsOf searches every text inside the row,
        // not just one view.
        assertTrue(row.toString(), textsOf(row).contains(again.getString(R.string.text_settings_high_resolution)))
    }

    @Test
    fun theRowsOpenTheAlbumShareAndThePolicyPage() {
        // Both permissions are granted, so the album row starts AlbumActivity instead of asking
        // for access first.
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        val settings = Robolectric.buildActivity(SettingsActivity::class.java).setup().get()
        settings.requireViewById<View>(R.id.tvAlbum).performClick()
        assertEquals(AlbumActivity::class.java.name, shadowOf(settings).nextStartedActivity.component!!.className)

        settings.requireViewById<View>(R.id.tvShare).performClick()
        // The share row starts a chooser, and the actual share intent is inside it under
        // EXTRA_INTENT.
        val share = shadowOf(settings).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        // The shared text ends with the app's own package id.
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT)!!.endsWith("id=" + app.packageName))

        settings.requireViewById<View>(R.id.tvPrivacyPolicy).performClick()
        val policyIntent = shadowOf(settings).nextStartedActivity
        val policy = Robolectric.buildActivity(PolicyActivity::class.java, policyIntent).setup().get()
        // PolicyActivity loads its page into the WebView on creation, and the shadow records the
        // last URL it was given.
        assertEquals("https://privacy-policy.example/", shadowOf(policy.requireViewById<WebView>(R.id.webView)).lastLoadedUrl)
        policy.finish()
        settings.finish()
    }

    @Test
    fun qaShowsItsAnswers() {
        val qa = Robolectric.buildActivity(QAActivity::class.java).setup().get()
        // Texts of two Q&A items are joined; passing them as the message shows all of them if an
        // assertion fails.
        val answers = textsOf(qa.requireViewById(R.id.qaItem1)) + textsOf(qa.requireViewById(R.id.qaItem7))
        assertTrue(answers, answers.contains(".png, .jpg, .jpeg"))
        assertTrue(answers, answers.contains("support@photoapp.example"))
    }

    /**
     * Walks the tree depth first. A TextView, including subclasses such as Button, gives its text
     * plus a newline, a ViewGroup gives its children's texts in order, and any other view gives
     * nothing.
     */
    private fun textsOf(view: View): String = when (view) {
        is android.widget.TextView -> view.text.toString() + "\n"
        is android.view.ViewGroup -> (0 until view.childCount).joinToString("") { textsOf(view.getChildAt(it)) }
        else -> ""
    }
}
