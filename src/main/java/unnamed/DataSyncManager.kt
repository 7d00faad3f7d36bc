/*
 * Keeps the locally stored frame, sticker and background categories in step with the server.
 * startSync checks a persisted synced flag. When the flag is set it goes straight to syncData.
 * Otherwise checkVersion first fetches the model version, stores it in the database and sets the
 * flag, and its callback then starts syncData only if the flag became true. syncData checks the
 * stored version against the device language and passes the fetched home data for each changed or
 * empty category to that category's own saver.
 */
package unnamed

import kotlin.Unit
import android.content.Context
import android.os.LocaleList
import com.dorvetor.familyphotoframe.api.ApiService
import com.dorvetor.familyphotoframe.api.getHomeData
import com.dorvetor.familyphotoframe.api.database.modelversion.getVersion
import com.dorvetor.familyphotoframe.api.database.modelversion.insert
import com.dorvetor.familyphotoframe.api.database.FrameDatabase
import com.dorvetor.familyphotoframe.api.database.modelversion.VersionDao
import com.dorvetor.familyphotoframe.api.model.modelversion.Version
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.Locale

object DataSyncManager {

    // Fetch home data from the API and store the categories that changed or are empty
    private suspend fun syncData(
        frameApi: ApiService,
        frameDatabase: FrameDatabase,
        callback: () -> Unit
    ) = withContext(Dispatchers.IO) {
        val language = getLanguage2()
        // With no stored version row there is nothing to compare against, so it finishes by
        // invoking the callback without any network request.
        val version = frameDatabase.versionDao().getVersion() ?: return@withContext callback()
        // A category counts as changed when the stored version says so for this language or when
        // its local table is empty, so cleared tables are refilled even if the version matches.
        val isFrameChanged =
            version.isPhotoCategoryChanged(language) || frameDatabase.frameCategoryDao()
                .isEmpty()
        val isStickerChanged =
            version.isStickerCategoryChanged(language) || frameDatabase.stickerCategoryDao()
                .hasNoCategories()
        val isBgChanged =
            version.isBackgroundCategoryChanged(language) || frameDatabase.backgroundCategoryDao()
                .isEmpty()
        // When no category needs refreshing, the home-data request is skipped entirely.
        if (isFrameChanged.not() && isStickerChanged.not() && isBgChanged.not()) {
            return@withContext callback()
        }

        try {
            // A single request returns all three category lists, and only the flagged ones are
            // saved.
            val data = frameApi.getHomeData(lang = language)
            if (isFrameChanged) {
                FrameSync.saveCategoryVersion(frameDatabase, data.frameCategoryList, language);
            }
            if (isStickerChanged) {
                StickerRepository.saveStickerCategories(
                    frameDatabase,
                    data.stickerCategoryList,
                    language
                );
            }
            if (isBgChanged) {
                BackgroundSyncRepository.updateVersion(
                    frameDatabase,
                    data.backgroundCategoryList,
                    language
                );
            }
        } catch (e: Exception) {
            // Fetch or save failures are printed and swallowed, and the finally block still runs
            // the callback so the caller is not left waiting.
            e.printStackTrace();
        } finally {
            callback()
        }
    }

    suspend fun checkVersion(context: Context, frameApi: ApiService, versionDao: VersionDao, callback: () -> Unit) {
        // The flag is cleared before the request, so if fetching the model version throws, the
        // flag stays false and startSync's callback skips syncData.
        PresetManager.getPresetStore(context).synced = false
        try {
            val version = frameApi.getModelVersion()
            val versionInDb = versionDao.getVersion()
            // On the first run a new row is built from the server values; otherwise the loaded
            // row's fields are overwritten and it is passed back to insert.
            if (versionInDb == null) {
                val versionInNew = Version(
                    photo = version.photo.value,
                    stickerCategory = version.stickerCategory.value,
                    photoCategory = version.photoCategory.value,
                    photoSticker = version.photoSticker.value,
                    photoStickerCategory = version.photoStickerCategory.value,
                    font = version.font.value,
                    sticker = version.sticker.value,
                    background = version.background.value,
                    backgroundCategory = version.backgroundCategory.value,
                    presetText = version.presetText.value,
                    presetTextCategory = version.presetTextCategory.value,
                )
                PresetManager.getPresetStore(context).synced = true
                versionDao.insert(versionInNew)
            } else {
                versionInDb.apply {
                    photo = version.photo.value
                    photoCategory = version.photoCategory.value
                    photoSticker = version.photoSticker.value
                    photoStickerCategory = version.photoStickerCategory.value
                    font = version.font.value
                    sticker = version.sticker.value
                    stickerCategory = version.stickerCategory.value
                    background = version.background.value
                    backgroundCategory = version.backgroundCategory.value
                    presetText = version.presetText.value
                    presetTextCategory = version.presetTextCategory.value
                }
                PresetManager.getPresetStore(context).synced = true
                versionDao.insert(versionInDb)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            callback()
        }
    }

    // Sync categories, checking the model version first when it has not been synced yet
    suspend fun startSync(
        context: Context,
        frameApi: ApiService,
        frameDatabase: FrameDatabase,
        callback: () -> Unit
    ) {
        withContext(Dispatchers.IO) {
            if (PresetManager.getPresetStore(context).synced) {
                // If we already have version, so just sync all category without checking version
                syncData(frameApi, frameDatabase, callback);
            } else {
                val versionDao = frameDatabase.versionDao()
                // This lambda runs from checkVersion's finally block, after the flag has been
                // updated or left false.
                checkVersion(context, frameApi, versionDao) {
                    if (PresetManager.getPresetStore(context).synced) {
                        // The launch starts a child of the surrounding withContext scope, so
                        // startSync does not return until this syncData call finishes.
                        launch { syncData(frameApi, frameDatabase, callback) }
                    } else {
                        callback();
                    }
                }
            }
        }
    }

    /**
     * On API 24 and later it reads the first entry of the user's locale list; on older versions it
     * uses the default Locale. In both cases it returns only the language code, for example "en".
     */
    fun getLanguage2(): String {
        if (DeviceUtils.isApi24OrLater) {
            return LocaleList.getDefault().get(0).language
        }
        return Locale.getDefault().language
    }
}
