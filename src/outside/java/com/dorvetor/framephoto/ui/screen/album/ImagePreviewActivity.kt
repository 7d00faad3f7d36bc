/*
 * Shows a swipeable full-screen preview of image files whose paths arrive in the launching intent,
 * and offers wallpaper, delete and share actions from a popup menu. The path list and start index
 * from the intent feed the pager adapter. Page-change callbacks keep currentPath and
 * currentPosition in step with the visible page, and all three actions read currentPath. A
 * confirmed delete sets RESULT_OK and can then start MainActivity with FLAG_ACTIVITY_CLEAR_TOP. A
 * native ad loads into flAds and is destroyed together with the activity.
 */
package com.dorvetor.framephoto.ui.screen.album

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.util.DisplayMetrics
import android.view.Menu
import android.view.MenuInflater
import android.widget.AdapterView
import androidx.appcompat.widget.ListPopupWindow
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.viewpager.widget.ViewPager
import com.google.android.gms.ads.formats.UnifiedNativeAdView
import com.google.firebase.analytics.ktx.logEvent
import com.dorvetor.familyphotoframe.R
import com.dorvetor.framephoto.base.activity.BaseActivity2
import com.dorvetor.framephoto.base.extension.dialog.showDialog
import com.dorvetor.framephoto.data.model.PreviewAction
import com.dorvetor.framephoto.data.model.PreviewMenuItem
import com.dorvetor.framephoto.databinding.ImagePreviewBinding
import com.dorvetor.framephoto.ui.screen.MainActivity
import com.dorvetor.framephoto.ui.screen.multiselector.adapter.ActionListAdapter
import com.dorvetor.framephoto.ui.screen.preview.PreviewPagerAdapter
import com.dorvetor.framephoto.ui.widgets.cn.pedant.SweetAlert.SweetAlertDialog
import com.dorvetor.framephoto.utils.ads.AdsManager
import kotlinx.android.synthetic.main.activity_image_preview.*
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.io.File

/**
 * Implements OnPageChangeListener itself, so the pager callbacks update the current path and
 * index.
 */
