/*
 * A horizontal background picker built as a LinearLayout that serves as its own LifecycleOwner, so
 * it can observe a BackgroundViewModel's LiveData only while attached to a window. A top row of
 * background types can give way, by sliding, to either a color panel or a sub-pattern panel. Four
 * LiveData observers fill the backing lists and each replays one queued default request. The three
 * adapter click callbacks clear the other selections and report the choice to
 * onSelectedPatternListener. setBackgroundDefault restores a saved BackgroundEditor, queuing
 * itself until the needed list has loaded.
 */
package com.dorvetor.familyphotoframe.ui.customview.collage

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.dorvetor.familyphotoframe.R
import com.dorvetor.familyphotoframe.api.model.editor.BackgroundEditor
import com.dorvetor.familyphotoframe.application.MyApplication
import com.dorvetor.familyphotoframe.utils.SpeedyLinearLayoutManager
import unnamed.AddressPartition
import unnamed.BackgroundViewModel
import unnamed.ColorAdapter
import unnamed.DownloadResult
import unnamed.PatternAdapter
import unnamed.PatternItem
import unnamed.PatternLibViewBinding
import unnamed.PatternSelectionListener
import unnamed.findViewModelStoreOwner
import unnamed.setup
import unnamed.showToast
import unnamed.slideIn
import unnamed.slideInvisible
import unnamed.slideOut
import java.util.LinkedList

/**
 * Custom view displaying background/pattern options with lazy ViewModel initialization.
 */
class PatternLibView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs), LifecycleOwner {

    /**
     * Inflated with attachToParent true, so the layout's views become children of this
     * LinearLayout.
     */
    private val binding = PatternLibViewBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * Starts in INITIALIZED, so observers registered in init receive nothing until the view is
     * attached.
     */
    private val lifecycleRegistry = LifecycleRegistry(this)

    /**
     * Resource path of the chosen sub-pattern; empty means none, and the backgroundsState observer
     * reuses it when an emission carries no pattern id.
     */
    private var selectedPatternId: String = ""
    /**
     * Read from the first styleable attribute; true when no attributes are given.
     */
    private var showHeader = true

    var onSelectedPatternListener: PatternSelectionListener? = null

    override val lifecycle: Lifecycle get() = lifecycleRegistry

    /**
     * LiveData delivers only at STARTED or above, so values emitted before attachment arrive on
     * attach.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        lifecycleRegistry.currentState = Lifecycle.State.RESUMED
    }

    /**
     * Dropping back to CREATED pauses the observers without removing them, so reattaching resumes
     * delivery.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        lifecycleRegistry.currentState = Lifecycle.State.CREATED
    }

    /**
     * Resolved from the nearest ViewModelStoreOwner, so views sharing that owner share one
     * instance; with no owner a private instance is built that nobody else sees.
     */
    private val viewModel: BackgroundViewModel by lazy {
        findViewModelStoreOwner(this)?.let {
            ViewModelProvider(it)[BackgroundViewModel::class.java]
        } ?: BackgroundViewModel(MyApplication.requireInstance())
    }

    /**
     * Initializers run in textual order, so these lists, adapters and queues must stay above init,
     * which fills and reads them.
     */
    private val patternItems = mutableListOf<PatternItem>()
    private val colorItems = mutableListOf<PatternItem>()
    /**
     * Sub-patterns from local storage; copied into visibleSubPatterns when a type-4 item opens its
     * panel.
     */
    private val subPatternSource = mutableListOf<PatternItem>()
    /**
     * Backing list of the sub-pattern adapter, filled either from storage or from the online
     * backgroundsState emission.
     */
    private val visibleSubPatterns = mutableListOf<PatternItem>()

    private var patternAdapter: PatternAdapter? = null
    private var colorAdapter: ColorAdapter? = null
    private var subPatternAdapter: PatternAdapter? = null

