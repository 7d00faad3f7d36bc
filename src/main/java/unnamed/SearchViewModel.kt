/*
 * Shows the stickers or backgrounds of one selected category, largest id first, and holds that
 * category's flags. A select call stores the category id and clears the other kind's id. It then
 * resets the flags and loads the category on the IO dispatcher, copying its fields into state.
 * Next it re-registers the matching observer on the main thread and starts a sync for that
 * category. Each list a source emits is filtered by the current id and handed to resultLiveData as
 * DownloadLists holding only that kind. The observers are attached with observeForever, so
 * onCleared has to remove them.
 */
package unnamed

import android.app.Application
import android.text.TextUtils
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import com.dorvetor.familyphotoframe.api.model.background.Background
import com.dorvetor.familyphotoframe.api.model.sticker.ItemSticker
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SearchViewModel(
    application: Application,
) : BillingViewModel(application) {

    /**
     * resetState clears these flags, then each select call refills them from the loaded category;
     * isVisible starts true but a reset leaves it false.
     */
    private var isPremium: Boolean = false
    private var isVisible: Boolean = true
    /**
     * offset takes the category's totalItems and limit its levelVip; only limit has a getter.
     */
    private var offset = 0
    private var limit = 0

    private var stickerCategoryId = ""
    private var backgroundCategoryId = ""
    private var backgroundColor = ""

    /** In the editor's mini shop "use" hands the category back instead of opening the picker. */
    var isMiniShop = false

    /**
     * Both sources are created once, at construction, and kept for the view model's life; nothing
     * is observed until a category is selected.
     */
    private var stickerSource = itemStickerDao.observeStickers()
    private var backgroundSource = backgroundDao.observeAll()

    val resultLiveData = MutableListLiveData<DownloadResult>()

    private val stickerObserver = Observer<List<ItemSticker>> {
        filterStickers(it)
    }

    private val backgroundObserver = Observer<List<Background>> {
        filterBackgrounds(it)
    }

    private fun filterBackgrounds(items: List<Background>) {
        // TextUtils.equals compares by content and counts two nulls as equal; the descending sort
        // turns ids 3, 7, 5 into 7, 5, 3.
        val filterLists = items.filter {
            TextUtils.equals(it.backgroundCategoryId, backgroundCategoryId)
        }.sortedByDescending {
            it.backgroundId
        }.toMutableList()

        val downloadLists = DownloadResult.DownloadLists(
            backgrounds = filterLists
        )

        resultLiveData.m(downloadLists)
    }

    private fun filterStickers(items: List<ItemSticker>) {
        val filterLists = items.filter {
            TextUtils.equals(it.stickerCategoryId, stickerCategoryId)
        }.sortedByDescending {
            it.stickerId
        }.toMutableList()

        val downloadLists = DownloadResult.DownloadLists(
            stickers = filterLists
        )

        resultLiveData.m(downloadLists)
    }

    fun selectBackgroundCategory(backgroundCategoryId: String) {
        stickerCategoryId = ""
        this.backgroundCategoryId = backgroundCategoryId
        backgroundColor = ""

        // The ids are set before the coroutine starts, so the filters use them as soon as the next
        // list arrives.
        viewModelScope.launch(Dispatchers.IO) {
            resetState()

            // If no category has this id, the coroutine stops here, leaving the flags cleared, the
            // observer untouched and no sync started.
            val category = backgroundCategoryDao()
                .getCategoryById(backgroundCategoryId)
                ?: return@launch

            setPremium(category.isDownloaded)
            setVisible(category.isUpdate)
            setOffset(category.totalItems)
            setLimit(category.levelVip)

            // Observers are (re)registered on the main thread.
            withContext(Dispatchers.Main) {
                // Removing first keeps a single registration of this observer across repeated
                // selections; LiveData requires observeForever on the main thread.
                backgroundSource.removeObserver(backgroundObserver)
                backgroundSource.observeForever(backgroundObserver)
            }

            // The sync receives isPremium after it has been set from the loaded category.
            BackgroundSyncRepository.syncBackgrounds(
                getApplication<Application>(),
                backgroundCategoryId,
                isPremium,
                apiService,
                frameDatabase,
            )
        }
    }

    fun selectStickerCategory(stickerCategoryId: String, backgroundColor: String) {
        this.stickerCategoryId = stickerCategoryId
        this.backgroundCategoryId = ""
        this.backgroundColor = backgroundColor

        viewModelScope.launch(Dispatchers.IO) {
            resetState()

            val category = stickerCategoryDao
                .getCategoryById(stickerCategoryId)
                ?: return@launch

            setPremium(category.isDownloaded)
            setVisible(category.isUpdate)
            setOffset(category.totalItems)
            setLimit(category.levelVip)

            // Observers are (re)registered on the main thread.
            withContext(Dispatchers.Main) {
                stickerSource.removeObserver(stickerObserver)
                stickerSource.observeForever(stickerObserver)
            }

            StickerSyncRepository.launchItemsRefresh(
                getApplication<Application>(),
                stickerCategoryId,
                isPremium,
                apiService,
                frameDatabase
            ) {
            }
        }
    }

    /**
     * Also called from the IO coroutine of each select call, before the category is read.
     */
    fun resetState() {
        isPremium = false
        isVisible = false
        offset = 0
        limit = 0
    }

    fun setPremium(downloaded: Boolean) {
        isPremium = downloaded
    }

    fun setLimit(levelVip: Int) {
        limit = levelVip
    }

    fun setOffset(totalItems: Int) {
        offset = totalItems
    }

    fun setVisible(updated: Boolean) {
        isVisible = updated
    }

    fun isPremium(): Boolean = isPremium

    fun isVisible(): Boolean = isVisible

    fun getLimit(): Int = limit

    fun getBackgroundColor(): String = backgroundColor

    /** An ad watched for the category (3 a sticker pack, 2 a background category): it is recorded as unlocked. */
    fun markUnlocked(type: Int, id: String) {
        // The database write runs on the IO dispatcher so the caller does not wait on it.
        viewModelScope.launch(Dispatchers.IO) {
            ItemUnlocks.unlock(frameDatabase, type, id)
        }
    }

    override fun onCleared() {
        // observeForever registrations are never dropped by a lifecycle, so both are removed here;
        // LiveData ignores removing an observer that was never added.
        stickerSource
            .removeObserver(stickerObserver)

        backgroundSource
            .removeObserver(backgroundObserver)

        super.onCleared()
    }
}
