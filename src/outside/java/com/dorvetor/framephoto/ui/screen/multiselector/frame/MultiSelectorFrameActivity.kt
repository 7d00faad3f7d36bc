/*
 * Lets the user pick an image from an album, or take one with the camera, and returns its path to
 * the caller as an activity result. Navigation runs through the view model's folderState LiveData.
 * Album taps arrive as EventBus Album events that push GoSubFolderState, and back or title taps
 * push AllFolderSelected. The observer then swaps the album list and the image grid. Album and
 * image data are copied from view model LiveData into local lists shared with the adapters, and
 * folders load only after the permission request started from setupAds is granted.
 */
package com.dorvetor.framephoto.ui.screen.multiselector.frame

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.media.MediaScannerConnection
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.view.View
import android.view.ViewTreeObserver
import android.widget.Toast

import androidx.core.content.FileProvider
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager

import com.google.android.gms.ads.AdView
import com.google.firebase.analytics.FirebaseAnalytics
import com.gun0912.tedpermission.PermissionListener
import com.gun0912.tedpermission.TedPermission
import com.dorvetor.familyphotoframe.R
import com.dorvetor.framephoto.base.activity.BaseActivity2
import com.dorvetor.framephoto.data.model.Album
import com.dorvetor.framephoto.databinding.ActivityMultiselectorFrameBinding
import com.dorvetor.framephoto.ui.screen.freestyle.adapter.AlbumAdapter
import com.dorvetor.framephoto.ui.screen.freestyle.adapter.DetailAdapter
import com.dorvetor.framephoto.ui.screen.multiselector.AllFolderSelected
import com.dorvetor.framephoto.ui.screen.multiselector.FolderState
import com.dorvetor.framephoto.ui.screen.multiselector.GoSubFolderState
import com.dorvetor.framephoto.utils.StorageBuilder
import com.dorvetor.framephoto.utils.ads.AdsManager

import java.io.File

import kotlinx.android.synthetic.main.activity_multiselector_frame.*

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.koin.androidx.viewmodel.ext.android.viewModel

class MultiSelectorFrameActivity : BaseActivity2<ActivityMultiselectorFrameBinding, MultiSelectorFrameActivityViewModel>() {
  override val layoutId: Int = R.layout.activity_multiselector_frame

  override val viewModel: MultiSelectorFrameActivityViewModel by viewModel()

  // Depth of folder navigation; 0 means the album list is shown
  private var selectCount = 0
  /**
   * Filled only from the intent extra; returnPath sends the view model's current folder state, not
   * this field.
   */
  private var folderState: FolderState? = null
  private var albumAdapter : AlbumAdapter? = null
  private var detailAdapter : DetailAdapter? = null

  /**
   * Set by openCamera before the camera starts and read in onActivityResult; if it is still null
   * there, a toast is shown instead of returning a path.
   */
  private var mediaFile : File? = null

  /**
   * The same list object is handed to DetailAdapter, so it is refilled in place, never reassigned.
   */
  private val detailPaths = mutableListOf<String>()
  private val detailNames = mutableListOf<String>()
  /**
   * Shared with AlbumAdapter in the same way as detailPaths.
   */
  private val albums : MutableList<Album> = mutableListOf()

  private val tag: String = this::class.java.simpleName

  override fun setupViews() {
    title_all.text = getString(R.string.image_choosen)
    hide(title_sub)
    hide(ic_arrow)
    llBack.setOnClickListener { handleBack() }

    observeFolderState()
    setupTitleClick()
    readIntentExtras()
    setupAlbumList()
    setupDetailList()

    // Clearing and refilling keeps the adapters pointing at the lists they were built with;
    // assigning a new list would leave them showing stale data.
    viewModel.albums.observe(this, Observer {
      albums.clear()
      albums.addAll(it)
      albumAdapter?.notifyDataSetChanged()
    })

    viewModel.imagePaths.observe(this, Observer {
      detailPaths.clear()
      detailPaths.addAll(it)
      detailAdapter?.notifyDataSetChanged()
    })
  }

