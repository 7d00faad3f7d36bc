/*
 * Shows a grid of saved photos grouped under date headers. The user can select, delete or share
 * photos, or open a full-screen preview of one date. The view model loads the items,
 * ImageListObserver copies them into viewModel.items and builds the PhotoAdapter, and
 * DeleteObserver reacts to a finished deletion by reloading. Selection mode is state shared by the
 * adapter, the title and the visibility of the delete and share buttons, so exitSelectionMode,
 * onBackPressed and onResume reset them together. When the view model signals for an ad, a native
 * ad is requested and spliced into viewModel.items after the first date header.
 */
package com.dorvetor.framephoto.ui.screen.album

import android.app.Activity
import android.content.Intent
import android.os.Environment
import android.os.Handler
import android.util.DisplayMetrics
import android.view.View
import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.formats.UnifiedNativeAd
import com.google.firebase.analytics.FirebaseAnalytics
import com.dorvetor.familyphotoframe.R
import com.dorvetor.framephoto.common.base.BaseActivity2
import com.dorvetor.framephoto.common.listener.ImagePreviewListener
import com.dorvetor.framephoto.common.util.dialog.showConfirmDialog
import com.dorvetor.framephoto.data.model.DateHeaderItem
import com.dorvetor.framephoto.data.model.ImageItem
import com.dorvetor.framephoto.databinding.ActivityAlbumDefaultBinding
import com.dorvetor.framephoto.ui.screen.photo.PhotoAdapter
import com.dorvetor.framephoto.ui.widgets.cn.pedant.SweetAlert.SweetAlertDialog
import e.a.a.e_2
import kotlinx.android.synthetic.main.activity_album_default.*
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date

class AlbumActivity : BaseActivity2<ActivityAlbumDefaultBinding, AlbumViewModel>(), ImagePreviewListener {

    override val layoutId = R.layout.activity_album_default

    override val viewModel: AlbumViewModel by viewModel()

    /**
     * Matches the preview activity's result in onActivityResult; results carrying any other
     * request code are ignored there.
     */
    private val requestCode = 10099

    /**
     * Number of native ads asked for in one loadAds call; insertAds only ever places the first one
     * in nativeAds.
     */
    private val adCount = 1
    private var adLoader: AdLoader? = null

    var adapter: PhotoAdapter? = null

    /**
     * Filled by the ad loader callback; insertAds returns without changes while this list is
     * empty.
     */
    private val nativeAds = mutableListOf<UnifiedNativeAd>()

    var selectionMode = false
    var alertDialog: SweetAlertDialog? = null

    private var dateString: String? = null
    /**
     * Reused across previews: openImagePreview clears and refills it on every call, then hands it
     * to the preview screen.
     */
    private var imagePaths: MutableList<String>? = null

    private val screenName: String = AlbumActivity::class.java.simpleName

    /**
     * imagePaths is created here, so openImagePreview depends on this having run first; prepare is
     * called before the first loadImages, and each adRequested signal starts a new ad load.
     */
    override fun observeViewModel() {
        imagePaths = mutableListOf()
        viewModel.run {
            prepare()
            loadImages()

            imageList.observe(this@AlbumActivity, ImageListObserver(this, this@AlbumActivity))
            deleted.observe(this@AlbumActivity, DeleteObserver(this, this@AlbumActivity))
            adRequested.observe(this@AlbumActivity, Observer {
                loadNativeAd()
            })
        }
    }

