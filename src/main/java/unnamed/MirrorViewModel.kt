package unnamed

import android.app.Application

/** The mirror screen's view model: EditorViewModel, saving the view state it is handed. */
class MirrorViewModel(application: Application) : EditorViewModel(application) {

    /** Renders and saves the mirrored picture the view state describes. */
    fun bindState(config: CollageRenderer.CollageConfig) = saveImage(config)
}
