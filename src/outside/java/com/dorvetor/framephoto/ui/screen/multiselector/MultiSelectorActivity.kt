/*
 * Lets the user browse photo albums, open one album's photos in a grid, pick up to 15 images (or
 * take a new photo with the camera), and then either return the first pick or pass the whole list
 * to a collage or free-style screen, depending on the screen type given in the launch intent. Once
 * permissions are granted, the view model loads the albums into the album list. An Album posted on
 * the default EventBus moves the screen into GoSubFolderState, and the folderState observer then
 * loads that album's photos into the grid. Every pick goes through addSelectedPath, which updates
 * selectedPaths, the count label and the horizontal strip of picks. selectedPaths is shared by
 * reference with DetailAdapter and SaveState, so it is always changed in place.
 */
package com.dorvetor.framephoto.ui.screen.multiselector

import android.Manifest
import android.annotation.SuppressLint
import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo
import android.media.MediaScannerConnection
import android.net.Uri
import android.provider.MediaStore
import android.view.View
import android.view.ViewTreeObserver
import android.widget.Toast
import androidx.core.content.FileProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.google.android.gms.ads.AdView
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.logEvent
import com.gun0912.tedpermission.PermissionListener
import com.gun0912.tedpermission.TedPermission
import com.dorvetor.familyphotoframe.R
import com.dorvetor.framephoto.base.activity.BaseActivity2
import com.dorvetor.framephoto.data.model.Album
import com.dorvetor.framephoto.databinding.ActivityMultiselectorBinding
import com.dorvetor.framephoto.ui.screen.MainActivity
import com.dorvetor.framephoto.ui.screen.MainActivity.ScreenType
import com.dorvetor.framephoto.ui.screen.collage.CollageActivity
import com.dorvetor.framephoto.ui.screen.freestyle.FreeStyleActivity
import com.dorvetor.framephoto.ui.screen.freestyle.adapter.AlbumAdapter
import com.dorvetor.framephoto.ui.screen.freestyle.adapter.DetailAdapter
import com.dorvetor.framephoto.ui.screen.freestyle.adapter.SaveState
import com.dorvetor.framephoto.utils.FileUtils
import com.dorvetor.framephoto.utils.ads.AdsManager
import com.dorvetor.framephoto.utils.applyAction
import java.io.File
import kotlinx.android.synthetic.main.activity_multiselector.*
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.koin.androidx.viewmodel.ext.android.viewModel

class MultiSelectorActivity : BaseActivity2<ActivityMultiselectorBinding, MultiSelectorActivityViewModel>() {

    override val layoutId = R.layout.activity_multiselector

    override val viewModel: MultiSelectorActivityViewModel by viewModel()

    /**
     * Photos of the open album. The list is handed to DetailAdapter by reference, so the photos()
     * observer clears and refills it rather than replacing it.
     */
    private val folderPhotoPaths = mutableListOf<String>()
    /**
     * Current picks, shared with DetailAdapter and SaveState. Each path is kept in the order it
     * was picked, and index 0 is the one returned for FRAME and BLUR.
     */
    private val selectedPaths = mutableListOf<String>()
    /**
     * Album rows, also passed by reference to AlbumAdapter and refilled in place by the albums()
     * observer.
     */
    private val albums = mutableListOf<Album>()

    private var albumAdapter: AlbumAdapter? = null

    private var detailAdapter: DetailAdapter? = null

    private val simpleClassName = MultiSelectorActivity::class.java.simpleName

    /**
     * Incremented for each albumEvent and reset to 0 when the AllFolderSelected state is shown. A
     * non-zero value makes back return to the album list instead of finishing.
     */
    private var folderDepth = 0

    /**
     * Assigned only in addSelectedPath's non-camera branch, and rebuilt on each such call.
     */
    lateinit var mSubListAdapter: SaveState

    private var screenType: MainActivity.ScreenType? = null

    /**
     * Set by launchCamera and read in onActivityResult to find the file the camera wrote.
     */
    private var cameraFile: File? = null

    private fun handleBack() {
        navigateBack()
    }

    private fun navigateBack() {
        // At depth 0 back closes the screen. Otherwise it returns to the album list, and that
        // state's observer resets folderDepth.
        when (folderDepth) {
            0 -> finish()
            else -> viewModel.setState(AllFolderSelected)
        }
    }

    private fun setupTitleClick() {
        title_all.setOnClickListener {
            val state = viewModel.folderState.value
            // Tapping the "all" title only does something while an album is open.
            if (state is GoSubFolderState) {
                viewModel.setState(AllFolderSelected)
            }
        }
    }

    private fun observeFolderState() {
        viewModel.folderState.observe(this) { state ->
            when (state) {
                is GoSubFolderState -> {
                    title_all.text = getString(R.string.all)
                    title_sub.show()
                    ic_arrow.show()
                    title_sub.text = state.album.albumName
                    rv_album.visibility = View.GONE
                    rv_album_detail.visibility = View.VISIBLE
                    // A null album id is passed as an empty string.
                    viewModel.getPhotoByAlbum(this, state.album.albumId.orEmpty())
                }
                is AllFolderSelected -> {
                    folderDepth = 0
                    rv_album_detail.visibility = View.GONE
                    rv_album.visibility = View.VISIBLE
                    title_sub.hide()
                    ic_arrow.hide()
                    title_all.text = getString(R.string.image_choosen)
                }
            }
        }
    }

