/*
 * Runs a frame-collage picker panel: it asks its view model for categories, builds a tabbed pager
 * with one page per category, and tells a shared view model which category is current when a tab
 * is chosen or the connection comes back. One categories list is shared by the tab-title listener
 * and the pager adapter, and it is refilled in place on each update. The companion keeps one
 * instance reference and a fixed tag. showFragment adds the panel to the back stack under that
 * tag, and close pops the back stack up to and including that entry.
 */
package unnamed

import kotlin.Unit
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.IdRes
import androidx.core.widget.ContentLoadingProgressBar
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import com.dorvetor.familyphotoframe.api.model.framecollage.FrameCollageCategory
import com.dorvetor.familyphotoframe.ui.customview.tablayout.CustomTabLayoutView

class FrameCollageFragment : FrameBaseFragment<FrameCollageViewModel, FragmentFrameCollageBinding>() {
    private var recyclerView: RecyclerView? = null
    private var progressBar: ContentLoadingProgressBar? = null

    /**
     * Filled in place rather than replaced, so the pager adapter and the tab-title listener keep
     * reading the same list after every update.
     */
    private val categories = mutableListOf<FrameCollageCategory>()

    override val viewModelClass: Class<FrameCollageViewModel>
        get() = FrameCollageViewModel::class.java

    override fun setupRetryButton() {
        super.setupRetryButton()
        // The no-internet text also works as a retry button and fetches the categories again.
        bindingView.tvNoInternet.setOnClickListener(::onRetryClick)
    }

    override fun setupViews() {
        super.setupViews()
        // The fetch starts before the observers below are attached, but LiveData still hands its
        // latest value to an observer once the view is started.
        viewModel.fetchCategories()

        bindingView.imageNone.setOnClickListener(::onBackClick)
        bindingView.imageDone.setOnClickListener(::onApplyClick)

        bindingView.customTabLayoutView.setIndicatorColor(ColorParser.parseColor("#6D65FC"))
        bindingView.customTabLayoutView.setGravityItem(Gravity.BOTTOM)
        bindingView.customTabLayoutView.setOnUpdateTitleTabLayoutListener(object : CustomTabLayoutView.OnUpdateTitleTabLayoutListener {
            override fun getTitle(position: Int): String {
                // When a category's name is empty, its logo thumbnail URL is used as the tab
                // title. The position must be a valid index into categories, or this throws.
                val name = categories[position].name
                val isEmpty = name.isEmpty()
                return if (isEmpty) categories[position].logoThumbnailUrl else name
            }
        })

        viewModel.categoriesLiveData.observe(viewLifecycleOwner) {
            categories.clear()
            categories.addAll(it)
            // A new adapter is built on every update, so the pages are rebuilt each time the
            // category list changes.
            bindingView.viewPagerFrameCollage.adapter = FrameCollagePagerAdapter(
                categories,
                childFragmentManager,
                viewLifecycleOwner.lifecycle
            )
            bindingView.customTabLayoutView.setupWithViewPager(bindingView.viewPagerFrameCollage) { position ->
                val offsetPosition = if (bindingView.viewPagerFrameCollage.offscreenPageLimit > 0) {
                    position - bindingView.viewPagerFrameCollage.offscreenPageLimit
                } else {
                    position
                }
                // This only ever raises the offscreen page limit, setting it to the tab's
                // position. With no positive limit yet, tab 2 gives offset 2 and sets the limit to
                // 2. Next, tab 3 gives offset 1 and sets 3, and tab 5 with a limit of 3 gives
                // offset 2 and sets 5. Tab 1, or any tab at or below the current limit, leaves the
                // limit alone.
                if (offsetPosition in 1 until 4 && position > 1) {
                    bindingView.viewPagerFrameCollage.offscreenPageLimit = position
                }

                // The selection follows the pager's current item, not the tapped position. An
                // index past the end of the list gives null and selects nothing.
                categories.getOrNull(bindingView.viewPagerFrameCollage.currentItem)?.let { category ->
                    getSharedViewModel()?.selectCategory(category.id)
                }
            }
            // An empty result is handled like a failed load: the no-internet animation and the
            // retry text are shown.
            if (categories.isEmpty()) {
                bindingView.lottieNoInternet.slideIn()
                bindingView.tvNoInternet.slideIn()

                bindingView.lottieNoInternet.playAnimation()
            } else {
                bindingView.lottieNoInternet.slideOut()
                bindingView.tvNoInternet.slideOut()

                bindingView.lottieNoInternet.cancelAnimation()
            }
        }

        // Only a true state does anything; losing the connection leaves the current pages as they
        // are.
        viewModel.getConnectionState().observe(viewLifecycleOwner) { success ->
            if (success) {
                if (categories.isEmpty()) { // No data -> fetch again
                    viewModel.fetchCategories()
                } else { // Have data -> reselect the current category
                    categories.getOrNull(bindingView.viewPagerFrameCollage.currentItem)?.let { category ->
                        getSharedViewModel()?.selectCategory(category.id)
                    }
                }
                // The tabs are refreshed on every successful connection, whichever branch ran.
                bindingView.customTabLayoutView.refreshTabs()
            }
        }
    }

