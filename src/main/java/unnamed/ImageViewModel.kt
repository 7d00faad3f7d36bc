/*
 * Fills two LiveData fields from coroutines in viewModelScope and passes image import straight to
 * ImageImporter. syncFonts posts the album list to fontsLive and forwards each detail the loader
 * reports to albumLive. updateAlbum stores the chosen album in the preset store before loading
 * that album's detail.
 */
package unnamed

import kotlin.Unit
import android.app.Application
import android.graphics.Bitmap
import android.net.Uri
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.dorvetor.familyphotoframe.api.model.font.Font
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * ViewModel that imports images and loads album data for the UI.
 */
class ImageViewModel(application: Application) : BaseViewModel(application) {

    val fontsLive = MutableLiveData<List<AlbumItem>>()
    val albumLive = MutableLiveData<AlbumRepository.AlbumDetail>()

    fun importImage(
        uri: Uri,
        callback: (String) -> Unit,
        callbackFailed: () -> Unit
    ) {
        ImageImporter.importImage(
            context = getApplication(),
            uri = uri,
            onSuccess = callback,
            onFailure = callbackFailed
        )
    }

    fun syncFonts() {
        viewModelScope.launch(Dispatchers.IO) {
            // postValue is needed because this block runs on Dispatchers.IO, off the main thread.
            fontsLive.postValue(AlbumRepository.instance.loadAlbums(getApplication()) { fetched ->
                albumLive.postValue(fetched)
            })
        }
    }

    fun updateAlbum(albumId: String, albumName: String, updateOnline: Boolean) {
        viewModelScope.launch(Dispatchers.IO) {
            // The selection is saved before the load starts, so it is kept even if loading the
            // detail throws.
            PresetManager.getPresetStore(getApplication()).setSelectedAlbum(albumId)
            val albums = AlbumRepository.instance.loadAlbumDetail(
                getApplication(), albumId, albumName, updateOnline
            )
            albumLive.postValue(albums)
        }
    }
}
