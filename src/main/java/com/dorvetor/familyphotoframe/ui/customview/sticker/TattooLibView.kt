/*
 * Shows sticker categories as pager pages with a matching tab strip, and passes add, manage and
 * close taps to an optional listener. The view is its own LifecycleOwner: it is RESUMED while
 * attached and CREATED after detach, so view model updates reach it only while it is in a window.
 * Each categories update rebuilds stickerCategories with a fixed first entry, replaces the pager
 * adapter, rewires the tabs and restores a page. Pager positions equal indices in that list.
 */
package com.dorvetor.familyphotoframe.ui.customview.sticker

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.ViewModelProvider
import com.dorvetor.familyphotoframe.R
import com.dorvetor.familyphotoframe.api.model.sticker.StickerCategory
import com.dorvetor.familyphotoframe.application.MyApplication
import com.dorvetor.familyphotoframe.ui.customview.tablayout.CustomTabLayoutView
import unnamed.ColorUtils
import unnamed.OnTattooViewListener
import unnamed.PagerFragmentFinder
import unnamed.StickerDetailFragment
import unnamed.StickerPagerAdapter
import unnamed.StickerViewModel
import unnamed.TattooType
import unnamed.TattooLibBinding
import unnamed.ViewTreeUtils
import unnamed.ViewUtils

class TattooLibView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr), OnTattooViewListener, LifecycleOwner {

    override val lifecycle: Lifecycle
        get() = lifecycleRegistry

    /**
     * After the first categories update, index 0 is the local entry, so pager and tab positions
     * index this list directly.
     */
    private val stickerCategories = ArrayList<StickerCategory>()

    private var type: TattooType = TattooType.COLLAGE
    private val lifecycleRegistry = LifecycleRegistry(this)

    /**
     * Uses the StickerViewModel of the nearest ViewModelStoreOwner when one is found; otherwise it
     * creates an instance that no store keeps. It is first touched in init.
     */
    private val viewModel by lazy {
        ViewTreeUtils.findViewModelStoreOwner(this@TattooLibView)?.let {
            ViewModelProvider(it).get(StickerViewModel::class.java)
        } ?: StickerViewModel(MyApplication.getInstance())
    }

    private var bindingView: TattooLibBinding

    private var addVisible = false
    private var autoSelect = true

    init {
        bindingView = TattooLibBinding.inflate(LayoutInflater.from(context), this, true)

        attrs?.let {
            val t = context.obtainStyledAttributes(it, R.styleable.TattooLibView)
            addVisible = t.getBoolean(0, false)
            // Picked by ordinal, so the default attribute value 0 selects the first TattooType
            // constant.
            type = TattooType.values()[t.getInt(1, 0)]
            t.recycle()
        }

        // UI elements
        bindingView.tabLayout.setIndicatorColor(ColorUtils.parseColor("#6D65FC"))
        bindingView.tabLayout.setGravityItem(Gravity.BOTTOM)

        bindingView.tabLayout.setOnUpdateTitleTabLayoutListener(object :
            CustomTabLayoutView.TitleUpdateListener {
            override fun isVip(pos: Int): Boolean =
                stickerCategories[pos].levelVipShow > 0

            override fun getThumbnail(pos: Int): String {
                val url = stickerCategories[pos].thumb
                // The prepended local entry sets only categoryThumbnail, so it relies on this
                // fallback when its thumb is empty.
                return url.ifEmpty { stickerCategories[pos].categoryThumbnail }
            }
        })

        viewModel.categories.observe(this) { list ->
            stickerCategories.clear()
            val first = StickerCategory().apply {
                categoryThumbnail = "file:///android_asset/category/st_category_emoji.svg"
            }
            stickerCategories.add(first)
            stickerCategories.addAll(list)
            // Replaced on every update; the casts require an AppCompatActivity context and throw
            // otherwise.
            bindingView.viewPagerSticker.adapter = StickerPagerAdapter(
                stickerCategories,
                (context as AppCompatActivity).supportFragmentManager,
                (context as AppCompatActivity).lifecycle
            )
            bindingView.tabLayout.setupWithViewPager(bindingView.viewPagerSticker) {
                stickerCategories.getOrNull(it)?.let {
                    viewModel.selectCategory(it.stickerCategoryId, type)
                }

                // Grows the offscreen page limit toward the selected position. With a non-positive
                // limit, selecting page 3 gives limitBefore 3, so the limit becomes 3. Selecting
                // page 5 then gives 5 - 3 = 2, so the limit becomes 5. Selecting page 10 next
                // gives 5, which is outside 1..3, so the limit stays at 5.
                val limitBefore = if (bindingView.viewPagerSticker.offscreenPageLimit > 0) {
                    it - bindingView.viewPagerSticker.offscreenPageLimit
                } else {
                    it
                }
                if (limitBefore in 1..3 && it > 1) {
                    bindingView.viewPagerSticker.offscreenPageLimit = it
                }

                selectPage(it)
            }

            val selectedCategory =
                stickerCategories.firstOrNull { TextUtils.equals(it.stickerCategoryId, viewModel.selectedCategoryId) }
            // Restores the view model's selected category when it is still listed. Otherwise the
            // first unmatched update opens the local entry at 0 and clears autoSelect; later
            // updates open index 1 when a remote category exists, else 0.
            var selectedIndex = when {
                selectedCategory != null -> stickerCategories.indexOf(selectedCategory)
                autoSelect -> {
                    autoSelect = false
                    0
                }

                stickerCategories.size > 1 -> 1
                else -> 0
            }
            bindingView.viewPagerSticker.post {
                bindingView.viewPagerSticker.setCurrentItem(selectedIndex, false)
            }
        }

        ViewUtils.toggleSlide(bindingView.imageAdd, addVisible)

        bindingView.imageAdd.setOnClickListener {
            onAddClicked(it)
        }

        bindingView.imageManage.setOnClickListener {
            onManageClicked(it)
        }

        bindingView.imageClose.setOnClickListener {
            onCloseClicked(it)
        }

        // Only a true value re-applies the type and redraws the tabs.
        viewModel.connected.observe(this) {
            if (it) {
                viewModel.setType(type)
                bindingView.tabLayout.refreshTabs()
            }
        }

        elevation = (12f)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Activates the observers registered in init and delivers their latest values.
        lifecycleRegistry.currentState = Lifecycle.State.RESUMED
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // CREATED makes the LiveData observers inactive but keeps them registered for reattach.
        lifecycleRegistry.currentState = Lifecycle.State.CREATED
    }

