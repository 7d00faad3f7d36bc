package unnamed

import android.content.Context
import com.dorvetor.familyphotoframe.api.ApiService
import com.dorvetor.familyphotoframe.api.getFontList
import com.dorvetor.familyphotoframe.api.database.modelversion.getVersion
import com.dorvetor.familyphotoframe.api.database.modelversion.insert
import com.dorvetor.familyphotoframe.api.database.FrameDatabase
import com.dorvetor.familyphotoframe.api.model.font.Font
import com.dorvetor.familyphotoframe.api.model.font.FontOffline
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

object FontRepository {

    /** Fetch all fonts from the API when the version flags a font change or the font table is empty. */
    suspend fun fetchVersionedFonts(
        api: ApiService,
        db: FrameDatabase
    ) = withContext(Dispatchers.IO) {
        val versionDao = db.versionDao()
        val v = versionDao.getVersion() ?: return@withContext
        // Without a version row there is nothing to compare, so nothing is fetched. Otherwise
        // fetch when fonts changed, or when the table is empty even if they did not.
        if (!v.isFontChanged && !db.fontDao().isEmpty()) return@withContext

        val items = ArrayList<Font>()
        try {
            fetchAllFontPages(api, items, 0)
        } catch (ex: CancellationException) {
            throw ex
        } catch (ex: Exception) {
            return@withContext
        }
        saveFonts(db, items)
    }

    /** Sync fonts, checking the data version first when the preset store is not ready. */
    suspend fun syncOnline(
        context: Context,
        api: ApiService,
        db: FrameDatabase
    ) = withContext(Dispatchers.IO) {
        if (PresetManager.getPresetStore(context).isReady) {
            fetchVersionedFonts(api, db)
        } else {
            DataSyncManager.checkVersion(context, api, db.versionDao()) {
                // Readiness is checked again once the version check finishes. The fetch is
                // launched as a child of this withContext scope.
                if (PresetManager.getPresetStore(context).isReady) {
                    launch {
                        fetchVersionedFonts(api, db)
                    }
                }
            }
        }
    }

    /** Fill the offline font table, when empty, from the font sources and text presets. */
    suspend fun loadOfflineFonts(
        context: Context,
        db: FrameDatabase
    ) = withContext(Dispatchers.IO) {
        val dao = db.fontOfflineDao()
        val list = dao.offlineFonts
        if (list.isNotEmpty()) return@withContext

        val items = ArrayList<FontOffline>()
        items.addAll(FontSources.assetFonts(context))

        // Presets
        items.addAll(PresetManager.loadPresets(context).map {
            FontOffline(
                it.id,
                it.textFontPath,
                it.textFontThumb,
                true,
                false
            )
        })

        items.addAll(FontSources.storedFonts(context))

        // Merge by normalised path
        val grouped = items.groupBy { StringNormalizer.normalize(it.fontPath) }
        val merged = grouped.map { it.value.first() }

        dao.insertAll(merged)
    }

    /** Merge new fonts into DB and update version tracker. */
    suspend fun saveFonts(db: FrameDatabase, items: MutableList<Font>) {
        db.fontDao().mergeAll(items)
        val vDao = db.versionDao()
        vDao.getVersion()?.apply {
            // The row is rewritten only when fontLast differs from font.
            if (fontLast != font) {
                fontLast = font
                vDao.insert(this)
            }
        }
    }

    /** Recursively fetch all pages of fonts from the API. */
    suspend fun fetchAllFontPages(api: ApiService, out: MutableList<Font>, offset: Int) {
        // A failure ends paging and is rethrown, so the caller does not save a partial list.
        try {
            val page = ArrayList<Font>()
            val response = api.getFontList(offset)
            for (font in response.results) {
                page.add(font)
            }
            if (page.isNotEmpty()) {
                out.addAll(page)
                // Pages hold 100 items, and only a full page requests the next. For 250 fonts:
                // offsets 0, 100 and 200, stopping after 50. For exactly 200, offset 200 returns
                // empty and paging stops.
                if (page.size == 100) fetchAllFontPages(api, out, offset + 100)
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
            throw ex
        }
    }
}
