/*
 * Keeps the locally stored frame categories and frames in step with the server, fetching only when
 * the stored version record reports a change or the matching table is empty. The two
 * runIfConnected entry points sync at once if the preset store is ready; otherwise they ask
 * DataSyncManager to check the version and try again from its callback. Fetched categories go
 * through saveCategoryVersion and fetched frames through updateFrames. Each of these writes the
 * data, then copies the current version into its "last" field. Every path returns without syncing
 * when no version row exists.
 */
package unnamed

import kotlin.Unit
import android.content.Context
import android.text.TextUtils
import com.dorvetor.familyphotoframe.api.ApiService
import com.dorvetor.familyphotoframe.api.getFrameCategoryList
import com.dorvetor.familyphotoframe.api.getFrameList
import com.dorvetor.familyphotoframe.api.database.modelversion.getVersion
import com.dorvetor.familyphotoframe.api.database.modelversion.insert
import com.dorvetor.familyphotoframe.api.model.frame.FrameCategory
import com.dorvetor.familyphotoframe.api.model.frames.Frames
import com.dorvetor.familyphotoframe.api.database.FrameDatabase
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

object FrameSync {

    suspend fun checkAndSyncCategories(
        api: ApiService,
        db: FrameDatabase
    ) {
        val language = DataSyncManager.getLanguage2()
        val version = db.versionDao().getVersion() ?: return
        val isChanged = version.isPhotoCategoryChanged(language)
        // A fetch still happens when nothing changed but the category table is empty.
        if (!isChanged && !db.frameCategoryDao().isEmpty()) return

        try {
            val data = api.getFrameCategoryList(lang = language)
            saveCategoryVersion(db, data.results, language)
        } catch (e: Exception) {
            // Failures are only logged, and the version fields stay untouched.
            e.printStackTrace()
        }
    }

    suspend fun launchSync(
        api: ApiService,
        db: FrameDatabase,
        onFailure: () -> Unit
    ): Job = withContext(Dispatchers.IO) {
        // The inner try does not cover the version and frame lookups, so exceptions from those
        // reach this handler instead.
        val exceptionHandler = CoroutineExceptionHandler { _, e ->
            onFailure()
            e.printStackTrace()
        }
        launch(exceptionHandler) {
            val version = db.versionDao().getVersion() ?: return@launch
            val isChanged = version.isPhotoChanged()
            if (!isChanged && !db.framesDao().hasNoFrames()) return@launch

            try {
                val response = api.getFrameList(offset = 0)
                val items = ArrayList(response.results)
                // The first page is saved at once, and the full list is saved again after the
                // remaining pages arrive.
                updateFrames(db, items)

                // Remaining pages of 100 frames each, fetched in parallel
                val pageCount = response.count / 100
                // Integer division: a count of 250 gives pages 1 and 2, at offsets 100 and 200. If
                // any request fails, coroutineScope cancels the others and rethrows into the catch
                // below.
                val requests = coroutineScope { (1..pageCount).map { i ->
                    async { api.getFrameList(offset = 100 * i).results }
                } }
                // These results are already complete, because coroutineScope returns only after
                // all its children finish.
                val res = requests.awaitAll()
                items.addAll(res.flatten().toMutableList())
                updateFrames(db, items)
            } catch (e: Exception) {
                onFailure()
                e.printStackTrace()
            }
        }
    }

    suspend fun runIfConnected(
        context: Context,
        api: ApiService,
        db: FrameDatabase
    ) = withContext(Dispatchers.IO) {
        if (PresetManager.getPresetStore(context).isReady()) {
            checkAndSyncCategories(api, db)
        } else {
            DataSyncManager.checkVersion(context, api, db.versionDao()) {
                // Readiness is checked again after the version check, and nothing runs if the
                // store is still not ready.
                if (PresetManager.getPresetStore(context).isReady()) {
                    launch { checkAndSyncCategories(api, db) }
                }
            }
        }
    }

    suspend fun runIfConnectedWithCallback(
        context: Context,
        api: ApiService,
        db: FrameDatabase,
        onFailure: () -> Unit
    ) = withContext(Dispatchers.IO) {
        if (PresetManager.getPresetStore(context).isReady()) {
            launchSync(api, db, onFailure)
        } else {
            DataSyncManager.checkVersion(context, api, db.versionDao()) {
                if (PresetManager.getPresetStore(context).isReady()) {
                    launch { launchSync(api, db, onFailure) }
                } else onFailure()
            }
        }
    }

    suspend fun saveCategoryVersion(
        db: FrameDatabase,
        list: List<FrameCategory>,
        language: String
    ) {
        db.frameCategoryDao().mergeAll(list)
        val versionDao = db.versionDao()
        val version = versionDao.getVersion() ?: return
        // A language change, such as en to de, rewrites the record even when the category version
        // is the same.
        val isChanged = version.photoCategoryLast != version.photoCategory ||
            !TextUtils.equals(version.photoCategoryLanguage, language)
        if (isChanged) {
            version.photoCategoryLanguage = language
            version.photoCategoryLast = version.photoCategory
            versionDao.insert(version)
        }
    }

    suspend fun updateFrames(db: FrameDatabase, items: List<Frames>) {
        val frameDao = db.frameDao()
        // The existing frame rows are read first and passed to syncFrames, and only then is the
        // frame table cleared.
        val all = frameDao.getAllSuspend()
        db.framesDao().syncFrames(items, all)
        frameDao.deleteAll()

        val versionDao = db.versionDao()
        val version = versionDao.getVersion() ?: return
        val isChanged = version.photoLast != version.photo
        if (isChanged) {
            version.photoLast = version.photo
            versionDao.insert(version)
        }
    }
}
