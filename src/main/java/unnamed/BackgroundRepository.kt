package unnamed

import com.dorvetor.familyphotoframe.application.MyApplication
import com.vn.ralralor.entities.FilterCategory

/**
 * The bundled editing resources the view models read: here the filter categories of the assets.
 */
object BackgroundRepository {

    @JvmStatic
    fun getFilterCategories(): List<FilterCategory> =
        FilterCategoryRepository.getCategories(MyApplication.getInstance())
}
