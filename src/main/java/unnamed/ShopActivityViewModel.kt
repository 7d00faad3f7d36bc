package unnamed

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import com.dorvetor.familyphotoframe.api.model.background.BackgroundCategory
import com.dorvetor.familyphotoframe.api.model.font.Font
import com.dorvetor.familyphotoframe.api.model.sticker.StickerCategory
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The shop screen's data: the sticker categories, background categories and fonts as the database
 * holds them, refreshed from the server by refreshCategories (the lists follow the database).
 */
class ShopActivityViewModel(application: Application) : BillingViewModel(application) {

    val stickerCategories: LiveData<List<StickerCategory>> = stickerCategoryDao.observeCategories()

    val backgroundCategories: LiveData<List<BackgroundCategory>> = backgroundCategoryDao().getAllByPriority()

    @Suppress("UNCHECKED_CAST")
    val fontList: LiveData<List<Font>> = frameDatabase.fontDao().observeAll() as LiveData<List<Font>>

    /** Each kind syncs on its own, so one failing leaves the others to load. */
    fun refreshCategories() {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                StickerRepository.launchCategoryRefresh(getApplication(), apiService, frameDatabase)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        viewModelScope.launch(Dispatchers.IO) {
            try {
                BackgroundSyncRepository.refreshCategories(apiService, frameDatabase)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        viewModelScope.launch(Dispatchers.IO) {
            try {
                FontRepository.syncOnline(getApplication(), apiService, frameDatabase)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
