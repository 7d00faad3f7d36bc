/*
 * Opens the free style screen on two newly written photos and waits until both are placed as free
 * style stickers. It then asks the screen to open its multi-select picker and checks that the
 * started intent targets MultiSelectedActivity with the free-style flag. Next it hands back a
 * RESULT_OK result carrying a third photo's path. Finally it checks that the count reaches three
 * and the load spinner is gone.
 */
package com.dorvetor.familyphotoframe.editor

import android.content.Intent
import android.graphics.Color
import android.app.Activity
import android.view.View
import com.dorvetor.familyphotoframe.ui.activities.edit.freestyle.FreeActivityStyle
import com.dorvetor.familyphotoframe.ui.activities.selected.MultiSelectedActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/**
 * The free style adds a photo from its picker (opened from the home on the photos picked: PickerTest).
 */
@RunWith(RobolectricTestRunner::class)
class FreeStyleTest {
    /**
     * Runs after each test, so screens opened through EditorTestPhotos do not outlive it.
     */
    @After
    fun closeScreens() = EditorTestPhotos.close()

    private val app = RuntimeEnvironment.getApplication()

    /**
     * Writes a green and a yellow photo, passes their paths under "key_path_list", and returns
     * only once the canvas holds exactly two free style stickers, so the test starts from a known
     * count.
     */
    private fun openWithTwo(): FreeActivityStyle {
        val paths = arrayListOf(EditorTestPhotos.write(app, "f1", Color.GREEN), EditorTestPhotos.write(app, "f2", Color.YELLOW))
        val intent = Intent(app, FreeActivityStyle::class.java).putStringArrayListExtra("key_path_list", paths)
        val activity = EditorTestPhotos.open(Robolectric.buildActivity(FreeActivityStyle::class.java, intent))
        EditorTestPhotos.waitFor { activity.templateViewControl.sView!!.stickerFreeStyleCount == 2 }
        return activity
    }

    @Test
    fun aThirdPhotoFromThePickerIsAdded() {
        val activity = openWithTwo()
        activity.openMultiSelectPicker()
        // The intent recorded by openMultiSelectPicker; receiveResult below must be given this
        // same intent so the result reaches the screen.
        val picker = shadowOf(activity).nextStartedActivityForResult
        assertEquals(MultiSelectedActivity::class.java.name, picker.intent.component!!.className)
        assertTrue(picker.intent.getBooleanExtra(MultiSelectedActivity.EXTRA_FROM_FREE_STYLE, false))

        // A third, cyan photo, returned as the picker's result under KEY_PATH_LIST.
        val third = arrayListOf(EditorTestPhotos.write(app, "f3", Color.CYAN))
        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK,
            Intent().putStringArrayListExtra(MultiSelectedActivity.KEY_PATH_LIST, third))
        EditorTestPhotos.waitFor { activity.templateViewControl.sView!!.stickerFreeStyleCount == 3 }
        // Idles one more second after the count reaches three, so main looper work still pending,
        // such as hiding the spinner, runs before the checks.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        assertEquals(3, activity.templateViewControl.sView!!.stickerFreeStyleCount)
        // the spinner shown for the added photo's load is gone once it is placed
        assertEquals(View.GONE, activity.progressBar.visibility)
    }
}
