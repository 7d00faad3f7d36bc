package com.dorvetor.familyphotoframe.editor

import android.graphics.BitmapFactory
import com.dorvetor.familyphotoframe.R
import com.dorvetor.familyphotoframe.media.MediaStoreStandIn
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import unnamed.AlbumRepository
import unnamed.ScreenTracker
import java.io.File

/** The collage editor lays the picked photos into a template and again into another one. */
@RunWith(RobolectricTestRunner::class)
class CollageEditorTest {
    @After
    fun closeScreens() = EditorTestPhotos.close()

    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun twoPhotosShowAndATemplateChangeReLaysThem() {
        val activity = EditorTestPhotos.openCollage(app)

        val puzzle = activity.templateView.pView!!
        assertEquals(2, activity.bitmaps.size)
        assertEquals(2, puzzle.numberSuccess)

        val first = activity.template
        activity.applyTemplate(activity.templates[1])
        ShadowLooper.idleMainLooper()
        assertNotSame(first, activity.template)
        assertEquals(2, puzzle.numberSuccess)
    }

    @Test
    fun theSavedPictureIsListedInTheAlbum() {
        Robolectric.setupContentProvider(MediaStoreStandIn::class.java, MediaStoreStandIn.AUTHORITY)
        val activity = EditorTestPhotos.openCollage(app, "s1", "s2")

        // The save's last steps, as the view model and the screen run them once the picture is
        // rendered (the renderer filters through OpenGL, which Robolectric lacks): the picture
        // goes into the media store, and the open share panel gives it its final name.
        activity.shareView.showAndSave(activity)
        var written: String? = null
        ScreenTracker.saveBitmap(app, BitmapFactory.decodeFile(File(app.filesDir, "s1.png").path)) { path, _ -> written = path; Unit }
        activity.shareView.saveImage(written!!)
        val album = { AlbumRepository.instance.listImagesInFolder(app, app.getString(R.string.image_path))
            .filter { !File(it.path).name.startsWith("saving_") } }
        EditorTestPhotos.waitFor { album().isNotEmpty() }
        assertTrue(File(album().single().path).length() > 0)
    }

    @Test
    fun aTemplateAndARatioPickedInTheLayoutPanelApply() {
        val activity = EditorTestPhotos.openCollage(app, "p1", "p2")

        // The layout menu's template tab: the second template of the list.
        activity.showLayoutPanel(0)
        val templateList = activity.requireViewById<RecyclerView>(R.id.recyclerTemplate)
        EditorTestPhotos.waitFor { templateList.findViewHolderForAdapterPosition(1) != null }
        val first = activity.template
        templateList.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        assertEquals(activity.templates[1], activity.template)
        assertNotSame(first, activity.template)

        // The ratio tab: 4:5 shapes the canvas, and the photos stay laid in the cells.
        activity.showLayoutPanel(2)
        val ratioList = activity.requireViewById<RecyclerView>(R.id.recyclerRatio)
        EditorTestPhotos.waitFor { ratioList.findViewHolderForAdapterPosition(2) != null }
        ratioList.findViewHolderForAdapterPosition(2)!!.itemView.performClick()
        ShadowLooper.idleMainLooper()
        assertEquals("4:5", (activity.templateView.layoutParams as ConstraintLayout.LayoutParams).dimensionRatio)
        assertEquals(2, activity.templateView.pView!!.numberSuccess)
    }
}


