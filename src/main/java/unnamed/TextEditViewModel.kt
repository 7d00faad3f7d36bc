package unnamed

import android.app.Application

/**
 * The text editor's view model: the editor row of the screen that opened it (collage 0, frame 1,
 * free style 2, editor 3), so a preset's font is saved with that editor.
 */
class TextEditViewModel(application: Application) : EditorViewModel(application) {

    var editMode = -1

    override fun getEditorId(defaultId: Int): Int = if (editMode >= 0) editMode else defaultId
}
