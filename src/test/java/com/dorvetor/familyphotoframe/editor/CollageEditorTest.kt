/*
 * Opens CollageActivity through EditorTestPhotos on small solid-colour photos and drives it as a
 * user would. It taps menus with tapMenu, taps the selected photo's action bar with tapAction,
 * touches the puzzle view, and answers the photo picker through the activity's Robolectric shadow.
 * Checks read the activity's bitmaps, paths and template, and the puzzle view's numberSuccess,
 * border values and pieces. The save tests compare pixels of the file written to the album with
 * the view as drawn on screen. After each test every opened activity is destroyed.
 */
package com.dorvetor.familyphotoframe.editor

import android.app.ActivityManager
import android.content.pm.ConfigurationInfo
import android.view.View
import android.widget.SeekBar
import android.widget.TextView
import com.google.android.material.tabs.TabLayout
import com.dorvetor.familyphotoframe.album.ShadowGPUImage
import com.dorvetor.familyphotoframe.tools.StickerToolTest.Companion.tapMenu
import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.view.MotionEvent
import com.dorvetor.familyphotoframe.R
import com.dorvetor.familyphotoframe.media.MediaStoreStandIn
import com.dorvetor.familyphotoframe.tools.StickerToolTest.Companion.touch
import com.dorvetor.familyphotoframe.ui.activities.selected.MultiSelectedActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLooper
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import unnamed.ActionType
import unnamed.EditMode
import unnamed.TextEditFragment

/** The collage editor lays the picked photos into a template and again into another one. */
@RunWith(RobolectricTestRunner::class)
class CollageEditorTest {
    /**
     * Without this, screens from this test would stay alive into later tests.
     */
    @After
    fun closeScreens() = EditorTestPhotos.close()

    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun twoPhotosShowAndATemplateChangeReLaysThem() {
        val activity = EditorTestPhotos.openCollage(app)

        // Fails at once if the template view has not created its puzzle view.
        val puzzle = activity.templateView.pView!!
        assertEquals(2, activity.bitmaps.size)
        // The puzzle's numberSuccess must match the two photos passed in, both after opening and
        // after the template change.
        assertEquals(2, puzzle.numberSuccess)

        val first = activity.template
        // assertNotSame below checks identity, so templates[1] must be a different object from the
        // template the screen opened with.
        activity.applyTemplate(activity.templates[1])
        // Runs the re-layout work the template change posts to the main looper before the counts
        // are read.
        ShadowLooper.idleMainLooper()
        assertNotSame(first, activity.template)
        assertEquals(2, puzzle.numberSuccess)
    }

