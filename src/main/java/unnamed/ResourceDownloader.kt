package unnamed

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.dorvetor.familyphotoframe.api.database.upsert
import com.dorvetor.familyphotoframe.api.model.preset.TextPreset
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.io.File
import java.io.IOException
import javax.net.ssl.SSLHandshakeException

/**
 * Downloads what the server offers for use on the device (fonts, sticker and background packs,
 * text presets, frame collages), unpacks the zips into the folders the app reads them from, and
 * marks the items downloaded in the database. Progress is published per item id in
 * downloadProgress.
 */
open class ResourceDownloader(application: Application) : BaseViewModel(application) {

    companion object {
        const val TYPE_FONT = 0
        const val TYPE_STICKER = 1
        const val TYPE_BACKGROUND = 2
        const val TYPE_FRAME = 3
        const val TYPE_FRAME_COLLAGE = 4
        const val TYPE_PRESET = 5
    }

    private val progressMap = HashMap<String, DownloadProgress>()

    /** The progress of every download started here, by item id. */
    val downloadProgress = MutableLiveData<HashMap<String, DownloadProgress>>()

    fun putProgress(tag: String, data: DownloadProgress) {
        synchronized(progressMap) {
            progressMap[tag] = data
            downloadProgress.postValue(HashMap(progressMap))
        }
    }

    /**
     * Fetches the request's file into target, unpacks it into unpackTo when given, then runs save.
     * A failure leaves a failed progress entry with the reason.
     */
    private fun download(
        request: DownloadRequest,
        type: Int,
        target: File,
        unpackTo: File?,
        save: suspend (List<File>) -> Unit,
    ) {
        val id = request.id
        putProgress(id, DownloadProgress(0, id, type, isLoading = true))
        viewModelScope.launch(Dispatchers.IO) {
            try {
                var size = 0
                DownloadHelper.fetchFile(request.url, target) { percent, total ->
                    size = total
                    putProgress(id, DownloadProgress(percent, id, type, isLoading = true, total = total))
                }
                val files = if (unpackTo != null) {
                    DownloadHelper.unzip(target, unpackTo).also { target.delete() }
                } else {
                    listOf(target)
                }
                save(files)
                putProgress(id, DownloadProgress(100, id, type, isFinished = true, total = size))
            } catch (e: IOException) {
                e.printStackTrace()
                val error = when (e) {
                    is SSLHandshakeException -> DownloadResult.DownloadError.SSL_HANDSHAKE
                    is DownloadHelper.ServerException -> DownloadResult.DownloadError.SERVER_ERROR
                    else -> DownloadResult.DownloadError.NO_CONNECTION
                }
                putProgress(id, DownloadProgress(0, id, type, isPaused = true, error = error))
            }
        }
    }

    /** Downloads the request by its type; a font when the type is left at its default. */
    fun download(request: DownloadRequest) {
        when (request.type) {
            TYPE_STICKER -> downloadSticker(request)
            TYPE_BACKGROUND -> downloadBackground(request)
            TYPE_FRAME_COLLAGE -> downloadFrameCollage(request)
            else -> downloadFont(request)
        }
    }

    private fun zipFile(request: DownloadRequest): File =
        File(getContext().cacheDir, "download/${request.id}.zip")

    /** A font: the ttf lands under the app's "font" files, and the font row points to it. */
    fun downloadFont(request: DownloadRequest) {
        val target = File(getContext().getExternalFilesDir("font"), request.id + ".ttf")
        download(request, TYPE_FONT, target, null) {
            val font = frameDatabase.fontDao().fetchById(request.id) ?: return@download
            font.fontPath = target.absolutePath
            font.isDownloaded = true
            font.isUpdate = false
            frameDatabase.fontDao().update(font)
        }
    }

    /** A sticker pack: its stickers replace the category's items, and the category is marked. */
    fun downloadSticker(request: DownloadRequest) {
        val folder = StickerLoader.getStickerFolder(getContext(), request.id)
        download(request, TYPE_STICKER, zipFile(request), folder) { files ->
            val stickers = StickerLoader.loadStickers(getContext(), request.id)
            stickerDao().replaceStickers(request.id, stickers)
            stickerCategoryDao().updateCategory(
                request.id,
                files.firstOrNull()?.absolutePath ?: "",
                true,
                false,
                System.currentTimeMillis()
            )
        }
    }

    fun startDownloadSticker(request: DownloadRequest) = downloadSticker(request)

    /** A pack bought or unlocked by an ad downloads like any other. */
    fun downloadStickerPaid(request: DownloadRequest) = downloadSticker(request)

    /** A background pack: its images replace the category's items, and the category is marked. */
    fun downloadBackground(request: DownloadRequest) {
        val folder = DefaultBackgroundLoader.getBackgroundFolder(getContext(), request.id)
        download(request, TYPE_BACKGROUND, zipFile(request), folder) { files ->
            backgroundDao().replaceAll(request.id, DefaultBackgroundLoader.loadDefaults(getContext(), request.id))
            backgroundCategoryDao().updateDownload(
                request.id,
                files.firstOrNull()?.absolutePath ?: "",
                true,
                false,
                System.currentTimeMillis()
            )
        }
    }

    /**
     * A text preset: its zip holds the preset image, its thumb (thumb_*), its font (font_*) and
     * the font's thumb (font_thumb_*), as the bundled presets do.
     */
    fun downloadPreset(preset: TextPreset) {
        val request = DownloadRequest(preset.id, preset.zipFileUrl, preset.thumbUrl, TYPE_PRESET, "", "")
        val folder = File(getContext().getExternalFilesDir("preset"), preset.id)
        download(request, TYPE_PRESET, zipFile(request), folder) { files ->
            for (file in files) {
                when {
                    file.name.startsWith("font_thumb_") -> preset.textFontThumb = file.absolutePath
                    file.name.startsWith("font_") -> preset.textFontPath = file.absolutePath
                    file.name.startsWith("thumb_") -> preset.thumb = file.absolutePath
                    else -> preset.path = file.absolutePath
                }
            }
            preset.isDownloaded = true
            preset.isUpdate = false
            presetDao().upsert(preset)
        }
    }

    fun downloadFrameCollage(request: DownloadRequest) = downloadFrame(request.url, request.id, request.id + ".zip")

    /**
     * A frame collage: its part images are unpacked next to the collage's list file, which names
     * them one per line; the collage row takes them as its parts.
     */
    fun downloadFrame(url: String, id: String, fileName: String) {
        val request = DownloadRequest(id, url, "", TYPE_FRAME_COLLAGE, fileName, "")
        val listPath = FrameCollageStorage.INSTANCE.getCollagePath(getContext(), id)
        download(request, TYPE_FRAME_COLLAGE, zipFile(request), File(listPath + "_parts")) { files ->
            FrameCollageStorage.INSTANCE.writeLines(listPath, files.map { it.absolutePath })
            val dao = frameDatabase.frameCollageDao()
            val collage = dao.findById(id) ?: return@download
            collage.isDownloaded = true
            collage.isUpdate = false
            collage.listPartImage = FrameCollageStorage.INSTANCE.listPathData(getContext(), id)
            dao.update(collage)
        }
    }
}
