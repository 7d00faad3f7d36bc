/*
 * Shows a scrolling list that mixes frame rows and native ad slots, all held in one list of plain
 * objects. submitFrames diffs an incoming list against the current one and then takes it over.
 * updateFrameState, setNativeAdToItems and refreshIfAnyPending change items in place and then ask
 * for rows to be rebound. Binding a frame row picks a thumbnail source, starts a Glide bitmap load
 * and sets the download label, icon and progress. Tapping a frame row invokes the callback. Each
 * FrameImageTarget writes isLoadFailed back onto its Frames object, and refreshIfAnyPending later
 * reads that flag to decide whether to rebind everything.
 */
package unnamed

import kotlin.jvm.functions.Function1
import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.net.Uri
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.dorvetor.familyphotoframe.R
import com.dorvetor.familyphotoframe.api.model.frames.Frames
import com.dorvetor.familyphotoframe.ui.customview.TextWithIconView
import com.library.admob.natives.NativeAdMediumView
import com.tuananh.progressview.view.ProgressView
import com.google.android.gms.ads.nativead.NativeAd

/**
 * The callback receives the tapped Frames object. Whether a tap reaches it depends on the frame's
 * download state at the moment of the click.
 */
class FrameAdapter(private val context: Context, private val callback: (Frames) -> Unit) :
        RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val layoutInflater = LayoutInflater.from(context)
    /**
     * Holds AdItem and Frames objects. Any other type gets view type 2 and a frame row, but the
     * bind step leaves that row untouched because the Frames cast fails.
     */
    private val frameList = mutableListOf<Any>()

    /**
     * Rebinds every row when at least one frame is flagged as failed, which starts a fresh Glide
     * load for its thumbnail. It does nothing on an empty list or when no flag is set.
     */
    fun refreshIfAnyPending() {
        frameList.filterIsInstance<Frames>().firstOrNull { it.isLoadFailed }?.let {
            notifyDataSetChanged()
        }
    }

    fun submitFrames(newData: List<Any>) {
        // The diff must be computed before frameList is cleared, because FrameDiffUtil reads
        // frameList itself as the old list. Only Frames with equal frameId count as the same item,
        // so ad entries always come out as removed and reinserted.
        val diff = DiffUtil.calculateDiff(FrameDiffUtil(newData, frameList))
        diff.dispatchUpdatesTo(this)

        // The adapter keeps the caller's element objects rather than copies. Later flag and
        // progress changes made here therefore show up on those same objects.
        frameList.clear()
        frameList.addAll(newData)
    }

    /**
     * A null ad is ignored. Otherwise the one ad object is shared by every AdItem, and all rows
     * are rebound so ad slots can expand.
     */
    fun setNativeAdToItems(nativeAd: NativeAd?) {
        nativeAd?.let {
            frameList.filterIsInstance<AdItem>().forEach { adItem ->
                adItem.nativeAd = it
            }

            // Refresh all item view has and do not have native ad
            notifyDataSetChanged()
        }
    }

    /**
     * Matches the first Frames whose frameId equals the given id; TextUtils.equals also treats two
     * nulls as equal. An unknown id returns without any change. For example, progress 40 with
     * isDownloading true makes that row show "40 %" in the progress view.
     */
    fun updateFrameState(progress: Int, frameId: String, isDownloading: Boolean, isDownloaded: Boolean) {
        val frame = frameList.filterIsInstance<Frames>().firstOrNull {
            TextUtils.equals(it.frameId, frameId)
        } ?: return

        val indexOfFrame = frameList.indexOf(frame)
        frame.isDownloaded = isDownloaded
        frame.isDownloading = isDownloading
        frame.progress = progress

        // Only the matched row is rebound, so the other rows and their thumbnails stay as they
        // are.
        notifyItemChanged(indexOfFrame)
    }

    /**
     * Both onCreateViewHolder and onBindViewHolder branch on these same two numbers: 1 for ads and
     * 2 for everything else.
     */
    override fun getItemViewType(position: Int): Int {
        return if (frameList[position] is AdItem) 1 else 2
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val itemModel = frameList[position]

        when (getItemViewType(position)) {
            1 -> {
                (holder as? AdViewHolder)?.let(fun AdViewHolder.() {
                    (itemModel as? AdItem)?.let {
                        // Pro Subscribed
                        if (PresetManager.getPresetStore(context).isPro()) {
                            // For pro users the slot is hidden and given zero-size layout params,
                            // so it takes no space in the list.
                            root
                                    .hide()
                            root.layoutParams = RecyclerView.LayoutParams(0, 0)
                            return
                        }

                        // Once an ad is present, it is handed to the inner view and the slot gets
                        // full width with wrapped height.
                        it.nativeAd?.let {
                            nativeAd.setNativeAd(it)
                            root.show()
                            root.layoutParams = RecyclerView.LayoutParams(
                                    ViewGroup.LayoutParams.MATCH_PARENT,
                                    ViewGroup.LayoutParams.WRAP_CONTENT
                            )
                            return
                        }
                        // With no ad yet, the slot stays collapsed until setNativeAdToItems
                        // supplies one.
                        root
                                .hide()
                        root.layoutParams = RecyclerView.LayoutParams(0, 0)
                    }
                })
            }

            // A non-asset frame with a non-empty imageThumbnailUrl uses that URL as its thumbnail;
            // every other frame falls back to thumb.
            2 -> {
                (holder as? FrameViewHolder)?.let { holder ->
                    (itemModel as? Frames)?.let frame@{ frame ->
                        val thumbImage = if (frame.isAsset.not() && TextUtils.isEmpty(
                                        frame.imageThumbnailUrl
                                ).not()
                        ) {
                            frame.imageThumbnailUrl
                        } else {
                            frame.thumb
                        }

                        val finalThumb = if (frame.isAsset) {
                            Uri.parse("file:///android_asset/$thumbImage")
                        } else {
                            thumbImage
                        }

                        holder.flError.setInvisible()
                        // The tag records which thumbnail this holder expects. The image is hidden
                        // only when that changes, so rebinding the same frame for a progress
                        // update does not blank it.
                        val holderThumb = holder.ivFrame.tag as? String
                        if (TextUtils.equals(thumbImage, holderThumb).not()) {
                            holder.ivFrame.setInvisible()
                        }
                        holder.ivFrame.tag = thumbImage

                        // The bitmap is requested at a size of 384. The target applies it only if
                        // the holder's tag still matches, which drops results that arrive after
                        // the holder was recycled.
                        Glide.with(context)
                                .asBitmap()
                                .load(finalThumb)
                                .override(384)
                                .into(FrameImageTarget(thumbImage, holder, frame))

                        // While a download runs, the progress view replaces the download button;
                        // otherwise the button is shown again.
                        if (frame.isDownloading) {
                            holder.progressDownload.progress = frame.progress
                            holder.progressDownload.setLabelText("${frame.progress} %")
                            holder.progressDownload.show()
                            holder.tvDownload.setInvisible()
                        } else {
                            holder.progressDownload.setInvisible()
                            holder.tvDownload.show()
                        }

                        // A downloaded frame shows "update" with an icon when isUpdate is set, and
                        // "use" otherwise.
                        if (frame.isDownloaded) {
                            // Show view for frame downloaded
                            holder.tvDownload.setBackgroundResource(R.drawable.selector_background_download_v2)
                            if (frame.isUpdate) {
                                holder.tvDownload.textTitle = context.getString(R.string.text_update)
                                holder.tvDownload.resIcon = R.drawable.ic_update
                            } else {
                                holder.tvDownload.textTitle = context.getString(R.string.text_use)
                                holder.tvDownload.resIcon = 0
                            }
                        } else {
                            // For a frame not yet downloaded, pro users always get the download
                            // icon. Other users get an icon chosen by levelVip: 1 gives the video
                            // icon, and 2 also swaps the label for the free-trial text.
                            holder.tvDownload.textTitle = context.getString(R.string.text_download)
                            holder.tvDownload.setBackgroundResource(R.drawable.selector_background_download_v3)
                            // Show view for frame is downloading, or not download yet

                            if (PresetManager.getPresetStore(context).isPro()) {
                                // Pro User, show icon download for all frames
                                holder.tvDownload.resIcon = R.drawable.selector_ic_download
                            } else {
                                // Non pro user
                                when (frame.levelVip) {
                                    1 -> {
                                        // Show icon playing video
                                        holder.tvDownload.resIcon = R.drawable.selector_ic_video
                                    }

                                    2 -> {
                                        holder.tvDownload.textTitle =
                                            context.getString(R.string.text_free_trial)
                                        holder.tvDownload.resIcon = R.drawable.ic_vip
                                    }

                                    else -> {
                                        // Show icon download
                                        holder.tvDownload.resIcon =
                                            R.drawable.selector_ic_download
                                    }
                                }
                            }
                        }

                        // The VIP badge depends only on levelVipShow and is independent of
                        // levelVip.
                        if (frame.levelVipShow > 0) {
                            holder.imageVip.toggleSlide(true)
                        } else {
                            holder.imageVip.toggleSlide(false)
                        }

                        // Listeners are reset on every bind so a recycled holder never calls back
                        // with an earlier frame. For frames not yet downloaded, isDownloading is
                        // read at click time, and taps are ignored while a download runs.
                        if (frame.isDownloaded) {
                            holder.tvDownload.setOnClickListener {
                                callback.invoke(frame)
                            }
                            holder.ivFrame.setOnClickListener {
                                callback.invoke(frame)
                            }
                        } else {
                            holder.tvDownload.setOnClickListener {
                                if (frame.isDownloading.not()) {
                                    callback.invoke(frame)
                                }
                            }
                            holder.ivFrame.setOnClickListener {
                                if (frame.isDownloading.not()) {
                                    callback.invoke(frame)
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
    ): RecyclerView.ViewHolder {
        var adViewHolder: AdViewHolder? = null
        var frameViewHolder: FrameViewHolder? = null


        // View type 1 inflates the ad layout, and any other value inflates the frame layout.
        if (viewType == 1) {
            val bind = ItemAdsFrameBinding.inflate(layoutInflater, parent, false)
            adViewHolder = AdViewHolder(bind)
            return adViewHolder
        } else {
            val binding = ItemFrameBinding.inflate(layoutInflater, parent, false)
            frameViewHolder = FrameViewHolder(binding)
            return frameViewHolder
        }
    }

    override fun getItemCount(): Int {
        return frameList.size
    }

    companion object

    /**
     * Caches the views from the frame layout binding that onBindViewHolder and FrameImageTarget
     * update.
     */
    class FrameViewHolder(itemFrameBinding: ItemFrameBinding) :
            RecyclerView.ViewHolder(itemFrameBinding.root) {

        val flError: FrameLayout = itemFrameBinding.flError
        val ivFrame: AppCompatImageView = itemFrameBinding.ivFrame
        val imageVip: AppCompatImageView = itemFrameBinding.imageVip
        val imageError: AppCompatImageView = itemFrameBinding.imageError
        val tvDownload: TextWithIconView = itemFrameBinding.tvDownload
        val progressDownload: ProgressView = itemFrameBinding.progressDownload
    }

    /**
     * Both fields are NativeAdMediumView: root is the view that gets hidden or resized, and
     * nativeAd is the view that receives the ad.
     */
    class AdViewHolder(itemAdsFrameBinding: ItemAdsFrameBinding) :
            RecyclerView.ViewHolder(itemAdsFrameBinding.root) {

        val root: NativeAdMediumView = itemAdsFrameBinding.root
        val nativeAd: NativeAdMediumView = itemAdsFrameBinding.nativeAd
    }

    /**
     * The constructor takes the new list first and the old list second; submitFrames passes them
     * in that order.
     */
    class FrameDiffUtil(
            private val newList: List<Any>,
            private val oldList: MutableList<Any>
    ) : DiffUtil.Callback() {
        /**
         * Items match only when both are Frames with equal frameId, so an ad entry never matches
         * anything.
         */
        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            return if (oldList[oldItemPosition] is Frames && newList[newItemPosition] is Frames)
                (oldList[oldItemPosition] as Frames).frameId == (newList[newItemPosition] as Frames).frameId
            else false
        }

        override fun areContentsTheSame(
                oldItemPosition: Int,
                newItemPosition: Int
        ): Boolean {
            // Compares matched items with their own equals. A frame that matches by id but is not
            // equal here is rebound in place rather than removed and reinserted.
            return oldList[oldItemPosition] == newList[newItemPosition]
        }

        override fun getNewListSize(): Int {
            return newList.size
        }

        override fun getOldListSize(): Int {
            return oldList.size
        }

    }

    /**
     * Captures the thumbnail string at bind time and compares it with the holder's current tag
     * before touching any views.
     */
    class FrameImageTarget(
            private val thumbImage: String?,
            private val holder: FrameViewHolder,
            private val frame: Frames
    ) : CustomTarget<Bitmap>() {

        override fun onLoadCleared(placeholder: Drawable?) {
        }

        /**
         * On failure, the image and both download controls are hidden and the error layout is
         * shown. The frame is flagged so that refreshIfAnyPending will retry it.
         */
        override fun onLoadFailed(errorDrawable: Drawable?) {
            // Ignore results for a thumbnail the holder no longer shows
            val holderThumb = holder.ivFrame.tag as? String
            if (TextUtils.equals(thumbImage, holderThumb)) {
                holder.ivFrame.hide()
                holder.flError.show()
                holder.progressDownload.hide()
                holder.tvDownload.hide()

                frame.isLoadFailed = true
            }
        }

        /**
         * On success, the bitmap is shown, the error layout is hidden and the failure flag is
         * cleared. The download controls are left as the last bind set them.
         */
        override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
            val holderThumb = holder.ivFrame.tag as? String
            if (TextUtils.equals(thumbImage, holderThumb)) {
                holder.ivFrame.setImageBitmap(resource)
                holder.ivFrame.show()
                holder.flError.hide()

                frame.isLoadFailed = false
            }
        }
    }

}
