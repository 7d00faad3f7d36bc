package unnamed

import android.content.Context
import com.dorvetor.familyphotoframe.R

/**
 * The background panel's own lists (PatternLibView, through BackgroundViewModel): the fixed
 * top-level choices before the server's categories, the plain colours, and the backgrounds
 * already stored on the device. Top-level types: 0 none, 1 a photo from the gallery (the blur
 * panel), 2 the default background, 3 the colours, 4 the stored backgrounds.
 */
object BackgroundRepository {

    /** The fixed top-level choices; force (a panel without its header) leaves "none" out. */
    fun loadCategories(context: Context, force: Boolean): List<PatternItem> {
        val items = ArrayList<PatternItem>()
        if (!force) items.add(typeItem(0, context.getString(R.string.text_background_none)))
        items.add(typeItem(1, context.getString(R.string.text_background_gallery)))
        items.add(typeItem(2, context.getString(R.string.text_background_default)).apply { color = "#FFFFFF" })
        items.add(typeItem(3, context.getString(R.string.text_background_color)))
        items.add(typeItem(4, context.getString(R.string.text_background_saved)))
        return items
    }

    /** The plain colours of the colour sub-list. */
    fun getCategoryList(): List<PatternItem> = PatternData.INSTANCE.getPatterns(false)

    /**
     * Every background image of the packs downloaded to this device, newest pack first. They sit
     * under the "stored" choice, so they carry its empty category id.
     */
    fun getStorageStatus(context: Context): List<PatternItem> {
        val root = context.getExternalFilesDir("background") ?: return emptyList()
        val folders = root.listFiles { file -> file.isDirectory }.orEmpty().sortedByDescending { it.lastModified() }
        return folders.flatMap { folder ->
            folder.listFiles { file -> file.isFile }.orEmpty().sortedBy { it.name }.map { file ->
                PatternItem(
                    4, "", 0, file.absolutePath, file.absolutePath, "", null, "", null, file.name,
                    0, false, 0, -1, true, false, false, file.lastModified(), 4
                )
            }
        }
    }

    private fun typeItem(type: Int, name: String): PatternItem = PatternItem(
        type, "", R.drawable.bg_d2_item_normal, "", "", "", null, "", null, name,
        0, false, 0, -1, true, false, false, 0L, type
    )
}
