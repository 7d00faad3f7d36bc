package unnamed

import android.graphics.Canvas
import android.graphics.Path
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The strokes BrushDrawView has drawn since its base bitmap, for undo and redo. Undo and redo
 * replay the strokes that remain onto the canvas (which holds a fresh copy of the base), then
 * call onDone on the main thread.
 */
class BrushActionStack {

    /** One finished stroke and the pen that drew it. */
    class Stroke(
        val brush: Brush,
        val path: Path,
        val points: List<FloatArray>,
        val color: Int,
        val size: Float
    ) {
        fun replay(canvas: Canvas) {
            brush.drawStroke(canvas, path, points, color, size)
        }
    }

    private val actions = ArrayList<Stroke>()
    private val undone = ArrayList<Stroke>()
    private var brush: Brush? = null

    fun setBrush(brush: Brush) {
        this.brush = brush
    }

    /** Records the stroke the brush just finished; a new stroke drops what was undone. */
    fun addAction(brush: Brush) {
        actions.add(brush.takeStroke())
        undone.clear()
    }

    fun canUndo(): Boolean = actions.isNotEmpty()

    fun canRedo(): Boolean = undone.isNotEmpty()

    fun clearActions() {
        actions.clear()
        undone.clear()
    }

    /** Drops the stroke in progress of the current brush. */
    fun reset() {
        brush?.reset()
    }

    suspend fun undo(canvas: Canvas, onDone: () -> Unit) {
        if (actions.isNotEmpty()) {
            undone.add(actions.removeAt(actions.size - 1))
        }
        replay(canvas, onDone)
    }

    suspend fun redo(canvas: Canvas, onDone: () -> Unit) {
        if (undone.isNotEmpty()) {
            actions.add(undone.removeAt(undone.size - 1))
        }
        replay(canvas, onDone)
    }

    private suspend fun replay(canvas: Canvas, onDone: () -> Unit) {
        brush?.reset()
        actions.forEach { it.replay(canvas) }
        withContext(Dispatchers.Main) { onDone() }
    }
}