    override fun setupViews() {
        // Positions the adapter reports as full-span fill a whole row and the rest take one cell,
        // so in portrait with 4 spans four photos share a row.
        val layoutManager = GridLayoutManager(this, getSpanCount())
        layoutManager.spanSizeLookup =
                object : GridLayoutManager.SpanSizeLookup() {
                    override fun getSpanSize(position: Int): Int {
                        return if (adapter?.isFullSpan(position) == true) getSpanCount() else 1
                    }
                }

        rv_library.run {
            this.layoutManager = layoutManager
        }

        image_back.setOnClickListener { onBackPressed() }

        image_delete.setOnClickListener {
            // With nothing selected only a short message appears; otherwise deletion waits for the
            // user to confirm in a dialog that cannot be dismissed by cancelling outside it.
            if (adapter?.getSelectedCount() == 0) {
                e_2.b(
                    this,
                    resources.getString(R.string.noti_min_photo),
                    Toast.LENGTH_SHORT
                )
                        .show()
            } else {
                showConfirmDialog(
                    getString(
                            R.string.message_content
                    ),
                    getString(
                            R.string.alert_delete_ok
                    ),
                    {
                        // The loading indicator stays up until ImageListObserver dismisses it
                        // after the reload that follows the deletion.
                        showLoading()
                        viewModel.deleteImages(this)
                    },
                    cancelText = getString(
                            R.string.btn_cancel
                    ),
                    onCancel = {},
                    showCancel = true,
                    cancelable = false,
                    title = getString(
                            R.string.are_you_sure
                    ),
                    showTitle = true
                )
            }
        }

        image_share.setOnClickListener {
            if (adapter?.getSelectedCount() == 0) {
                e_2.b(
                    this,
                    resources.getString(R.string.noti_min_photo),
                    Toast.LENGTH_SHORT
                )
                        .show()
            } else {
                // After the share is handed off, the title is reset and a reload is flagged, so
                // returning to this screen through onResume reloads the list and leaves selection
                // mode.
                adapter?.let { adapter ->
                    adapter.getSelectedPaths()?.let {
                        shareImages(this, it)
                        updateTitle(false)
                        setReloadOnResume(true)
                    }
                }
            }
        }
    }

    // Inserts the first loaded native ad right after the first date header
    private fun insertAds() {
        // Also returns when an ad arrives before any items are loaded; nothing retries the
        // insertion later in this method.
        if (nativeAds.size <= 0 || viewModel.items.size <= 0) {
            return
        }

        var offset = 0

        // Loops over a snapshot because the body adds to viewModel.items; offset limits it to one
        // insertion, so the first header's index + 1 taken from the snapshot is still right in the
        // live list.
        val sectionItems = viewModel.items.toList()

        sectionItems.forEachIndexed { index, group ->
            if (group is DateHeaderItem) {
                if (offset == 0) {

                    viewModel.items.add(index + 1, nativeAds[0])

                    offset = 1
                }
            }
        }

        // adapter is null until ImageListObserver has built it, and in that case the ad only sits
        // in viewModel.items.
        adapter?.run {
            updateItems(viewModel.items)
        }
    }

    private fun loadNativeAd() {
        val builder =
                AdLoader.Builder(
                        this,
                        getString(
                                R.string.native_id
                        )
                )

        builder.run {
            forUnifiedNativeAd { ad ->
                ad?.let { nativeAds.add(it) }
                // Each loaded ad is kept, but ads are placed only once the loader is no longer
                // loading, so the items list changes once per batch.
                if (adLoader?.isLoading == false) {
                    insertAds()
                }
            }

            withAdListener(
                    object : AdListener() {
                        // A failure still calls insertAds so that any ads already received are
                        // placed; with none it returns at once.
                        override fun onAdFailedToLoad(errorCode: Int) {
                            if (adLoader?.isLoading == false) {
                                insertAds()
                            }
                        }
                    }
            )
        }

        adLoader = builder.build()
        adLoader?.run { loadAds(AdRequest.Builder().build(), adCount) }
    }

    override fun trackScreenView() {
        // Logs a SCREEN_VIEW event with the class's simple name, and is skipped when
        // mFirebaseAnalytics is null.
        mFirebaseAnalytics?.run {
            logEvent(
                    FirebaseAnalytics.Event.SCREEN_VIEW,
                    bundleOf("SCREEN_NAME" to screenName)
            )
        }
    }

