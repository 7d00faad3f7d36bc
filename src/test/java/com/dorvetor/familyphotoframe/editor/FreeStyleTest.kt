package com.dorvetor.familyphotoframe.editor

import android.content.Intent
import android.graphics.Color
import com.dorvetor.familyphotoframe.ui.activities.edit.freestyle.FreeActivityStyle
import org.junit.Assert.assertEquals
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper

/** The free style shows the picked photos as pictures one can move. */
@RunWith(RobolectricTestRunner::class)
class FreeStyleTest {
    @After
    fun closeScreens() = EditorTestPhotos.close()

    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun twoPhotosAreTwoMovablePictures() {
        val paths = arrayListOf(EditorTestPhotos.write(app, "f1", Color.GREEN), EditorTestPhotos.write(app, "f2", Color.YELLOW))
        val intent = Intent(app, FreeActivityStyle::class.java).putStringArrayListExtra("key_path_list", paths)
        val activity = EditorTestPhotos.open(Robolectric.buildActivity(FreeActivityStyle::class.java, intent))
        ShadowLooper.idleMainLooper()

        assertEquals(2, activity.templateViewControl.sView!!.stickerFreeStyleCount)
    }
}
