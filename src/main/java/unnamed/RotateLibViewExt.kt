package unnamed

import android.view.View
import com.dorvetor.familyphotoframe.ui.customview.rotate.RotateLibView

/**
 * Opens the rotate panel for the tool that is active: with a tool open (sticker, text...) the
 * panel turns that layer, otherwise the selected piece. The panel shows either way.
 */
fun RotateLibView.applyMode(editMode: EditMode?) {
    tag = editMode
    visibility = View.VISIBLE
    bringToFront()
}