    /**
     * Collects the files in the app's image folder whose last-modified day, formatted dd/MM/yyyy,
     * equals date, newest first, and finds the index of path among them. Example: three files from
     * that day modified at times 1, 2 and 3 sort to [1,2,3] and reverse to [3,2,1], so clicking
     * the one from time 2 gives pos 1. If path is not found, pos stays 0.
     */
    override fun openImagePreview(date: String, path: String) {

        imagePaths?.clear()

        var pos = 0
        val formatter = SimpleDateFormat("dd/MM/yyyy")



        val directory =
                File(Environment.getExternalStorageDirectory().toString() + "/" + getString(R.string.image_path))

        val files = directory.listFiles(ImageFileFilter())
        files?.let {
            if (it.isNotEmpty()) {
                // Sort images by date
                if (files.size > 1) {
                    files.sortWith(FileDateComparator())
                }
                files.forEach { file ->
                    dateString = formatter.format(
                            Date(file.lastModified())
                    )
                    if (date == dateString) {
                        imagePaths?.add(file.absolutePath)
                    }
                }
                imagePaths?.reverse()

                imagePaths?.let {
                    // Because the scan runs downward, the last match it meets wins, so if a path
                    // appears twice the lower index is used.
                    for (i in it.size - 1 downTo 0) {
                        if (path == it[i]) {
                            pos = i
                        }
                    }
                }

                val intent = Intent(this, ImagePreviewActivity::class.java)
                // Pass position
                intent.putExtra("pos", pos)
                // Pass the paths of all images taken on that date
                intent.putStringArrayListExtra("images", imagePaths as ArrayList<String>)
                intent.putExtra("IS_TAB", 0)

                startActivityForResult(intent, requestCode)
            }
        }

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a RESULT_OK from the preview request reloads the grid, with the loading indicator
        // shown until the new list arrives.
        if (requestCode == this.requestCode && resultCode == Activity.RESULT_OK) {
            showLoading()
            viewModel.loadImages()
        }
    }

    override fun onBackPressed() {
        // A first back press only leaves selection mode and hides delete and share; a back press
        // outside selection mode finishes the activity.
        if (adapter?.isSelectionMode == true) {
            exitSelectionMode()
            image_delete.visibility = View.GONE
            image_share.visibility = View.GONE
        } else {
            finish()
        }
    }

    override fun onResume() {
        super.onResume()

        // This flag is set after sharing, and clearing it here makes the reload and selection
        // reset happen once per return; the title reset is posted 100 ms later.
        if (reloadOnResume) {
            showLoading()
            viewModel.loadImages()
            exitSelectionMode()
            image_delete.visibility = View.GONE
            image_share.visibility = View.GONE
            reloadOnResume = false
            Handler().postDelayed(
                    { updateTitle(false) },
                    100
            )
        }
    }

    private var reloadOnResume = false
    fun setReloadOnResume(reloadOnResume: Boolean) {
        this.reloadOnResume = reloadOnResume
    }

    /**
     * Clears the selected flag on every image and date header in viewModel.items, turns off the
     * adapter's selection mode, and resets the title 200 ms later.
     */
    private fun exitSelectionMode() {
        viewModel.items.forEach {
            if (it is ImageItem) {
                it.isSelected = false
            }
            if (it is DateHeaderItem) {
                it.isSelected = false
            }
        }
        adapter?.setSelectionMode(false)
        Handler().postDelayed(
                {
                    updateTitle(false)
                },
                200
        )
    }

    /**
     * Shows the album name, or, when selected is true, the adapter's selected count followed by
     * the selected label, for example "3 " plus that label.
     */
    fun updateTitle(selected: Boolean) {
        txt_title.text = if (!selected) getString(
                R.string.album
        )
        else
            (adapter?.getSelectedCount().toString() + " " + getString(
                    R.string.selected_h
            ))
    }

    fun getSpanCount(): Int {
        val metrics = DisplayMetrics()
        this.windowManager.defaultDisplay.getMetrics(metrics)
        // Portrait (width less than height) gives 4 columns, and landscape or a square display
        // gives 5; for example, 1080 by 2340 gives 4.
        return if (metrics.widthPixels < metrics.heightPixels) {
            4
        } else {
            5
        }
    }
}
