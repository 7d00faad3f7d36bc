package com.dorvetor.familyphotoframe.editor

import android.content.Intent
import android.graphics.BitmapFactory
import android.graphics.Color
import com.dorvetor.familyphotoframe.R
import com.dorvetor.familyphotoframe.media.MediaStoreStandIn
import com.dorvetor.familyphotoframe.ui.activities.edit.collage.CollageActivity
import com.dorvetor.familyphotoframe.ui.activities.selected.model.CollageData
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
        val paths = arrayListOf(EditorTestPhotos.write(app, "a", Color.RED), EditorTestPhotos.write(app, "b", Color.BLUE))
        val intent = Intent(app, CollageActivity::class.java)
            .putStringArrayListExtra(CollageActivity.EXTRA_PATH_LIST, paths)
            .putExtra(CollageActivity.EXTRA_COLLAGE_DATA, CollageData(0, "", "", 2, "", false, ""))
        val activity = EditorTestPhotos.open(Robolectric.buildActivity(CollageActivity::class.java, intent))
        EditorTestPhotos.waitFor { activity.bitmaps.size == 2 }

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
        val paths = arrayListOf(EditorTestPhotos.write(app, "s1", Color.RED), EditorTestPhotos.write(app, "s2", Color.BLUE))
        val intent = Intent(app, CollageActivity::class.java)
            .putStringArrayListExtra(CollageActivity.EXTRA_PATH_LIST, paths)
            .putExtra(CollageActivity.EXTRA_COLLAGE_DATA, CollageData(0, "", "", 2, "", false, ""))
        val activity = EditorTestPhotos.open(Robolectric.buildActivity(CollageActivity::class.java, intent))
        EditorTestPhotos.waitFor { activity.bitmaps.size == 2 }

        // The save's last steps, as the view model and the screen run them once the picture is
        // rendered (the renderer filters through OpenGL, which Robolectric lacks): the picture
        // goes into the media store, and the open share panel gives it its final name.
        activity.shareView.showAndSave(activity)
        var written: String? = null
        ScreenTracker.saveBitmap(app, BitmapFactory.decodeFile(paths[0])) { path, _ -> written = path; Unit }
        activity.shareView.saveImage(written!!)
        val album = { AlbumRepository.instance.listImagesInFolder(app, app.getString(R.string.image_path))
            .filter { !File(it.path).name.startsWith("saving_") } }
        EditorTestPhotos.waitFor { album().isNotEmpty() }
        assertTrue(File(album().single().path).length() > 0)
    }

    @Test
    fun aTemplateAndARatioPickedInTheLayoutPanelApply() {
        val paths = arrayListOf(EditorTestPhotos.write(app, "p1", Color.RED), EditorTestPhotos.write(app, "p2", Color.BLUE))
        val intent = Intent(app, CollageActivity::class.java)
            .putStringArrayListExtra(CollageActivity.EXTRA_PATH_LIST, paths)
            .putExtra(CollageActivity.EXTRA_COLLAGE_DATA, CollageData(0, "", "", 2, "", false, ""))
        val activity = EditorTestPhotos.open(Robolectric.buildActivity(CollageActivity::class.java, intent))
        EditorTestPhotos.waitFor { activity.bitmaps.size == 2 }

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


