/*
 * loadData publishes both lists through holders that the getters hand out as read-only LiveData.
 * Because it uses setValue, loadData must run on the main thread, and each call replaces both
 * lists.
 */
package unnamed

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

/**
 * The brush module's lists: the glitters (from the app's assets under brush/glitter, one picture
 * each) and the plain colours.
 */
class BrushViewModel(application: Application) : AndroidViewModel(application) {

    private val glitterList = MutableLiveData<List<GlitterStyle>>()
    private val colorList = MutableLiveData<List<TextStyleColor>>()

    fun getGlitters(): LiveData<List<GlitterStyle>> = glitterList

    fun getColors(): LiveData<List<TextStyleColor>> = colorList

    fun loadData() {
        // A null listing becomes an empty list, which leaves no glitters. Sorting by name fixes
        // the order in which they appear.
        val names = getApplication<Application>().assets.list(GLITTER_FOLDER).orEmpty().sorted()
        glitterList.value = names.map { name ->
            val path = "$GLITTER_FOLDER/$name"
            // The label drops the last extension, so "gold.png" gives "gold". The path stays
            // relative to the assets root.
            GlitterStyle(name.substringBeforeLast('.'), listOf(path), path)
        }
        colorList.value = ColorProvider.getColors(false)
    }

    private companion object {
        const val GLITTER_FOLDER = "brush/glitter"
    }
}
