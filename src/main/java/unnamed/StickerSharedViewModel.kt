package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import com.dorvetor.familyphotoframe.api.model.sticker.ItemSticker

/**
 * Shared by the sticker pages (StickerDetailFragment) and the editor that hosts them (scoped to the
 * activity): a tapped sticker goes to the editor, which puts it on its StickerView, and a pack's
 * download request goes to the editor, which starts the download. Each is delivered once.
 */
class StickerSharedViewModel : ViewModel() {

    private val selectedSticker = SingleEventLiveData<ItemSticker>()

    private val downloadRequest = SingleEventLiveData<DownloadRequest>()

    fun getSelectedSticker(): LiveData<ItemSticker> = selectedSticker

    fun getDownloadRequest(): LiveData<DownloadRequest> = downloadRequest

    fun selectSticker(sticker: ItemSticker) {
        selectedSticker.value = sticker
    }

    fun requestDownload(request: DownloadRequest) {
        downloadRequest.value = request
    }
}
