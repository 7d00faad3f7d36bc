/*
 * Holds the state of a collage or frame editor and keeps it in a database row whose id comes from
 * the runtime subclass. loadOrCreateEditor reads that row or creates it, and updateEditor applies
 * partial edits to the stored row under a mutex. Edits are read, changed and written back inside
 * one locked block. Separately, saveImage renders and saves the output image, reporting progress
 * and results through list live data, and cancelAllSaves mutes those reports through a shared
 * cancellation map. The filter and frame methods decode or GPU-filter bitmaps off the main thread
 * and post the results.
 */
package unnamed

import kotlinx.coroutines.Dispatchers
import android.app.Application
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.util.Size
import android.util.TypedValue
import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import com.dorvetor.familyphotoframe.R
import com.dorvetor.familyphotoframe.api.database.editor.insert
import com.dorvetor.familyphotoframe.api.model.editor.BackgroundEditor
import com.dorvetor.familyphotoframe.api.model.editor.Border
import com.dorvetor.familyphotoframe.api.model.editor.Editor
import com.dorvetor.familyphotoframe.api.model.editor.Template
import com.dorvetor.familyphotoframe.api.model.framecollage.PathData
import com.vn.ralralor.entities.FilterInputSource
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import java.util.concurrent.ConcurrentHashMap

/**
 * Base for the editor view models; getEditorId maps the concrete subclass to the editor row that
 * every load and update uses.
 */
open class EditorViewModel(application: Application) : BillingViewModel(application) {
    val messageLiveData = MutableListLiveData<SaveResult>()
    val filteredImageLiveData = MutableListLiveData<FilterResult>()
    val filterListLiveData = MutableListLiveData<List<FilterResult>>()
    val progressLiveData = MutableListLiveData<Int>()
    val frameCollageLiveData = FrameCollageLiveData()
    /**
     * Maps a save's start time in milliseconds to its cancelled flag. The flag is false while
     * running and true after cancelAllSaves, and each save removes its own entry when done. Two
     * saves started in the same millisecond share one entry.
     */
    private val hashCancelSaveMap = ConcurrentHashMap<Long, Boolean>()
    /**
     * Serialises updateEditor calls, so two edits cannot both read the same row and overwrite each
     * other's changes.
     */
    private val editorUpdateMutex = Mutex()
    val editorLiveData = MutableListLiveData<Editor>()

    /**
     * Live view of the database row for the current editor id, assigned by loadOrCreateEditor; it
     * stays null until that runs.
     */
    var editorSource: LiveData<Editor>? = null
        private set

    /**
     * The runtime type check also sees subclasses, so only collage and frame view models load
     * their editor at construction; any other subclass must call loadOrCreateEditor itself.
     */
    init {
        if (this is CollageViewModel
            || this is FrameViewModel
        ) {
            loadOrCreateEditor()
        }
    }

    // Tách riêng hàm load/init editor
    fun loadOrCreateEditor() {
        // The same id is used for the observed source, the lookup and any new row, so editorSource
        // starts emitting once the insert below lands.
        val id = getEditorId()
        editorSource = editorDao.observeById(id) as LiveData<Editor>
        viewModelScope.launch(Dispatchers.IO) {
            val editorId = id

            // An existing row is posted as is, and defaults are applied only when a row is
            // created.
            val existing = editorDao.getById(id)
            if (existing != null) {
                editorLiveData.postValue(existing)
            } else {
                // Tạo mới editor
                val editor = Editor(editorId, null, null, null, null, null, 62, null)
                // Id 0 (collage) gets a 1:1 ratio and a padded border, and id 2 gets an unpadded
                // border. Any other id, including the frame id 1, keeps the null values passed to
                // the constructor.
                when (editorId) {
                    0 -> {
                        editor.ratio = "1:1"
                        editor.border = createDefaultBorder()
                    }

                    2 -> {
                        editor.border = createDefaultBorder(false)
                    }
                }
                // The row is inserted before it is posted, so later getById calls from
                // updateEditor find it.
                editorDao.insert(editor)
                editorLiveData.postValue(editor)
            }
        }
    }