  /**
   * Without the bundle, selectCount stays 0 and no folder is selected, so the album list shows.
   * The folder state uses the same key that returnPath writes into its result.
   */
  private fun readIntentExtras() {
    intent.getBundleExtra("bundle_multi_select")?.let { bundle ->
      selectCount = bundle.getInt("frame_object")
      folderState = bundle.getParcelable<FolderState>("MULTISELECT_FOLDER_STATE")?.also {
        viewModel.selectFolder(it)
      }
    }
  }

  /**
   * Inside an album this only returns to the list, and the AllFolderSelected observer resets
   * selectCount to 0. For example, depth 1 goes to 0 on the first back, and the second back
   * finishes.
   */
  private fun handleBack() {
    if (selectCount == 0) finish() else viewModel.selectFolder(AllFolderSelected)
  }

  private fun setupTitleClick() {
    // Tapping the title does something only inside an album; on the album list it is ignored.
    title_all.setOnClickListener {
      viewModel.run {
        if (folderState.value is GoSubFolderState) {
          selectFolder(AllFolderSelected)
        }
      }
    }
  }

  private fun observeFolderState() {
    viewModel.run {
      folderState.observe(this@MultiSelectorFrameActivity, Observer {
        when(it) {
          is GoSubFolderState -> {
            title_all.text = getString(R.string.all)
            show(title_sub)
            show(ic_arrow)
            title_sub.text = it.value.albumName

            rv_album.visibility = View.GONE
            rv_album_detail.visibility = View.VISIBLE

            loadDetail(this@MultiSelectorFrameActivity, it.value.path ?: "")
          }
          is AllFolderSelected -> {
            hide(title_sub)
            hide(ic_arrow)
            title_all.text = getString(R.string.image_choosen)
            // Depth is reset here, so every path back to the album list, whether by back, title or
            // view model, leaves selectCount at 0.
            selectCount = 0
            title_sub.setText(R.string.album)
            rv_album_detail.visibility = View.GONE
            rv_album.visibility = View.VISIBLE
          }
        }
      })
    }
  }

