package com.dorvetor.familyphotoframe.editor

import android.app.Activity
import android.app.ActivityManager
import android.content.Intent
import android.content.pm.ConfigurationInfo
import android.graphics.Bitmap
import android.graphics.Color
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.dorvetor.familyphotoframe.R
import com.dorvetor.familyphotoframe.album.ShadowGPUImage
import com.dorvetor.familyphotoframe.media.MediaStoreStandIn
import com.dorvetor.familyphotoframe.tools.StickerToolTest
import com.dorvetor.familyphotoframe.ui.activities.edit.editor.EditorActivity
import com.dorvetor.familyphotoframe.ui.activities.edit.editor.TemplateViewEditor
import com.dorvetor.familyphotoframe.ui.activities.edit.mirror.MirrorActivity
import com.dorvetor.familyphotoframe.ui.activities.edit.mirror.TemplateViewMirror
import com.dorvetor.familyphotoframe.ui.activities.selected.MultiSelectedActivity
import com.xiaopo.flying.sticker.data.StickerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLooper
import unnamed.ActionType
import unnamed.BitmapQuadLayer
import unnamed.EditMode
import unnamed.LayoutTemplate
import unnamed.PuzzleTemplateProvider
import unnamed.TextEditFragment
import java.io.File
import java.io.FileOutputStream
import java.util.concurrent.TimeUnit

/**
 * The mirror screen saves each mirror choice as its canvas shows it; the editor shows the photo on its free
 * layout, shows its actions when it is tapped, flips, rotates, crops, resets and changes it, and reports
 * RESULT_OK to the screen that opened it; back and a tap beside the photo close its rotate panel; on a layout template
 * a mirrored cell's crop and a text are saved as the canvas shows them.
 */
@RunWith(RobolectricTestRunner::class)
class MirrorAndEditorTest {
    @After
    fun closeScreens() = EditorTestPhotos.close()

    private val app = RuntimeEnvironment.getApplication()

    @Test
    @Config(shadows = [ShadowGPUImage::class], instrumentedPackages = ["jp.co.cyberagent.android.gpuimage"])
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun eachMirrorChoiceIsSavedAsTheCanvasShowsIt() {
        Robolectric.setupContentProvider(MediaStoreStandIn::class.java, MediaStoreStandIn.AUTHORITY)
        // the renderer's filter engine asks for OpenGL ES 2.0; the picker held the media permission
        Shadows.shadowOf(app.getSystemService(ActivityManager::class.java))
            .setDeviceConfigurationInfo(ConfigurationInfo().apply { reqGlEsVersion = 0x20000 })
        Shadows.shadowOf(app).grantPermissions("android.permission.READ_MEDIA_IMAGES")
        val file = fourColours()
        val intent = Intent(app, MirrorActivity::class.java).putExtra("EXTRA_PATH", file.path)
        val activity = EditorTestPhotos.open(Robolectric.buildActivity(MirrorActivity::class.java, intent))
        val canvas = activity.templateView as TemplateViewMirror
        EditorTestPhotos.waitFor { canvas.isMirrorLayoutReady }
        // the spinner shown for the photo's load is gone once it is placed
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        assertEquals(View.GONE, activity.progressBar.visibility)

        val panel = activity.getMirrorView()
        val shown = ArrayList<List<Int>>()
        // 2x1, 1x2, 2x2, 3x1 and none, each picked in the mirror panel, shown and saved
        for (choice in listOf(0, 1, 2, 3, -1)) {
            StickerToolTest.tapMenu(activity, EditMode.MIRROR)
            if (choice < 0) panel.requireViewById<View>(R.id.flNone).performClick()
            else panel.requireViewById<RecyclerView>(R.id.recyclerMirror2D).findViewHolderForAdapterPosition(choice)!!.itemView.performClick()
            ShadowLooper.idleMainLooper()
            val screen = EditorTestPhotos.picture(canvas)
            val picture = EditorTestPhotos.save(activity)
            assertEquals(grid(screen), grid(picture))
            shown.add(grid(screen))
            // back closes the share panel the save opened
            activity.onBackPressedDispatcher.onBackPressed()
        }
        assertEquals(5, shown.distinct().size)
    }

