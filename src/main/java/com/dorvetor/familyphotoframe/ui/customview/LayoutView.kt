/*
 * Hosts a bottom editing panel whose tabs switch between a template list, a border editor, a ratio
 * picker, a pattern picker and a blur-background picker, and it forwards each child view's events
 * to callbacks supplied by the host. The layout type, read from XML in init, fixes which three
 * tabs exist and their order, and each tab carries a mode number that setMode uses to hide all
 * children and slide one in. setCallbacks wires the tab listener and every child listener, so it
 * has to run before the user touches the panel. onSelectedBlurBackgroundListener should be
 * assigned before setCallbacks, because the blur view gets its value only once there.
 */
package com.dorvetor.familyphotoframe.ui.customview

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.core.view.isVisible
import com.google.android.material.tabs.TabLayout
import com.dorvetor.familyphotoframe.R
import com.dorvetor.familyphotoframe.api.model.editor.BackgroundEditor
import com.dorvetor.familyphotoframe.api.model.editor.Border
import com.dorvetor.familyphotoframe.ui.customview.collage.BlurBackgroundLibView
import com.dorvetor.familyphotoframe.ui.customview.collage.BorderLibView
import com.dorvetor.familyphotoframe.ui.customview.collage.PatternLibView
import unnamed.BlurItem as BlurPath
import unnamed.CustomTabBinding
import unnamed.LayoutLibBinding
import unnamed.PatternItem
import unnamed.PatternSelectionListener
import unnamed.RatioItem
import unnamed.TemplateItem
import unnamed.setInvisible
import unnamed.slideIn
import unnamed.slideOut