  /**
   * The path is returned only after the media scanner reports the file. The result is posted with
   * runOnUiThread because it sets the activity result and finishes.
   */
  private fun scanAndReturn(uri: Uri) {
    MediaScannerConnection.scanFile(
        this, arrayOf(uri.path ?: ""),
        arrayOf("image/jpeg"),
        object : MediaScannerConnection.MediaScannerConnectionClient {
          override fun onScanCompleted(path: String, uri: Uri?) {
            runOnUiThread { returnPath(path) }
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
    val spanCount = 4
    rv_album_detail.layoutManager = GridLayoutManager(this, spanCount)
    detailAdapter = DetailAdapter(this, detailPaths, detailNames,
        object : DetailAdapter.Listener {
          override fun onItemClick(path: String) {
            // "Camera" is a special entry in the grid that starts a capture instead of being
            // returned as a path.
            if (path == "Camera") {
              openCamera()
            } else returnPath(path)
          }

          override fun onImageNotFound() {
            // Posted with runOnUiThread so the toast is shown on the main thread whatever thread
            // the adapter calls from.
            runOnUiThread {
              Toast.makeText(this@MultiSelectorFrameActivity, R.string.msg_image_not_found, Toast.LENGTH_SHORT).show()
            }
          }
        })
    rv_album_detail.adapter = detailAdapter
  }

  private fun openCamera() {
    val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
    mediaFile = StorageBuilder.createImageFile()
    // Shows a message when no app handles ACTION_IMAGE_CAPTURE or the image file could not be created.
    if (intent.resolveActivity(packageManager) != null && mediaFile != null) {
      // The authority is the package name plus ".provider", which must match the FileProvider the
      // app declares, or getUriForFile throws.
      val photoUri = FileProvider.getUriForFile(this, applicationContext
          .packageName + ".provider", mediaFile as File)
      // Every camera app that may handle the intent must be able to write the photo
      val resInfoList = packageManager
          .queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY)
      for (resolveInfo in resInfoList) {
        val packageName = resolveInfo.activityInfo.packageName
        grantUriPermission(packageName, photoUri,
            Intent.FLAG_GRANT_WRITE_URI_PERMISSION or Intent.FLAG_GRANT_READ_URI_PERMISSION)
      }
      intent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri)
      // onActivityResult does not check this request code; any RESULT_OK result is handled as this
      // capture.
      startActivityForResult(intent, 10014)
    } else {
      Toast.makeText(this, "This Application do not have Camera Application", Toast.LENGTH_SHORT).show()
    }
  }

  private fun returnPath(path: String?) {
    // An empty or null path shows a message and keeps the picker open.
    if (path.isNullOrEmpty()) {
      Toast.makeText(this, resources.getString(R.string.noti_min_photo), Toast.LENGTH_SHORT).show()
    } else {
      val intent = Intent()
      intent.putExtra("key_path", path)
      // Depth and folder state go back with the path, so a caller can reopen the picker in the
      // same album.
      intent.putExtra("MULTISELECT_COUNT", selectCount)
      intent.putExtra("MULTISELECT_FOLDER_STATE", viewModel.folderState.value)
      setResult(Activity.RESULT_OK, intent)
      finish()
    }
  }

  /**
   * Delivered on the main thread only while the activity is between onStart and onStop. Each event
   * adds one to the depth, for example from 0 to 1, before it opens the album.
   */
  @Subscribe(threadMode = ThreadMode.MAIN)
  fun albumEvent(album: Album) {
    selectCount ++
    viewModel.selectFolder(GoSubFolderState(album))
  }

  /**
   * Folders load only on grant; the denied callback is empty, so the album list stays empty after
   * a denial.
   */
  fun requestPermissions() {
    TedPermission.with(this)
        .setPermissionListener(object : PermissionListener {
          override fun onPermissionGranted() {
            viewModel.loadFolders(this@MultiSelectorFrameActivity)
          }

          override fun onPermissionDenied(deniedPermissions: MutableList<String>?) {
          }
        })
        .setDeniedMessage(getString(R.string.noti_permission))
        .setPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA)
        .check()
  }

  @SuppressLint("SetTextI18n")
  override fun setupAds() {
    attachAdLoader(AdView(this))
    ad_view_container.addView(adView())
    // A global layout listener fires on every layout pass and is never removed here, so the
    // isAdShown flag keeps the banner to a single load.
    ad_view_container.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
      override fun onGlobalLayout() {
        if (!isAdShown) {
          isAdShown = true
          AdsManager.loadBanner(adView(), this@MultiSelectorFrameActivity)
        }
      }
    })
    // The permission request, and with it the folder loading, starts here after the ad setup.
    requestPermissions()
  }

  override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    super.onActivityResult(requestCode, resultCode, data)
    // A cancelled capture is ignored, and the picker stays open on the current screen.
    if (resultCode == Activity.RESULT_OK) {
      val file = mediaFile
      if (file == null) {
        Toast.makeText(this, "Photo has problem, try again!!!", Toast.LENGTH_SHORT).show()
      } else {
        // A plain file Uri is used here, so its path can be handed to the media scanner.
        val uri = Uri.fromFile(file)
        scanAndReturn(uri)
      }
    }
  }

  override fun onBackPressed() {
    handleBack()
  }

  override fun onDestroy() {
    super.onDestroy()
    // The banner's lifecycle follows the activity through onPause, onResume and onDestroy.
    adView().destroy()
  }

  override fun onPause() {
    super.onPause()
    adView().pause()
  }

  override fun onResume() {
    super.onResume()
    adView().resume()
  }

  override fun onStart() {
    super.onStart()
    // Registration is paired with onStop, so album events are received only while the screen is
    // visible.
    EventBus.getDefault().register(this)
  }

  override fun onStop() {
    super.onStop()
    EventBus.getDefault().unregister(this)
  }


  override fun trackScreen() {
    firebaseAnalytics()?.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, Bundle().apply {
      // Screen views are logged under the class's simple name.
      putString("SCREEN_NAME", tag)
    })
  }
}
