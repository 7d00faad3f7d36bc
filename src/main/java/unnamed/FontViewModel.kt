package unnamed

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.dorvetor.familyphotoframe.api.model.font.Font
import com.dorvetor.familyphotoframe.api.model.font.FontOffline
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The font tab: the server's fonts (stored in the font table, fetched when it is empty or the
 * data version says they changed), the offline fonts (bundled, preset and downloaded ones), and
 * the downloads of fonts (ResourceDownloader). The chosen font is saved with the editor of the
 * screen that opened the tab (collage 0, frame 1, free style 2, editor 3).
 */
class FontViewModel(application: Application) : EditorViewModel(application) {

    private var editorType = -1

    /** The server's fonts, as the font table holds them. */
    val fontList: LiveData<List<Font?>?> = frameDatabase().fontDao().observeAll()

    val fontOfflineList = MutableLiveData<List<FontOffline>>()

    fun setEditorType(type: Int) {
        editorType = type
    }

    override fun getEditorId(defaultId: Int): Int = if (editorType >= 0) editorType else defaultId

    /** Fills the offline table on first use and posts its fonts. */
    fun loadOfflineFonts() {
        viewModelScope.launch(Dispatchers.IO) {
            FontRepository.loadOfflineFonts(getApplication(), frameDatabase())
            fontOfflineList.postValue(frameDatabase().fontOfflineDao().offlineFonts)
        }
    }

    /** Fetches the server's fonts into the font table (the list follows the table). */
    fun loadFonts() {
        viewModelScope.launch(Dispatchers.IO) {
            runCatching { FontRepository.syncOnline(getApplication(), apiService(), frameDatabase()) }
        }
    }
}