class ImagePreviewActivity :
    BaseActivity2<ImagePreviewBinding, ImagePreviewViewModel>(),
    ViewPager.OnPageChangeListener {

    override val layoutId: Int = R.layout.activity_image_preview
    override val viewModel: ImagePreviewViewModel by viewModel()
    private val className: String = ImagePreviewActivity::class.java.simpleName

    /**
     * Path of the image that the actions act on; it stays null until initData reads the list.
     */
    private var currentPath: String? = null
    /**
     * Kept only so that onDestroy can destroy the loaded native ad.
     */
    private var adView: UnifiedNativeAdView? = null
    private lateinit var mAdapter: PreviewPagerAdapter
    private lateinit var mListPath: MutableList<String>
    private var currentPosition = 0

    override fun initData() {
        mListPath = intent.getStringArrayListExtra("images")
        currentPosition = intent.getIntExtra("pos", 0)
        // currentPath is set here directly because the listener is attached only after the initial
        // jump, so no callback runs for the start page. A "pos" outside the list throws here.
        currentPath = mListPath[currentPosition]
        mAdapter = PreviewPagerAdapter(this, mListPath)
        viewpager.adapter = mAdapter
        mAdapter.notifyDataSetChanged()
        // Passing false jumps to the start page without the scroll animation.
        viewpager.setCurrentItem(currentPosition, false)
        viewpager.addOnPageChangeListener(this)
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        // Runs on every scroll frame, so during a swipe the path follows whichever page is
        // reported as position.
        currentPath = mListPath[position]
    }

    override fun onPageSelected(position: Int) {
        // Only the index is stored here; currentPath is taken from onPageScrolled instead.
        currentPosition = position
    }

    override fun onPageScrollStateChanged(state: Int) {
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        val inflater: MenuInflater = menuInflater
        inflater.inflate(R.menu.menu_image_preview, menu)
        return true
    }

    override fun logScreenView() {
        firebaseAnalytics?.logEvent("screen_view") {
            param("SCREEN_NAME", className)
        }
    }

    override fun setupViews() {
        mListPath = ArrayList()

        val actions = listOf(
            PreviewMenuItem(getString(R.string.wallpaper), PreviewAction.WALLPAPER),
            PreviewMenuItem(getString(R.string.txt_delete), PreviewAction.DELETE),
            PreviewMenuItem(getString(R.string.txt_share), PreviewAction.SHARE)
        )
        val actionAdapter = ActionListAdapter(this, actions)

        val locationOfViewClicked = IntArray(2)
        imgMore.getLocationOnScreen(locationOfViewClicked)
        val listPopupWindow = ListPopupWindow(this)
        listPopupWindow.setAdapter(actionAdapter)
        imgMore.setOnClickListener { anchor ->
            listPopupWindow.setOnItemClickListener(AdapterView.OnItemClickListener { _, _, position, _ ->
                when (position) {
                    0 -> {
                        setAsWallpaper()
                    }

                    1 -> {
                        showDeleteDialog()
                    }

                    2 -> {
                        // An empty string is passed when no path has been set.
                        shareImage(this, currentPath ?: "")
                    }

                    else -> {
                    }
                }
                listPopupWindow.dismiss()
            })

            listPopupWindow.setBackgroundDrawable(ContextCompat.getDrawable(this, R.color.white_80))
            // Width and offset scale with the screen width. On a 1080 px screen the popup is 388
            // px wide (1080 × 0.36 = 388.8, truncated) and shifted 270 px to the left of the
            // anchor.
            listPopupWindow.width = (getScreenWidth(this) * 0.36).toInt()
            listPopupWindow.anchorView = anchor
            listPopupWindow.horizontalOffset = -(getScreenWidth(this) * 0.25).toInt()
            listPopupWindow.show()
        }
        imgBack.setOnClickListener { onBackPressed() }

        AdsManager.loadNativeAd(this, flAds, object : AdsManager.AdListener {
            override fun onAdLoaded(adView: UnifiedNativeAdView) {
                this@ImagePreviewActivity.adView = adView
            }

            override fun onAdFailed() {
            }
        })
    }

    override fun onDestroy() {
        // The native ad is destroyed before super.onDestroy, and the reference is cleared
        // afterwards.
        adView?.let { it.destroy() }
        adView = null
        super.onDestroy()
    }

    /**
     * Finishes directly instead of running the default back handling.
     */
    override fun onBackPressed() {
        finish()
    }

    private fun getScreenWidth(context: Context?): Int {
        val dm = DisplayMetrics()
        // The context must be an Activity, because anything else fails the cast.
        val windowManager = (context as Activity).windowManager
        windowManager.defaultDisplay.getMetrics(dm)
        return dm.widthPixels
    }

    /**
     * Asks for confirmation, then deletes the file at currentPath. If delete returns false,
     * nothing else happens. On success it broadcasts a media scan of the path, sets RESULT_OK with
     * the launching intent, and shows a notice whose confirm button opens MainActivity.
     */
    fun showDeleteDialog() {
        val title = getString(R.string.are_you_sure)
        val content = getString(R.string.message_content)
        val txtDeleteOk = getString(R.string.alert_delete_ok)
        val txtCancel = getString(R.string.btn_cancel)

        showDialog(
            message = content,
            positive = txtDeleteOk,
            actionPositive = {
                if (!File(currentPath).delete()) return@showDialog
                // Let the media scanner drop the deleted file from the gallery
                this@ImagePreviewActivity.sendBroadcast(
                    Intent(
                        Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,
                        Uri.fromFile(File(currentPath))
                    )
                )
                setResult(RESULT_OK, intent)
                val sweetAlertDialog = SweetAlertDialog(this, 3)
                sweetAlertDialog.titleText = getString(R.string.deleted)
                sweetAlertDialog.contentText = getString(R.string.noti_content_delete)
                sweetAlertDialog.setConfirmText(getString(R.string.ok))
                sweetAlertDialog.setConfirmClickListener { sDialog ->
                    val intent = Intent(this, MainActivity::class.java)
                    // CLEAR_TOP brings an existing MainActivity forward and finishes the
                    // activities above it in the task, including this preview.
                    intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                    // The extra's key comes from MainActivity.isFromPreview(), and its value is
                    // set to true.
                    intent.putExtra(MainActivity.isFromPreview(), true)
                    startActivity(intent)
                }
                sweetAlertDialog.setCancelClickListener { sDialog -> }
                sweetAlertDialog.alertType = 2
                sweetAlertDialog.show()
            },
            title = title,
            negative = txtCancel,
            actionNegative = {},
            showNegative = true,
            cancelable = false,
            showTitle = true
        )
    }

    /**
     * Hands the current image to apps that accept ACTION_ATTACH_DATA, letting the user pick one
     * through a chooser.
     */
    fun setAsWallpaper() {
        val wallpaperIntent = Intent(Intent.ACTION_ATTACH_DATA)
        wallpaperIntent.addCategory(Intent.CATEGORY_DEFAULT)
        val uri: Uri = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            wallpaperIntent.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
            FileProvider.getUriForFile(
                this,
                "com.dorvetor.familyphotoframe.provider",
                File(currentPath)
            )
        } else {
            // Older versions accept a plain file URI.
            Uri.fromFile(File(currentPath))
        }
        // The MIME type is always JPEG, whatever the file's actual format.
        val mimeType = "image/jpeg"
        wallpaperIntent.setDataAndType(uri, mimeType)
        wallpaperIntent.putExtra("mimeType", mimeType)
        startActivity(
            Intent.createChooser(
                wallpaperIntent,
                getString(R.string.txt_set_as_wallpaper) + " :"
            )
        )
    }
}
