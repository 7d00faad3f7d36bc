/*
 * Lets Glide load a filter thumbnail that is already in memory. Factory builds a Loader, and the
 * Loader keys each request by image path and filter id and hands the model to a Fetcher. The
 * Fetcher returns the bitmap the model carries instead of decoding anything.
 */
package unnamed

import android.graphics.Bitmap
import com.bumptech.glide.Priority
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.Options
import com.bumptech.glide.load.data.DataFetcher
import com.bumptech.glide.load.model.ModelLoader
import com.bumptech.glide.load.model.ModelLoaderFactory
import com.bumptech.glide.load.model.MultiModelLoaderFactory
import com.bumptech.glide.signature.ObjectKey

/**
 * A filter thumbnail as a Glide model: the filter's preview bitmap, cached under the image path
 * and the filter id (a new image path makes new thumbnails). FilterCategoryRepository registers
 * the loader.
 */
data class FilterImageModel(
    val bitmap: Bitmap?,
    val imagePath: String,
    val name: String?,
    val id: String?
) {

    class Loader : ModelLoader<FilterImageModel, Bitmap> {
        /**
         * The cache key joins path and id with '#'; for example "a.jpg" with id "3" gives
         * "a.jpg#3", and a null id appears as "null" in the key.
         */
        override fun buildLoadData(model: FilterImageModel, width: Int, height: Int, options: Options) =
            ModelLoader.LoadData(ObjectKey("${model.imagePath}#${model.id}"), Fetcher(model))

        override fun handles(model: FilterImageModel) = true
    }

    class Factory : ModelLoaderFactory<FilterImageModel, Bitmap> {
        override fun build(multiFactory: MultiModelLoaderFactory): ModelLoader<FilterImageModel, Bitmap> = Loader()

        override fun teardown() {
        }
    }

    private class Fetcher(private val model: FilterImageModel) : DataFetcher<Bitmap> {
        override fun loadData(priority: Priority, callback: DataFetcher.DataCallback<in Bitmap>) {
            val bitmap = model.bitmap
            // A model without a bitmap fails the load at once instead of waiting, so Glide reports
            // the load as failed.
            if (bitmap != null) callback.onDataReady(bitmap)
            else callback.onLoadFailed(IllegalStateException("no thumbnail for filter ${model.id}"))
        }

        override fun cleanup() {
        }

        override fun cancel() {
        }

        override fun getDataClass(): Class<Bitmap> = Bitmap::class.java

        override fun getDataSource(): DataSource = DataSource.MEMORY_CACHE
    }
}
