package unnamed

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The templates of the layout panel for a photo count, in the order the editors apply them
 * (PuzzleTemplateProvider.getTemplates), so a position in the list is a position there.
 */
class TemplateLibViewModel(application: Application) : AndroidViewModel(application) {

    private val templates = MutableLiveData<List<TemplateItem>>()

    val templateList: LiveData<List<TemplateItem>>
        get() = templates

    /** Loads the templates for number photos; isSimpleLayout adds the one-frame header template. */
    fun updateNumber(number: Int, isSimpleLayout: Boolean) {
        viewModelScope.launch(Dispatchers.IO) {
            val layouts = PuzzleTemplateProvider.INSTANCE.getTemplates(getApplication(), number, isSimpleLayout)
            val items = layouts.filterIsInstance<LayoutTemplate>().map {
                TemplateItem(it.templateName, it.templatePath ?: "", it.isPro)
            }
            templates.postValue(items)
        }
    }
}
