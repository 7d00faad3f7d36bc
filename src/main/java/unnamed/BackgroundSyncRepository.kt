/*
 * Keeps the locally stored background categories and backgrounds in step with the server, gated by
 * a stored version record. The sync entry points switch to the IO dispatcher. They either refresh
 * at once when the preset store is available, or first run a version check whose callback launches
 * the refresh. Each refresh reads the version record and skips when nothing changed and the table
 * has rows. Otherwise it downloads, writes the rows and copies the current version value into its
 * last-synced field, so later calls skip.
 */
package unnamed

import android.content.Context
import android.text.TextUtils
import com.dorvetor.familyphotoframe.api.ApiService
import com.dorvetor.familyphotoframe.api.getBackgroundCategoryList
import com.dorvetor.familyphotoframe.api.getBackgroundList
import com.dorvetor.familyphotoframe.api.database.modelversion.getVersion
import com.dorvetor.familyphotoframe.api.database.modelversion.insert
import com.dorvetor.familyphotoframe.api.database.FrameDatabase
import com.dorvetor.familyphotoframe.api.model.background.Background
import com.dorvetor.familyphotoframe.api.model.background.BackgroundCategory
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

object BackgroundSyncRepository {
    suspend fun refreshCategories(
        service: ApiService,
        database: FrameDatabase,
    ) {
        val language = DataSyncManager.getLanguage2()
        // Without a version record nothing is fetched. Categories are refetched when the version
        // reports a change for this language or when the category table is empty.
        val version = database.versionDao().getVersion() ?: return
        if (!version.isBackgroundCategoryChanged(language) &&
            !database.backgroundCategoryDao().isEmpty()
        ) {
            return
        }
        try {
            updateVersion(
                database = database,
                list = service.getBackgroundCategoryList(lang = language).results,
                language = language,
            )
        } catch (e: Exception) {
            // Failures are only logged, so the stored categories stay as they were and the version
            // marker is not advanced.
            e.printStackTrace()
        }
    }

    suspend fun refreshBackgrounds(
        context: Context,
        language: String,
        fallbackToDefaults: Boolean,
        service: ApiService,
        database: FrameDatabase,
    ) {
        val version = database.versionDao().getVersion() ?: return
        if (!version.isBackgroundChanged &&
            !database.backgroundDao().isEmpty(language)
        ) {
            return
        }
        val list = mutableListOf<Background>()
        try {
            // Pages are appended into list as they arrive, so if a later page throws, the earlier
            // pages stay in it.
            fetchAllBackgrounds(service, language, list, 0)
        } catch (e: Exception) {
            // A downloaded category still falls back to its stored defaults.
            if (!fallbackToDefaults) return
        }
        // With fallbackToDefaults set, this is reached even after a failed download.
        saveBackgrounds(
            context = context,
            database = database,
            language = language,
            fallbackToDefaults = fallbackToDefaults,
            list = list,
        )
    }

    suspend fun syncCategories(
        context: Context,
        service: ApiService,
        database: FrameDatabase,
    ) = withContext(Dispatchers.IO) {
        if (PresetManager.getPresetStore(context).isAvailable()) {
            refreshCategories(service, database)
        } else {
            DataSyncManager.checkVersion(context, service, database.versionDao()) {
                if (PresetManager.getPresetStore(context).isAvailable()) {
                    // Availability is checked again because the preset store may become usable
                    // only after the version check. The refresh runs as a coroutine launched in
                    // this IO scope.
                    launch {
                        refreshCategories(service, database)
                    }
                }
            }
        }
    }

    suspend fun syncBackgrounds(
        context: Context,
        language: String,
        fallbackToDefaults: Boolean,
        service: ApiService,
        database: FrameDatabase,
    ) = withContext(Dispatchers.IO) {
        if (PresetManager.getPresetStore(context).isAvailable()) {
            refreshBackgrounds(context, language, fallbackToDefaults, service, database)
        } else {
            DataSyncManager.checkVersion(context, service, database.versionDao()) {
                if (PresetManager.getPresetStore(context).isAvailable()) {
                    launch {
                        refreshBackgrounds(context, language, fallbackToDefaults, service, database)
                    }
                }
            }
        }
    }

    suspend fun fetchAllBackgrounds(
        service: ApiService,
        language: String,
        list: MutableList<Background>,
        offset: Int,
    ) {
        try {
            val items =
                buildList {
                    // categoryId receives the language argument as it stands.
                    addAll(service.getBackgroundList(categoryId = language, offset = offset).results)
                }
            if (items.isNotEmpty()) {
                list += items
                // A full page of 100 means there may be more to load.
                if (items.size == 100) {
                    // For 250 items the calls use offsets 0, 100 and 200, stopping when the last
                    // page holds 50. For exactly 200 items, the third call at offset 200 returns
                    // nothing and ends the recursion.
                    fetchAllBackgrounds(service, language, list, offset + 100)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            // Rethrown so refreshBackgrounds can choose between aborting and falling back.
            throw e
        }
    }

    suspend fun updateVersion(
        database: FrameDatabase,
        list: List<BackgroundCategory>,
        language: String,
    ) {
        val dao = database.backgroundCategoryDao()
        // The rows are written first and the marker afterwards.
        dao.replaceAll(list)
        val versionDao = database.versionDao()
        versionDao.getVersion()?.apply {
            // The record is written only when the marker or the stored language differs, so an
            // unchanged version causes no insert.
            if (backgroundCategoryLast != backgroundCategory ||
                !TextUtils.equals(backgroundCategoryLanguage, language)
            ) {
                backgroundCategoryLanguage = language
                backgroundCategoryLast = backgroundCategory
                versionDao.insert(this)
            }
        }
    }

    suspend fun saveBackgrounds(
        context: Context,
        database: FrameDatabase,
        language: String,
        fallbackToDefaults: Boolean,
        list: List<Background>,
    ) = withContext(Dispatchers.IO) {
        val backgroundDao = database.backgroundDao()
        // Without fallback, the downloaded list replaces this language's rows even when it is
        // empty. With fallback, the list is not written, and bundled defaults are loaded only when
        // nothing is stored for the language.
        if (!fallbackToDefaults) {
            backgroundDao.replaceAll(language, list)
        } else if (backgroundDao.isEmpty(language)) {
            backgroundDao.replaceAll(language, DefaultBackgroundLoader.loadDefaults(context, language))
        }
        val versionDao = database.versionDao()
        versionDao.getVersion()?.run {
            // Copying background into backgroundLast marks this version as synced.
            // refreshBackgrounds then skips until the version changes or the language has no rows.
            if (backgroundLast != background) {
                backgroundLast = background
                versionDao.insert(this)
            }
        }
    }
}