    // Default-background requests made before the matching list has loaded; replayed by the observers.
    private val pendingColorDefaults = LinkedList<AddressPartition<BackgroundEditor, Boolean>>()
    private val pendingSubDefaults = LinkedList<AddressPartition<BackgroundEditor, Boolean>>()
    private val pendingDefaults = LinkedList<AddressPartition<BackgroundEditor, Boolean>>()

    init {
        if (attrs != null) {
            context.obtainStyledAttributes(attrs, R.styleable.PatternLibView).apply {
                // Attribute index 0 of the PatternLibView styleable; the TypedArray must be
                // recycled once read.
                showHeader = getBoolean(0, true)
                recycle()
            }
        }

        updateHeader()
        // Requests categories before the observers are registered; any result waits in the
        // LiveData until the view is attached.
        viewModel.reloadCategories(!showHeader)

        viewModel.categoriesLiveData.observe(this) { categories ->
            patternItems.clear()
            // The top row holds the view model's categories first, followed by the emitted list.
            patternItems.addAll(viewModel.categories)
            patternItems.addAll(categories)
            patternAdapter?.notifyDataSetChanged()
            // Each emission replays at most one queued request, taken from the head of the queue.
            pendingDefaults.poll()?.let { (editor, fromHistory) ->
                setBackgroundDefault(editor, fromHistory)
            }
        }

        viewModel.categoryListState.observe(this) { categoryItems ->
            colorItems.clear()
            colorItems.addAll(categoryItems)
            colorAdapter?.notifyDataSetChanged()
            pendingColorDefaults.poll()?.let { (editor, fromHistory) ->
                setBackgroundDefault(editor, fromHistory)
            }
        }

        viewModel.storageStatus.observe(this) { storagePatterns ->
            subPatternSource.clear()
            subPatternSource.addAll(storagePatterns)
            pendingSubDefaults.poll()?.let { (editor, fromHistory) ->
                setBackgroundDefault(editor, fromHistory)
            }
        }

        // The emission destructures into a pattern list, a pattern id and a category id.
        viewModel.backgroundsState.observe(this) { (patterns, patternId, categoryId) ->
            visibleSubPatterns.clear()
            visibleSubPatterns.addAll(patterns)
            subPatternAdapter?.notifyDataSetChanged()
            // With a pattern id, the emission selects that pattern; without one, the earlier
            // selectedPatternId is used and the listener is not called.
            if (!TextUtils.isEmpty(patternId)) {
                selectedPatternId = patternId
                // Matches by resPatternPath; for example, with paths "p1", "p2", "p3" and
                // patternId "p2", pos is 1.
                val pos = visibleSubPatterns.indexOfFirst {
                    TextUtils.equals(it.resPatternPath, patternId)
                }
                // When the pattern is not in the list, only the top-row category is highlighted,
                // if one was given.
                if (pos < 0) {
                    if (!TextUtils.isEmpty(categoryId)) {
                        patternAdapter?.selectCategory(categoryId)
                    }
                    return@observe
                }
                // The callback gets the selected item, which may be null; the panels switch only
                // for a non-null item.
                subPatternAdapter?.selectAt(pos) {
                    it?.let {
                        binding.flSubPattern.slideIn()
                        binding.recyclerPattern.slideOut()
                        binding.flShop.slideOut()
                        binding.clHeader.slideIn()
                        binding.imageBack.slideIn()
                        onSelectedPatternListener?.onSecondaryPatternSelected(it, fromRecentSaved = false)
                        // Finds the top-row entry with the same category, falling back to position
                        // 0 when none matches.
                        val index = patternItems.indexOfFirst { typeItem ->
                            TextUtils.equals(
                                typeItem.backgroundCategoryId,
                                it.backgroundCategoryId
                            )
                        }.let { found -> if (found < 0) 0 else found }
                        if (TextUtils.isEmpty(categoryId)) {
                            patternAdapter?.selectPosition(index)
                            binding.recyclerPattern.smoothScrollToPosition(index)
                        } else patternAdapter?.selectCategory(categoryId)
                    }
                }
            } else {
                val pos = visibleSubPatterns.indexOfFirst {
                    TextUtils.equals(it.resPatternPath, selectedPatternId)
                }
                if (pos < 0) {
                    if (!TextUtils.isEmpty(categoryId)) {
                        patternAdapter?.selectCategory(categoryId)
                    }
                    return@observe
                }
                // The panel is shown only when a category id came with the emission; otherwise
                // only the highlight changes.
                subPatternAdapter?.selectAt(pos) {
                    if (!TextUtils.isEmpty(categoryId)) {
                        binding.flSubPattern.slideIn()
                        binding.recyclerPattern.slideOut()
                        binding.flShop.slideOut()
                        binding.clHeader.slideIn()
                        binding.imageBack.slideIn()
                    }
                }
            }
        }

        // Top-row clicks branch on PatternItem.type; unknown types do nothing.
        patternAdapter = PatternAdapter(context, patternItems, false) { pattern ->
            when (pattern.type) {
                0 -> {
                    // Type 0 reports that nothing is selected and that the panel is closed.
                    onSelectedPatternListener?.onNoneSelected()
                    onSelectedPatternListener?.onPanelChanged(false)
                }

                // Type 1 clears the secondary selections and is the only branch that reports the
                // panel as open.
                1 -> {
                    colorAdapter?.clearSelection()
                    subPatternAdapter?.clearSelection()
                    setPatternsEnabled(false)
                    selectedPatternId = ""
                    onSelectedPatternListener?.onPanelChanged(true)
                }

                // Type 2 also clears the top row's chosen color before reporting the item itself.
                2 -> {
                    colorAdapter?.clearSelection()
                    subPatternAdapter?.clearSelection()
                    setPatternsEnabled(false)
                    selectedPatternId = ""
                    patternAdapter?.setSelectedColor(null)
                    onSelectedPatternListener?.onPatternSelected(pattern, fromRecentSaved = true)
                    onSelectedPatternListener?.onPanelChanged(false)
                }

                // Types 3 and 4 open their panel locally; type 3 uses a fixed title, type 4 the
                // item's name.
                3 -> {
                    binding.textTitle.setText(R.string.text_color)
                    setupSubPatternPanel(pattern)
                    onSelectedPatternListener?.onPanelChanged(false)
                }

                4 -> {
                    binding.textTitle.text = pattern.name
                    setupSubPatternPanel(pattern)
                    onSelectedPatternListener?.onPanelChanged(false)
                }

                // Type 5 opens only once isReady; otherwise it asks the listener to download, or
                // shows a toast when the network is unavailable.
                5 -> {
                    if (pattern.isReady) {
                        binding.textTitle.text = pattern.name
                        setupSubPatternPanel(pattern)
                    } else {
                        if (DownloadResult.networkChecker.isNetworkAvailable(context)) {
                            onSelectedPatternListener?.onDownloadRequested(pattern)
                        } else {
                            context.showToast(R.string.check_network_connection, 2)
                        }
                    }
                    onSelectedPatternListener?.onPanelChanged(false)
                }
            }
        }.also {
            binding.recyclerPattern.adapter = it
            // Every list uses the same horizontal SpeedyLinearLayoutManager with the value 25f.
            binding.recyclerPattern.layoutManager =
                SpeedyLinearLayoutManager(context, RecyclerView.HORIZONTAL, false, 25f)
            binding.recyclerPattern.setup()
        }

        // A color click selects the first top-row item of the same type and reports the color only
        // after that selection completes; without such an item nothing is reported.
        colorAdapter = ColorAdapter(context, colorItems) { pattern ->
            subPatternAdapter?.clearSelection()
            setPatternsEnabled(false)
            selectedPatternId = ""
            patternAdapter?.setSelectedColor(null)
            val index = patternItems.indexOfFirst {
                it.type == pattern.type
            }
            if (index >= 0) {
                patternItems[index].let {
                    patternAdapter?.selectAt(patternItems.indexOf(it)) {
                        onSelectedPatternListener?.onSecondaryPatternSelected(pattern, fromRecentSaved = true)
                    }
                }
            }
        }.also {
            binding.recyclerColor.adapter = it
            binding.recyclerColor.layoutManager =
                SpeedyLinearLayoutManager(context, RecyclerView.HORIZONTAL, false, 25f)
            binding.recyclerColor.setup()
        }

        // A sub-pattern click needs a top-row item with both the same type and the same category
        // before anything is reported.
        subPatternAdapter = PatternAdapter(context, visibleSubPatterns, true) { pattern ->
            colorAdapter?.clearSelection()
            setPatternsEnabled(false)
            selectedPatternId = ""
            patternAdapter?.setSelectedColor(null)
            val index = patternItems.indexOfFirst {
                it.type == pattern.type && it.backgroundCategoryId == pattern.backgroundCategoryId
            }
            if (index >= 0) {
                patternItems[index].let {
                    patternAdapter?.selectAt(patternItems.indexOf(it)) {
                        // Set inside the callback, after the earlier reset, so it survives only
                        // when the top-row selection completes.
                        selectedPatternId = pattern.resPatternPath
                        onSelectedPatternListener?.onSecondaryPatternSelected(pattern, fromRecentSaved = true)
                    }
                }
            }
        }.also {
            binding.recyclerSubPattern.adapter = it
            binding.recyclerSubPattern.layoutManager =
                SpeedyLinearLayoutManager(context, RecyclerView.HORIZONTAL, false, 25f)
            binding.recyclerSubPattern.setup()
        }

        // The back arrow returns from a secondary panel to the top row.
        binding.imageBack.setOnClickListener { showColorAndSubPanels() }
        // An empty listener makes the view clickable, so taps on its blank areas are consumed
        // rather than passing to views behind it.
        setOnClickListener { }
        binding.buttonHeader.setOnClickListener { onHeaderBackPressed() }
        binding.flShop.setOnClickListener { onSelectedPatternListener?.onShopClick() }

        // In pixels; draws a shadow and places the view above siblings of lower elevation.
        elevation = 12f
    }

