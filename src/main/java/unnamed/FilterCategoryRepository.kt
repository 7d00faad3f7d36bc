package unnamed

import android.content.Context
import android.graphics.Bitmap
import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.vn.ralralor.entities.FilterCategory

/**
 * The filter categories bundled in assets/filter/filter_categories.json: the first is "None"
 * (no filter), each other lists filters whose config is a duo-tone "first;second" or the path of
 * a .cube lookup table under assets/filter/lut.
 */
object FilterCategoryRepository {

    const val ASSET_PATH = "filter/filter_categories.json"

    private var glideRegistered = false

    @JvmStatic
    fun getCategories(context: Context): List<FilterCategory> {
        val appContext = context.applicationContext
        registerThumbnailLoader(appContext)
        val json = appContext.assets.open(ASSET_PATH).bufferedReader().use { it.readText() }
        val categories: List<FilterCategory> =
            Gson().fromJson(json, object : TypeToken<List<FilterCategory>>() {}.type)
        categories.forEach { category ->
            category.items?.forEach { it.setAssetContext(appContext) }
        }
        return categories
    }

    private fun registerThumbnailLoader(context: Context) {
        if (glideRegistered) return
        glideRegistered = true
        Glide.get(context).registry.append(
            FilterImageModel::class.java,
            Bitmap::class.java,
            FilterImageModel.Factory()
        )
    }
}