    /** A photo of four colours, one per quarter. */
    private fun fourColours(): File {
        val photo = Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888)
        val quarters = intArrayOf(Color.RED, Color.GREEN, Color.BLUE, Color.YELLOW)
        for (x in 0 until 64) for (y in 0 until 48) photo.setPixel(x, y, quarters[x / 32 + 2 * (y / 24)])
        val file = File(app.filesDir, "four.png")
        FileOutputStream(file).use { photo.compress(Bitmap.CompressFormat.PNG, 100, it) }
        return file
    }

    /** The colours (each channel's top four bits) a little off the picture's middle, top left, top right, bottom left, bottom right (the photo's four quarters). */
    private fun quarters(picture: Bitmap) = listOf(-1 to -1, 1 to -1, -1 to 1, 1 to 1).map { (x, y) -> picture.getPixel(picture.width / 2 + x * picture.width / 8, picture.height / 2 + y * picture.width / 16) and 0xf0f0f0 }

    /** The colours (each channel's top bit) at the middle of each cell of a 4x4 grid over the picture. */
    private fun grid(picture: Bitmap) =
        (0 until 16).map { picture.getPixel((it % 4 * 2 + 1) * picture.width / 8, (it / 4 * 2 + 1) * picture.height / 8) and 0x808080 }

    @Test
    @Config(shadows = [ShadowGPUImage::class], instrumentedPackages = ["jp.co.cyberagent.android.gpuimage"])
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun aTappedPhotoShowsItsActionsAndEachChangesItOnTheCanvas() {
        val activity = EditorTestPhotos.openEditor(app, fourColours().path)
        val canvas = activity.templateView
        val before = quarters(EditorTestPhotos.screen(activity, "editor", canvas))
        val bar = activity.bottomEditView
        assertFalse(bar.visibility == View.VISIBLE)
        // a tap on the photo shows its actions
        val layer = (canvas as TemplateViewEditor).binding.stickerViewEditor
        tapPhoto(layer)
        assertEquals(View.VISIBLE, bar.visibility)
        EditorTestPhotos.screen(activity, "editor-actions")
        // Horizontal mirrors it on the canvas and in the save (the sticker layer's horizontal flip turns it over its horizontal axis)
        EditorTestPhotos.tapAction(activity, ActionType.FLIP_HORIZONTAL)
        val shown = quarters(EditorTestPhotos.screen(activity, "editor-horizontal", canvas))
        assertEquals(listOf(Color.RED, Color.GREEN, Color.BLUE, Color.YELLOW).map { it and 0xf0f0f0 }, before)
        assertEquals(listOf(Color.BLUE, Color.YELLOW, Color.RED, Color.GREEN).map { it and 0xf0f0f0 }, shown)
        // a pinch zooms the photo in past the canvas; Crop keeps the part the canvas shows, which looks as before, and the save has it
        pinch(layer)
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS) // the action bar takes one tap in 800 ms
        val zoomed = grid(EditorTestPhotos.screen(activity, "editor-zoomed", canvas))
        val photo = (layer.selectedSticker as BitmapQuadLayer).bitmap
        bar.binding.recyclerItem.findViewHolderForAdapterPosition(bar.items.indexOfFirst { it.actionType == ActionType.CROP })!!.itemView.performClick()
        val cropped = EditorTestPhotos.screen(activity, "editor-cropped", canvas)
        assertTrue((layer.selectedSticker as BitmapQuadLayer).bitmap.width < photo.width)
        assertEquals(zoomed, grid(cropped))
        assertEquals(shown, quarters(cropped))
        assertEquals(zoomed, grid(EditorTestPhotos.save(activity)))
        // back closes the share panel (the photo's actions stay): Reset brings it back as it opened (whole, unflipped, placed as first)
        activity.onBackPressedDispatcher.onBackPressed()
        EditorTestPhotos.tapAction(activity, ActionType.RESET)
        assertEquals(before, quarters(EditorTestPhotos.screen(activity, "editor-reset", canvas)))
        // Rotate opens the rotate panel on the photo: its slider, moved to three quarters (about 90 degrees), turns the photo to its angle
        EditorTestPhotos.tapAction(activity, ActionType.ROTATE)
        val slider = (EditorTestPhotos.screen(activity, "editor-rotate").let { activity.rotateView as ViewGroup }).getChildAt(1)
        StickerToolTest.touch(slider, MotionEvent.ACTION_DOWN, slider.width * 0.75f, slider.height / 2f)
        StickerToolTest.touch(slider, MotionEvent.ACTION_UP, slider.width * 0.75f, slider.height / 2f)
        assertEquals(activity.rotateView!!.angle, layer.selectedSticker!!.rotation, 0.5f)
        EditorTestPhotos.screen(activity, "editor-rotated")
        // back closes the rotate panel and the menu shows; so does a tap beside the photo (on the canvas) after Rotate again
        activity.onBackPressedDispatcher.onBackPressed()
        assertEquals(listOf(View.GONE, View.VISIBLE), listOf(activity.rotateView!!.visibility, activity.getBottomView().visibility))
        tapPhoto(layer)
        EditorTestPhotos.tapAction(activity, ActionType.ROTATE)
        StickerToolTest.touch(canvas, MotionEvent.ACTION_DOWN, 10f, canvas.height / 2f)
        StickerToolTest.touch(canvas, MotionEvent.ACTION_UP, 10f, canvas.height / 2f)
        EditorTestPhotos.screen(activity, "editor-rotate-closed")
        assertEquals(listOf(View.GONE, View.VISIBLE), listOf(activity.rotateView!!.visibility, activity.getBottomView().visibility))
        // the photo tapped again shows its actions; Change takes the photo picked in the picker in its place
        tapPhoto(layer)
        assertEquals(View.VISIBLE, bar.visibility)
        EditorTestPhotos.tapAction(activity, ActionType.REPLACE)
        Shadows.shadowOf(activity).receiveResult(Shadows.shadowOf(activity).nextStartedActivity, Activity.RESULT_OK,
            Intent().putExtra(MultiSelectedActivity.KEY_PATH, EditorTestPhotos.write(app, "green", Color.GREEN)))
        EditorTestPhotos.waitFor { (layer.selectedSticker as BitmapQuadLayer).bitmap.getPixel(0, 0) == Color.GREEN }
        assertEquals(Color.GREEN, (layer.selectedSticker as BitmapQuadLayer).bitmap.getPixel(0, 0))
    }

    private fun tapPhoto(layer: View) {
        StickerToolTest.touch(layer, MotionEvent.ACTION_DOWN, layer.width / 2f, layer.height / 2f)
        StickerToolTest.touch(layer, MotionEvent.ACTION_UP, layer.width / 2f, layer.height / 2f)
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
    }

    /** Two fingers on the layer's middle, 40 apart, spread to 120 apart (the photo zoomed in threefold). */
    private fun pinch(layer: View) {
        fun event(action: Int, fingers: Int, apart: Float) = MotionEvent.obtain(0, 0, action, fingers, Array(fingers) { MotionEvent.PointerProperties().apply { id = it } },
            Array(fingers) { MotionEvent.PointerCoords().apply { x = layer.width / 2f + (1 - 2 * it) * apart; y = layer.height / 2f } }, 0, 0, 1f, 1f, 0, 0, 0, 0)
        listOf(event(MotionEvent.ACTION_DOWN, 1, 20f), event(MotionEvent.ACTION_POINTER_DOWN or (1 shl 8), 2, 20f), event(MotionEvent.ACTION_MOVE, 2, 60f),
            event(MotionEvent.ACTION_POINTER_UP or (1 shl 8), 2, 60f), event(MotionEvent.ACTION_UP, 1, 60f)).forEach { layer.dispatchTouchEvent(it) }
    }

    @Test
    @Config(shadows = [ShadowGPUImage::class], instrumentedPackages = ["jp.co.cyberagent.android.gpuimage"], qualifiers = "w360dp-h640dp-xhdpi")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun onALayoutTemplateAFlippedCellsCropAndATextAreSavedAsTheCanvasShowsThem() {
        val activity = EditorTestPhotos.openEditor(app, fourColours().path)
        val canvas = activity.templateView
        // Background, its Layout tab: template 1 lays the photo in a cell
        EditorTestPhotos.screen(activity, "editor-template-open")
        pickInLayoutPanel(activity, 0, R.id.recyclerTemplate, 1)
        val before = cells(EditorTestPhotos.screen(activity, "editor-template", canvas))
        // the cell tapped, Horizontal mirrors it; Crop keeps it mirrored
        val puzzle = canvas.pView!!
        tapPhoto(puzzle)
        EditorTestPhotos.tapAction(activity, ActionType.FLIP_HORIZONTAL)
        val flipped = cells(EditorTestPhotos.screen(activity, "editor-template-flipped", canvas))
        EditorTestPhotos.tapAction(activity, ActionType.CROP)
        assertFalse(before == flipped)
        assertEquals(flipped, cells(EditorTestPhotos.screen(activity, "editor-template-cropped", canvas)))
        // a text at the canvas's middle: the save has the mirrored cell, and the text where the canvas shows it
        activity.onBackPressedDispatcher.onBackPressed()
        StickerToolTest.tapMenu(activity, EditMode.TEXT)
        TextEditFragment.getInstance()!!.binding.run { edtContent.setText("Hello"); imageSaveText.performClick() }
        ShadowLooper.idleMainLooper()
        activity.onBackPressedDispatcher.onBackPressed()
        val shown = EditorTestPhotos.screen(activity, "editor-template-text", canvas)
        val saved = EditorTestPhotos.save(activity)
        assertEquals(flipped, cells(shown))
        assertEquals(flipped, cells(saved))
        assertTrue(textShownAsSaved(shown, saved) > 0.6f)
        // the Ratio tab's 16:9 (a wide canvas, the cell's square in its middle): the text again where the canvas shows it
        activity.onBackPressedDispatcher.onBackPressed()
        pickInLayoutPanel(activity, 2, R.id.recyclerRatio, 9)
        EditorTestPhotos.screen(activity, "editor-template-wide") // the canvas takes its new shape in a second layout pass
        val wide = EditorTestPhotos.screen(activity, "editor-template-wide", canvas)
        assertEquals(16 / 9f, wide.width / wide.height.toFloat(), 0.01f)
        assertTrue(textShownAsSaved(wide, EditorTestPhotos.save(activity)) > 0.6f)
    }

    /** Background in the menu, then the layout panel's tab, then the item at position in its list; back closes the panel. */
    private fun pickInLayoutPanel(activity: EditorActivity, tab: Int, list: Int, position: Int) {
        StickerToolTest.tapMenu(activity, EditMode.PATTERN)
        activity.getLayoutView().requireViewById<TabLayout>(R.id.tabLayout).getTabAt(tab)!!.select()
        val items = activity.requireViewById<RecyclerView>(list)
        items.scrollToPosition(position)
        EditorTestPhotos.waitFor { EditorTestPhotos.layout(activity.window.decorView); items.findViewHolderForAdapterPosition(position) != null }
        items.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        ShadowLooper.idleMainLooper()
        activity.onBackPressedDispatcher.onBackPressed()
    }

    /** The grid's middle two rows (the cell's square; the canvas beside it is clear, the save's white). */
    private fun cells(picture: Bitmap) = grid(picture).subList(4, 12)

    /** The share of the save's white (the text) in its middle half that the canvas shows whitish at the same place. */
    private fun textShownAsSaved(shown: Bitmap, saved: Bitmap): Float {
        val text = (saved.width / 4 until saved.width * 3 / 4).flatMap { x -> (saved.height / 4 until saved.height * 3 / 4).map { x to it } }
            .filter { (x, y) -> saved.getPixel(x, y) == Color.WHITE }
        assertTrue(text.size > 50)
        return text.count { (x, y) -> shown.getPixel(x * shown.width / saved.width, y * shown.height / saved.height) and 0xc0c0c0 == 0xc0c0c0 } / text.size.toFloat()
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