class LayoutView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val binding: LayoutLibBinding =
        LayoutLibBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Last mode given to setMode, using the numbering written above setMode.
     */
    private var mode: Int = 0

    /**
     * Set from XML in init before the tabs are built. Changing it later does not rebuild the tabs,
     * but showCorner and setMode read it on each call.
     */
    var layoutType: LayoutType = LayoutType.COLLAGE

    /**
     * The blur view receives this listener only once, in setCallbacks. onBackPressed,
     * hideAllLibViews and the inner listeners read this property at call time, so they see later
     * assignments.
     */
    var onSelectedBlurBackgroundListener: BlurBackgroundLibView.BlurBackgroundListener? = null

    /**
     * Filled once in init. Tab positions index into it, so it must keep the same order the tabs
     * were added in.
     */
    private val tabItems: ArrayList<TabData> = ArrayList()

    var showCorner: Boolean = true
        set(value) {
            field = value
            // Layer visibility is re-applied at once, even when the border panel is hidden.
            // setMode applies it again whenever mode 1 opens.
            binding.borderLibView.setLayersVisible(layoutType == LayoutType.FREE_STYLE, value)
        }

    val border: Float
        get() = binding.borderLibView.getBorder()

    companion object {
    }

    init {
        // Index 0 of the styleable is read as an ordinal into LayoutType: 0 is COLLAGE, 1 is
        // FREE_STYLE and 2 is EDITOR. A larger value throws, and without attrs the COLLAGE default
        // stays.
        attrs?.let {
            val ta = context.obtainStyledAttributes(it, R.styleable.LayoutView)
            layoutType = LayoutType.values()[ta.getInt(0, 0)]
            ta.recycle()
        }

        // Each type gets three tabs. For example, FREE_STYLE gives tabs border, background, ratio
        // with modes 1, 3, 2, so tab position 2 opens mode 2. No tab carries mode 4; the blur
        // panel is reached through PatternListener.
        when (layoutType) {
            LayoutType.EDITOR -> {
                tabItems.add(TabData(context.getString(R.string.text_layout), 0))
                tabItems.add(TabData(context.getString(R.string.background), 3))
                tabItems.add(TabData(context.getString(R.string.ratio), 2))
            }
            LayoutType.COLLAGE -> {
                tabItems.add(TabData(context.getString(R.string.text_layout), 0))
                tabItems.add(TabData(context.getString(R.string.text_border), 1))
                tabItems.add(TabData(context.getString(R.string.background), 3))
            }
            LayoutType.FREE_STYLE -> {
                tabItems.add(TabData(context.getString(R.string.text_border), 1))
                tabItems.add(TabData(context.getString(R.string.background), 3))
                tabItems.add(TabData(context.getString(R.string.ratio), 2))
            }
        }
        binding.tabLayout.tabMode = TabLayout.MODE_FIXED
        // A click listener makes the panel clickable, so it consumes taps instead of letting them
        // reach views behind it.
        setOnClickListener { }

        // The slider maxima are converted from dp to pixels for the screen density. cornerMax
        // stays a plain 1 and is not scaled.
        binding.borderLibView.outerMax = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 60f, resources.displayMetrics)
        binding.borderLibView.innerMax = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10f, resources.displayMetrics)
        binding.borderLibView.cornerMax = 1f
        binding.borderLibView.borderMax = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8f, resources.displayMetrics)

        // The done button follows the same path as back.
        binding.imageDone.setOnClickListener { onBackPressed() }

        for (i in tabItems.indices) {
            val tab = binding.tabLayout.newTab()
            // createTabView also stores the mode as the tab view's tag.
            tab.setCustomView(createTabView(tabItems[i].text, tabItems[i].mode))
            binding.tabLayout.addTab(tab)
        }

        // Both ratio labels call setMode directly without selecting a tab, so the tab strip can
        // keep highlighting another tab while the ratio panel shows.
        binding.tvRatioTemplate.setOnClickListener { setMode(2) }
        binding.tvTitleRatio.setOnClickListener { setMode(2) }
        elevation = 12f
    }

    fun clearPatterns() = binding.patternLibView.resetState()

    fun selectPatternCategory(backgroundCategoryId: String) = binding.patternLibView.selectCategoryItem(backgroundCategoryId)

    fun updatePattern(id: String?, input: Boolean) = binding.patternLibView.updateSelection(id, input)

    private fun setRatioText(ratio: RatioItem) {
        // The template label shows the ratio only when the label is empty. Any non-empty label
        // shows "∞" instead.
        if (TextUtils.isEmpty(ratio.label)) binding.tvRatioTemplate.text = ratio.ratio
        else binding.tvRatioTemplate.text = "∞"
    }

    fun refreshPatterns() = binding.patternLibView.refreshPatterns()

    fun setBlurPaths(blurPathList: List<BlurPath>) = binding.blurBackgroundLibView.appendBlurList(blurPathList)

    fun setCallbacks(
        onSelectedCallback: ((Int, Boolean) -> Unit)?,
        callbackChangeRatio: (RatioItem) -> Unit,
        onOuterChanged: ((Float) -> Unit)?,
        onInnerChanged: ((Float) -> Unit)?,
        onCornerChanged: ((Float) -> Unit)?,
        onBorderChanged: ((Float) -> Unit)?,
        onChanging: ((Boolean, Boolean) -> Unit)?,
        onDefaultBorderSelected: ((Border) -> Unit)?,
        onSubPanelToggled: ((Boolean) -> Unit)?,
        callbackPattern: (PatternItem, Boolean) -> Unit,
        onSubPatternSelected: ((PatternItem, Boolean) -> Unit)?,
        callbackOpenShop: () -> Unit
    ) {
        // Each callback is wrapped in a small adapter, so any null callback becomes a no-op
        // instead of needing checks in the child views.
        binding.templateLibView.callbackSelected = SelectedCallback(onSelectedCallback)
        binding.ratioLibView.setOnChangeRatioListener(RatioListener(callbackChangeRatio, this))
        binding.borderLibView.onChangeBorderListener =
            BorderListener(
                onOuterChanged, onInnerChanged, onCornerChanged,
                onBorderChanged, onChanging, onDefaultBorderSelected
            )


        // Each call adds another listener, and reselection takes the same path as selection, so
        // tapping the current tab slides its panel in again and reruns its reset step.
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab?) = onTabSelected(tab)
            override fun onTabSelected(tab: TabLayout.Tab?) {
                // The tab's position indexes tabItems, so tab order and tabItems order must stay
                // in step.
                tab?.let { setMode(tabItems[it.position].mode) }
            }
            override fun onTabUnselected(tab: TabLayout.Tab?) {}
        })

        binding.patternLibView.onSelectedPatternListener =
            PatternListener(
                onSubPanelToggled,
                this,
                callbackPattern,
                onSubPatternSelected,
                callbackOpenShop
            )

        // The listener is passed as it is at this moment, so the blur view never sees a later
        // reassignment of the property.
        binding.blurBackgroundLibView.setOnSelectedBlurBackgroundListener(onSelectedBlurBackgroundListener)
    }

    fun replaceBlurPath(oldPath: String, changePathBlur: String) =
        binding.blurBackgroundLibView.replaceBlurPath(oldPath, changePathBlur)

    /**
     * Pattern is checked before blur. The pattern view runs its own back step and receives
     * hideAllLibViews as the action to run when it closes. A visible blur view confirms through
     * the listener instead, and otherwise the panel resets directly.
     */
    fun onBackPressed() {
        if (binding.patternLibView.isVisible) {
            binding.patternLibView.handleBackOrCallback { hideAllLibViews() }
        } else if (binding.blurBackgroundLibView.isVisible) {
            onSelectedBlurBackgroundListener?.onConfirm()
        } else {
            hideAllLibViews()
        }
    }

    /**
     * No child visibility changes here. It sends onCancel to the blur listener, then runs the
     * pattern, ratio and blur views' reset or scroll step.
     */
    fun hideAllLibViews() {
        onSelectedBlurBackgroundListener?.onCancel()
        binding.patternLibView.resetAndScrollToSelected()
        binding.ratioLibView.updateHeader()
        binding.blurBackgroundLibView.scrollToSelected()
    }

    fun setImageCallback(callback: (Any) -> Unit) = binding.templateLibView.requestTemplates(callback)

    /** The template marked in the list, or null when none is. */
    fun getSelectedTemplate(callback: (TemplateItem?) -> Unit) =
        binding.templateLibView.requestTemplates { items -> callback(items.firstOrNull { it.isSelected }) }

    /**
     * Fixed type and colour values are combined with the given path, category and size. The
     * overload called here also passes true, which setBackgroundDefault(BackgroundEditor) below
     * leaves out.
     */
    fun setBackgroundCategoryId(backgroundCategoryId: String, backgroundPath: String, bgSize: Int) {
        val item = BackgroundEditor(5, "#ffd7cd", backgroundPath, 0, backgroundCategoryId, bgSize)
        binding.patternLibView.setBackgroundDefault(item, true)
    }

    fun setBackgroundDefault(backgroundEditor: BackgroundEditor) =
        binding.patternLibView.setBackgroundDefault(backgroundEditor)

    fun setBlurList(blurPathList: List<BlurPath>) = binding.blurBackgroundLibView.setBlurList(blurPathList)

    fun setColorSelected(color: String? = null) = binding.patternLibView.setColorSelected(color)

    fun setCurrentRatio(ratio: String) = binding.ratioLibView.setCurrentRatio(ratio)

    fun setDefaultBorder(border: Border) =
        binding.borderLibView.setDefaultBorder(border.inner, border.outer, border.corner, border.border)

    fun setDefaultBorderReset(border: Border) = binding.borderLibView.setDefaultBorderReset(border)

    fun setGallery(path: String) = binding.blurBackgroundLibView.setGallery(path)

    /**
     * The loop keeps the last index whose mode matches, and it stays 0 when none does. For
     * example, in COLLAGE with mode 2 there is no ratio tab, so tab 0 is selected while the ratio
     * panel opens. setMode runs after selectTab, so the requested mode overrides the one the tab
     * listener may just have applied.
     */
    fun setModeAndSetupTab(mode: Int) {
        var index = 0
        for ((i, item) in tabItems.withIndex()) {
            if (item.mode == mode) index = i
        }
        binding.tabLayout.selectTab(binding.tabLayout.getTabAt(index))
        setMode(mode)
    }

    fun setNumberImage(number: Int, hasFrameSelected: Boolean = false) =
        binding.templateLibView.setNumberImage(number, hasFrameSelected)

    /**
     * iconName defaults to empty, and the template view reports the loaded item, which may be
     * null, together with an Int.
     */
    fun addIcon(iconName: String = "", isPip: Boolean, callback: (TemplateItem?, Int) -> Unit) =
        binding.templateLibView.loadTemplate(iconName, isPip, callback)

    fun setBlurAlpha(alpha: Int) = binding.blurBackgroundLibView.selectFromGallery(alpha)

    fun setBlurImage(path: String) = binding.blurBackgroundLibView.removeBlurPath(path)

    fun setPatternEnabled(enable: Boolean) = binding.patternLibView.setPatternsEnabled(enable)

    fun setPatternBackground(backgroundCategoryId: String) =
        binding.patternLibView.setBackgroundCategory(backgroundCategoryId)

    // Modes: 0 layout, 1 border, 2 ratio, 3 background pattern, 4 blur background
    private fun setMode(mode: Int) {
        // Every child is hidden first, so at most one is showing afterwards. A mode outside 0 to 4
        // leaves all of them hidden.
        this.mode = mode
        binding.clTemplateLibView.setInvisible()
        binding.ratioLibView.setInvisible()
        binding.borderLibView.setInvisible()
        binding.patternLibView.setInvisible()
        binding.blurBackgroundLibView.setInvisible()

        when (mode) {
            0 -> binding.clTemplateLibView.slideIn()
            1 -> {
                binding.borderLibView.slideIn()
                // The FREE_STYLE check and showCorner together decide which border layers appear,
                // the same call the showCorner setter makes.
                binding.borderLibView.setLayersVisible(layoutType == LayoutType.FREE_STYLE, showCorner)
            }
            2 -> {
                binding.ratioLibView.slideIn()
                // Only COLLAGE asks for the header in its true variant; the other types pass
                // false.
                binding.ratioLibView.updateHeader(layoutType == LayoutType.COLLAGE)
            }
            3 -> {
                binding.patternLibView.slideIn()
                binding.patternLibView.resetAndScrollToSelected()
            }
            4 -> {
                binding.blurBackgroundLibView.slideIn()
                binding.blurBackgroundLibView.scrollToSelected()
            }
        }
        // Forces a redraw after the children's visibility has changed.
        invalidate()
    }

    /**
     * Inflated without a parent, because TabLayout attaches it through setCustomView. The tag
     * keeps the tab's mode number beside its label.
     */
    fun createTabView(name: String?, data: Int): View {
        val tabBinding = CustomTabBinding.inflate(LayoutInflater.from(context))
        tabBinding.tabText.text = name
        tabBinding.tabText.tag = data
        return tabBinding.root
    }

    enum class LayoutType { COLLAGE, FREE_STYLE, EDITOR }

    /**
     * Two instances are equal when both text and mode match. hashCode agrees with that: a text
     * hash h and mode 3 give 31 * h + 3.
     */
    class TabData(val text: String, val mode: Int) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is TabData) return false
            if (text != other.text) return false
            if (mode != other.mode) return false
            return true
        }
        override fun hashCode(): Int = 31 * text.hashCode() + mode
        override fun toString(): String = "TabData(text=$text, mode=$mode)"
    }

    /**
     * Adapts a nullable callback to the non-null function type expected by the template view,
     * returning Unit when the callback is null.
     */
    class SelectedCallback(private val onSelected: ((Int, Boolean) -> Unit)?) : (Int, Boolean) -> Unit {
        override fun invoke(s: Int, isFromUser: Boolean) = onSelected?.invoke(s, isFromUser) ?: Unit
    }

    /**
     * As a nested class it can reach LayoutView's private setMode and setRatioText through the
     * view it holds. Confirm slides the whole panel out and cancels blur, while cancel returns to
     * the layout mode.
     */
    class RatioListener(
        private val onChange: (RatioItem) -> Unit,
        private val view: LayoutView
    ) : RatioLibView.RatioChangeListener {
        override fun onConfirm() {
            view.slideOut()
            view.onSelectedBlurBackgroundListener?.onCancel()
        }

        override fun onCancel() = view.setMode(0)

        /**
         * The host callback runs before the label update, so the label follows whatever the host
         * has already applied.
         */
        override fun onRatioChanged(ratio: RatioItem) {
            onChange(ratio)
            view.setRatioText(ratio)
        }
    }

    /**
     * Forwards each border event to its optional callback, with a null callback doing nothing.
     * Dismissal is ignored.
     */
    class BorderListener(
        private val outerChanged: ((Float) -> Unit)?,
        private val innerChanged: ((Float) -> Unit)?,
        private val cornerChanged: ((Float) -> Unit)?,
        private val borderChanged: ((Float) -> Unit)?,
        private val changing: ((Boolean, Boolean) -> Unit)?,
        private val defaultBorderSelected: ((Border) -> Unit)?
    ) : BorderLibView.OnChangeBorderListener {
        override fun onOuterChanged(value: Float) = outerChanged?.invoke(value) ?: Unit
        override fun onInnerChanged(value: Float) = innerChanged?.invoke(value) ?: Unit
        override fun onCornerChanged(value: Float) = cornerChanged?.invoke(value) ?: Unit
        override fun onBorderChanged(value: Float) = borderChanged?.invoke(value) ?: Unit
        override fun onChanging(value: Boolean, isReset: Boolean) = changing?.invoke(value, isReset) ?: Unit
        override fun onDismiss() {}
        override fun onDefaultBorderSelected(bd: Border) = defaultBorderSelected?.invoke(bd) ?: Unit
    }

    /**
     * Holds the LayoutView so it can reach its private binding and setMode. Every pattern event
     * ends either in a host callback or in a panel change on that view.
     */
    class PatternListener(
        private val subPanelCallback: ((Boolean) -> Unit)?,
        private val view: LayoutView,
        private val patternCallback: (PatternItem, Boolean) -> Unit,
        private val subPatternCallback: ((PatternItem, Boolean) -> Unit)?,
        private val openShopCallback: () -> Unit
    ) : PatternSelectionListener {
        // The panel's own back already ran; closing ends in hideAllLibViews, as onBackPressed does.
        override fun onClosePanel() = view.hideAllLibViews()
        override fun onNoneSelected() = view.clearPatterns()
        /**
         * A download request is passed to the blur listener's onBackgroundChanged and is dropped
         * when no listener is set.
         */
        override fun onDownloadRequested(item: PatternItem) =
            view.onSelectedBlurBackgroundListener?.onBackgroundChanged(item) ?: Unit
        override fun onShopClick() = openShopCallback.invoke()
        /**
         * The only path in this file that opens mode 4.
         */
        fun onBlurSelected() = view.setMode(4)
        override fun onPanelChanged(isVisible: Boolean) {
            subPanelCallback?.invoke(isVisible)
            // true asks for the gallery (blur) panel instead of a sub panel.
            if (isVisible) onBlurSelected()
        }
        /**
         * After a main or secondary pattern is chosen, the blur view's controls are hidden.
         */
        override fun onPatternSelected(item: PatternItem, isFromUser: Boolean) {
            patternCallback(item, isFromUser)
            view.binding.blurBackgroundLibView.hideBlurControls()
        }
        override fun onSecondaryPatternSelected(item: PatternItem, isFromUser: Boolean) {
            subPatternCallback?.invoke(item, isFromUser)
            view.binding.blurBackgroundLibView.hideBlurControls()
        }
    }
}
