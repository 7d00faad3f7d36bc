/*
 * Loads filter categories from BackgroundRepository on the IO dispatcher, copies them into a new
 * ArrayList and hands that list to categories through m; every call starts a fresh load.
 */
package unnamed

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import com.vn.ralralor.entities.FilterCategory
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class FilterViewModel(application: Application) : AndroidViewModel(application) {

    val categories = MutableListLiveData<ArrayList<FilterCategory>>()

    fun loadCategories() {
        viewModelScope.launch(Dispatchers.IO) {
            val arr = arrayListOf<FilterCategory>()
            arr.addAll(BackgroundRepository.getFilterCategories())
            categories.m(arr)
        }
    }
}