    /**
     * Registers the captured JPEG with the media store. The scanned path is then added as a pick
     * on the UI thread, because addSelectedPath touches views.
     */
    private fun scanImageFile(uri: Uri) {
        MediaScannerConnection.scanFile(
            this, arrayOf(uri.path.orEmpty()), arrayOf("image/jpeg"),
            object : MediaScannerConnection.MediaScannerConnectionClient {
                override fun onScanCompleted(s: String, uri: Uri?) {
                    runOnUiThread { addSelectedPath(s) }
                }

                override fun onMediaScannerConnected() {}
            })
    }

    private fun setupAlbumList() {
        rv_album.setHasFixedSize(true)
        rv_album.addDivider(R.drawable.recycler_view_divider)
        rv_album.layoutManager = LinearLayoutManager(this)
        albumAdapter = AlbumAdapter(this, albums)
        rv_album.adapter = albumAdapter
    }

    private fun setupDetailList() {
        rv_album_detail.setHasFixedSize(true)
        // The album's photos are shown four per row.
        val layoutManager = GridLayoutManager(this, 4)
        rv_album_detail.layoutManager = layoutManager
        detailAdapter = DetailAdapter(this, folderPhotoPaths, selectedPaths, object : DetailAdapter.ItemListener {
            override fun onItemClick(path: String) {
                addSelectedPath(path)
            }

            override fun onNotFound() {
                runOnUiThread(Runnable {
                    Toast.makeText(
                        this@MultiSelectorActivity,
                        R.string.msg_image_not_found, Toast.LENGTH_SHORT
                    ).show()
                })
            }
        })
        rv_album_detail.adapter = detailAdapter
    }