    /**
     * Hides the top row and shows the panel for types 3, 4 or 5; other types only hide the row and
     * switch the header.
     */
    private fun setupSubPatternPanel(pattern: PatternItem) {
        binding.recyclerPattern.slideOut()
        when (pattern.type) {
            3 -> binding.flColor.slideIn()
            4 -> {
                binding.flSubPattern.slideIn()
                visibleSubPatterns.clear()
                // Type 4 is filled from local storage at once; type 5 waits for backgroundsState
                // to fill visibleSubPatterns.
                visibleSubPatterns.addAll(subPatternSource)
                subPatternAdapter?.notifyDataSetChanged()
            }

            5 -> {
                binding.flSubPattern.slideIn()
                viewModel.loadBackgrounds(
                    pattern.backgroundCategoryId,
                    itemType = pattern.backgroundOnlineType
                )
            }
        }
        // Panel mode: the shop button is hidden and the header with its back arrow is shown.
        binding.flShop.slideOut()
        binding.clHeader.slideIn()
        binding.imageBack.slideIn()
    }

    /**
     * The listener is told first, then the view returns to the top row and scrolls to its
     * selection.
     */
    fun closeSubPanel() {
        onSelectedPatternListener?.onClosePanel()
        resetAndScrollToSelected()
    }

