package com.dorvetor.familyphotoframe.editor

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.view.MotionEvent
import android.view.View
import com.dorvetor.familyphotoframe.R
import com.dorvetor.familyphotoframe.media.MediaStoreStandIn
import com.dorvetor.familyphotoframe.tools.StickerToolTest.Companion.tapMenu
import com.dorvetor.familyphotoframe.tools.StickerToolTest.Companion.touch
import com.dorvetor.familyphotoframe.ui.activities.edit.collage.CollageActivity
import com.dorvetor.familyphotoframe.ui.activities.selected.MultiSelectedActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLooper
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import unnamed.ActionType
import unnamed.AlbumRepository
import unnamed.EditMode
import unnamed.ScreenTracker
import java.io.File
import java.util.concurrent.TimeUnit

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

    @Test
    fun changeAndAddPhotoTakeThePickersAnswer() {
        val activity = EditorTestPhotos.openCollage(app, "c1", "c2")
        val puzzle = activity.templateView.pView!!

        // Change: the left photo tapped, then its Change action; the picker answers with one photo.
        tap(puzzle, puzzle.width / 4f, puzzle.height / 2f)
        tapAction(activity, ActionType.REPLACE)
        val green = EditorTestPhotos.write(app, "c3", Color.GREEN)
        answerPicker(activity, green)
        EditorTestPhotos.waitFor { activity.paths[0] == green }
        assertEquals(green, activity.paths[0])

        // Add photo from the main menu: the collage takes a third photo.
        tapMenu(activity, EditMode.ADD_IMAGE)
        answerPicker(activity, EditorTestPhotos.write(app, "c4", Color.YELLOW))
        EditorTestPhotos.waitFor { activity.paths.size == 3 }
        assertEquals(3, puzzle.numberSuccess)
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun theSwapButtonExchangesTwoPhotos() {
        val activity = EditorTestPhotos.openCollage(app, "w1", "w2")
        val puzzle = activity.templateView.pView!!
        assertEquals(Color.RED, picture(puzzle).getPixel(puzzle.width / 4, puzzle.height / 2))

        // The red photo tapped, Swap tapped: the message asks for the other photo; tapping it swaps.
        tap(puzzle, puzzle.width / 4f, puzzle.height / 2f)
        tapAction(activity, ActionType.SWAP)
        val message = activity.templateView.tvMsgSwap!!
        assertEquals(View.VISIBLE, message.visibility)
        tap(puzzle, puzzle.width * 3 / 4f, puzzle.height / 2f)
        assertEquals(View.GONE, message.visibility)
        assertEquals(Color.BLUE, picture(puzzle).getPixel(puzzle.width / 4, puzzle.height / 2))
        assertEquals(Color.RED, picture(puzzle).getPixel(puzzle.width * 3 / 4, puzzle.height / 2))
    }

    private fun tap(view: View, x: Float, y: Float) {
        touch(view, MotionEvent.ACTION_DOWN, x, y)
        touch(view, MotionEvent.ACTION_UP, x, y)
        ShadowLooper.idleMainLooper()
    }

    /** Taps an action of the selected photo's bar (past the bar's double-tap guard). */
    private fun tapAction(activity: CollageActivity, type: ActionType) {
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        val bar = activity.bottomEditView
        val position = bar.items.indexOfFirst { it.actionType == type }
        bar.binding.recyclerItem.scrollToPosition(position)
        ShadowLooper.idleMainLooper()
        bar.binding.recyclerItem.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        ShadowLooper.idleMainLooper()
    }

    /** The picker opened in one-photo mode answers as it does when a photo is tapped. */
    private fun answerPicker(activity: Activity, path: String) {
        val request = shadowOf(activity).nextStartedActivityForResult
        assertEquals(MultiSelectedActivity::class.java.name, request.intent.component!!.className)
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, Intent().putExtra(MultiSelectedActivity.KEY_PATH, path))
    }

    private fun picture(view: View): Bitmap =
        Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888).also { view.draw(Canvas(it)) }
}