    /**
     * Forwards to updateEditor, which copies the four values into the stored border rather than
     * replacing the border object.
     */
    fun updateBorder(border: Border) {
        updateEditor(border = border)
    }

    /** Stores the background chosen for the editor (colour, pattern, photo or blur). */
    fun updateBackground(collageBackgroundData: BackgroundEditor) {
        updateEditor(editorParam = collageBackgroundData)
    }

    /**
     * The start time is the save's key: it is flagged false here, passed to the renderer, and
     * returned as result.first.
     */
    fun saveImage(builder: CollageRenderer.CollageConfig) {
        val time = System.currentTimeMillis()
        hashCancelSaveMap[time] = false
        viewModelScope.launch(Dispatchers.IO) {
            val result = CollageRenderer.renderCollage(
                getApplication(),
                builder,
                time
            ) { i: Long, p: Int ->

                val _progress = when {
                    // Clamps the reported progress to 0..100, for example 130 becomes 100 and -5
                    // becomes 0.
                    p > 100 -> 100
                    p < 0 -> 0
                    else -> p
                }

                // Progress is posted only while this save's flag is still false, so cancelAllSaves
                // silences it without stopping the render.
                if (hashCancelSaveMap[i] == false) {
                    progressLiveData.postValue(_progress)
                }
            }

            // With a rendered bitmap, the outcome depends on saveBitmap's callback. A uri means
            // success at 100%. A path with no uri is reported as a failure, with the path placed
            // in the message field. Neither gives the generic failure string.
            result.second?.apply {
                ScreenTracker.saveBitmap(getApplication(), this) { uriFile, path ->
                    if (hashCancelSaveMap[result.first] == false) {
                        if (uriFile != null) {
                            progressLiveData.postValue(100)
                            messageLiveData.postValue(SaveResult(true, uriFile, null))
                        } else if (path != null) {
                            progressLiveData.postValue(0)
                            messageLiveData.postValue(SaveResult(false, null, path))
                        } else {
                            progressLiveData.postValue(0)
                            messageLiveData.postValue(
                                SaveResult(
                                    false,
                                    null,
                                    getApplication<Application>().getString(R.string.msg_fail_to_save_photo)
                                )
                            )
                        }
                    }
                    // Removed whether or not the save was cancelled, so the map holds only saves
                    // still in progress.
                    hashCancelSaveMap.remove(time)
                }
            } ?: run {
                // The renderer returned no bitmap, so a failure is reported unless the save was
                // cancelled.
                if (hashCancelSaveMap[result.first] == false) {
                    progressLiveData.postValue(0)
                    messageLiveData.postValue(
                        SaveResult(
                            false,
                            null,
                            getApplication<Application>().getString(R.string.msg_fail_to_save_photo)
                        )
                    )
                }

                hashCancelSaveMap.remove(time)
            }
        }
    }