    fun reloadPatterns() {
        viewModel.ensureDefaultCategories()
    }

    /**
     * Shows the top row, hides both secondary panels and restores the header for the top level.
     */
    fun showColorAndSubPanels() {
        binding.recyclerPattern.slideIn()
        binding.flColor.slideOut()
        binding.flSubPattern.slideOut()
        updateHeader()
    }

    fun setBackgroundCategory(backgroundCategoryId: String) {
        patternAdapter?.selectCategory(backgroundCategoryId)
    }

    /**
     * Selects the first type-2 item, if any, and reports it as from a recent save.
     */
    fun selectDefaultTypeItem() {
        val defaultIndex = patternItems.indexOfFirst { it.type == 2 }
        if (defaultIndex < 0) return
        patternAdapter?.selectAt(defaultIndex) {
            it?.let {
                onSelectedPatternListener?.onPatternSelected(it, fromRecentSaved = true)
                binding.recyclerPattern.smoothScrollToPosition(defaultIndex)
            }
        }
    }

    fun updateHeader() {
        // With a header, the back arrow is not shown at top level; without one, the arrow replaces
        // the header.
        if (showHeader) {
            binding.clHeader.slideIn()
            binding.imageBack.slideInvisible()
        } else {
            binding.clHeader.slideOut()
            binding.imageBack.slideIn()
        }
        binding.flShop.slideIn()
        binding.textTitle.setText(R.string.text_background)
    }

