package unnamed

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The collage templates page (CollageTemplateFragment): the templates for one to MAX_PHOTOS
 * photos, each group under its title, with the list index each group starts at (for the side
 * scroll bar); and the template the user picked, which the collage editor opens with.
 */
class TemplateViewModel(application: Application) : EditorViewModel(application) {
    companion object {
        const val MAX_PHOTOS = 9
    }

    var selectedTemplate: ShopTemplateModel? = null
        private set

    val templatesLiveData = MutableLiveData<AddressPartition<List<Any>, List<Int>>>()

    init {
        loadTemplates()
    }

    fun selectTemplate(template: ShopTemplateModel) {
        selectedTemplate = template
    }

    fun loadTemplates() {
        viewModelScope.launch(Dispatchers.Default) {
            val items = mutableListOf<Any>()
            val starts = mutableListOf<Int>()
            for (number in 1..MAX_PHOTOS) {
                // The list shows each template's drawing (its asset path); one without a drawing is left out.
                val layouts = PuzzleTemplateProvider.INSTANCE.getTemplates(getApplication(), number, false)
                    .filterIsInstance<LayoutTemplate>().filter { !it.templatePath.isNullOrEmpty() }
                if (layouts.isEmpty()) continue
                starts.add(items.size)
                items.add(number.toString())
                layouts.forEach {
                    items.add(ShopTemplateModel(it.templatePath, number, it.isPro))
                }
            }
            templatesLiveData.postValue(AddressPartition(items, starts))
        }
    }
}
