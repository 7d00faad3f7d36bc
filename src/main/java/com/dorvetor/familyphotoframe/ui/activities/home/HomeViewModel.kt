/*
 * Holds the home screen's state: it starts background syncs and builds the home item list from the
 * frame, sticker and background categories stored on the device. Each public method runs its work
 * on the IO dispatcher inside viewModelScope, so calls return at once and the built list reaches
 * observers through status. The isStarted flag and the three empty flags link fetchOnce,
 * refreshStatus and reloadIfNeeded. After a sync reports back, the list is rebuilt only if some
 * category table was empty at the last refresh. Editor templates are changed only on a first
 * launch without premium.
 */
package com.dorvetor.familyphotoframe.ui.activities.home

import android.app.Application
import android.content.Context
import android.text.TextUtils
import androidx.lifecycle.viewModelScope
import com.dorvetor.familyphotoframe.api.model.editor.Editor
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import unnamed.BillingViewModel
import unnamed.CacheCleaner
import unnamed.DataSyncManager
import unnamed.FontRepository
import unnamed.FrameCollageSync
import unnamed.HomeItemsBuilder
import unnamed.LayoutTemplate
import com.dorvetor.familyphotoframe.api.database.editor.getEditorByType
import com.dorvetor.familyphotoframe.api.database.editor.update
import unnamed.MutableListLiveData
import unnamed.PresetManager
import unnamed.PuzzleTemplateProvider
import unnamed.ScreenTracker
import unnamed.StickerLoader

class HomeViewModel(application: Application) : BillingViewModel(application) {

    enum class EditorMode {
        FRAME, FRAME_FAMILY, FRAME_LOVE, COLLAGE, COLLAGE_WITH_STICKER, COLLAGE_WITH_BACKGROUND, FREE_STYLE, EDITOR, MIRROR, NONE
    }

    /**
     * Blocks a second fetchOnce call from starting another sync until the sync callback sets it
     * back to false.
     */
    private var isStarted = false

    /**
     * Written by refreshStatus from its latest category reads and checked by reloadIfNeeded. All
     * three flags start as false.
     */
    private var isFrameEmpty = false
    private var isStickerEmpty = false
    private var isBackgroundEmpty = false

    var mode = EditorMode.NONE

    var label = ""

    val status = MutableListLiveData<List<HomeItem>>()

    fun fetchOnce() {
        if (isStarted) return
        isStarted = true

        // The two child launches run at the same time, and the outer coroutine finishes only when
        // both are done.
        viewModelScope.launch(Dispatchers.IO) {
            launch {
                DataSyncManager.startSync(
                    getApplication(), apiService(), frameDatabase()
                ) {
                    // The flag is cleared before the reload check so that a later fetchOnce call
                    // can sync again.
                    isStarted = false
                    reloadIfNeeded()
                }
            }
            launch {
                FrameCollageSync.syncCategoriesWhenOnline(getApplication(), apiService(), frameDatabase())
            }
        }
    }

    fun refreshStatus() {
        viewModelScope.launch(Dispatchers.IO) {
            val frames = frameCategoryDao().getCategories()
            val stickerCategory = stickerCategoryDao().getAllCategories()
            val background = backgroundCategoryDao().getAllCategories()

            isFrameEmpty = frames.isEmpty()
            isStickerEmpty = stickerCategory.isEmpty()
            isBackgroundEmpty = background.isEmpty()

            val presetStore = PresetManager.getPresetStore(getApplication())
            // The premium state is read each time the list is built, so the items match the
            // current store value.
            val isPremium = presetStore.isPremium
            status.m(HomeItemsBuilder.buildHomeItems(frames, stickerCategory, background, isPremium))
        }
    }

    fun seedDatabase() {
        viewModelScope.launch(Dispatchers.IO) {
            FontRepository.loadOfflineFonts(getApplication(), frameDatabase())
        }
    }

    fun syncPresets() {
        viewModelScope.launch(Dispatchers.IO) {
            // The presets under "-1" are reloaded only when hasNoPresets returns true;
            // otherwise the stored rows are left as they are.
            if (presetDao().hasNoPresets("-1")) {
                val presets = PresetManager.loadPresets(getApplication())
                presetDao().deleteAndInsert("-1", presets.toMutableList())
            }
        }
    }

    fun syncStickers() {
        viewModelScope.launch(Dispatchers.IO) {
            // The stickers under "-1" are reloaded only when hasNoStickers returns true.
            if (stickerDao().hasNoStickers("-1")) {
                val stickers = StickerLoader.getStickers(getApplication(), "-1")
                stickerDao().replaceStickers("-1", stickers)
            }
        }
    }

    fun reloadIfNeeded() {
        // If stickers were empty but frames and backgrounds were not, the list is refreshed. If
        // refreshStatus has never run, all flags are false and nothing happens.
        if (isFrameEmpty || isStickerEmpty || isBackgroundEmpty) {
            refreshStatus()
        }
    }

    // Clears the icon of every template whose matching entry is a pro one, then saves the editor.
    private fun cleanMissingTemplates(
        context: Context, editor: Editor
    ) {
        viewModelScope.launch(Dispatchers.IO) {
            var hasChanged = false

            // Each template's number selects a candidate list, and its iconName is matched by
            // name. TextUtils.equals treats two nulls as equal.
            editor.templateList.forEach {
                val textures =
                    PuzzleTemplateProvider.INSTANCE.getTemplates(context, it.number, false) as List<LayoutTemplate>
                val template = textures.find { i -> TextUtils.equals(i.templateName, it.iconName) }
                if (template != null && template.isPro) {
                    it.iconName = ""
                    hasChanged = true
                }
            }

            // The editor is saved only when at least one icon was cleared.
            if (hasChanged) {
                editorDao().update(editor)
            }
        }
    }

    fun loadInitialEditors() {
        viewModelScope.launch(Dispatchers.IO) {
            val context = getApplication<Application>()
            val isPresetAvailable =
                PresetManager.getPresetStore(context).isPremium
            if (isPresetAvailable) return@launch

            val isFirstLaunch =
                PresetManager.getPresetStore(context).isFirstLaunch
            if (!isFirstLaunch) return@launch

            // The flag is cleared before the cleanup starts, so the cleanup is tried at most once
            // whether or not it succeeds.
            PresetManager.getPresetStore(context).isFirstLaunch = false

            launch {
                // A missing editor of either type gives null and is skipped. cleanMissingTemplates
                // starts its own coroutine, so this launch ends before the templates are checked.
                editorDao().getEditorByType(0)?.let { editor ->
                    cleanMissingTemplates(context, editor)
                }
            }
            launch {
                editorDao().getEditorByType(3)?.let { editor ->
                    cleanMissingTemplates(context, editor)
                }
            }
        }
    }

    fun clearCache() {
        viewModelScope.launch(Dispatchers.IO) {
            CacheCleaner.clean(getApplication())
        }
    }

    fun refreshLocalStores() {
        viewModelScope.launch(Dispatchers.IO) {
            // load and sync run in order in one coroutine, so sync starts only after load returns.
            ScreenTracker.load(getApplication())
            ScreenTracker.sync(getApplication())
        }
    }
}
