/*
 * Fills the pages and items lists by running PageMapper and ItemMapper against the Application in
 * two child coroutines on the main dispatcher.
 */
package unnamed

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class DataViewModel(application: Application) : AndroidViewModel(application) {
    val pages: MutableListLiveData<PageEntity> = MutableListLiveData()
    val items: MutableListLiveData<ItemEntity> = MutableListLiveData()

    fun loadData() {
        viewModelScope.launch(Dispatchers.Main) {
            // The outer coroutine has a regular Job, so a failure in one mapper cancels the other
            // load.
            launch {
                val pagesI = PageMapper.map(getApplication())
                pages.value = pagesI
            }
            launch {
                val itemsI = ItemMapper.map(getApplication())
                items.value = itemsI
            }
        }
    }
}