    /**
     * Scrolling is posted so it runs after the row has started to slide back in.
     */
    fun resetAndScrollToSelected() {
        showColorAndSubPanels()
        patternAdapter?.getSelectedPattern()
            ?.let { pattern ->
                binding.recyclerPattern.post {
                    binding.recyclerPattern.smoothScrollToPosition(
                        patternItems.indexOf(pattern)
                    )
                }
            }
    }

    /**
     * Clears all three selections and the chosen color without notifying the listener.
     */
    fun resetState() {
        patternAdapter?.clearSelection()
        colorAdapter?.clearSelection()
        subPatternAdapter?.clearSelection()
        setPatternsEnabled(false)
        selectedPatternId = ""
        patternAdapter?.setSelectedColor(null)
    }

    fun setBackgroundDefault(
        backgroundEditor: BackgroundEditor,
        fromRecentSaved: Boolean = false
    ) {
        // An empty top row means categories have not loaded; the categoriesLiveData observer
        // replays the request.
        if (patternItems.isEmpty()) {
            pendingDefaults.add(
                AddressPartition(
                    backgroundEditor,
                    fromRecentSaved
                )
            )
            return
        }
        // Picks the top-row item: no match on type falls back to the first type-2 item, one match
        // is used as is, several are narrowed by category id; with no item the call returns.
        patternItems.filter { it.type == backgroundEditor.type }
            .let {
                // For example, type 5 with category "c2", when the row holds type-5 items for "c1"
                // and "c2", picks the "c2" item.
                when (it.size) {
                    0 -> patternItems.find { it.type == 2 }
                    1 -> it.getOrNull(0)
                    else -> it.find {
                        TextUtils.equals(
                            it.backgroundCategoryId,
                            backgroundEditor.backgroundCategoryId
                        )
                    }
                }
            }.let { typeItem ->
                val index = patternItems.indexOf(typeItem ?: return)
                // An empty color falls back to a fixed default hex color.
                val selectedColor =
                    if (TextUtils.isEmpty(backgroundEditor.color)) "#ffd7cd"
                    else backgroundEditor.color
                when (backgroundEditor.type) {
                    // Type 0 clears every selection and is the only branch that passes true to
                    // setPatternsEnabled.
                    0 -> {
                        patternAdapter?.clearSelection()
                        colorAdapter?.clearSelection()
                        subPatternAdapter?.clearSelection()
                        setPatternsEnabled(true)
                    }

                    1 -> {
                        patternAdapter?.selectAt(index) {
                            it?.let {
                                // The chosen color is stored on the item and highlighted before
                                // the listener is called.
                                it.color = selectedColor
                                setColorSelected(selectedColor)
                                onSelectedPatternListener?.onPatternSelected(it, fromRecentSaved = false)
                                binding.recyclerPattern.smoothScrollToPosition(index)
                            }
                        }
                    }

                    2 -> {
                        patternAdapter?.selectAt(index) {
                            it?.let {
                                onSelectedPatternListener?.onPatternSelected(it, fromRecentSaved = false)
                                binding.recyclerPattern.smoothScrollToPosition(index)
                            }
                        }
                    }

                    3 -> {
                        // Queued for the categoryListState observer when colors are not yet
                        // loaded.
                        if (colorItems.isEmpty()) pendingColorDefaults.add(
                            AddressPartition(
                                backgroundEditor,
                                fromRecentSaved
                            )
                        )
                        // Colors compare as exact strings; with no match the first color is
                        // selected.
                        val colorIndex = colorItems.indexOfFirst {
                            TextUtils.equals(it.color, selectedColor)
                        }
                        colorAdapter?.selectAt(
                            if (colorIndex < 0) 0 else colorIndex
                        ) {
                            it?.let {
                                onSelectedPatternListener?.onSecondaryPatternSelected(
                                    it,
                                    fromRecentSaved = false
                                )
                                patternAdapter?.selectPosition(index)
                                binding.recyclerPattern.smoothScrollToPosition(index)
                            }
                        }
                    }

                    4 -> {
                        // Queued for the storageStatus observer when storage patterns are not yet
                        // loaded.
                        if (subPatternSource.isEmpty()) pendingSubDefaults.add(
                            AddressPartition(
                                backgroundEditor,
                                fromRecentSaved
                            )
                        )
                        // Matches the saved path against storage patterns; with no match the first
                        // is selected.
                        val subIndex = subPatternSource.indexOfFirst {
                            TextUtils.equals(it.resPatternPath, backgroundEditor.path)
                        }
                        visibleSubPatterns.clear()
                        visibleSubPatterns.addAll(subPatternSource)
                        subPatternAdapter?.notifyDataSetChanged()
                        subPatternAdapter?.selectAt(
                            if (subIndex < 0) 0 else subIndex
                        ) {
                            it?.let {
                                onSelectedPatternListener?.onSecondaryPatternSelected(
                                    it,
                                    fromRecentSaved = false
                                )
                                patternAdapter?.selectPosition(index)
                                binding.recyclerPattern.smoothScrollToPosition(index)
                            }
                        }
                    }

                    5 -> {
                        // A ready online category is loaded together with the saved path, and the
                        // backgroundsState observer then selects it; otherwise the default type
                        // item is selected.
                        if (typeItem.isReady)
                            viewModel.loadBackgrounds(
                                backgroundEditor.backgroundCategoryId,
                                backgroundEditor.path,
                                backgroundEditor.backgroundOnlineType,
                                isFromFilter = fromRecentSaved
                            )
                        else {
                            selectDefaultTypeItem()
                        }
                    }
                }
            }
    }

