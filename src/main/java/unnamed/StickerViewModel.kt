/*
 * Shows the stickers of one category. selectCategory(id) stores the id, then reads the category
 * row on IO to set categoryEnabled, showEmpty and stickerCount. It then re-registers listObserver
 * on the DAO's sticker stream on the main thread. Each emission is filtered to the stored id,
 * sorted by descending stickerId and set on stickerListLiveData. loadCategoryDetails reads the
 * same row, then starts a download and a repository refresh, and each sets doneLiveData to true
 * when finished. onCleared detaches the forever observer. The two-argument selectCategory only
 * records the panel's tab and host type, without loading anything.
 */
package unnamed

import android.app.Application
import android.text.TextUtils
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import com.dorvetor.familyphotoframe.api.model.sticker.ItemSticker
import com.dorvetor.familyphotoframe.api.model.sticker.StickerCategory
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class StickerViewModel(application: Application) : BillingViewModel(application) {

    // Orders stickers by descending id.
    class ItemStickerComparator : Comparator<ItemSticker> {
        override fun compare(o1: ItemSticker, o2: ItemSticker): Int {
            // The arguments are swapped, so ids 3, 7, 5 sort as 7, 5, 3.
            return compareValues(o2.stickerId, o1.stickerId)
        }
    }

    private val stickerListSource = itemStickerDao().observeStickers()

    val stickerListLiveData = MutableListLiveData<MutableList<ItemSticker>>()

    @get:JvmName("isCategoryEnabled")
    var categoryEnabled = false

    private var stickerCategoryId = ""

    var stickerCount = 0

    @get:JvmName("isShowEmpty")
    var showEmpty = true

    /**
     * LiveData calls this on the main thread, so filterStickersByCategory and its value write run
     * there.
     */
    private val listObserver = Observer<List<ItemSticker>> { filterStickersByCategory(it) }

    private fun filterStickersByCategory(list: List<ItemSticker>) {
        val categoryList = list.filter { TextUtils.equals(it.stickerCategoryId, stickerCategoryId) }
        val comparator = ItemStickerComparator()
        val stickers = categoryList.sortedWith(comparator).toMutableList()
        // showEmpty is only ever raised here. Otherwise it keeps the value read from the category
        // row.
        if (stickers.isEmpty() && categoryEnabled) showEmpty = true
        stickerListLiveData.value = stickers
    }

    fun loadCategoryDetails() {
       viewModelScope.launch(Dispatchers.IO) {
            val stickerCategory = stickerCategoryDao().getCategoryById(stickerCategoryId)

            if (stickerCategory != null) {
                categoryEnabled = stickerCategory.isDownloaded
                showEmpty = stickerCategory.isUpdate
                stickerCount = stickerCategory.levelVip
            } else {
                // A missing category row counts as enabled, with no empty state and a count of 0.
                categoryEnabled = true
                showEmpty = false
                stickerCount = 0
            }

            DownloadHelper.download(
                {},
                { doneLiveData().value = true },
                getApplication<Application>()
            )

            // Receives the categoryEnabled value that was just derived from the row.
            StickerRepository.launchItemsRefresh(
                context = getApplication<Application>(),
                name = stickerCategoryId,
                flag = categoryEnabled,
                service = apiService(),
                database = frameDatabase()
            ) { doneLiveData().value = true }
        }
    }

    override fun onCleared() {
        // observeForever has no lifecycle owner, so the observer stays attached until it is
        // removed here.
        stickerListSource.removeObserver(listObserver)
        super.onCleared()
    }

    fun selectCategory(stickerCategoryId: String) {
        // The id is stored before the coroutine starts, so any filtering that runs in between
        // already uses the new category.
        this.stickerCategoryId = stickerCategoryId
        viewModelScope.launch(Dispatchers.IO) {
            val stickerCategory = stickerCategoryDao().getCategoryById(stickerCategoryId)

            if (stickerCategory != null) {
                categoryEnabled = stickerCategory.isDownloaded
                showEmpty = stickerCategory.isUpdate
                stickerCount = stickerCategory.levelVip
            } else {
                categoryEnabled = true
                showEmpty = false
                stickerCount = 0
            }

            withContext(Dispatchers.Main) {
                // Removing first makes observeForever a fresh registration. That registration
                // delivers the current list again, so it is re-filtered for the new id.
                stickerListSource.removeObserver(listObserver)
                stickerListSource.observeForever(listObserver)
            }
        }
    }

    /** The sticker categories the panel (TattooLibView) shows as tabs, as stored. */
    val categories: LiveData<List<StickerCategory>> = stickerCategoryDao().observeCategories()

    /** Whether the device is online; the panel redraws its tabs on each reconnect. */
    val connected: LiveData<Boolean>
        get() = connectionState

    /** The purchase state (BillingViewModel.proStatusLive): the grid's unlock bar follows it. */
    val checkInAppLiveData: LiveData<Boolean>
        get() = proStatusLive

    /** The category the panel shows, kept so a reload of the tabs opens it again. */
    var selectedCategoryId = ""
        private set

    /** Which editor hosts the panel (from its layout attribute). */
    var tattooType = TattooType.COLLAGE
        private set

    fun setType(type: TattooType) {
        tattooType = type
    }

    /** The panel's tab choice: remembered, with the host type it was made in. */
    fun selectCategory(stickerCategoryId: String, type: TattooType) {
        // This does not change the filter id or start a load. It only remembers the tab, so a
        // reload of the tabs can reopen it.
        selectedCategoryId = stickerCategoryId
        setType(type)
    }
}