    /**
     * Every non-null argument is applied to a fresh copy of the row read inside the lock. If the
     * row does not exist, nothing happens.
     */
    fun updateEditor(
        template: Template? = null,
        outer: Float? = null,
        inner: Float? = null,
        corner: Float? = null,
        borderWidth: Float? = null,
        border: Border? = null,
        editorParam: BackgroundEditor? = null,
        ratio: String? = null,
        presetName: String? = null,
    ) {
        viewModelScope.launch(Dispatchers.IO) { editorUpdateMutex.withLock {
            val id = getEditorId()
            // Returning from launch inside withLock still releases the mutex.
            val editor = editorDao.getById(id) ?: return@launch
            var isChanged = false

            editor.run {
                when {
                    template != null -> {
                        when {
                            !template.isPro -> {
                                when {
                                    // For example, a template numbered 3 either replaces the
                                    // iconName of the listed template numbered 3 or is appended. A
                                    // number below 1 clears the list instead.
                                    template.number >= 1 -> {
                                        val t = templateList.find { it.number == template.number }
                                        if (t != null) {
                                            t.iconName = template.iconName
                                        } else {
                                            templateList.add(template)
                                        }
                                    }

                                    else -> {
                                        templateList.clear()
                                    }
                                }
                            }

                            // Checked only for pro templates: with premium they are handled like
                            // free ones.
                            PresetManager
                                .getPresetStore(getApplication())
                                .isPremium() -> {
                                when {
                                    template.number >= 1 -> {
                                        val t = templateList.find { it.number == template.number }
                                        if (t != null) {
                                            t.iconName = template.iconName
                                        } else {
                                            templateList.add(template)
                                        }
                                    }

                                    else -> {
                                        templateList.clear()
                                    }
                                }
                            }

                            else -> {
                                // For a pro template without premium, nothing is added. Every pro
                                // template already in the list has its icon name blanked.
                                templateList
                                    .filter { it.isPro }
                                    .forEach {
                                        it.iconName = ""
                                    }
                            }
                        }
                        // Set for all three template branches, including the pro-without-premium
                        // case.
                        isChanged = true
                    }
                }
            }

            // The single-value arguments run before border. For example, updateEditor(outer = 5f,
            // border = b) ends with b.outer.
            outer?.let {
                editor.border.outer = it
                isChanged = true
            }
            inner?.let {
                editor.border.inner = it
                isChanged = true
            }
            corner?.let {
                editor.border.corner = it
                isChanged = true
            }
            borderWidth?.let {
                editor.border.border = it
                isChanged = true
            }

            border?.let {
                editor.border.outer = it.outer
                editor.border.inner = it.inner
                editor.border.corner = it.corner
                editor.border.border = it.border
                isChanged = true
            }

            editorParam?.let {
                editor.backgroundEditor = it
                isChanged = true
            }

            ratio?.let {
                editor.ratio = it
                isChanged = true
            }

            // A preset name is saved to the preset store and forces the write below. Without one,
            // the write is skipped when nothing changed, because apply returns its non-null
            // receiver and run only executes when presetName is null.
            presetName?.apply {
                PresetManager
                    .getPresetStore(getApplication())
                    .setPresetName(this)
            } ?: run {
                if (!isChanged) {
                    return@launch
                }
            }

            // Writes the modified row back through the same insert call used when the row is
            // created.
            editorDao.insert(editor)
        } }
    }

    /**
     * Only flips flags, so running renders finish and remove their own entries, but their progress
     * and messages are not posted.
     */
    fun cancelAllSaves() {
        hashCancelSaveMap.keys.forEach {
            hashCancelSaveMap[it] = true
        }
    }

    fun clearCache() {
        viewModelScope.launch(Dispatchers.IO) {
            CacheManager.clearCache(getApplication())
        }
    }

    /**
     * Builds one FilterResult per source, in input order, and posts the whole list once. All items
     * have index 0 and no uri.
     */
    fun applyFilters(filterInputSourceList: List<FilterInputSource>) {
        viewModelScope.launch(Dispatchers.IO) {
            val list = mutableListOf<FilterResult>()

            filterInputSourceList.forEachIndexed { index, source ->
                // An empty item is appended when there is no source bitmap
                var isFailed = true
                val src = source.bitmap

                src?.apply {
                    // The original is stored as both bitmap and translateBitmap, so a failed
                    // filter still leaves a usable image.
                    list.add(FilterResult(0, null, this, this))
                    isFailed = false

                    val g = jp.co.cyberagent.android.gpuimage.GPUImage(getApplication())
                    g.setImage(this)
                    g.setFilter(source.filter)
                    g.requestRender()
                    g.bitmapWithFilterApplied?.apply {
                        // Exactly one item is appended per source, so list position index is this
                        // source's item.
                        list.getOrNull(index)?.translateBitmap = this
                        isFailed = false
                    }
                }

                // Only reached when the source has no bitmap; it keeps the list size equal to the
                // input size.
                if (isFailed) {
                    list.add(FilterResult(0, null, null, null))
                }
            }

            filterListLiveData.postValue(list)
        }
    }

