package com.dorvetor.familyphotoframe.editor

import android.content.Intent
import android.graphics.Color
import com.dorvetor.familyphotoframe.ui.activities.edit.collage.CollageActivity
import com.dorvetor.familyphotoframe.ui.activities.selected.model.CollageData
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper

/** The collage editor lays the picked photos into a template and again into another one. */
@RunWith(RobolectricTestRunner::class)
class CollageEditorTest {
    @After
    fun closeScreens() = EditorTestPhotos.close()

    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun twoPhotosShowAndATemplateChangeReLaysThem() {
        val paths = arrayListOf(EditorTestPhotos.write(app, "a", Color.RED), EditorTestPhotos.write(app, "b", Color.BLUE))
        val intent = Intent(app, CollageActivity::class.java)
            .putStringArrayListExtra(CollageActivity.EXTRA_PATH_LIST, paths)
            .putExtra(CollageActivity.EXTRA_COLLAGE_DATA, CollageData(0, "", "", 2, "", false, ""))
        val activity = EditorTestPhotos.open(Robolectric.buildActivity(CollageActivity::class.java, intent))
        ShadowLooper.idleMainLooper()

        val puzzle = activity.templateView.pView!!
        assertEquals(2, activity.bitmaps.size)
        assertEquals(2, puzzle.numberSuccess)

        val first = activity.template
        activity.applyTemplate(activity.templates[1])
        ShadowLooper.idleMainLooper()
        assertNotSame(first, activity.template)
        assertEquals(2, puzzle.numberSuccess)
    }
}
