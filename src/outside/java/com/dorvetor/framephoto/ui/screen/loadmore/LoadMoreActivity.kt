/*
 * Screen that shows downloadable frames in a three-column grid, filtered by a category spinner,
 * and lets the user multi-select frames and download them. observeViewModel registers observers
 * and then requests categories. The categories observer builds the spinner, and each spinner pick
 * resets the view model and starts a filtered or unfiltered load. Frame lists come back through
 * FramesObserver and the frames observer, which fills the adapter and loads a native ad. Tapping a
 * frame opens an action mode that shares the mMoreFramesSelected list with the adapter, and a true
 * save-completed value hands off to SaveObserver.
 */
package com.dorvetor.framephoto.ui.screen.loadmore

import android.graphics.drawable.ColorDrawable
import android.os.SystemClock
import android.view.ActionMode
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.AdapterView
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.widget.AppCompatSpinner
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.formats.UnifiedNativeAd
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.logEvent
import com.dorvetor.familyphotoframe.R
import com.dorvetor.framephoto.core.base.BaseActivity2
import com.dorvetor.framephoto.data.model.Category
import com.dorvetor.framephoto.data.remote.response.MoreFrame
import com.dorvetor.framephoto.databinding.ActivityLoadMoreBinding
import com.dorvetor.framephoto.ui.screen.loadmore.adapter.CategoryAdapter
import com.dorvetor.framephoto.ui.screen.loadmore.adapter.LoadMoreAdapter
import com.dorvetor.framephoto.utils.NetworkUtils
import com.dorvetor.framephoto.utils.PermissionUtils
import com.dorvetor.framephoto.utils.TypefaceProvider
import java.util.Collections

