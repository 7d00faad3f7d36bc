package unnamed

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import com.dorvetor.familyphotoframe.api.model.framecollage.FrameCollage
import com.dorvetor.familyphotoframe.api.model.framecollage.FrameCollageCategory
import kotlinx.coroutines.launch

/**
 * The frame-overlay panel (FrameCollageFragment) and one of its category pages
 * (FrameCollageFragment2): the stored categories, the stored frame collages of the page's
 * category, and the syncs that refill them from the server.
 */
class FrameCollageViewModel(application: Application) : BaseViewModel(application) {

    private val categoryIdLiveData = MutableLiveData<String>()

    private val loadFinished = MutableLiveData<Boolean>()

    val categoriesLiveData: LiveData<List<FrameCollageCategory>> =
        frameDatabase().frameCollageCategoryDao().observeAll().map { it.orEmpty().filterNotNull() }

    private val frameCollages: LiveData<List<FrameCollage>> = categoryIdLiveData.switchMap { id ->
        frameDatabase().frameCollageDao().observeByCategory(id).map { it.orEmpty().filterNotNull() }
    }

    /** The page's category, "-1" until it is set. */
    fun getCategoryId(): String = categoryIdLiveData.value ?: "-1"

    fun setCategoryId(categoryId: String) {
        categoryIdLiveData.value = categoryId
    }

    fun getFrameCollagesLiveData(): LiveData<List<FrameCollage>> = frameCollages

    /** Emits each time a load of the page's collages ends, whether or not it brought any. */
    fun getLoadFinishedLiveData(): LiveData<Boolean> = loadFinished

    /** Syncs the categories when the server can be reached; the stored list then emits again. */
    fun fetchCategories() {
        viewModelScope.launch {
            FrameCollageSync.syncCategoriesWhenOnline(getContext(), apiService(), frameDatabase())
        }
    }

    /** Syncs the collages of the page's category, then reports the load finished. */
    fun loadFrameCollages() {
        val categoryId = getCategoryId()
        viewModelScope.launch {
            FrameCollageSync.syncCollagesWhenOnline(getContext(), categoryId, apiService(), frameDatabase()) {
                loadFinished.postValue(true)
            }
        }
    }
}
