/*
 * Drives the brush screen at a fixed 360×640dp xhdpi size with native graphics. One horizontal
 * stroke is drawn per pen, at heights 100, 200 and 300, and each is checked by reading the
 * screenshot at x 100 against a blank pixel. Undo and redo are then checked by their enabled
 * states and by which rows go back to blank. The strokes are recorded in order, so one undo must
 * clear the Dash row at 300 while the Normal row at 200 stays.
 */
package com.dorvetor.familyphotoframe.tools

import android.content.Intent
import android.view.MotionEvent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.dorvetor.familyphotoframe.R
import com.dorvetor.familyphotoframe.editor.EditorTestPhotos
import com.dorvetor.familyphotoframe.ui.activities.BrushActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** The brush screen: a stroke of each pen shows, undo takes the last away and redo brings it back. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class BrushTest {
    @Test
    fun eachPenDrawsAndUndoRedo() {
        val app = RuntimeEnvironment.getApplication()
        val activity = Robolectric.buildActivity(BrushActivity::class.java, Intent(app, BrushActivity::class.java))
            .setup().visible().get()
        val draw = activity.requireViewById<View>(R.id.brushDrawView)
        // Read before any stroke, so it is the blank colour that every later check compares
        // against; the first stroke later covers this very point.
        val empty = EditorTestPhotos.screen(activity, "brush").getPixel(100, 100)
        // the default pen (glitter) with its list of glitters, then Normal and Dash with their colours
        assertTrue(activity.requireViewById<RecyclerView>(R.id.recyclerGlitter).childCount > 0)
        stroke(draw, 100f)
        activity.requireViewById<View>(R.id.imageNormal).performClick()
        stroke(draw, 200f)
        activity.requireViewById<View>(R.id.imageDash).performClick()
        stroke(draw, 300f)
        // x 100 is where each stroke's ACTION_DOWN lands, so all three rows must differ from blank
        // in that column.
        EditorTestPhotos.screen(activity, "brush").let { shot -> listOf(100, 200, 300).forEach { assertNotEquals(empty, shot.getPixel(100, it)) } }
        assertTrue(activity.requireViewById<RecyclerView>(R.id.recyclerColor).childCount > 0)

        val undo = activity.requireViewById<View>(R.id.buttonUndo)
        val redo = activity.requireViewById<View>(R.id.buttonRedo)
        // With three strokes drawn and nothing undone yet, undo must be enabled and redo disabled.
        assertTrue(undo.isEnabled && !redo.isEnabled)
        undo.performClick()
        // Redo turning enabled is the sign that undo has finished, so the screenshot after it
        // shows the result.
        EditorTestPhotos.waitFor { redo.isEnabled }
        assertEquals(empty, EditorTestPhotos.screen(activity, "brush").getPixel(100, 300))
        assertNotEquals(empty, EditorTestPhotos.screen(activity, "brush").getPixel(100, 200))
        redo.performClick()
        EditorTestPhotos.waitFor { !redo.isEnabled }
        assertNotEquals(empty, EditorTestPhotos.screen(activity, "brush").getPixel(100, 300))
    }

    /**
     * Builds one horizontal stroke at height y: a down at x 100, ten moves from 150 to 600 in
     * steps of 50, then an up at 600, each sent straight to the view.
     */
    private fun stroke(view: View, y: Float) {
        StickerToolTest.touch(view, MotionEvent.ACTION_DOWN, 100f, y)
        for (x in 150..600 step 50) StickerToolTest.touch(view, MotionEvent.ACTION_MOVE, x.toFloat(), y)
        StickerToolTest.touch(view, MotionEvent.ACTION_UP, 600f, y)
    }
}