    fun setColorSelected(color: String? = null) {
        patternAdapter?.setSelectedColor(color)
    }

    /**
     * Passes the flag to setFirstUnlockedSelected on the top-row adapter, then redraws this view.
     */
    fun setPatternsEnabled(enabled: Boolean) {
        patternAdapter?.setFirstUnlockedSelected(enabled)
        invalidate()
    }

    fun selectCategoryItem(backgroundCategoryId: String) {
        // Resets the badge count on the matching category, but the row is refreshed whenever a
        // match exists.
        patternItems.find { TextUtils.equals(backgroundCategoryId, it.backgroundCategoryId) }?.let {
            if (it.badgeCount > 0) it.badgeCount = 0
            patternAdapter?.notifyDataSetChanged()
        }
    }

    fun updateSelection(catId: String?, selected: Boolean) {
        patternAdapter?.setPremiumByCategory(catId, selected)
    }

    fun refreshPatterns() {
        patternAdapter?.notifyDataSetChanged()
    }

    /**
     * Back is handled here while the header is visible; otherwise the caller's callback runs.
     */
    fun handleBackOrCallback(callback: () -> Unit) {
        if (binding.clHeader.isVisible) onHeaderBackPressed() else callback()
    }

    fun onHeaderBackPressed() {
        // From a secondary panel the back arrow is visible, so back returns to the top row;
        // otherwise the panel is closed and the listener is told.
        if (binding.imageBack.isVisible) showColorAndSubPanels() else closeSubPanel()
    }
}
