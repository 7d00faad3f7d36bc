/*
 * Keeps locally stored text presets and their categories in step with the remote API, and fetches
 * only when the stored version record reports a change or the local table is empty. The public
 * entry points run on the IO dispatcher. When the preset store is not ready, they first run
 * DataSyncManager.checkVersion and continue inside its callback. A successful fetch replaces the
 * table contents and then copies the current version field into its "Last" counterpart, so later
 * calls see no change. Failed fetches leave the version untouched, so the next call retries.
 */
package unnamed

import kotlin.Unit
import android.content.Context
import android.text.TextUtils
import com.dorvetor.familyphotoframe.api.ApiService
import com.dorvetor.familyphotoframe.api.getPresetCategoryList
import com.dorvetor.familyphotoframe.api.getPresetList
import com.dorvetor.familyphotoframe.api.database.modelversion.getVersion
import com.dorvetor.familyphotoframe.api.database.modelversion.insert
import com.dorvetor.familyphotoframe.api.database.FrameDatabase
import com.dorvetor.familyphotoframe.api.model.preset.TextPreset
import com.dorvetor.familyphotoframe.api.model.preset.TextPresetCategory
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

object PresetSyncer {

    /**
     * Returns without fetching when no version record exists, or when categories are unchanged for
     * this language and the table already has rows; an empty table forces a fetch even when the
     * version is unchanged.
     */
    suspend fun checkCategoryVersion(service: ApiService, database: FrameDatabase) {
        val localLang = DataSyncManager.getLanguage2()
        val versionEntity = database.versionDao().getVersion() ?: return

        if (!versionEntity.isPresetTextCategoryChanged(localLang)) {
            if (database.presetCategoryDao().getAllCategories().isNotEmpty())
                return
        }

        try {
            val categories = service.getPresetCategoryList(lang = localLang).results
            updateVersionTag(database, categories, localLang)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    suspend fun syncPresets(
        currentCategoryId: String,
        service: ApiService,
        database: FrameDatabase,
        onErrorCallback: () -> Unit
    ) = withContext(Dispatchers.IO) {
        // Without a version record the block yields null, while the other early exits yield Unit.
        val versionEntity = database.versionDao().getVersion() ?: return@withContext null

        // Fetch only when the version changed or the DAO reports this category needs data
        if (!versionEntity.isPresetTextChanged &&
            !database.presetDao().hasNoPresets(currentCategoryId)
        ) return@withContext Unit

        val presets = mutableListOf<TextPreset>()

        // Written from inside the lambda; fetchPresetPages suspends until every page request has
        // finished, so the flag is final when it is read below.
        var fetchFailed = false
        fetchPresetPages(service, currentCategoryId, presets, 0) {
            fetchFailed = true
            onErrorCallback.invoke()
        }
        if (fetchFailed) return@withContext Unit
        updatePresetVersion(database, currentCategoryId, presets)
    }

    suspend fun syncFrames(
        context: Context, service: ApiService, database: FrameDatabase
    ): Unit = withContext(Dispatchers.IO) {
        // When the store is still not ready after the version check, nothing else happens and no
        // error is reported.
        if (PresetManager.getPresetStore(context).isReady()) {
            checkCategoryVersion(service, database)
        } else {
            DataSyncManager.checkVersion(context, service, database.versionDao()) {
                if (PresetManager.getPresetStore(context).isReady()) {
                    // The launch runs in the withContext scope, so syncFrames does not return
                    // until this child coroutine completes.
                    launch { checkCategoryVersion(service, database) }
                }
            }
        }
    }

    suspend fun syncFramesForCategory(
        context: Context,
        currentCategoryId: String,
        service: ApiService,
        database: FrameDatabase,
        onErrorCallback: () -> Unit
    ): Unit = withContext(Dispatchers.IO) {
        // The id "-1" stops the sync early without calling the error callback.
        if (TextUtils.equals(currentCategoryId, "-1")) return@withContext

        if (PresetManager.getPresetStore(context).isReady()) {
            syncPresets(currentCategoryId, service, database, onErrorCallback)
        } else {
            DataSyncManager.checkVersion(context, service, database.versionDao()) {
                if (PresetManager.getPresetStore(context).isReady()) {
                    launch { syncPresets(currentCategoryId, service, database, onErrorCallback) }
                } else {
                    // Unlike syncFrames, a store that is still not ready is reported through the
                    // callback.
                    onErrorCallback.invoke()
                }
            }
        }
    }

    private suspend fun updateVersionTag(
        database: FrameDatabase,
        categories: List<TextPresetCategory>,
        localLang: String
    ) {
        with(database.presetCategoryDao()) {
            // Categories are replaced before the version is saved, so a failure between the two
            // steps leaves the version unsynced and causes another fetch.
            replaceAll(categories)
        }

        // Save version
        with(database.versionDao()) {
            // The record is reloaded here and written only when the last-synced value or the
            // language differs; for example, a stored language of "en" with "de" requested causes
            // a write.
            getVersion()?.also { versionEntity ->
                if (versionEntity.presetTextCategoryLast != versionEntity.presetTextCategory ||
                    !TextUtils.equals(versionEntity.presetTextCategoryLanguage, localLang)
                ) {
                    versionEntity.presetTextCategoryLanguage = localLang
                    versionEntity.presetTextCategoryLast = versionEntity.presetTextCategory
                    insert(versionEntity)
                }
            }
        }
    }

    private suspend fun updatePresetVersion(
        database: FrameDatabase,
        currentCategoryId: String,
        list: MutableList<TextPreset>
    ) {
        with(database.presetDao()) {
            // Stored before the version is marked synced, so a failure here leaves the preset
            // version unsynced for the next call.
            deleteAndInsert(currentCategoryId, list)
        }

        // Save version
        with(database.versionDao()) {
            getVersion()?.also { versionEntity ->
                if (versionEntity.presetTextLast != versionEntity.presetText) {
                    versionEntity.presetTextLast = versionEntity.presetText
                    insert(versionEntity)
                }
            }
        }
    }

    private suspend fun fetchPresetPages(
        service: ApiService,
        currentCategoryId: String,
        list: MutableList<TextPreset>,
        offset: Int,
        onErrorCallback: () -> Unit
    ) {
        try {
            val tmpList = mutableListOf<TextPreset>()

            // Pages are requested in steps of 100; 250 presets take requests at offsets 0, 100 and
            // 200, and the last one returns 50 and ends the recursion.
            service.getPresetList(categoryId = currentCategoryId, offset = offset)
                .results.forEach { text ->
                tmpList.add(text)
            }

            if (tmpList.isNotEmpty()) {
                list.addAll(tmpList)

                // A full page of 100 means more pages may follow
                if (tmpList.size == 100) {
                    fetchPresetPages(
                        service, currentCategoryId, list, offset + 100, onErrorCallback
                    )
                }
            }
        } catch (e: Exception) {
            // Pages gathered before the failure stay in the list, but the caller stores nothing
            // and leaves the version unsynced.
            onErrorCallback.invoke()
            e.printStackTrace()
        }
    }
}