    @Test
    @Config(shadows = [ShadowGPUImage::class], instrumentedPackages = ["jp.co.cyberagent.android.gpuimage"])
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun aCollageWithATextAndABorderSavesTheCanvasAsShownIntoTheAlbum() {
        Robolectric.setupContentProvider(MediaStoreStandIn::class.java, MediaStoreStandIn.AUTHORITY)
        // the renderer's filter engine asks for OpenGL ES 2.0, which every device the app runs on has
        shadowOf(app.getSystemService(ActivityManager::class.java)).setDeviceConfigurationInfo(ConfigurationInfo().apply { reqGlEsVersion = 0x20000 })
        // Three photos: red, blue and green.
        val activity = EditorTestPhotos.openCollage(app, "s1", "s2", "s3")
        tapMenu(activity, EditMode.TEXT)
        // Types "Hi" into the text fragment and saves it; this is the one sticker that
        // saveAndCompare later counts.
        TextEditFragment.getInstance()!!.binding.run { edtContent.setText("Hi"); imageSaveText.performClick() }
        ShadowLooper.idleMainLooper()

        // The border panel's outer slider up: the photos draw away from the canvas's edge.
        tapMenu(activity, EditMode.BORDER)
        val outer = activity.layoutView.findViewById<SeekBar>(R.id.seekBarOuter)!!
        // Setting progress in code reports the change as not coming from the user, so the listener
        // is then called by hand with fromUser true, as a drag would report it.
        outer.progress = 60
        shadowOf(outer).onSeekBarChangeListener.onProgressChanged(outer, 60, true)
        ShadowLooper.idleMainLooper()
        // The toolbar's save: the album gets the canvas, its shape, its margins and photos (on a grid) as the screen shows them.
        fun saveAndCompare(ratio: Float) {
            val saved = EditorTestPhotos.save(activity)
            val screen = EditorTestPhotos.picture(activity.templateView)
            assertEquals(ratio, saved.width / saved.height.toFloat(), 0.01f)
            val grid = listOf(0.08f, 0.25f, 0.75f, 0.92f)
            for ((x, y) in grid.flatMap { x -> grid.map { x to it } }) {
                val shown = screen.getPixel((screen.width * x).toInt(), (screen.height * y).toInt())
                val got = saved.getPixel((saved.width * x).toInt(), (saved.height * y).toInt())
                for (shift in intArrayOf(0, 8, 16)) assertEquals((shown shr shift and 255).toFloat(), (got shr shift and 255).toFloat(), 16f)
            }
            // Saving must neither add nor drop the text sticker.
            assertEquals(1, activity.viewState.stickers.size)
        }
        saveAndCompare(1f)

        // Back closes the share panel; the layout panel's ratio header opens the ratios, 9:16 reshapes the canvas.
        activity.onBackPressed()
        tapMenu(activity, EditMode.LAYOUT)
        activity.requireViewById<View>(R.id.tvRatioTemplate).performClick()
        val ratioList = activity.requireViewById<RecyclerView>(R.id.recyclerRatio)
        // findViewHolderForAdapterPosition returns null for a position that has not been bound, so
        // the list first scrolls to position 8 and then waits for it.
        ratioList.scrollToPosition(8)
        EditorTestPhotos.waitFor { ratioList.findViewHolderForAdapterPosition(8) != null }
        ratioList.findViewHolderForAdapterPosition(8)!!.itemView.performClick()
        ShadowLooper.idleMainLooper()
        // 9 / 16 = 0.5625 is the ratio the reshaped save must have.
        saveAndCompare(9 / 16f)
    }