    /**
     * Filters one source and posts the result tagged with sourceIndex and the source path. Nothing
     * is posted if the bitmap or the filtered output is null.
     */
    fun applyFilterToSource(sourceIndex: Int, filterInputSource: FilterInputSource) {
        viewModelScope.launch(Dispatchers.IO) {
            filterInputSource.bitmap?.apply {
                val g = jp.co.cyberagent.android.gpuimage.GPUImage(getApplication())
                g.setImage(this)
                g.setFilter(filterInputSource.filter)
                g.requestRender()
                g.bitmapWithFilterApplied?.let { filtered ->
                    filteredImageLiveData.postValue(
                        FilterResult(
                            index = sourceIndex,
                            uri = filterInputSource.path,
                            bitmap = this,
                            translateBitmap = filtered,
                        )
                    )
                }
            }
        }
    }

    fun onFrameCollageSelected(frameCollageSelected: FrameSharedViewModel.FrameCollageData) {
        viewModelScope.launch(Dispatchers.IO) {
            val lst = mutableListOf<Triple<PathData, Bitmap, Size>>()

            // Each path contributes its original pixel size, read from the file header, and a
            // decoded bitmap bounded by getMemoryBoundSize.
            frameCollageSelected.pathList.forEach {
                val options = BitmapFactory.Options().apply {
                    inJustDecodeBounds = true
                }
                // With inJustDecodeBounds set, decodeFile allocates no pixels and only fills
                // outWidth and outHeight, which BitmapFactory sets to -1 when the file cannot be
                // decoded.
                BitmapFactory.decodeFile(it.imageUrl, options)

                val size = Size(options.outWidth, options.outHeight)

                lst.add(
                    Triple(
                        it,
                        CollageRenderer.INSTANCE.decodeBitmap(
                            getApplication(),
                            it.imageUrl,
                            CollageRenderer.getMemoryBoundSize(getApplication())
                        ),
                        size
                    )
                )
            }

            // An empty path list posts nothing. Otherwise the selection is reposted with every
            // field copied and bitmapList filled in.
            if (lst.isNotEmpty()) {
                frameCollageLiveData.postValue(
                    FrameSharedViewModel.FrameCollageData(
                        widthFrame = frameCollageSelected.widthFrame,
                        heightFrame = frameCollageSelected.heightFrame,
                        imageItemDetectedList = frameCollageSelected.imageItemDetectedList,
                        margin = frameCollageSelected.margin,
                        pathList = frameCollageSelected.pathList,
                        bitmapList = lst,
                    )
                )
            }
        }
    }

    /**
     * Collage maps to 0, frame to 1, template to defaultId, and anything else to 0. The callers
     * here pass no argument, so a TemplateViewModel gets -1 unless it overrides this.
     */
    open fun getEditorId(defaultId: Int = -1): Int {
        return when (this) {
            is CollageViewModel -> 0
            is FrameViewModel -> 1
            is TemplateViewModel -> defaultId
            else -> 0
        }
    }

    /**
     * Converts dp to pixels with the screen density. For example, at density 3, the padded border
     * gets an inner value of 6px and an outer value of 0. The unpadded border gets border = 6px
     * and zeros elsewhere.
     */
    fun createDefaultBorder(isPadding: Boolean = true): Border {
        return Border(0f, 0f, 0f, 0f).apply {
            val dm = getApplication<Application>().resources.displayMetrics

            if (isPadding) {
                outer = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 0f, dm)
                inner = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2f, dm)
                corner = 0f
                border = 0f
            } else {
                outer = 0f
                inner = 0f
                corner = 0f
                border = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2f, dm)
            }
        }
    }
}
