package unnamed

import android.app.Application

/**
 * The collage editor's view model: EditorViewModel under the collage's editor row (id 0), which
 * starts square with a thin inner border.
 */
class CollageViewModel(application: Application) : EditorViewModel(application)