    @Test
    @Config(shadows = [ShadowGPUImage::class], instrumentedPackages = ["jp.co.cyberagent.android.gpuimage"])
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun aBorderStaysThroughATemplatePickAndAddPhotoAndResetPutsTheDefaultBack() {
        val activity = EditorTestPhotos.openCollage(app, "r1", "r2", "r3")
        val puzzle = activity.templateView.pView!!
        // The Border page's outer and inner sliders to 80.
        tapMenu(activity, EditMode.BORDER)
        val outer = activity.layoutView.findViewById<SeekBar>(R.id.seekBarOuter)!!
        val inner = activity.layoutView.findViewById<SeekBar>(R.id.seekBarInner)!!
        // Both sliders get the same hand-called, from-user change as in the test above.
        for (bar in listOf(outer, inner)) {
            bar.progress = 80
            shadowOf(bar).onSeekBarChangeListener.onProgressChanged(bar, 80, true)
        }
        ShadowLooper.idleMainLooper()
        // A snapshot of the three border values, compared component by component (exact float
        // equality) after the template change and after the added photo.
        val border = Triple(puzzle.scaleOuter, puzzle.outerPadding, puzzle.piecePadding)
        // scaleOuter goes back to 1 on reset (see the end of this test), so a value below 0.9
        // shows the outer slider took effect.
        assertTrue(border.first < 0.9f)

        // Another template from the Layout page: the canvas, the page and the save keep the border.
        tapMenu(activity, EditMode.LAYOUT)
        val templateList = activity.requireViewById<RecyclerView>(R.id.recyclerTemplate)
        EditorTestPhotos.waitFor { templateList.findViewHolderForAdapterPosition(1) != null }
        val first = activity.template
        templateList.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        ShadowLooper.idleMainLooper()
        assertNotSame(first, activity.template)
        assertEquals(border, Triple(puzzle.scaleOuter, puzzle.outerPadding, puzzle.piecePadding))
        assertEquals(listOf(80, 80), listOf(outer.progress, inner.progress))
        // Writes the laid-out screen to target/screens for viewing; it does not take part in any
        // check.
        EditorTestPhotos.screen(activity, "collage_border_template")
        val saved = EditorTestPhotos.save(activity)
        val screen = EditorTestPhotos.picture(activity.templateView)
        // Samples the middle row at 5, 30 and 70 percent of the width, comparing channels as
        // saveAndCompare does.
        for (x in listOf(0.05f, 0.3f, 0.7f)) {
            val shown = screen.getPixel((screen.width * x).toInt(), (screen.height * 0.5f).toInt())
            val got = saved.getPixel((saved.width * x).toInt(), (saved.height * 0.5f).toInt())
            for (shift in intArrayOf(0, 8, 16)) assertEquals((shown shr shift and 255).toFloat(), (got shr shift and 255).toFloat(), 16f)
        }
        // The first photo is red, so red at 5 percent of the width in the saved file would mean
        // the photo reaches a point the outer border should cover.
        assertNotEquals(Color.RED, saved.getPixel((saved.width * 0.05f).toInt(), saved.height / 2))

        // Add photo: a fourth photo, the border stays.
        activity.onBackPressed()
        tapMenu(activity, EditMode.ADD_IMAGE)
        answerPicker(activity, EditorTestPhotos.write(app, "r4", Color.YELLOW))
        EditorTestPhotos.waitFor { activity.paths.size == 4 }
        assertEquals(4, puzzle.numberSuccess)
        assertEquals(border, Triple(puzzle.scaleOuter, puzzle.outerPadding, puzzle.piecePadding))
        assertEquals(listOf(80, 80), listOf(outer.progress, inner.progress))

        // The Border page's Reset: the sliders and the canvas go back to the default border (2dp between photos).
        tapMenu(activity, EditMode.BORDER)
        activity.layoutView.requireViewById<View>(R.id.llReset).performClick()
        ShadowLooper.idleMainLooper()
        // The default gap between photos is 2dp, converted to pixels.
        val gap = 2 * app.resources.displayMetrics.density
        // The inner slider's expected progress is gap * 100 / (10 * density), which is 20 at any
        // density; at density 2, for example, 4 * 100 / 20 = 20. The outer slider goes back to 0.
        assertEquals(listOf(0, (gap * 100 / (10 * app.resources.displayMetrics.density)).toInt()), listOf(outer.progress, inner.progress))
        // Reset must restore a scale of 1, no outer padding, and piece padding equal to the 2dp
        // gap in pixels.
        assertEquals(Triple(1f, 0f, gap), Triple(puzzle.scaleOuter, puzzle.outerPadding, puzzle.piecePadding))
        EditorTestPhotos.screen(activity, "collage_border_reset")
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun aTemplateAndARatioPickedInTheLayoutPanelApply() {
        // At xhdpi (density 2), the 360x640dp qualifier gives a 720x1280 pixel screen, the same
        // size EditorTestPhotos.layout measures to.
        val activity = EditorTestPhotos.openCollage(app, "p1", "p2")

        // The layout menu's template tab: the second template of the list.
        tapMenu(activity, EditMode.LAYOUT)
        // Its tab words ("Layout", "Border", "Background") each show whole, on one line.
        EditorTestPhotos.screen(activity, "collage-layout-tabs")
        val tabs = activity.requireViewById<TabLayout>(R.id.tabLayout)
        // Each tab's custom view must wrap to one line, and its text's measured width must fit
        // within the view's width.
        for (i in 0 until tabs.tabCount) {
            val word = tabs.getTabAt(i)!!.customView as TextView
            assertEquals(1, word.lineCount)
            assertTrue(word.paint.measureText(word.text.toString()) <= word.width)
        }
        val templateList = activity.requireViewById<RecyclerView>(R.id.recyclerTemplate)
        EditorTestPhotos.waitFor { templateList.findViewHolderForAdapterPosition(1) != null }
        val first = activity.template
        templateList.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        // Clicking list position 1 must select templates[1], and that must be a different object
        // from the starting template.
        assertEquals(activity.templates[1], activity.template)
        assertNotSame(first, activity.template)

        // The ratio tab: 4:5 shapes the canvas, and the photos stay laid in the cells.
        activity.showLayoutPanel(2)
        val ratioList = activity.requireViewById<RecyclerView>(R.id.recyclerRatio)
        EditorTestPhotos.waitFor { ratioList.findViewHolderForAdapterPosition(2) != null }
        ratioList.findViewHolderForAdapterPosition(2)!!.itemView.performClick()
        ShadowLooper.idleMainLooper()
        // The ratio reaches the screen as the template view's ConstraintLayout dimensionRatio
        // string.
        assertEquals("4:5", (activity.templateView.layoutParams as ConstraintLayout.LayoutParams).dimensionRatio)
        assertEquals(2, activity.templateView.pView!!.numberSuccess)
    }

    @Test
    fun changeAndAddPhotoTakeThePickersAnswer() {
        val activity = EditorTestPhotos.openCollage(app, "c1", "c2")
        val puzzle = activity.templateView.pView!!

        // Change: the left photo tapped, then its Change action; the picker answers with one photo.
        tap(puzzle, puzzle.width / 4f, puzzle.height / 2f)
        EditorTestPhotos.tapAction(activity, ActionType.REPLACE)
        val green = EditorTestPhotos.write(app, "c3", Color.GREEN)
        answerPicker(activity, green)
        // waitFor returns quietly after its 100 tries, so the assertEquals after it is what fails
        // if the replacement never lands.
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
    fun theSwapButtonExchangesTwoPhotosAndTheCollageKeepsThatOrder() {
        val activity = EditorTestPhotos.openCollage(app, "w1", "w2")
        val puzzle = activity.templateView.pView!!
        // Before the swap, the left cell shows the red first photo.
        assertEquals(Color.RED, EditorTestPhotos.picture(puzzle).getPixel(puzzle.width / 4, puzzle.height / 2))

        // The red photo tapped, Swap tapped: the message asks for the other photo; tapping it swaps.
        tap(puzzle, puzzle.width / 4f, puzzle.height / 2f)
        EditorTestPhotos.tapAction(activity, ActionType.SWAP)
        val message = activity.templateView.tvMsgSwap!!
        assertEquals(View.VISIBLE, message.visibility)
        // Tapping the other cell while the swap message shows completes the swap and hides the
        // message.
        tap(puzzle, puzzle.width * 3 / 4f, puzzle.height / 2f)
        assertEquals(View.GONE, message.visibility)
        assertEquals(Color.BLUE, EditorTestPhotos.picture(puzzle).getPixel(puzzle.width / 4, puzzle.height / 2))
        assertEquals(Color.RED, EditorTestPhotos.picture(puzzle).getPixel(puzzle.width * 3 / 4, puzzle.height / 2))

        // A second tap clears the selection; another template from the layout panel keeps the swapped order, and Change
        // on the first cell replaces its blue photo.
        tap(puzzle, puzzle.width * 3 / 4f, puzzle.height / 2f)
        tapMenu(activity, EditMode.LAYOUT)
        val templateList = activity.requireViewById<RecyclerView>(R.id.recyclerTemplate)
        EditorTestPhotos.waitFor { templateList.findViewHolderForAdapterPosition(1) != null }
        templateList.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        ShadowLooper.idleMainLooper()
        // Redraws the puzzle on each call and reads the pixel at each piece's bounds centre, so it
        // follows whatever cells the current template defines.
        val cells = { puzzle.pieces.map { it.area.bounds }.map { EditorTestPhotos.picture(puzzle).getPixel(it.centerX().toInt(), it.centerY().toInt()) } }
        assertEquals(listOf(Color.BLUE, Color.RED), cells())
        val first = puzzle.pieces[0].area.bounds
        tap(puzzle, first.centerX(), first.centerY())
        EditorTestPhotos.tapAction(activity, ActionType.REPLACE)
        answerPicker(activity, EditorTestPhotos.write(app, "w3", Color.YELLOW))
        // The yellow photo decodes off the main thread, so the test waits until the first cell
        // shows it.
        EditorTestPhotos.waitFor { cells()[0] == Color.YELLOW }
        assertEquals(listOf(Color.YELLOW, Color.RED), cells())
    }

    /**
     * A down and an up at the same point make a tap; idling then runs any click work posted to the
     * main looper.
     */
    private fun tap(view: View, x: Float, y: Float) {
        touch(view, MotionEvent.ACTION_DOWN, x, y)
        touch(view, MotionEvent.ACTION_UP, x, y)
        ShadowLooper.idleMainLooper()
    }

    /** The picker opened in one-photo mode answers as it does when a photo is tapped. */
    private fun answerPicker(activity: Activity, path: String) {
        // Takes the next activity the screen started for a result and checks that it is the
        // picker. It then delivers RESULT_OK with the photo path under KEY_PATH, as the picker
        // returns it.
        val request = shadowOf(activity).nextStartedActivityForResult
        assertEquals(MultiSelectedActivity::class.java.name, request.intent.component!!.className)
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, Intent().putExtra(MultiSelectedActivity.KEY_PATH, path))
    }

}
