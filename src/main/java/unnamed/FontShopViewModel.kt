package unnamed

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.dorvetor.familyphotoframe.api.model.font.Font
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/** The shop's font page: the chosen font, and its downloads. */
class FontShopViewModel(application: Application) : BillingViewModel(application) {
    var selectedFontId = ""
    var selectedFontPath = ""

    private val selectedFont = MutableLiveData<Font>()

    /** The font read back by loadFontById, as the database holds it. */
    fun getSelectedFontData(): LiveData<Font> = selectedFont

    fun loadFontById(id: String) {
        viewModelScope.launch(Dispatchers.IO) {
            val font = frameDatabase.fontDao().fetchById(id) ?: return@launch
            selectedFont.postValue(font)
        }
    }
}
