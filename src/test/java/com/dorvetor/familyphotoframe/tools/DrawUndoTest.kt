/*
 * Checks the collage editor's draw tool by drawing a red line across the right part of the canvas
 * and sampling the pixel at three quarters of the width and half the height, which lies on that
 * line. Undo must restore the exact blue of the photo beneath, and redo the exact red. The saved
 * JPEG is checked only loosely, because lossy compression shifts colours.
 */
package com.dorvetor.familyphotoframe.tools

import android.graphics.Color
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import com.dorvetor.familyphotoframe.album.ShadowGPUImage
import com.dorvetor.familyphotoframe.editor.EditorTestPhotos
import com.dorvetor.familyphotoframe.tools.StickerToolTest.Companion.tapMenu
import com.dorvetor.familyphotoframe.tools.StickerToolTest.Companion.touch
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import unnamed.EditMode

/** In the collage editor a stroke drawn with the draw panel shows, undo and redo take it off and back, and the save keeps it. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowGPUImage::class], instrumentedPackages = ["jp.co.cyberagent.android.gpuimage"])
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class DrawUndoTest {
    /**
     * Each test opens editor screens through EditorTestPhotos, and this closes them so that the
     * next test starts without them.
     */
    @After
    fun closeScreens() = EditorTestPhotos.close()

    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun aStrokeShowsIsUndoneAndRedoneAndIsSaved() {
        val activity = EditorTestPhotos.openCollage(app)
        tapMenu(activity, EditMode.DRAW)
        val panel = activity.drawView
        // the red swatch of the colour row, then a line across the blue photo (right half)
        val red = Color.parseColor("#F44336")
        (panel.getChildAt(0) as ViewGroup).getChildAt(2).performClick()
        // Touches go to the template's own draw layer, not to the panel, and y is that layer's
        // vertical middle.
        val brush = activity.templateView.bDrawView!!
        val y = brush.height / 2f
        // The line runs from 0.6 to 0.9 of the width, so the canvas sample at 0.75 falls on a
        // point the move events pass through.
        touch(brush, MotionEvent.ACTION_DOWN, brush.width * 0.6f, y)
        touch(brush, MotionEvent.ACTION_MOVE, brush.width * 0.75f, y)
        touch(brush, MotionEvent.ACTION_MOVE, brush.width * 0.9f, y)
        touch(brush, MotionEvent.ACTION_UP, brush.width * 0.9f, y)
        val canvas = { EditorTestPhotos.picture(activity.templateView).let { it.getPixel(it.width * 3 / 4, it.height / 2) } }
        assertEquals(red, canvas())

        // Undo and redo are found by their arrow labels, not by view id.
        button(panel, "↶").performClick()
        assertEquals(Color.BLUE, canvas())
        button(panel, "↷").performClick()
        assertEquals(red, canvas())

        // the saved picture (a JPEG) holds the stroke
        val saved = EditorTestPhotos.save(activity)
        val pixels = IntArray(saved.width * saved.height)
        saved.getPixels(pixels, 0, saved.width, 0, 0, saved.width, saved.height)
        // Counts the pixels within 8 of the red in each channel. More than 100 such pixels shows
        // the stroke survived JPEG compression, where an exact colour match could fail.
        assertTrue(pixels.count { p -> listOf(Color::red, Color::green, Color::blue).all { Math.abs(it(p) - it(red)) < 8 } } > 100)
    }

    /**
     * Looks through the children of the panel's third child, a row of buttons, and returns the
     * first whose text equals the label.
     */
    private fun button(panel: ViewGroup, label: String): View =
        (panel.getChildAt(2) as ViewGroup).let { row -> (0 until row.childCount).map { row.getChildAt(it) } }
            .first { (it as Button).text == label }
}
