/*
 * Keeps the locally stored frame-collage categories, and the collages of each category, in step
 * with the server. A stored version record decides when to refetch. The fetch methods read that
 * record on the IO dispatcher and call the API only when a changed flag is set or the local rows
 * are empty. They pass the results to the insert methods, which replace the stored rows and then
 * copy the version value into its "last" field. The sync methods first check whether the preset
 * store is online. When it is offline, they call DataSyncManager.checkVersion and retry the fetch
 * from its callback if the store is now online.
 */
package unnamed

import kotlin.Unit
import android.content.Context
import com.dorvetor.familyphotoframe.api.ApiService
import com.dorvetor.familyphotoframe.api.getFrameCollage
import com.dorvetor.familyphotoframe.api.getFrameCollageCategory
import com.dorvetor.familyphotoframe.api.database.modelversion.getVersion
import com.dorvetor.familyphotoframe.api.database.modelversion.insert
import com.dorvetor.familyphotoframe.api.database.FrameDatabase
import com.dorvetor.familyphotoframe.api.model.framecollage.FrameCollage
import com.dorvetor.familyphotoframe.api.model.framecollage.FrameCollageCategory
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

object FrameCollageSync {

    suspend fun fetchCategories(service: ApiService, database: FrameDatabase) {
        withContext(Dispatchers.IO) {
            // Without a version record nothing is fetched, and the method returns silently.
            val version = database.versionDao().getVersion() ?: return@withContext
            // A refetch happens when the record is flagged as changed or when the category table
            // is empty. Any exception is printed and swallowed, so the caller never sees a
            // failure.
            if (version.isPhotoStickerCategoryChanged || database.frameCollageCategoryDao().isEmpty()) {
                try {
                    val response = service.getFrameCollageCategory()
                    FrameCollageSync.insertCategories(database = database, list = response.results)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    suspend fun fetchCollages(categoryId: String, service: ApiService, database: FrameDatabase, callback: () -> Unit) {
        withContext(Dispatchers.IO) {
            val version = database.versionDao().getVersion() ?: return@withContext
            // The emptiness check is per category, so a category with no stored collages is
            // fetched even when the changed flag is unset.
            if (version.isPhotoStickerChanged || database.frameCollageDao().hasNoCollages(categoryId = categoryId)) {
                try {
                    val response = service.getFrameCollage(categoryId = categoryId)
                    val collages = ArrayList<FrameCollage>()
                    val results = response.results
                    val iterator = results.iterator()
                    while (iterator.hasNext()) {
                        val collage = iterator.next()
                        // Each returned collage is tagged with the requested id before storing,
                        // which overwrites whatever id the response carried.
                        collage.frameCollageCategoryId = categoryId
                        collages.add(collage)
                    }
                    FrameCollageSync.insertCollages(database = database, categoryId = categoryId, list = collages)
                } catch (e: Exception) {
                    // The callback runs only on failure here. A successful fetch, or one skipped
                    // by the check above, does not invoke it.
                    callback.invoke()
                    e.printStackTrace()
                }
            }
        }
    }

    suspend fun insertCategories(database: FrameDatabase, list: List<FrameCollageCategory>) {
        database.frameCollageCategoryDao().deleteAndInsert(list = list)
        val dao = database.versionDao()
        val version = dao.getVersion()
        if (version != null) {
            // The version is rewritten only when "last" differs from the current value, so an
            // unchanged record costs no extra write. It happens after deleteAndInsert, so if that
            // call throws, "last" keeps its old value.
            if (version.photoStickerCategoryLast != version.photoStickerCategory) {
                version.photoStickerCategoryLast = version.photoStickerCategory
                dao.insert(version = version)
            }
        }
    }

    suspend fun insertCollages(database: FrameDatabase, categoryId: String, list: List<FrameCollage>) {
        // Row replacement is scoped to one categoryId, but the photoSticker fields updated below
        // live on the single shared version record.
        database.frameCollageDao().deleteAndInsert(categoryId = categoryId, collages = list)
        val dao = database.versionDao()
        val version = dao.getVersion()
        if (version != null) {
            if (version.photoStickerLast != version.photoSticker) {
                version.photoStickerLast = version.photoSticker
                dao.insert(version = version)
            }
        }
    }

    suspend fun syncCategoriesWhenOnline(context: Context, service: ApiService, database: FrameDatabase) {
        withContext(Dispatchers.IO) {
            val presetStore = PresetManager.getPresetStore(context)
            if (presetStore.isOnline()) {
                FrameCollageSync.fetchCategories(service = service, database = database)
            } else {
                DataSyncManager.checkVersion(context, service, database.versionDao()) {
                    if (PresetManager.getPresetStore(context).isOnline()) {
                        // launch lets the suspending fetch start from inside the callback, as a
                        // child of the enclosing withContext scope.
                        launch {
                            fetchCategories(service, database)
                        }
                    }
                }
            }
        }
    }

    suspend fun syncCollagesWhenOnline(context: Context, categoryId: String, service: ApiService, database: FrameDatabase, callback: () -> Unit) {
        withContext(Dispatchers.IO) {
            val presetStore = PresetManager.getPresetStore(context)
            if (presetStore.isOnline()) {
                FrameCollageSync.fetchCollages(categoryId, service, database, callback)
            } else {
                DataSyncManager.checkVersion(context, service, database.versionDao()) {
                    if (PresetManager.getPresetStore(context).isOnline()) {
                        launch {
                            fetchCollages(categoryId, service, database, callback)
                        }
                    } else {
                        // Unlike the category sync, the collage sync also reports the
                        // still-offline case through the callback.
                        callback.invoke()
                    }
                }
            }
        }
    }
}
