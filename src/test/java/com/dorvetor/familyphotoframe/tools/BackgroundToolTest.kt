package com.dorvetor.familyphotoframe.tools

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Rect
import android.view.View
import android.widget.SeekBar
import androidx.recyclerview.widget.RecyclerView
import com.dorvetor.familyphotoframe.R
import com.dorvetor.familyphotoframe.editor.EditorTestPhotos
import com.dorvetor.familyphotoframe.tools.StickerToolTest.Companion.tapMenu
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLooper
import unnamed.EditMode

/** In the collage editor a border from the border panel and a colour from the background panel change the canvas. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class BackgroundToolTest {
    @After
    fun closeScreens() = EditorTestPhotos.close()

    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun borderAndBackgroundColourChangeTheCanvas() {
        val activity = EditorTestPhotos.openCollage(app)
        val canvasView = activity.templateView
        val before = picture(canvasView)

        // Border: the outer slider dragged; the photos draw away from the canvas's edge.
        tapMenu(activity, EditMode.BORDER)
        val outer = activity.layoutView.findViewById<SeekBar>(R.id.seekBarOuter)!!
        assertEquals(View.VISIBLE, outer.visibility)
        outer.progress = 60
        shadowOf(outer).onSeekBarChangeListener.onProgressChanged(outer, 60, true)
        ShadowLooper.idleMainLooper()
        assertFalse(before.sameAs(picture(canvasView)))

        // Background: the colour row, then a colour; the edge shows it and the save keeps it.
        tapMenu(activity, EditMode.PATTERN)
        val patterns = activity.layoutView.findViewById<RecyclerView>(R.id.recyclerPattern)!!
        EditorTestPhotos.waitFor { patterns.adapter!!.itemCount > 1 }
        patterns.scrollToPosition(1)
        ShadowLooper.idleMainLooper()
        patterns.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        ShadowLooper.idleMainLooper()
        val colours = activity.layoutView.findViewById<RecyclerView>(R.id.recyclerColor)!!
        EditorTestPhotos.waitFor { colours.adapter!!.itemCount > 2 }
        colours.scrollToPosition(2)
        ShadowLooper.idleMainLooper()
        colours.findViewHolderForAdapterPosition(2)!!.itemView.performClick()
        ShadowLooper.idleMainLooper()
        val chosen = activity.viewState.backgroundColor
        assertNotEquals("", chosen)
        // The picture's edge: a point just inside the background layer, in the canvas's coordinates.
        val edge = Rect(3, 3, 4, 4)
        canvasView.offsetDescendantRectToMyCoords(canvasView.iBackground!!, edge)
        assertEquals(Color.parseColor(chosen), picture(canvasView).getPixel(edge.left, edge.top))
    }

    private fun picture(view: View): Bitmap {
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        return bitmap
    }
}