    private fun launchCamera() {
        val takePictureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        // The file is created before the check below, so a failed creation leaves cameraFile null
        // and the camera is not launched.
        cameraFile = FileUtils.createImageFile()
        // Shows a message and returns when no app handles image capture or the image file could
        // not be created.
        if (takePictureIntent.resolveActivity(packageManager) == null || cameraFile == null) {
            Toast.makeText(this, "This Application do not have Camera Application", Toast.LENGTH_SHORT).show()
            return
        }
        val photoFile: File = cameraFile as File
        // The authority is the package name plus ".provider" and must match a FileProvider
        // declared for the app.
        val uri: Uri = FileProvider.getUriForFile(this, applicationContext.packageName + ".provider", photoFile)
        // Grants read and write on the content URI to every activity that can handle the capture
        // intent, so whichever camera app runs can write into photoFile.
        val resInfoList: List<ResolveInfo> = packageManager.queryIntentActivities(takePictureIntent, PackageManager.MATCH_DEFAULT_ONLY)
        for (resolveInfo in resInfoList) {
            val packageName: String = resolveInfo.activityInfo.packageName
            grantUriPermission(packageName, uri, Intent.FLAG_GRANT_WRITE_URI_PERMISSION or Intent.FLAG_GRANT_READ_URI_PERMISSION)
        }
        takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, uri)
        // onActivityResult does not check this request code. Any RESULT_OK result scans cameraFile
        // if it is set.
        startActivityForResult(takePictureIntent, 10014)
    }

    private fun finishSelection() {
        // FRAME and BLUR return only the first pick, each under its own extra key, and close.
        // COLLAGE and FREESTYLE open the next screen with the full list and leave this one open.
        // If screenType is null, no branch runs.
        if (selectedPaths.isNotEmpty()) {
            when (screenType) {
                ScreenType.FRAME -> {
                    val intent = Intent()
                    intent.putExtra("key_path", selectedPaths[0])
                    setResult(RESULT_OK, intent)
                    finish()
                }
                ScreenType.BLUR -> {
                    val intent = Intent()
                    intent.putExtra("blur_background", selectedPaths[0])
                    setResult(RESULT_OK, intent)
                    finish()
                }
                ScreenType.COLLAGE -> {
                    val intent = Intent(this, CollageActivity::class.java)
                    intent.putStringArrayListExtra("key_list_path", selectedPaths as ArrayList<String>)
                    startActivity(intent)
                }
                ScreenType.FREESTYLE -> {
                    val intent = Intent(this, FreeStyleActivity::class.java)
                    intent.putStringArrayListExtra("key_list_path", selectedPaths as ArrayList<String>)
                    startActivity(intent)
                }
            }
        } else {
            Toast.makeText(this, resources.getString(R.string.noti_min_photo), Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * The albums are only loaded from the grant callback. On denial nothing loads and the lists
     * stay empty.
     */
    fun requestPermissions() = TedPermission.with(this)
        .setPermissionListener(object : PermissionListener {
            override fun onPermissionGranted() {
                viewModel.getDataForAlbums(this@MultiSelectorActivity)
            }

            override fun onPermissionDenied(deniedPermissions: List<String>?) {}
        })
        .b(getString(R.string.noti_permission))
        .setPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA)
        .check()

    /**
     * Delivered on the main thread, and only between onStart and onStop, while this activity is
     * registered.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun albumEvent(album: Album) {
        folderDepth++
        viewModel.setState(GoSubFolderState(album))
    }

    @SuppressLint("SetTextI18n")
    override fun initData() {
        screenType = intent?.getSerializableExtra("SCREEN_TYPE") as MainActivity.ScreenType
        // Picks passed back in through "key_list_path" are restored. The "Cache" call then
        // rebuilds the strip and count without adding a path.
        selectedPaths.clear()
        val getSelectedPaths = intent.getStringArrayListExtra("key_list_path")
        if (getSelectedPaths != null) {
            selectedPaths.addAll(getSelectedPaths)
            addSelectedPath("Cache")
        }

        txtCount.text = "${resources.getString(R.string.txt_count_photo)} ( ${selectedPaths.size} )"
        mBannerAdView = AdView(this)
        ad_view_container.addView(mBannerAdView)
        // Loading the banner waits for the first layout of its container. The isAdLoaded flag
        // keeps later layout passes from loading it again.
        ad_view_container.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                if (!isAdLoaded) {
                    isAdLoaded = true
                    AdsManager.load(mBannerAdView, this@MultiSelectorActivity)
                }
            }
        })
        // Requested last, after the restored picks and the banner are set up.
        requestPermissions()
    }

    override fun initViews() {
        title_all.text = getString(R.string.choose_frame)
        title_sub.hide()
        ic_arrow.hide()

        imv_back.setOnClickListener { handleBack() }
        tvStart.applyAction { finishSelection() }

        // The state observer is attached before the lists are built, so the grid and titles react
        // as soon as a state is set.
        observeFolderState()
        setupTitleClick()
        setupAlbumList()
        setupDetailList()

        viewModel.albums().observe(this) { state ->
            albums.clear()
            albums.addAll(state)
            albumAdapter?.notifyDataSetChanged()
        }

        viewModel.photos().observe(this) { state ->
            folderPhotoPaths.clear()
            folderPhotoPaths.addAll(state)
            detailAdapter?.notifyDataSetChanged()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == RESULT_OK) {
            cameraFile?.let {
                val uri = Uri.fromFile(it)
                scanImageFile(uri)
            }
        }
    }

    // "Camera" opens the camera; "Cache" only refreshes the selected list without adding a path
    fun addSelectedPath(path: String) {
        // The limit of 15 applies to both photos and "Camera". For example, with 15 picks, tapping
        // a photo shows the limit message and nothing is added. "Cache" always passes, so a
        // restored list of any size can still be shown.
        if (selectedPaths.size >= 15 && path != "Cache") {
            if (path != "Cache") {
                Toast.makeText(this, getString(R.string.noti_max) + " 15 " + getString(R.string.noti_max_photo), Toast.LENGTH_SHORT).show()
            }
            return
        }

        when (path) {
            "Camera" -> launchCamera()

            else -> {
                // The strip's layout manager and SaveState adapter are recreated on every call,
                // and each new adapter wraps the same selectedPaths list.
                rvImages.setHasFixedSize(true)
                rvImages.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
                if (path != "Cache") selectedPaths.add(path)
                txtCount.text = "${resources.getString(R.string.txt_count_photo)} ( ${selectedPaths.size} )"
                mSubListAdapter = SaveState(selectedPaths, object : SaveState.ItemListener {

                    override fun onItemRemoved(i: Int) {
                        // The count is shown as size minus one because it is computed before
                        // removeAt runs. For example, with 3 picks, removing one shows 2.
                        txtCount.text = "${resources.getString(R.string.txt_count_photo)} ( ${selectedPaths.size - 1} )"
                        mSubListAdapter.removeAt(i)
                        // The grid is refreshed because DetailAdapter holds selectedPaths and
                        // draws from it.
                        detailAdapter?.notifyDataSetChanged()
                    }

                })

                rvImages.adapter = mSubListAdapter
                mSubListAdapter.notifyDataSetChanged()
                // Refreshes the grid so it reflects the new pick.
                detailAdapter?.notifyDataSetChanged()
            }
        }
    }

    override fun onBackPressed() = handleBack()

    override fun onDestroy() {
        super.onDestroy()
        // Frees Glide's in-memory image cache and destroys the banner when the screen goes away.
        Glide.get(this).clearMemory()
        mBannerAdView.destroy()
    }

    override fun onPause() {
        super.onPause()
        // Pauses and resumes the banner together with the activity.
        mBannerAdView.pause()
    }

    override fun onResume() {
        super.onResume()
        mBannerAdView.resume()
    }

    override fun onStart() {
        super.onStart()
        // Registration is paired with unregister in onStop, so album events posted while the
        // screen is stopped are not received.
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        super.onStop()
        EventBus.getDefault().unregister(this)
    }

    override fun logScreenView() {
        // Logs a screen_view event whose SCREEN_NAME is this class's simple name.
        firebaseAnalytics?.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW) {
            param("SCREEN_NAME", simpleClassName)
        }
    }

}