    var onTattooViewListener: OnTattooViewListener? = null

    private fun onAddClicked(view: View) {
        ViewUtils.slideOut(this)
        onTattooViewListener?.onAddRequested()
    }

    private fun onManageClicked(view: View) {
        onTattooViewListener?.onManageRequested()
    }

    private fun onCloseClicked(view: View) {
        requestClose()
    }

    /**
     * Jumps without animation to the first matching category; a match at index 0 or an unknown id
     * leaves the pager unchanged.
     */
    fun setStickerCategoryId(stickerCategoryId: String) {
        stickerCategories.forEachIndexed { index, category ->
            if (TextUtils.equals(stickerCategoryId, category.stickerCategoryId)) {
                if (index != 0) {
                    bindingView.viewPagerSticker.post {
                        bindingView.viewPagerSticker.setCurrentItem(index, false)
                    }
                }
                return
            }
        }
    }

    fun requestClose() {
        onTattooViewListener?.onCloseRequested()
    }

    /**
     * Polls each frame for the page's fragment. The currentItem check ends the wait once another
     * page is selected, so only the current page gets onPageSelected.
     */
    private fun selectPage(position: Int) {
        bindingView.viewPagerSticker.postOnAnimation {
            // A page left before its fragment came (another page selected since) is not waited for.
            if (position != bindingView.viewPagerSticker.currentItem) return@postOnAnimation
            val fragment = PagerFragmentFinder.findFragment(
                bindingView.viewPagerSticker,
                (context as AppCompatActivity).supportFragmentManager,
                position
            )
            // Retry on the next frame until the page's fragment exists
            (fragment as? StickerDetailFragment)?.onPageSelected() ?: selectPage(position)
        }
    }

    fun selectCurrentPage() {
        selectPage(bindingView.viewPagerSticker.currentItem)
    }

    /**
     * Retries on each frame, whichever page is current, until a StickerDetailFragment exists at
     * position.
     */
    fun refreshPage(position: Int) {
        bindingView.viewPagerSticker.postOnAnimation {
            val fragment = PagerFragmentFinder.findFragment(
                bindingView.viewPagerSticker,
                (context as AppCompatActivity).supportFragmentManager,
                position
            )
            // Retry on the next frame until the page's fragment exists
            (fragment as? StickerDetailFragment)?.refreshData() ?: refreshPage(position)
        }
    }

    /**
     * Clears the new-item count, then reloads the category's page; an unknown id does nothing and
     * duplicate ids use the first match.
     */
    fun refreshCategory(stickerCategoryId: String) {
        val category = stickerCategories.firstOrNull { TextUtils.equals(stickerCategoryId, it.stickerCategoryId) }
        if (category != null) {
            if (category.newItemCount > 0) {
                category.newItemCount = 0
            }
            refreshPage(stickerCategories.indexOf(category))
        }
    }

}
