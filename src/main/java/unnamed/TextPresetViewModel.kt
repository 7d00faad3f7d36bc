package unnamed

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import com.dorvetor.familyphotoframe.api.model.preset.TextPreset
import com.dorvetor.familyphotoframe.api.model.preset.TextPresetCategory
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The preset tab: the preset categories the server gave (stored), and for one category id its
 * presets ("-1" are the bundled ones, loaded from the assets into the preset table on first use).
 * Preset packs download through ResourceDownloader.downloadPreset.
 */
class TextPresetViewModel(application: Application) : ResourceDownloader(application) {

    val categories = MutableLiveData<List<TextPresetCategory>>()

    private val presetId = MutableLiveData<String>()

    val presets: LiveData<List<TextPreset>> = presetId.switchMap { presetDao().getPresetsLiveData(it) }

    /** Fires when a list should try loading again. */
    val reloadEvent = MutableLiveData<Boolean>()

    fun setPresetId(id: String) {
        presetId.value = id
    }

    fun loadCategories() {
        viewModelScope.launch(Dispatchers.IO) {
            categories.postValue(frameDatabase().presetCategoryDao().getAllCategories())
        }
    }

    /** The bundled presets go into the table once; server presets arrive through the data sync. */
    fun loadPresets() {
        val id = presetId.value ?: return
        viewModelScope.launch(Dispatchers.IO) {
            if (id == "-1" && presetDao().isEmpty(id)) {
                presetDao().deleteAndInsert(id, PresetManager.loadPresets(getApplication()).toMutableList())
            }
        }
    }
}
