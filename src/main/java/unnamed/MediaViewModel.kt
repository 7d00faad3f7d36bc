/*
 * Loads albums and album details off the main thread and publishes them through LiveData for
 * observers; postValue is used because the work runs on the IO dispatcher.
 */
package unnamed

import kotlin.Unit
import android.app.Application
import android.graphics.Bitmap
import android.net.Uri
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class MediaViewModel(application: Application) : AndroidViewModel(application) {

    val albums = MutableLiveData<List<AlbumItem>>()
    val mediaItems = MutableLiveData<AlbumRepository.AlbumDetail>()

    fun loadImage(imageUri: Uri, callback: (Bitmap) -> Unit, callbackFailed: () -> Unit) {
        ImageLoader.loadBitmap(getApplication(), imageUri, callback, callbackFailed)
    }

    fun loadAlbums() {
        viewModelScope.launch(Dispatchers.IO) {
            // The callback may post album detail to mediaItems during loading, before the album
            // list itself is posted.
            val albums = AlbumRepository.instance.loadAlbums(getApplication()) { newData ->
                mediaItems.postValue(newData)
            }
            this@MediaViewModel.albums.postValue(albums)
        }
    }

    fun updateAlbum(albumId: String, albumName: String, refresh: Boolean) {
        viewModelScope.launch(Dispatchers.IO) {
            // The album id is saved as current before its detail loads.
            PresetManager.getPresetStore(getApplication()).setCurrentAlbumId(albumId)
            val albumDetail = AlbumRepository.instance.loadAlbumDetail(
                getApplication(),
                albumId,
                albumName,
                refresh
            )
            mediaItems.postValue(albumDetail)
        }
    }

}
