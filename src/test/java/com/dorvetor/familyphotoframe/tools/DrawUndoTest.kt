package com.dorvetor.familyphotoframe.tools

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import com.dorvetor.familyphotoframe.ui.customview.draw.BrushDrawingView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode

/** A stroke drawn on the editor's draw canvas shows, undo takes it away and redo brings it back. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class DrawUndoTest {
    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun drawnStrokeCanBeUndone() {
        val canvasView = BrushDrawingView(app)
        canvasView.measure(exactly(200), exactly(200))
        canvasView.layout(0, 0, 200, 200)
        // The draw panel's colour and size reach the canvas as the editors pass them on.
        canvasView.brushColor = Color.parseColor("#F44336")
        canvasView.brushSize = 20f
        canvasView.useBrush()

        touch(canvasView, MotionEvent.ACTION_DOWN, 20f, 100f)
        touch(canvasView, MotionEvent.ACTION_MOVE, 100f, 100f)
        touch(canvasView, MotionEvent.ACTION_MOVE, 180f, 100f)
        touch(canvasView, MotionEvent.ACTION_UP, 180f, 100f)
        assertEquals(Color.parseColor("#F44336"), pixel(canvasView, 100, 100))

        canvasView.undo()
        assertNotEquals(Color.parseColor("#F44336"), pixel(canvasView, 100, 100))

        canvasView.redo()
        assertEquals(Color.parseColor("#F44336"), pixel(canvasView, 100, 100))
    }

    private fun exactly(size: Int) = View.MeasureSpec.makeMeasureSpec(size, View.MeasureSpec.EXACTLY)

    private fun touch(view: View, action: Int, x: Float, y: Float) {
        val now = SystemClock.uptimeMillis()
        val event = MotionEvent.obtain(now, now, action, x, y, 0)
        view.dispatchTouchEvent(event)
        event.recycle()
    }

    private fun pixel(view: View, x: Int, y: Int): Int {
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        return bitmap.getPixel(x, y)
    }
}
