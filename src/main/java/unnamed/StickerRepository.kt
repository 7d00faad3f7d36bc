package unnamed

import kotlin.Unit
import android.content.Context
import android.text.TextUtils

import com.dorvetor.familyphotoframe.api.ApiService
import com.dorvetor.familyphotoframe.api.getStickerCategoryList
import com.dorvetor.familyphotoframe.api.getStickerList
import com.dorvetor.familyphotoframe.api.database.modelversion.getVersion
import com.dorvetor.familyphotoframe.api.database.modelversion.insert
import com.dorvetor.familyphotoframe.api.database.FrameDatabase
import com.dorvetor.familyphotoframe.api.model.sticker.ItemSticker
import com.dorvetor.familyphotoframe.api.model.sticker.StickerCategory

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Sticker category and sticker item syncing between ApiService and FrameDatabase, where each
 * public entry point switches to Dispatchers.IO before touching the network or database.
 */
object StickerRepository {
    private suspend fun loadStickerCategories(service: ApiService, database: FrameDatabase) {
        val language = DataSyncManager.getLanguage2()

        // With no version row nothing is fetched, even when the category table is empty.
        val version = database.versionDao().getVersion() ?: return

        // A refresh is needed when the version row marks categories as changed for this language,
        // or when the category table has no rows.
        val needsRefresh = (version.isStickerCategoryChanged(language) ||
                database.stickerCategoryDao().isEmpty())

        if (!needsRefresh) return

        try {
            val response = service.getStickerCategoryList(lang = language)

            // saveStickerCategories also advances the version markers, so a thrown request skips
            // that update and a later call tries again.
            saveStickerCategories(database, response.results, language)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private suspend fun loadStickerItems(
        context: Context,
        name: String,
        flag: Boolean,
        service: ApiService,
        database: FrameDatabase,
        callback: () -> Unit
    ) {
        // As with categories, a missing version row stops the load before any request.
        val version = database.versionDao().getVersion() ?: return

        // Because || short-circuits, hasNoStickers runs only when isStickerChanged() is false,
        // and then its result decides the refresh.
        val needsRefresh = version.isStickerChanged() ||
                database.stickerDao().hasNoStickers(name)

        if (!needsRefresh) return

        val list = mutableListOf<ItemSticker>()

        // A failed page skips the sync below when flag is false, so the stored stickers are kept.
        var failed = false
        // Paging starts at offset 0, and the lambda runs when a page throws; pages fetched before
        // that failure stay in list.
        fetchStickerItems(service, name, list, 0) {
            failed = true
            callback.invoke()
        }
        if (failed && !flag) return
        // Reached on success, or on failure with flag set; in the flag branch the fetched list is
        // not stored anyway.
        syncStickerItems(context, database, name, flag, list)
    }

    suspend fun launchCategoryRefresh(
        context: Context,
        service: ApiService,
        database: FrameDatabase
    ) {
        withContext(Dispatchers.IO) {
            // With an empty preset store the load runs at once; otherwise checkVersion runs first
            // and the load starts only if the store is still empty when its lambda runs.
            if (PresetManager.getPresetStore(context).isEmpty()) {
                loadStickerCategories(service, database)
            } else {
                // launch starts the load as a child of this withContext scope, because the lambda
                // itself is not suspending.
                DataSyncManager.checkVersion(context, service, database.versionDao()) {
                    if (PresetManager.getPresetStore(context)
                            .isEmpty()
                    ) launch { loadStickerCategories(service, database) }
                }
            }
        }
    }

    suspend fun launchItemsRefresh(
        context: Context,
        name: String,
        flag: Boolean,
        service: ApiService,
        database: FrameDatabase,
        callback: () -> Unit
    ) {
        withContext(Dispatchers.IO) {
            // The category name "-1" returns at once, with no load and no callback.
            if (TextUtils.equals(name, "-1")) return@withContext

            if (PresetManager.getPresetStore(context).isEmpty()) {
                loadStickerItems(context, name, flag, service, database, callback)
            } else {
                // When the preset store is not empty at this point, callback runs directly so the
                // caller is still notified without a load.
                DataSyncManager.checkVersion(context, service, database.versionDao()) {
                    if (PresetManager.getPresetStore(context)
                            .isEmpty()
                    ) launch { loadStickerItems(context, name, flag, service, database, callback) }
                    else callback.invoke()
                }
            }
        }
    }

    suspend fun saveStickerCategories(
        database: FrameDatabase,
        list: List<StickerCategory>,
        language: String
    ) {
        // Categories are stored before the version lookup, so they are saved even when no version
        // row exists, and then the markers are left unchanged.
        database.stickerCategoryDao().syncCategories(list)
        val versionDao = database.versionDao()
        val version = versionDao.getVersion() ?: return

        val last = version.stickerCategoryLast
        val n = version.stickerCategory

        // Example: stickerCategoryLast 3 and stickerCategory 4 give last != n, so last becomes 4
        // and the row is written; the language alone also triggers the write.
        if (last != n || !TextUtils.equals(version.stickerCategoryLanguage, language)) {
            version.stickerCategoryLanguage = language
            version.stickerCategoryLast = version.stickerCategory
            versionDao.insert(version)
        }
    }

    suspend fun syncStickerItems(
        context: Context,
        database: FrameDatabase,
        name: String,
        flag: Boolean,
        list: List<ItemSticker>
    ) = withContext(Dispatchers.IO) {
        val stickerDao = database.stickerDao()

        // With flag set, the fetched list is ignored, and local stickers from StickerLoader
        // replace the category only when hasNoStickers returns true.
        if (!flag) {
            // The category is replaced with the fetched list, even when that list is empty.
            stickerDao.replaceStickers(name, list)
        } else if (stickerDao.hasNoStickers(name)) {
            // Load local stickers
            val stickers = StickerLoader.loadStickers(context, name)
            stickerDao.replaceStickers(name, stickers)
        }

        val versionDao = database.versionDao()
        // Without a version row the block ends here with null, after the stickers were already
        // written.
        val version = versionDao.getVersion() ?: return@withContext null

        val last = version.stickerLast
        val n = version.sticker

        // Example: stickerLast 7 and sticker 8 set stickerLast to 8 and write the row; equal
        // values skip the write.
        if (last != n) {
            version.stickerLast = version.sticker
            versionDao.insert(version)
        }
    }

    private suspend fun fetchStickerItems(service: ApiService, name: String, list: MutableList<ItemSticker>, page: Int, callback: () -> Unit) {
        try {
            val temp = mutableListOf<ItemSticker>()

            // offset counts items, so successive pages request offsets 0, 100, 200 and so on.
            val response = service.getStickerList(categoryId = name, offset = page)

            response.results.forEach { temp.add(it) }
            if (temp.isNotEmpty()) {
                // list is shared across recursive calls, and each full page adds one level of
                // recursion.
                list.addAll(temp)
                // A full page of 100 means more items may follow
                if (temp.size == 100) fetchStickerItems(service, name, list, page + 100, callback)
            }
        } catch (e: Exception) {
            // Each page has its own try, so a failure on a later page invokes callback once and
            // the earlier levels return normally.
            callback.invoke()
            e.printStackTrace()
        }
    }
}
