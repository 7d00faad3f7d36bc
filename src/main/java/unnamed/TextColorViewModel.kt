/*
 * Builds the colour page's list on demand. loadColors puts two entries with an empty colour string
 * first, adds one entry per palette colour after them, and publishes the list through colors, a
 * read-only view of colorList. Observers see nothing until loadColors is called.
 */
package unnamed

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

/**
 * The colour page's list: "none", the colour picker, then the palette.
 */
class TextColorViewModel(application: Application) : AndroidViewModel(application) {

    private val colorList = MutableLiveData<List<TextStyleColor>>()

    val colors: LiveData<List<TextStyleColor>> get() = colorList

    fun loadColors() {
        val items = mutableListOf(
            TextStyleColor(TextStyleColor.TYPE_NONE, "", true),
            TextStyleColor(TextStyleColor.TYPE_PICKER, "", false)
        )
        PALETTE.mapTo(items) { TextStyleColor(TextStyleColor.TYPE_COLOR, it, true) }
        // The value is set directly rather than posted, so loadColors must run on the main thread.
        colorList.value = items
    }

    companion object {
        private val PALETTE = listOf(
            "#FFFFFF", "#000000", "#F44336", "#E91E63", "#9C27B0", "#3F51B5", "#2196F3",
            "#00BCD4", "#4CAF50", "#CDDC39", "#FFEB3B", "#FF9800", "#795548", "#9E9E9E"
        )
    }
}
