package unnamed

import android.content.Context
import com.dorvetor.familyphotoframe.R
import com.dorvetor.familyphotoframe.application.MyApplication
import com.vn.ralralor.entities.FilterCategory

/**
 * The bundled editing resources the view models read: the filter categories of the assets and
 * the background panel's built-in rows (none, colors, the bundled patterns).
 */
object BackgroundRepository {

    @JvmStatic
    fun getFilterCategories(): List<FilterCategory> =
        FilterCategoryRepository.getCategories(MyApplication.getInstance())

    /** The bundled patterns, under assets/pattern. */
    private const val PATTERN_ASSET_FOLDER = "pattern"

    /** The palette of the color row. */
    private val COLORS = listOf(
        "#FFFFFF", "#000000", "#F44336", "#E91E63", "#9C27B0", "#673AB7", "#3F51B5", "#2196F3",
        "#03A9F4", "#00BCD4", "#009688", "#4CAF50", "#8BC34A", "#CDDC39", "#FFEB3B", "#FFC107",
        "#FF9800", "#FF5722", "#795548", "#9E9E9E", "#607D8B",
    )

    /**
     * The built-in rows that come before the downloadable categories: none (type 2), the colors
     * (type 3) and, when the assets hold any, the bundled patterns (type 4). force is the reload
     * asked by the panel; the rows are built anew each time.
     */
    fun loadCategories(context: Context, force: Boolean): List<PatternItem> {
        val items = mutableListOf(
            builtIn(type = 2, name = context.getString(R.string.text_none)),
            builtIn(type = 3, name = context.getString(R.string.text_color), color = COLORS[0]),
        )
        if (getStorageStatus(context).isNotEmpty()) {
            items.add(builtIn(type = 4, name = context.getString(R.string.text_background),
                backgroundCategoryId = PATTERN_ASSET_FOLDER))
        }
        return items
    }

    /** The color row: one type-3 item per palette color. */
    fun getCategoryList(): List<PatternItem> = COLORS.map { builtIn(type = 3, name = it, color = it) }

    /** The bundled patterns (type 4), each shown by its own picture. */
    fun getStorageStatus(context: Context): List<PatternItem> =
        (context.assets.list(PATTERN_ASSET_FOLDER) ?: emptyArray()).sorted().map {
            val path = "file:///android_asset/$PATTERN_ASSET_FOLDER/$it"
            builtIn(type = 4, name = it.substringBeforeLast('.'), resPatternPath = path,
                resPatternThumb = path, backgroundCategoryId = PATTERN_ASSET_FOLDER)
        }

    private fun builtIn(
        type: Int, name: String, color: String = "", resPatternPath: String = "",
        resPatternThumb: String = "", backgroundCategoryId: String = "",
    ) = PatternItem(type, color, 0, resPatternPath, resPatternThumb, "", null, backgroundCategoryId,
        null, name, 0, false, 0, -1, true, false, false, 0L, 1)
}
