package unnamed

import android.app.Application
import com.vn.ralralor.entities.FilterInputSource

/**
 * The free-style editor's view model: EditorViewModel, filtering one photo sticker at a time and
 * saving the project the screen describes.
 */
class FreeStyleViewModel(application: Application) : EditorViewModel(application), FilterEditor {

    /** Filters the source; the result is posted with sourceIndex (3: a photo sticker). */
    override fun applyFilter(index: Int, filterInputSource: FilterInputSource) =
        applyFilterToSource(index, filterInputSource)

    fun updateFilterSource(sourceIndex: Int, filterInputSource: FilterInputSource) =
        applyFilter(sourceIndex, filterInputSource)

    /** Renders and saves the free-style picture the project data describes. */
    fun saveProject(config: CollageRenderer.CollageConfig) = saveImage(config)
}
