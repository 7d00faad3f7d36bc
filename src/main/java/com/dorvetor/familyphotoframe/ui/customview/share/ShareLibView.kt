/*
 * Runs a panel that slides in after an image is saved, showing save progress, a thumbnail that
 * opens a fading full-size preview, a horizontal row of share targets and a native ad slot.
 * showAndSave opens and resets the panel, showProgress moves the bar, and saveImage asks
 * MediaStoreHelper to rename the saved file, records the final name in the path field and calls
 * onSaveFinished. onSaveFinished shows the image and then either notifies the listener or shows an
 * interstitial. dismiss and close tell the ShareListener and set shareDisabled, so saveImage does
 * nothing until the next showAndSave, and every share tap sends the file held in path.
 */
package com.dorvetor.familyphotoframe.ui.customview.share

import android.animation.Animator
import android.animation.ObjectAnimator
import android.app.Activity
import android.content.Context
import android.content.res.Resources
import android.os.Environment
import android.text.TextUtils
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.dorvetor.familyphotoframe.R
import com.dorvetor.familyphotoframe.application.MyApplication
import com.dorvetor.familyphotoframe.utils.SpeedyLinearLayoutManager
import com.library.admob.natives.NativeAdMediumView
import java.io.File
import unnamed.AdManager
import unnamed.CollageRenderer
import unnamed.MediaStoreHelper
import unnamed.NativeAdLoader
import unnamed.PresetManager
import unnamed.ScreenTracker
import unnamed.ShareAdapter
import unnamed.ShareLibBinding
import unnamed.ShareModel
import unnamed.ShareUtils
import unnamed.normalizePath
import unnamed.setInvisible
import unnamed.setup
import unnamed.slideIn
import unnamed.slideOut

