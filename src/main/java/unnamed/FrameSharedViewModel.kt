package unnamed

import android.app.Application
import android.graphics.Bitmap
import android.util.Size
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.dorvetor.familyphotoframe.api.model.framecollage.PathData

/**
 * Shared by the frame-collage pages (FrameCollageFragment2) and the editor they serve: the frame
 * collage picked, its download progress (ResourceDownloader) and the request to clear the
 * overlay.
 */
class FrameSharedViewModel(application: Application) : ResourceDownloader(application) {

    /** A frame collage picked on a page: where it is stored and how it shows in the list. */
    data class SelectedFrame(
        val categoryId: String? = null,
        val frameId: String? = null,
        val localPath: String? = null,
        val name: String? = null,
        val thumbnail: String? = null,
        val pathList: List<PathData>? = null,
    ) {
        /** The Java form with defaults: mask bit 1 << i leaves argument i to its default (null). */
        constructor(
            categoryId: String?, frameId: String?, localPath: String?, name: String?,
            thumbnail: String?, pathList: List<PathData>?, mask: Int, marker: Any?,
        ) : this(
            if (mask and 1 != 0) null else categoryId,
            if (mask and 2 != 0) null else frameId,
            if (mask and 4 != 0) null else localPath,
            if (mask and 8 != 0) null else name,
            if (mask and 16 != 0) null else thumbnail,
            if (mask and 32 != 0) null else pathList,
        )
    }

    /**
     * A frame collage ready for the canvas: its design size, the parts (path data) with their
     * pictures and sizes.
     */
    data class FrameCollageData(
        val widthFrame: Int = 0,
        val heightFrame: Int = 0,
        val imageItemDetectedList: List<Any> = emptyList(),
        val margin: Float = 0f,
        val pathList: List<PathData> = emptyList(),
        val bitmapList: List<Triple<PathData, Bitmap?, Size>> = emptyList(),
    )

    private val selectedFrame = MutableLiveData<SelectedFrame?>()
    private val clearFrames = MutableLiveData<Boolean>()
    private val selectedCategoryId = MutableLiveData<String>()

    /** The category page shown in the panel; only that page loads its collages. */
    fun getSelectedCategoryIdLiveData(): LiveData<String> = selectedCategoryId

    fun selectCategory(categoryId: String) {
        selectedCategoryId.value = categoryId
    }

    /** The panel is left without applying: the overlay is taken off. */
    fun reset() {
        clearFrames()
    }

    /** The panel is closed with the frame applied: the pages empty their lists, the frame stays. */
    fun clearFrame() {
        clearFrames.value = true
    }

    fun getSelectedFrameLiveData(): LiveData<SelectedFrame?> = selectedFrame

    fun getClearFramesLiveData(): LiveData<Boolean> = clearFrames

    fun getDownloadProgressLiveData() = downloadProgress

    fun selectFrame(frame: SelectedFrame?) {
        selectedFrame.value = frame
    }

    /** The overlay is taken off: no frame collage is selected any more. */
    fun clearFrames() {
        selectedFrame.value = null
        clearFrames.value = true
    }
}