class LoadMoreActivity : BaseActivity2<ActivityLoadMoreBinding, LoadMoreActivityViewModel>(),
    AdapterView.OnItemSelectedListener {

    /**
     * Resolved on first access through ViewModelInitializer, with no qualifier and no parameters.
     */
    override val viewModel: LoadMoreActivityViewModel
            by lazy(ViewModelInitializer(this, null, null))
    override val layoutId: Int = R.layout.activity_load_more

    /**
     * Selection shared with the adapter through refreshSelection; onDestroyActionMode swaps in a
     * fresh empty list, so the adapter must be handed it again.
     */
    private lateinit var mMoreFramesSelected: ArrayList<MoreFrame>
    /**
     * Id of the category last loaded; onItemSelected compares against it to skip reloading the
     * same category.
     */
    private var selectedCategoryId: String? = null
    /**
     * Spinner position restored when a category change fails the network check; it is set only in
     * the non-zero-id branch.
     */
    private var selectedCategoryIndex = 0
    private lateinit var mCategoryList: MutableList<Category>
    private var categoryAdapter: CategoryAdapter? = null
    private var adapter: LoadMoreAdapter? = null
    private var adLoader: AdLoader? = null
    private var multiSelectMode: Boolean = false
    internal var actionMode: ActionMode? = null
    /**
     * Every ad that arrives is appended here, but only the first is ever bound to the adapter.
     */
    private var nativeAds = mutableListOf<UnifiedNativeAd>()
    /**
     * Passed as the second argument of AdLoader.loadAds, which is the maximum number of native ads
     * to request.
     */
    private val adRequestCode = 1
    private val className: String = LoadMoreActivity::class.java.simpleName

    private val actionModeCallback = object : ActionMode.Callback {

        // Time of the last accepted download click, used to drop taps that come within 1500 ms of
        // it.
        private var lastClickTime = 0L

        override fun onCreateActionMode(mode: ActionMode, menu: Menu): Boolean {
            mode.menuInflater.inflate(R.menu.menu_multi_select, menu)
            return true
        }

        // Tints the toolbar orange while the mode is shown; returning false reports that the menu
        // itself was not changed.
        override fun onPrepareActionMode(mode: ActionMode, menu: Menu): Boolean {
            findViewById<Toolbar>(R.id.toolbar)?.apply {
                background =
                    ColorDrawable(
                        ContextCompat.getColor(
                            this@LoadMoreActivity,
                            R.color.orange_category
                        )
                    )
            }
            return false
        }

        override fun onActionItemClicked(mode: ActionMode, item: MenuItem): Boolean {
            when (item.itemId) {
                R.id.action_download -> {
                    // Example: a click at 10,000 ms after one accepted at 9,000 ms differs by
                    // 1,000, which is under 1,500, so it is consumed without downloading.
                    // lastClickTime is updated below whether or not the network check passes.
                    if (SystemClock.elapsedRealtime() - lastClickTime < 1500) return true
                    NetworkUtils.runWithCheckNetworkInLolipop(
                        {
                            downloadSelected()
                        },
                        {
                            Toast.makeText(
                                this@LoadMoreActivity,
                                getString(R.string.check_network),
                                Toast.LENGTH_SHORT
                            ).show()
                        }, this@LoadMoreActivity
                    )
                    lastClickTime = SystemClock.elapsedRealtime()
                    return true
                }
                R.id.action_clear -> {
                    // Finishing the mode triggers onDestroyActionMode, which clears the selection
                    // and restores the toolbar.
                    mode.finish()
                    val toolbar = findViewById<Toolbar>(R.id.toolbar)
                    toolbar!!.visibility = View.VISIBLE
                    return true
                }
                else -> return false
            }
        }

        // Resets all multi-select state, pushes the now-empty selection to the adapter and returns
        // the toolbar to white.
        override fun onDestroyActionMode(mode: ActionMode) {
            actionMode = null
            multiSelectMode = false
            mMoreFramesSelected = arrayListOf()

            val toolbar = findViewById<Toolbar>(R.id.toolbar)
            toolbar!!.visibility = View.VISIBLE

            refreshSelection()

            findViewById<Toolbar>(R.id.toolbar)?.apply {
                background = ColorDrawable(ContextCompat.getColor(this@LoadMoreActivity, R.color.white))
            }
        }

    }

    override fun setupViews() {
        mMoreFramesSelected = arrayListOf()
        mCategoryList = mutableListOf()
        setupToolbar()

        adapter = LoadMoreAdapter(object : LoadMoreAdapter.OnFrameClickListener {
            override fun onFrameClick(moreFrame: MoreFrame) {
                // The first tap enters multi-select and starts the action mode before toggling, so
                // the tapped frame becomes the first selected item.
                if (!multiSelectMode) {
                    multiSelectMode = true
                    if (actionMode == null)
                        actionMode = startActionMode(actionModeCallback)
                }
                toggleSelection(moreFrame)
            }
        })
        with(findViewById<RecyclerView>(R.id.rv_frames)) {
            layoutManager = GridLayoutManager(context, 3).apply {
                spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                    // Frame items take one of the three columns; any other position takes the full
                    // row of three.
                    override fun getSpanSize(position: Int): Int {
                        return if (this@LoadMoreActivity.adapter?.isFrameItem(position) == true)
                            1
                        else 3
                    }
                }
            }
            setAdapter(this@LoadMoreActivity.adapter)
        }
    }

    private fun setupToolbar() {
        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        setSupportActionBar(toolbar)

        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setHomeButtonEnabled(true)

        // Finds the toolbar's title TextView by matching its text against the toolbar title and
        // applies the default typeface to the first match only.
        for (i in 0 until toolbar.childCount) {
            val view = toolbar.getChildAt(i)
            if (view is TextView && TypefaceProvider.isSameString(
                    view.text as String,
                    toolbar.title as String)
            ) {
                view.typeface = TypefaceProvider.getDefaultTypeface()
                break
            }
        }
    }

    override fun observeViewModel() = with(viewModel) {
        // Rebuilds the category list from the response, moves the first category of type 10002 to
        // the front and appends an "all" entry with the response's default type. Example: types
        // [3, 10002, 5] become [10002, 3, 5], then the new entry is added at the end.
        categories.observe(this@LoadMoreActivity, Observer { categoryListResponse ->
            mCategoryList.clear()
            mCategoryList = categoryListResponse.getData()?.toMutableList() ?: mutableListOf()

            val index = mCategoryList.withIndex().find { it.value.getType() == 10002 }?.index ?: -1
            if (index >= 0) Collections.swap(mCategoryList, 0, index)
            mCategoryList.add(Category(getString(R.string.all), categoryListResponse.getDefaultType()))

            setupCategorySpinner()
        })

        moreFrames.observe(this@LoadMoreActivity, FramesObserver(this, this@LoadMoreActivity))

        // Hands the adapter a copy of the current extra frames, the shared selection and the new
        // frame list, then requests another native ad on every update.
        frames.observe(this@LoadMoreActivity, Observer { frameList ->
            adapter?.setData(moreFrames.value?.toMutableList() ?: mutableListOf(), mMoreFramesSelected, frameList!!)
            adapter?.notifyDataSetChanged()
            loadNativeAd()
        })

        saveCompleted.observe(
            this@LoadMoreActivity,
            SaveObserver(viewModel, this@LoadMoreActivity)
        )

        // Requested only after every observer above is registered.
        loadCategories()
    }

    /**
     * A new adapter is built each time categories arrive; the activity itself handles selection
     * events.
     */
    private fun setupCategorySpinner() {
        categoryAdapter = CategoryAdapter(this, mCategoryList)
        findViewById<AppCompatSpinner>(R.id.spinner_category).adapter = categoryAdapter
        findViewById<AppCompatSpinner>(R.id.spinner_category).onItemSelectedListener = this
    }

    private fun bindFirstFrame() {
        // Binds the first collected ad, and only when at least one ad exists and the extra-frames
        // list is non-empty.
        if (nativeAds.size <= 0) return
        if ((viewModel.moreFrames.value?.size ?: 0) <= 0) return
        adapter?.setNativeAd(nativeAds[0])
    }

    private fun loadNativeAd() {
        val adLoader = AdLoader.Builder(this@LoadMoreActivity, getString(com.dorvetor.familyphotoframe.R.string.native_id))
            .apply {
                forUnifiedNativeAd { ad ->
                    ad?.let {
                        // Each delivered ad is kept; binding waits until the loader reports it has
                        // stopped loading, so a multi-ad batch binds once at the end.
                        nativeAds.add(it)
                    }
                    if (this@LoadMoreActivity.adLoader?.isLoading == false) {
                        bindFirstFrame()
                    }
                }
                withAdListener(object : AdListener() {
                    override fun onAdFailedToLoad(errorCode: Int) {
                        // A failed load still binds any ad collected by an earlier request.
                        if (this@LoadMoreActivity.adLoader?.isLoading == false) {
                            bindFirstFrame()
                        }
                    }
                })
            }.build()
        // Stored in the field so the callbacks above can read its isLoading state.
        this.adLoader = adLoader
        adLoader.loadAds(AdRequest.Builder().build(), adRequestCode)
    }

    /**
     * Ends multi-select, then empties the extra-frames list in place, which changes the LiveData's
     * value without notifying its observers.
     */
    private fun clearSelection() {
        actionMode?.finish()
        viewModel.moreFrames.value?.clear()
        mMoreFramesSelected.clear()
    }

    override fun trackScreenView() {
        mFirebaseAnalytics?.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW) {
            param("SCREEN_NAME", className)
        }
    }

    override fun onDestroy() {
        // Drops Glide's in-memory image cache before the activity is destroyed.
        Glide.get(this).clearMemory()
        super.onDestroy()
    }

    override fun onItemSelected(parent: AdapterView<*>, view: View, position: Int, id: Long) {
        // A null current id counts as an empty string, so the first selection always proceeds;
        // picking the same id again returns early.
        if (TypefaceProvider.isSameString(
                selectedCategoryId ?: "",
                mCategoryList[position].getId().toString()
            )
        ) return

        NetworkUtils.runWithCheckNetworkInLolipop(
            {
                viewModel.resetData()
                // An id of 0 takes the unfiltered path, loading all frames from page 0 with an
                // empty category filter.
                if (mCategoryList[position].getId().toInt() == 0) {
                    selectedCategoryId = "0"
                    clearSelection()
                    viewModel.setCategoryFilter(true, "")
                    viewModel.loadAllFrames(0)

                } else {
                    selectedCategoryId = mCategoryList[position].getId().toString()
                    clearSelection()
                    viewModel.setCategoryFilter(false, selectedCategoryId ?: "")
                    viewModel.loadFramesByCategory(selectedCategoryId ?: "", 0)
                    selectedCategoryIndex = position
                }
            },
            {
                Toast.makeText(this@LoadMoreActivity, getString(R.string.check_network), Toast.LENGTH_SHORT).show()
                // With no network, the spinner is put back to the last filtered position instead
                // of keeping the new pick.
                findViewById<AppCompatSpinner>(R.id.spinner_category)?.setSelection(selectedCategoryIndex)
            }, this@LoadMoreActivity
        )
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {}

    fun toggleSelection(moreFrame: MoreFrame) {
        // The selection changes only while the action mode is active; otherwise the adapter is
        // just redrawn. The toggle runs only when the adapter and its items are non-null.
        if (actionMode != null) {
            adapter?.items()?.run {
                if (mMoreFramesSelected.contains(moreFrame))
                    mMoreFramesSelected.remove(moreFrame)
                else mMoreFramesSelected.add(moreFrame)
            }

            // With three frames selected, the title becomes "3" plus the selected label and the
            // toolbar is hidden; emptying the selection shows the toolbar and ends the mode.
            if (mMoreFramesSelected.size > 0) {
                actionMode!!.title = mMoreFramesSelected.size.toString() + " " + getString(R.string.selected)

                val toolbar = findViewById<Toolbar>(R.id.toolbar)
                toolbar!!.visibility = View.GONE
            } else {

                val toolbar = findViewById<Toolbar>(R.id.toolbar)
                toolbar!!.visibility = View.VISIBLE
                actionMode?.finish()
            }

            refreshSelection()
        } else {
            refreshSelection()
        }
    }

    /**
     * Passes the shared selection list to the adapter and redraws every item.
     */
    fun refreshSelection() {
        adapter?.setSelectedFrames(mMoreFramesSelected)
        adapter?.notifyDataSetChanged()
    }

    fun downloadSelected() {
        // Loading is shown before the network check, so it appears on both outcomes.
        showLoading()

        NetworkUtils.runWithCheckNetworkInLolipop(
            {
                if (PermissionUtils.hasStoragePermission(this@LoadMoreActivity)) {
                    // Starts a download only when the flag is exactly false; a null value skips
                    // it.
                    if (viewModel.downloading.value == false) {
                        viewModel.downloadFrames(
                            mMoreFramesSelected,
                            this@LoadMoreActivity
                        )
                    }
                } else
                    requestStoragePermission()
            },
            {
                Toast.makeText(
                    this@LoadMoreActivity,
                    getString(R.string.check_network),
                    Toast.LENGTH_SHORT
                ).show()
            }, this
        )
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // The toolbar's up button behaves like the back button.
            android.R.id.home -> {
                onBackPressed()
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }

}