    override fun getProgressBar() = progressBar

    override fun getRecyclerView() = recyclerView

    private fun onRetryClick(view: View) {
        viewModel.fetchCategories()
    }

    private fun onBackClick(view: View) {
        // Back resets the shared view model before closing, while done only clears the frame.
        getSharedViewModel()?.reset()
        close(parentFragmentManager)
    }

    private fun onApplyClick(view: View) {
        applyFrame()
    }

    private fun applyFrame() {
        getSharedViewModel()?.clearFrame()
        close(parentFragmentManager)
    }

    override fun inflateBinding(): FragmentFrameCollageBinding {
        // Inflates with no parent, unlike the two-argument overload below.
        return FragmentFrameCollageBinding.inflate(layoutInflater)
    }

    /** In the editor's full-screen container the panel keeps its content's height, at the bottom. */
    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentFrameCollageBinding {
        return FragmentFrameCollageBinding.inflate(inflater, container, false)
    }

    companion object {
        /**
         * Holds the panel made by showFragment until close or clearInstance runs. While it is set,
         * showFragment only shows that panel again and never adds a second one.
         */
        private var instance: FrameCollageFragment? = null
        private val TAG: String = FrameCollageFragment::class.java.simpleName

        fun showFragment(fragmentManager: FragmentManager, @IdRes containerViewId: Int) {
            if (instance != null) {
                showFragmentOrElse(fragmentManager) {
                    // Empty callback
                }
                return
            }
            instance = FrameCollageFragment()
            instance?.let {
                // The same tag is used for the fragment and its back stack entry, which is what
                // close later finds and pops.
                fragmentManager
                    .beginTransaction()
                    .add(containerViewId, it, tag)
                    .addToBackStack(tag)
                    .commit()
            }
        }

        fun showFragmentOrElse(fragmentManager: FragmentManager, callbackError: () -> Unit) {
            instance?.let {
                // commitAllowingStateLoss lets the show go ahead even after state has been saved.
                // callbackError runs only when no instance is held.
                fragmentManager.beginTransaction().show(it).commitAllowingStateLoss()
                return
            }

            callbackError.invoke()
        }

        fun removeFragment(fragmentManager: FragmentManager): Boolean {
            // Returns false when no fragment carries the tag.
            fragmentManager.findFragmentByTag(tag)?.let { fragment ->
                fragmentManager.beginTransaction().remove(fragment).commit()
                return true
            }

            return false
        }

        /** Closes the panel (the overlay picked stays); returns whether it was open. */
        fun close(fragmentManager: FragmentManager): Boolean {
            // The instance is cleared even when the panel is not open, so the next showFragment
            // builds a fresh one.
            clearInstance()
            val open = fragmentManager.findFragmentByTag(tag)?.isAdded == true
            // POP_BACK_STACK_INCLUSIVE also pops the tagged entry itself, not just the entries
            // above it.
            if (open) fragmentManager.popBackStack(tag, FragmentManager.POP_BACK_STACK_INCLUSIVE)
            return open
        }

        fun clearInstance() {
            instance = null
        }

        val tag: String
            get() = TAG
    }
}
