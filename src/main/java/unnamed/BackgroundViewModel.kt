/*
 * Exposes background categories and the backgrounds of one selected category to the UI. Categories
 * come from the category DAO's observable query, mapped into BackgroundItem rows, while
 * reloadCategories refreshes the in-memory list and posts the category list and storage status.
 * loadBackgrounds stores the selection in shared fields, re-registers a forever observer on the
 * backgrounds query and then syncs that category. Each emission is filtered and sorted against
 * those fields and posted as a BackgroundsState. A new loadBackgrounds call cancels the previous
 * job, and onCleared removes the observer.
 */
package unnamed

import android.app.Application
import android.text.TextUtils
import androidx.lifecycle.Observer
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import com.dorvetor.familyphotoframe.api.model.background.Background
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class BackgroundViewModel(application: Application) : ResourceDownloader(application) {

    private var isCategoryFilterEnabled = false
    private var forceRefresh = false
    val categories = mutableListOf<PatternItem>()

    val categoriesLiveData = backgroundCategoryDao().observeCategories().map { list ->
        list.map {
            // thumbUrl falls back to logoThumbnailUrl when thumb is null or empty.
            BackgroundItem(
                thumbUrl = if (TextUtils.isEmpty(it.thumb)) it.logoThumbnailUrl else it.thumb,
                showThumbUrl = it.logoThumbnailUrl,
                name = it.name,
                bucketId = it.backgroundCategoryId,
                id = it.zipDownloadUrl,
                tagType = it.type,
                levelVip = it.levelVip,
                levelVipShow = it.levelVipShow,
                isDownloaded = it.isDownloaded,
                isNew = it.isUpdate,
                createdTime = it.timeDownload,
                type = it.type
            )
        }
    }

    private var backgroundsLiveData = backgroundDao().observeBackgrounds()

    /**
     * Each emission is filtered using the selection fields as they stand at delivery time, not as
     * they were when the query ran.
     */
    private val backgroundsObserver = Observer<List<Background>> { publishBackgrounds(it) }

    val categoryListState: MutableListLiveData<List<PatternItem>> = MutableListLiveData()

    val storageStatus = MutableListLiveData<List<PatternItem>>()

    val backgroundsState = MutableListLiveData<BackgroundsState>()

    private var selectedCategoryId = ""
    private var itemType = 1
    private var selectedPath = ""
    private var loadBackgroundsJob: Job? = null

    override fun onCleared() {
        // The observer was added with observeForever, which has no lifecycle owner, so it would
        // outlive the ViewModel without this removal.
        backgroundsLiveData.removeObserver(backgroundsObserver)
        super.onCleared()
    }

    /**
     * Sorting is by backgroundId descending, so ids 3, 7, 5 publish as 7, 5, 3; highlightBucketId
     * stays empty unless the last load came from the filter.
     */
    private fun publishBackgrounds(items: List<Background>) {
        val filteredItems = items
            .filter { TextUtils.equals(it.backgroundCategoryId, selectedCategoryId) }
            .sortedWith { o1, o2 -> compareValues(o2.backgroundId, o1.backgroundId) }
            .map { BackgroundItem(bucketId =  it.backgroundCategoryId, thumbUrl = it.imageUrl, showImgUrl = it.imageThumbnailUrl, isDownloaded = true, type = itemType) }

        backgroundsState.postValue(
            BackgroundsState(
                backgroundItems = filteredItems,
                selectedPath = selectedPath,
                highlightBucketId = if (isCategoryFilterEnabled) selectedCategoryId else ""
            )
        )
    }

    fun reloadCategories(force: Boolean) {
        // The three child coroutines run concurrently, so their posts arrive in no fixed order.
        viewModelScope.launch(Dispatchers.IO) {
            launch {
                val loaded = BackgroundRepository.loadCategories(
                    getContext(),
                    force,
                )
                withContext(Dispatchers.Main) {
                    // The list is replaced on Main so main-thread readers never see it
                    // half-filled.
                    categories.clear()
                    categories.addAll(loaded)
                }
                FrameDataSync.syncCategories(
                    getContext(),
                    apiService(),
                    frameDatabase()
                )
            }
            launch {
                categoryListState.postValue(BackgroundRepository.getCategoryList())
            }
            launch {
                storageStatus.postValue(
                    BackgroundRepository.getStorageStatus(
                        getContext()
                    )
                )
            }
        }
    }

    fun ensureDefaultCategories() {
        viewModelScope.launch(Dispatchers.IO) {
            // If the mapped LiveData has not emitted yet, value is null, the check is false and no
            // sync runs.
            if (categoriesLiveData.value?.isEmpty() == true) {
                FrameDataSync.syncCategories(
                    getContext(),
                    apiService(),
                    frameDatabase()
                )
            }
        }
    }

    fun loadBackgrounds(
        backgroundCategoryId: String,
        backgroundPath: String = "",
        itemType: Int = 1,
        isFromFilter: Boolean = false,
    ) {
        // For filter-driven calls, a quick follow-up call cancels this job during the 250 ms
        // delay, so only the last selection proceeds.
        loadBackgroundsJob?.cancel()
        loadBackgroundsJob = viewModelScope.launch(Dispatchers.IO) {

            if (isFromFilter) {
                delay(250L)
            }

            selectedCategoryId = backgroundCategoryId
            this@BackgroundViewModel.itemType = itemType
            selectedPath = backgroundPath
            isCategoryFilterEnabled = isFromFilter

            // For an unknown category the job stops here, with the selection fields already
            // updated but no re-registration or sync.
            val backgroundCategory = backgroundCategoryDao().getCategoryById(backgroundCategoryId) ?: return@launch

            forceRefresh = backgroundCategory.isDownloaded

            // Re-register so the observer delivers the list filtered by the new category
            withContext(Dispatchers.Main) {
                // observeForever must run on the main thread. Adding after removal makes the
                // current value redeliver to the new registration, so the list is rebuilt before
                // the sync writes anything.
                backgroundsLiveData.removeObserver(backgroundsObserver)
                backgroundsLiveData.observeForever(backgroundsObserver)
            }

            FrameDataSync.syncBackgrounds(
                getContext(),
                backgroundCategoryId,
                forceRefresh,
                apiService(),
                frameDatabase()
            )
        }
    }
}
