package com.dorvetor.familyphotoframe.editor

import android.app.Activity
import android.content.Intent
import android.view.View
import com.dorvetor.familyphotoframe.ui.activities.edit.editor.EditorActivity
import com.dorvetor.familyphotoframe.ui.activities.edit.editor.TemplateViewEditor
import com.dorvetor.familyphotoframe.ui.activities.edit.mirror.MirrorActivity
import com.dorvetor.familyphotoframe.ui.activities.edit.mirror.TemplateViewMirror
import com.xiaopo.flying.puzzle.view.mirror.MirrorView
import com.xiaopo.flying.sticker.data.StickerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows
import org.robolectric.shadows.ShadowLooper
import unnamed.ActionType
import unnamed.LayoutTemplate
import unnamed.MirrorLayout
import unnamed.PuzzleTemplateProvider
import java.io.File

/**
 * The mirror screen changes the picture with its mode; the editor shows the photo on its free
 * layout, rotates and crops it, and reports RESULT_OK to the screen that opened it.
 */
@RunWith(RobolectricTestRunner::class)
class MirrorAndEditorTest {
    @After
    fun closeScreens() = EditorTestPhotos.close()

    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun aMirrorModeChangesThePicture() {
        val intent = Intent(app, MirrorActivity::class.java).putExtra("EXTRA_PATH", EditorTestPhotos.write(app, "m"))
        val activity = EditorTestPhotos.open(Robolectric.buildActivity(MirrorActivity::class.java, intent))
        ShadowLooper.idleMainLooper()

        val canvas = activity.templateView as TemplateViewMirror
        val mirror: MirrorView = canvas.binding.mirrorView
        EditorTestPhotos.waitFor { canvas.isMirrorLayoutReady }
        assertTrue(canvas.isMirrorLayoutReady)
        val before = mirror.pieceCount
        canvas.applyMirrorLayout(MirrorLayout(2, 2))
        assertEquals(4, mirror.pieceCount)
        assertNotEquals(before, mirror.pieceCount)
    }

    @Test
    fun theEditorShowsThePhotoOnItsFreeLayoutAndRotatesIt() {
        val intent = Intent(app, EditorActivity::class.java).putExtra("EXTRA_PATH", EditorTestPhotos.write(app, "e"))
        val activity = EditorTestPhotos.open(Robolectric.buildActivity(EditorActivity::class.java, intent))
        ShadowLooper.idleMainLooper()

        // The editor opens on its free layout: the photo is on the editor layer, not in a cell.
        val canvas = activity.templateView as TemplateViewEditor
        val layer = canvas.binding.stickerViewEditor
        EditorTestPhotos.waitFor { layer.stickerFreeStyleCount == 1 }
        assertFalse(canvas.isPuzzle)
        assertEquals(View.VISIBLE, layer.visibility)
        layer.getStickerFreeStyleFirst()
        val before = photoMatrix(layer)
        activity.onActionSelected(ActionType.ROTATE_90)
        assertFalse(before.contentEquals(photoMatrix(layer)))
    }

    private fun photoMatrix(layer: StickerView): FloatArray {
        val values = FloatArray(9)
        layer.getStickerDataSavedList { saved: Any? ->
            (saved as List<*>).filterIsInstance<StickerView.StickerDataSaved>()[0].matrix.getValues(values); Unit }
        return values
    }

    @Test
    fun theEditorCropsThePhotoToWhatItsCellShows() {
        val intent = Intent(app, EditorActivity::class.java).putExtra("EXTRA_PATH", EditorTestPhotos.write(app, "c"))
        val activity = EditorTestPhotos.open(Robolectric.buildActivity(EditorActivity::class.java, intent))
        ShadowLooper.idleMainLooper()
        EditorTestPhotos.waitFor { activity.templateView.hasImage() }
        // A one-photo template from the editor's layout list (0 is the free layout).
        val template = PuzzleTemplateProvider.INSTANCE.getTemplates(app, 1, true)[1] as LayoutTemplate
        activity.templateView.setPuzzleLayoutWithCallback(template) { _, _ -> }
        val puzzle = activity.templateView.pView!!
        EditorTestPhotos.waitFor { puzzle.width > 0 }
        puzzle.findFirstPieceSelected(null, null)
        val piece = puzzle.handlingPiece
        val before = piece.bitmap
        activity.onActionSelected(ActionType.CROP)
        assertNotSame(before, piece.bitmap)
        // The 64x48 photo fills a square cell: the crop keeps the square it shows.
        assertEquals(piece.bitmap.width, piece.bitmap.height)
        assertTrue(piece.bitmap.width < before.width)
        assertTrue(File(piece.inputSource.path).length() > 0)
    }

    @Test
    fun theEditorReturnsOkOnBack() {
        val intent = Intent(app, EditorActivity::class.java).putExtra("EXTRA_PATH", EditorTestPhotos.write(app, "b"))
        val activity = EditorTestPhotos.open(Robolectric.buildActivity(EditorActivity::class.java, intent))
        ShadowLooper.idleMainLooper()
        // Back twice: the first press only asks for the second.
        activity.onBackPressedDispatcher.onBackPressed()
        activity.onBackPressedDispatcher.onBackPressed()
        assertTrue(activity.isFinishing)
        assertEquals(Activity.RESULT_OK, Shadows.shadowOf(activity).resultCode)
    }
}