class ShareLibView
@JvmOverloads
constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
)  : LinearLayout(context, attrs, defStyleAttr) {
    private val shareItems = ArrayList<ShareModel>()
    private var saving = false
    private var shareDisabled = false
    private val binding: ShareLibBinding = ShareLibBinding.inflate(LayoutInflater.from(context), this)
    private val shareAdapter: ShareAdapter
    private var adView: NativeAdMediumView? = null
    var onShareListener: ShareListener? = null
    private var path = ""

    init {
        // Each item's id picks its branch in the click handler below, so a new entry needs a
        // matching id case; ids run 0 to 6 in list order.
        shareItems.add(ShareModel(0, R.string.text_share_more, R.drawable.ic_share_more))
        shareItems.add(ShareModel(1, R.string.text_share_instagram, R.drawable.ic_share_instagram))
        shareItems.add(ShareModel(2, R.string.text_share_whats_app, R.drawable.ic_share_whatsapp))
        shareItems.add(ShareModel(3, R.string.text_share_facebook, R.drawable.ic_share_facebook))
        shareItems.add(ShareModel(4, R.string.text_share_messenger, R.drawable.ic_share_messenger))
        shareItems.add(ShareModel(5, R.string.text_share_twitter, R.drawable.ic_share_twitter))
        shareItems.add(ShareModel(6, R.string.text_share_email, R.drawable.ic_share_mail))

        val displayMetrics = Resources.getSystem().displayMetrics
        // Item width fits four and a half items across the screen less 24dp, so a partly shown
        // fifth item hints that the row scrolls; for example 1080 px at density 3 gives (1080 -
        // 72) / 4.5 = 224 px.
        val width = displayMetrics.widthPixels.toFloat() - TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            24.0f,
            context.resources.displayMetrics
        )
        val maxItems = 4.5f
        val itemWidth = (width / maxItems).toInt()

        // Each tap clears the application's appOpenAdEnabled flag, then hands the current path to
        // ShareUtils: id 0 opens a chooser, ids 1 to 5 target fixed app package names, and id 6
        // uses shareImage.
        shareAdapter = ShareAdapter(context, shareItems, itemWidth) { shareModel, _ ->
            MyApplication.getInstance().appOpenAdEnabled = false
            when(shareModel.id) {
                0 -> ShareUtils.shareImageToChooser(context, path)
                1 -> ShareUtils.shareImageToPackage(context, "com.instagram.android", path)
                2 -> ShareUtils.shareImageToPackage(context, "com.whatsapp", path)
                3 -> ShareUtils.shareImageToPackage(context, "com.facebook.katana", path)
                4 -> ShareUtils.shareImageToPackage(context, "com.facebook.orca", path)
                5 -> ShareUtils.shareImageToPackage(context, "com.twitter.android", path)
                6 -> ShareUtils.shareImage(context, path)
            }
        }

        // Posting defers adapter and layout manager setup until after the view has been laid out.
        binding.recyclerShare.post { setupRecycler(context) }
        binding.closeButton.setOnClickListener(::onCloseClick)
        binding.primaryButton.setOnClickListener(::onPrimaryClick)
        binding.secondaryButton.setOnClickListener(::onSecondaryClick)

        // Both animators are built once and restarted on each tap.
        val fadeIn = ObjectAnimator.ofFloat(binding.fullImage, View.ALPHA, 0.0f, 1.0f)
        fadeIn.interpolator = AccelerateInterpolator()
        fadeIn.duration = 1000
        binding.imageDetail.setOnClickListener {
            binding.flDetailFull.slideIn()
            binding.fullImage.alpha = 0f
            fadeIn.start()
        }

        val fadeOut = ObjectAnimator.ofFloat(binding.fullImage, View.ALPHA, 1.0f, 0.0f)
        fadeOut.interpolator = AccelerateInterpolator()
        fadeOut.duration = 500
        // The container slides out only after the fade-out ends, so the image fades before its
        // frame leaves.
        fadeOut.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animator: Animator) {
            }

            override fun onAnimationEnd(animator: Animator) {
                binding.flDetailFull.slideOut()
            }

            override fun onAnimationCancel(animator: Animator) {
            }

            override fun onAnimationRepeat(animator: Animator) {
            }
        })
        binding.flDetailFull.isEnabled = false
        binding.flDetailFull.setOnClickListener(::onEmptyClickA)
        binding.fullImage.setOnClickListener { fadeOut.start() }
        setOnClickListener(::onRootClick)
        // Elevation draws the panel and its shadow above siblings with lower elevation.
        elevation = 16f
    }

    // Consumes clicks so they do not reach the views below
    private fun onRootClick(view: View) { }

    fun handleBack() {
        // Back closes the full-size preview first when it is open; only otherwise does it close
        // the panel.
        if (binding.flDetailFull.visibility == View.VISIBLE) {
            binding.flDetailFull.slideOut()
        } else {
            close()
        }
    }

    fun showProgress(progress: Int) {
        binding.progressBarSave.slideIn()
        // Values above 100 are capped, so 130 shows as 100; the bar animates to the new value.
        val progressToSet = if (progress > 100) 100.0f else progress.toFloat()
        binding.progressBarSave.setProgress(progressToSet.toInt(), true)
    }

    fun showAndSave(activity: Activity) {
        slideIn()
        // resetProgress clears shareDisabled, which lets saveImage run again after an earlier
        // dismiss.
        resetProgress()
        binding.tvSaved.slideOut()
        binding.imageDetail.setInvisible()

        // The loaded ad view is kept in adView, and isAnyPro is passed through to the loader.
        NativeAdLoader.loadNativeAd(activity, binding.flNativeAds, PresetManager.getPresetStore(context).isAnyPro()) {
            adView = it
        }

        // close left the row scrolled to the end, so this posted scroll back to the start animates
        // the row on each show.
        binding.recyclerShare.post { scrollToStart() }

        AdManager.getInstance().preloadAd(activity)
    }

    fun saveImage(path: String) {
        // Ignored after any dismiss until resetProgress runs again.
        if (shareDisabled) return

        // The target name is the part after the first "saving_" in the normalized path, or the
        // whole normalized path when it has none.
        val mPath: String = path.normalizePath().substringAfter("saving_")

        MediaStoreHelper.getInstance().setContext(context).renameMedia(path, mPath,
            File(Environment.getExternalStorageDirectory(), context.getString(R.string.image_path))
        ) { isSuccess, pathRename ->
            val builder = StringBuilder()
            // The stored comma-separated list of last saved paths is rebuilt without entries equal
            // to the original path, keeping order: "a,P,b" becomes "a,b".
            val lastFilePathSaved = PresetManager.getPresetStore(context).getLastFilePathSaved().split(",")
            lastFilePathSaved.forEachIndexed { index, s ->
                if (!TextUtils.equals(path, s)) {
                    if (builder.isNotEmpty()) {
                        builder.append(",")
                    }
                    builder.append(s)
                }
            }
            PresetManager.getPresetStore(context).setLastFilePathSaved(builder.toString())
            // path, used by the share buttons and the image loads, becomes the renamed file only
            // on success with a non-empty result; otherwise it stays the original path.
            if (isSuccess == true && !TextUtils.isEmpty(pathRename as String?)) {
                this.path = pathRename as String
            } else {
                this.path = path
            }
        }
        saving = true
        onSaveFinished()
    }

    fun resetProgress() {
        saving = false
        shareDisabled = false
        binding.progressBarSave.setProgress(0, false)
    }

    fun onSaveFinished() {
        binding.progressBarSave.slideOut()
        binding.imageDetail.slideIn()

        // Thumbnail and full-size view both load from path at a size capped by
        // CollageRenderer.getMemoryBoundSize.
        Glide.with(context).load(path).override(CollageRenderer.getMemoryBoundSize(context)).into(binding.imageDetail)
        Glide.with(context).load(path).override(CollageRenderer.getMemoryBoundSize(context)).into(binding.fullImage)

        // The save counter is bumped before the check below, so the check counts this save.
        val currentSave = PresetManager.getPresetStore(context).getNumberSavedNew()
        val numberSave = currentSave + 1
        PresetManager.getPresetStore(context).setNumberSavedNew(numberSave)

        // Exactly one follows: the listener's onSaveComplete when the rating check passes,
        // otherwise an interstitial, whose cast needs the view's context to be an Activity.
        if (PresetManager.getPresetStore(context).shouldShowRatingPrompt20()) {
            onShareListener?.onSaveComplete()
        } else {
            AdManager.getInstance().showInterstitial(context as Activity, PresetManager.getPresetStore(context).isAnyPro())
        }

        binding.tvSaved.slideIn()
    }

    fun close() {
        // Closing dismisses without tracking, then scrolls the row to the end once posted, so the
        // scroll to the start in the next showAndSave is visible.
        dismiss(false)
        slideOut()
        binding.recyclerShare.post { scrollToEnd() }
    }

    // Every dismissal tells the listener and sets shareDisabled, blocking saveImage until
    // resetProgress; only the default animate true records ScreenTracker.trackDismiss.
    fun dismiss(animate: Boolean = true) {
        val shareListener = onShareListener
        shareListener?.onDismissed()

        saving = false
        shareDisabled = true

        if (animate) {
            ScreenTracker.trackDismiss(context)
        }
    }

    private fun setupRecycler(context: Context) {
        binding.recyclerShare.adapter = shareAdapter
        // stackFromEnd lays the items out from the end of the row.
        binding.recyclerShare.layoutManager = SpeedyLinearLayoutManager(context, RecyclerView.HORIZONTAL, false, 75f).apply {
            stackFromEnd = true
        }
        binding.recyclerShare.setup()
    }

    private val scrollToStart: () -> Unit = {
        binding.recyclerShare.smoothScrollToPosition(0)
    }

    private val scrollToEnd: () -> Unit = {
        binding.recyclerShare.smoothScrollToPosition(shareItems.size)
    }

    // onPrimaryAction and onSecondaryAction follow a dismiss from their buttons, onSaveComplete
    // comes only when the rating check passes after a save, and onDismissed comes on every
    // dismiss.
    interface ShareListener {
        fun onPrimaryAction()
        fun onSecondaryAction()
        fun onSaveComplete()
        fun onDismissed()
    }

    // Consumes clicks on the full-size image container
    private fun onEmptyClickA(view: View) { }

    // Unlike close, both action buttons dismiss with tracking and do not slide the panel out here.
    private fun onSecondaryClick(view: View) {
        dismiss()
        onShareListener?.onSecondaryAction()
    }

    private fun onPrimaryClick(view: View) {
        dismiss()
        onShareListener?.onPrimaryAction()
    }

    private fun onCloseClick(view: View) {
        close()
    }
}
