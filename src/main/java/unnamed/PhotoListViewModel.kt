/*
 * Builds a date-grouped photo album list. loadPhotoItems lists the images in the folder named by a
 * string resource, off the main thread. It skips files whose name starts with "saving_" and puts a
 * formatted date string before the first image of each new date. An AdItem follows the second date
 * header. Back on the main thread, it replaces photoItems and hands the new list to
 * photoListLiveData. deletePhotos removes files through MediaStoreHelper using the caller's result
 * launcher, then reloads if the callback reports any results. refreshMediaStore runs
 * MediaFileChecker on the IO dispatcher. The last four functions only forward to these.
 */
package unnamed

import android.app.Application
import androidx.activity.result.ActivityResultLauncher
import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import com.dorvetor.familyphotoframe.R
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class PhotoListViewModel(application: Application) : BaseViewModel(application) {

    val photoListLiveData = MutableListLiveData<Any>()

    /**
     * Mirrors the most recent loaded list; it is only changed on the main thread at the end of
     * loadPhotoItems.
     */
    val photoItems = mutableListOf<Any>()

    var selectedItem : ImageItem? = null

    fun deletePhotos(launcher: ActivityResultLauncher<*>, deleteList: List<ImageItem>) {
        val fileList = mutableListOf<String>()
        deleteList.forEach {
            fileList.add(it.path)
        }
        MediaStoreHelper().setContext(getApplication<Application>())
            .deleteMediaFiles(
                launcher,
                fileList
            ) {
                // Reloads only when the callback list has entries, so an empty result leaves the
                // shown list as it is.
                if ((it as List<*>).isNotEmpty()) loadPhotoItems()
            }
    }

    fun refreshMediaStore() {
        viewModelScope.launch(Dispatchers.IO) {
            MediaFileChecker.executeMediaFileCheck(getApplication<Application>())
        }
    }

    fun loadPhotoItems() {
        viewModelScope.launch(Dispatchers.IO) {
            val mixedList = mutableListOf<Any>()
            val mkdirs = getApplication<Application>().getString(R.string.image_path)
            val images =
                AlbumRepository.instance.listImagesInFolder(
                    getApplication<Application>(),
                    mkdirs
                )
            // Created for each load inside the coroutine, so the formatter is never shared between
            // threads.
            val dateFormat = SimpleDateFormat("dd/MM/yyyy", Locale.getDefault())
            for (item in images) {
                // The prefix is checked against the file name alone, not the whole path.
                if (!java.io.File(item.path).name.startsWith("saving_")) {
                    val date = dateFormat.format(Date(item.lastModified))

                    // Headers are added only for new dates. For images dated 01/02, 01/02 and
                    // 03/02 the list becomes [01/02 header, image, image, 03/02 header, AdItem,
                    // image].
                    if (!mixedList.contains(date)) {
                        mixedList.add(date)
                        // Insert an ad once the second date header has been added
                        val groupedByDateList = mixedList.filterIsInstance<String>()
                        // AdItem is not a String and the header count only grows, so at most one
                        // ad is added per load.
                        if (groupedByDateList.size == 2) {
                            mixedList.add(AdItem())
                        }
                    }

                    mixedList.add(
                        ImageItem(
                            item.path,
                            date,
                            false
                        )
                    )
                }
            }
            // The list is rebuilt in place on the main thread, and each load emits a fresh list instance.
            withContext(Dispatchers.Main) {
                photoItems.clear()
                photoItems.addAll(mixedList)
                photoListLiveData.m(mixedList)
            }
        }
    }

    /* The names the album screen calls them by. */
    fun init() = refreshMediaStore()

    fun loadImages() = loadPhotoItems()

    fun getAlbumItems(): LiveData<Any> = photoListLiveData

    fun deleteImages(launcher: ActivityResultLauncher<*>, deleteList: List<ImageItem>) = deletePhotos(launcher, deleteList)
}
