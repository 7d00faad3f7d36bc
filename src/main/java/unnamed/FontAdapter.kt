/*
 * Shows a RecyclerView list of mixed Font and FontOffline items and tracks which one is chosen,
 * using each item's isSelected flag plus the selectedItem field. submitFonts diffs the new list
 * against the current one, replaces the contents and then applies any query that setQuery stored
 * while the list was empty. applyQuery and selectItem unflag the previous choice before flagging
 * the new one, then redraw every row. updateFontState rebinds one Font's download row. Row clicks
 * either select an item and report it through callback, or pass it to callbackDownload; thumbnails
 * load through the two image target classes.
 */
package unnamed

import kotlin.Unit
import android.content.Context
import android.graphics.Color
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.widget.ContentLoadingProgressBar
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView.Adapter
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import com.bumptech.glide.Glide
import com.dorvetor.familyphotoframe.R
import com.dorvetor.familyphotoframe.api.model.font.Font
import com.dorvetor.familyphotoframe.api.model.font.FontOffline
import com.library.admob.ui.customview.AspectRatioLayout

/**
 * callback receives an item the user selected, callbackDownload an item whose download was
 * requested from the row or its icon, and callbackScroll the list index chosen by a non-empty
 * query.
 */
class FontAdapter(
    private val context: Context,
    private val callback: (Any) -> Unit,
    private val callbackDownload: (Any) -> Unit,
    private val callbackScroll: (Int) -> Unit
) : Adapter<ViewHolder>() {

    private val layoutInflater = LayoutInflater.from(context)
    /**
     * Holds Font and FontOffline items. getItemViewType treats every non-Font item as offline, but
     * onBindViewHolder fills rows only for these two types.
     */
    private val fontList = mutableListOf<Any>()
    /**
     * The item last flagged selected. applyQuery unflags it before flagging a replacement, and it
     * can still point to an object from an earlier list until a path match is found.
     */
    private var selectedItem: Any? = null
    /**
     * A query given to setQuery while fontList was empty. submitFonts applies it once and then
     * clears it.
     */
    private var pendingQuery: String? = null

    fun submitFonts(newData: List<Any>) {
        // Arguments go in (new, old) order to match FontDiffUtil's constructor.
        val diffResult = DiffUtil.calculateDiff(FontDiffUtil(newData, fontList))
        diffResult.dispatchUpdatesTo(this)

        fontList.clear()
        fontList.addAll(newData)

        // 🔁 Sau khi update danh sách, áp dụng lại query nếu có
        applyQuery(pendingQuery)
        // applyQuery(null) above still runs when no query was pending, which takes the empty-query
        // path that restores the selection. Clearing afterwards means a stored query applies to
        // one submit only.
        pendingQuery = null
    }

    fun setQuery(query: String?) {
        // An empty list cannot match a query or supply the asset fallback, so the query waits for
        // submitFonts.
        if (fontList.isEmpty()) {
            pendingQuery = query // 👉 Lưu lại query để xử lý sau khi submitFonts xong
        } else {
            pendingQuery = null
            applyQuery(query)
        }
    }

    /**
     * Chooses the selection in this order. With a null or empty query: an item already flagged in
     * fontList, then the item whose fontPath equals selectedItem's path, then the first asset
     * FontOffline. With a query: the first matching item, then the first asset FontOffline. If
     * nothing fits, selectedItem stays as it was. The method always ends with a full redraw.
     */
    private fun applyQuery(query: String?) {
        if (TextUtils.isEmpty(query)) {
            // 👉 Ưu tiên item đang được chọn
            val selectedFromList = fontList.find {
                (it is Font && it.isSelected) || (it is FontOffline && it.isSelected)
            }

            // Flags come with the submitted objects, so an item that is already flagged wins over
            // the remembered selectedItem.
            if (selectedFromList != null) {
                // Đã có item đang chọn sẵn → giữ nguyên
                (selectedItem as? Font)?.isSelected = false
                (selectedItem as? FontOffline)?.isSelected = false
                selectedItem = selectedFromList
                (selectedItem as? Font)?.isSelected = true
                (selectedItem as? FontOffline)?.isSelected = true
            } else {
                // Không có item nào đang chọn sẵn → tìm lại theo path
                val restored = when (val current = selectedItem) {
                    // restored is null when nothing was remembered or no path match exists, and
                    // then the asset fallback runs. A match makes the let block yield Unit. A
                    // selectedItem of any other type also yields Unit, so the fallback is skipped.
                    null -> null
                    is Font -> fontList.find {
                        // Matching by path rather than by identity finds the equivalent object in
                        // a freshly submitted list.
                        it is Font && TextUtils.equals(it.fontPath, current.fontPath)
                    }?.let { match ->
                        (selectedItem as? Font)?.isSelected = false
                        selectedItem = match
                        (match as? Font)?.isSelected = true
                    }
                    is FontOffline -> fontList.find {
                        it is FontOffline && TextUtils.equals(it.fontPath, current.fontPath)
                    }?.let { match ->
                        (selectedItem as? FontOffline)?.isSelected = false
                        selectedItem = match
                        (match as? FontOffline)?.isSelected = true
                    }
                    else -> Unit
                }

                if (restored == null) {
                    // The first asset FontOffline is the default. If the list has none, the
                    // selection is left unchanged.
                    val assetItem = fontList.find { it is FontOffline && it.isAsset }
                    if (assetItem != null) {
                        (selectedItem as? Font)?.isSelected = false
                        (selectedItem as? FontOffline)?.isSelected = false
                        selectedItem = assetItem
                        (selectedItem as? FontOffline)?.isSelected = true
                    }
                }
            }
        } else {
            // Tìm theo query
            val match = fontList.find { item ->
                (item is Font && !item.isUpdate && TextUtils.equals(
                    StringNormalizer.normalize(item.fontPath),
                    query?.let { StringNormalizer.normalize(it) }
                )) ||
                        (item is FontOffline && TextUtils.equals(
                            StringNormalizer.normalize(item.fontPath),
                            query?.let { StringNormalizer.normalize(it) }
                        ))
            }

            // The match compares the normalized fontPath with the normalized query. A Font with
            // isUpdate true is never matched, even when its path is equal.
            if (match != null) {
                (selectedItem as? Font)?.isSelected = false
                (selectedItem as? FontOffline)?.isSelected = false
                selectedItem = match
                (selectedItem as? Font)?.isSelected = true
                (selectedItem as? FontOffline)?.isSelected = true
            } else {
                val defaultItem = fontList.find { it is FontOffline && it.isAsset }
                if (defaultItem != null) {
                    (selectedItem as? Font)?.isSelected = false
                    (selectedItem as? FontOffline)?.isSelected = false
                    selectedItem = defaultItem
                    (selectedItem as? FontOffline)?.isSelected = true
                }
            }
        }

        // Scrolling only follows an explicit query. indexOf returns -1 when selectedItem is not an
        // element of fontList, and that value is passed on as is.
        if (!TextUtils.isEmpty(query)) {
            val selectedIndex = fontList.indexOf(selectedItem)
            callbackScroll.invoke(selectedIndex)
        }

        // A full redraw rebinds both the old and the new selection rows, wherever they are in the
        // list.
        notifyDataSetChanged()
    }

    fun selectItem(item: Any, position: Int) {
        // Unlike applyQuery, this unflags every item, so afterwards no item other than the given
        // one carries isSelected.
        fontList.forEach {
            when (it) {
                is Font -> it.isSelected = false
                is FontOffline -> it.isSelected = false
            }
        }

        selectedItem = item
        (selectedItem as? Font)?.isSelected = true
        (selectedItem as? FontOffline)?.isSelected = true

        notifyDataSetChanged()
    }

    /** Selects the font with this path (a text's font), or nothing when none has it. */
    fun setSelectedFont(fontPath: String?) {
        // TextUtils.equals treats two nulls as equal, so a null fontPath matches only an item
        // whose path is also null.
        val item = fontList.firstOrNull {
            (it is Font && TextUtils.equals(it.fontPath, fontPath)) ||
                (it is FontOffline && TextUtils.equals(it.fontPath, fontPath))
        }
        if (item != null) {
            selectItem(item, fontList.indexOf(item))
        }
    }

    fun updateFontState(
        progress: Int,
        fontId: String,
        isDownloading: Boolean,
        isDownloaded: Boolean
    ) {
        // Only Font items carry download state. The first Font with this id is updated in place
        // and only its row is rebound. An unknown id does nothing.
        val font = fontList.filterIsInstance<Font>().find { TextUtils.equals(it.id, fontId) }

        font?.let {
            val index = fontList.indexOf(it)
            it.isDownloaded = isDownloaded
            it.isDownloading = isDownloading
            it.progress = progress

            notifyItemChanged(index)
        }
    }

    /**
     * Two items count as the same only when they are equal by equals. Their contents are then
     * compared by id within one type, and a mixed Font/FontOffline pair never has the same
     * contents.
     */
    class FontDiffUtil(
        private val newList: List<Any>,
        private val oldList: List<Any>
    ) : DiffUtil.Callback() {
        override fun getOldListSize(): Int = oldList.size
        override fun getNewListSize(): Int = newList.size
        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            return oldList[oldItemPosition] == newList[newItemPosition]
        }

        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            return if (oldList[oldItemPosition] is Font && newList[newItemPosition] is Font) {
                (oldList[oldItemPosition] as Font).id == (newList[newItemPosition] as Font).id
            } else if (oldList[oldItemPosition] is FontOffline && newList[newItemPosition] is FontOffline) {
                (oldList[oldItemPosition] as FontOffline).id == (newList[newItemPosition] as FontOffline).id
            } else {
                false
            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        // Example: a Font gets view type 2 and a FontViewHolder. Any other item gets 1 and an
        // OfflineViewHolder.
        return if (fontList[position] is Font) 2 else 1
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return if (viewType == 2) FontViewHolder(
            ItemFontBinding.inflate(
                layoutInflater,
                parent,
                false
            )
        )
        else
            OfflineViewHolder(ItemFontOfflineBinding.inflate(layoutInflater, parent, false))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = fontList[position]
        if (item is Font) {
            (holder as? FontViewHolder)?.let {

                // Example: a Font with an empty thumb loads imageUrl instead.
                val url = if (item.thumb.isEmpty()) item.imageUrl else item.thumb

                // The tag records which url this holder now expects, so FontImageTarget ignores a
                // load that finishes after the holder is rebound to another font.
                it.fontImage.tag = url
                it.fontImage.invisible()

                Glide.with(context)
                    .asBitmap()
                    .load(url)
                    .into(FontImageTarget(it, url))

                // Download icon: hidden while downloading. For a downloaded font it shows the
                // update icon when isUpdate is set and is removed otherwise. For a font not yet
                // downloaded it shows the download icon.
                if (item.isDownloading) {
                    it.downloadImage.invisible()
                } else if (item.isDownloaded) {
                    if (item.isUpdate) {
                        it.downloadImage.setImageResource(R.drawable.ic_update_sub)
                        it.downloadImage.slideIn()
                    } else {
                        it.downloadImage.slideOut()
                    }
                } else {
                    it.downloadImage.setImageResource(R.drawable.ic_download_sub_frame)
                    it.downloadImage.slideIn()
                }

                it.progressBar.toggleSlide(item.isDownloading)

                it.rootLayout.isSelected = item.isSelected

                // Usable fonts are selected on click. Others request a download through a
                // debounced listener. Listeners are set on every bind, which replaces the ones
                // left from the item the holder showed before.
                if (item.isUsable) {
                    it.rootLayout.setOnClickListener { view ->
                        onSelectClick(
                            item,
                            position,
                            view
                        )
                    }
                } else {
                    it.rootLayout.setDebouncedClickListener { view ->
                        onDownloadClick(
                            item,
                            view
                        )
                    }
                }

                // The icon always calls callbackDownload, in every download state.
                it.downloadImage.setDebouncedClickListener { view ->
                    onDownloadIconClick(
                        item,
                        view
                    )
                }
            }
        } else if (item is FontOffline) {
            (holder as? OfflineViewHolder)?.let {

                val url = if (item.isAsset) "file:///android_asset/${item.thumb}" else item.thumb

                it.imageView.tag = url
                it.imageView.invisible()

                Glide.with(context)
                    .asBitmap()
                    .load(url)
                    .into(OfflineImageTarget(it, url))

                // The offline thumbnail is tinted black.
                it.imageView.setColorFilter(Color.BLACK)

                it.rootLayout.isSelected = item.isSelected

                // Offline items are always selectable on click and never go through
                // callbackDownload.
                it.rootLayout.setOnClickListener { view ->
                    onOfflineSelectClick(
                        item,
                        position,
                        view
                    )
                }
            }
        }
    }

    override fun getItemCount(): Int = fontList.size

    /**
     * The flags are set before callback runs, so a listener that reads the adapter already sees
     * the new selection.
     */
    fun onSelectClick(item: Any, position: Int, view: View) {
        selectItem(item, position)
        callback.invoke(item)
    }

    fun onDownloadClick(item: Any, view: View) {
        callbackDownload.invoke(item)
    }

    fun onDownloadIconClick(item: Any, view: View) {
        callbackDownload.invoke(item)
    }

    fun onOfflineSelectClick(item: Any, position: Int, view: View) {
        selectItem(item, position)
        callback.invoke(item)
    }

    /**
     * Views of a Font row: the thumbnail, the download progress bar and the download or update
     * icon.
     */
    class FontViewHolder(itemFontBinding: ItemFontBinding) : ViewHolder(itemFontBinding.root) {
        val rootLayout: com.dorvetor.familyphotoframe.ui.customview.AspectRatioLayout = itemFontBinding.arlRoot
        val fontImage: AppCompatImageView = itemFontBinding.imageFont
        val progressBar: ContentLoadingProgressBar = itemFontBinding.progressBar
        val downloadImage: AppCompatImageView = itemFontBinding.imageDownload
    }

    class OfflineViewHolder(itemFontOfflineBinding: ItemFontOfflineBinding) : ViewHolder(itemFontOfflineBinding.root) {
        val rootLayout: AspectRatioLayout = itemFontOfflineBinding.arlRootOffline
        val imageView: AppCompatImageView = itemFontOfflineBinding.imageFontOffline
    }

}
