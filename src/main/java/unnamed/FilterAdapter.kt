/*
 * Shows filter categories and their filters in one flat RecyclerView list, where each
 * FilterCategory is a header row and expanding one inserts its Filter rows right after it. Every
 * expand first strips all Filter rows, so at most one category's filters are ever in the list. The
 * two view holders share the adapter's selectedCategory and selectedFilter: clicks change them,
 * refresh the affected rows and report through onCategoryChanged or onItemSelected. The host fills
 * the list with setCategories and can push a selection, preview bitmap and image path in through
 * selectFilter.
 */
package unnamed

import kotlin.Unit
import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.dorvetor.familyphotoframe.R
import com.vn.ralralor.entities.Filter
import com.vn.ralralor.entities.FilterCategory

class FilterAdapter(
    private val context: Context,
    sourceBitmap: Bitmap?,
    private val onCategoryChanged: (FilterCategory, Int, FilterAdapter) -> Unit,
    private val onItemSelected: (Filter) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Holds FilterCategory and Filter objects together; the row order is the display order.
     */
    val items = mutableListOf<Any>()
    var selectedFilter: Filter? = null
    var selectedCategory: FilterCategory? = null

    var defaultBitmap = sourceBitmap
        private set
    /**
     * Starts as the bundled asset thumbnail; only selectFilter replaces it, and a re-click on the
     * selected filter fires again only while it still equals this value.
     */
    var imagePath = "file:///android_asset/thumb_filter.jpg"
        private set
    var previewBitmap: Bitmap? = null
        private set

    override fun getItemCount(): Int = items.size

    /**
     * Only Filter rows get 1111, and onCreateViewHolder builds a category holder for any other
     * type.
     */
    override fun getItemViewType(position: Int): Int =
        when (items[position]) {
            is Filter -> 1111
            else -> 2222
        }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // A row is bound only when the holder kind matches the item kind; on a mismatch the holder
        // keeps its old content.
        when {
            holder is CategoryViewHolder && items[position] is FilterCategory -> {
                holder.bind(items[position] as FilterCategory, position)
            }

            holder is FilterViewHolder && items[position] is Filter -> {
                holder.bind(items[position] as Filter)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            1111 -> {
                FilterViewHolder(layoutInflater.inflate(R.layout.item_filter, parent, false))
            }

            else -> {
                CategoryViewHolder(
                    layoutInflater.inflate(
                        R.layout.item_filter_category,
                        parent,
                        false
                    )
                )
            }
        }
    }

    /**
     * Redraws only the expanded category's row when the selected filter belongs to it, and redraws
     * everything when no filter is selected; if the selected filter is elsewhere, nothing is
     * refreshed.
     */
    private fun restoreSelection() {
        val category = selectedCategory ?: return
        val position = items.indexOf(category)
        if (position != -1) {
            selectedFilter?.run {
                if (category.items?.contains(this) == true) {
                    notifyItemChanged(position)
                }
            } ?: run {
                notifyDataSetChanged()
            }
        }
    }

    fun selectFilter(
        filter: Filter?,
        previewBitmap: Bitmap?,
        imagePath: String,
        callback: (Int) -> Unit
    ) {
        this.imagePath = imagePath
        this.previewBitmap = previewBitmap
        // Finds the first category that has an item with the filter's id; a null filter never
        // matches, since lastOrNull then returns null even when it finds a null id.
        var selectedCategory: Any? = null
        for (item in items) {
            if (item is FilterCategory) {
                val filterId = item.items?.run {
                    map { it.id }.lastOrNull {
                        it == filter?.id
                    }
                }
                if (filterId != null) {
                    selectedCategory = item
                    break
                }
            }
        }
        // With no match, the first category is expanded and the filter cleared; an empty list
        // leaves the state unchanged.
        when (selectedCategory) {
            null -> {
                items.filterIsInstance<FilterCategory>().firstOrNull()?.also { first ->
                    this.selectedCategory = first
                    expandCategory(first)
                    selectedFilter = null
                }
            }

            is FilterCategory -> {
                this.selectedCategory = selectedCategory as FilterCategory
                expandCategory(selectedCategory as FilterCategory)
                selectedFilter = filter
            }
        }
        // The callback gets the selected filter's index after expansion, or else the category's
        // index, so the host can scroll to it.
        selectedFilter?.also {
            callback(items.indexOf(it))
        } ?: run {
            this.selectedCategory?.also {
                callback(items.indexOf(it))
            }
        }
        notifyDataSetChanged()
    }

    fun expandCategory(category: FilterCategory) {
        collapseFilters()
        // Runs after collapseFilters so the index reflects a list of categories only: a category
        // at index 2 gets its filters from index 3. If the category is missing, indexOf gives -1
        // and the filters go in at the top.
        val position = items.indexOf(category) + 1
        category.items?.also {
            items.addAll(position, it)
            notifyItemRangeInserted(position, it.size)
        }
    }

    fun setCategories(categories: MutableList<FilterCategory>) {
        items.clear()
        items.addAll(categories)
        notifyDataSetChanged()
    }

    fun collapseFilters() {
        val filterPositions = mutableListOf<Int>()
        items.forEachIndexed { index, item ->
            if (item is Filter) {
                filterPositions.add(index)
            }
        }
        // Leaves only category rows; every later index lookup relies on this.
        items.removeAll { it is Filter }
        notifyDataSetChanged()
    }

    private inner class CategoryViewHolder(view: View) : RecyclerView.ViewHolder(view) {

        private val rootView = view
        private val categoryTitle = view.findViewById<TextView>(R.id.tvCategory)!!
        private val categoryImage = view.findViewById<ImageView>(R.id.imvCategory)!!

        fun bind(category: FilterCategory, position: Int) {
            if (category.thumbnail.isNullOrEmpty()) {
                // Falls back from the selected filter's bitmap to the preview and then the
                // default, also when the filter's bitmap is null.
                val bm = selectedFilter?.run {
                    bitmap
                } ?: run {
                    if (previewBitmap != null) {
                        previewBitmap
                    } else {
                        defaultBitmap
                    }
                }
                Glide.with(rootView.context)
                    .load(bm)
                    .into(categoryImage)
            } else {
                Glide.with(rootView.context)
                    .load(Uri.parse(category.thumbnail))
                    .into(categoryImage)
            }
            categoryTitle.text = category.category
            // The first row is highlighted unless a filter is selected and a different category is
            // the selected one; with no filter selected it is always highlighted.
            if (position == 0) {
                categoryTitle.isSelected =
                    !(selectedCategory != category && selectedFilter != null)
            } else {
                if (selectedFilter == null) {
                    categoryTitle.isSelected = false
                } else {
                    // A category whose items list is null counts as selected here, because null is
                    // compared with -1.
                    categoryTitle.isSelected =
                        category.items?.indexOf(selectedFilter) != -1
                }
            }
            // Clicking the expanded category collapses it and clears the selection; clicking
            // another category makes it selected and expands it.
            rootView.setOnClickListener {
                restoreSelection()
                if (selectedCategory != category) {
                    this@FilterAdapter.selectedCategory = category
                    expandCategory(category)
                } else {
                    if (selectedCategory == category) {
                        selectedCategory = null
                        collapseFilters()
                    }
                }
                items.indexOf(category).also { idx ->
                    if (idx == 0) selectedFilter = null
                    restoreSelection()
                    onCategoryChanged.invoke(category, idx, this@FilterAdapter)
                }
            }
        }
    }

    private inner class FilterViewHolder(view: View) : RecyclerView.ViewHolder(view) {

        private val rootView = view

        fun bind(filter: Filter) {
            // The views are looked up on every bind instead of being cached in the holder.
            val imvFilter = itemView.findViewById<ImageView>(R.id.imvFilter)!!
            // Loads a FilterImageModel built from the filter's bitmap and id, the shared imagePath
            // and the name, so every thumbnail depends on the adapter's current imagePath.
            Glide.with(context).load(
                FilterImageModel(
                    filter.bitmap,
                    imagePath,
                    filter.name,
                    filter.id
                )
            ).into(imvFilter)
            (itemView.findViewById<TextView>(R.id.tvFilter))!!.text = filter.name
            itemView.findViewById<View>(R.id.imvSelected)!!.visibility =
                if (selectedFilter == filter) View.VISIBLE else View.GONE
            rootView.setOnClickListener {
                if (selectedFilter != filter) {
                    // The old filter's row is present only if its category is still expanded, so
                    // it is found by equality in the current list.
                    val oldIndex = items.indexOfLast {
                        it == selectedFilter
                    }
                    // Category that holds the previously selected filter
                    val oldCategory = items.firstOrNull { item ->
                        item is FilterCategory && item.items?.map { it.id }
                            ?.lastOrNull { it == selectedFilter?.id } != null
                    }
                    val oldCategoryIndex = if (oldCategory != null) {
                        items.indexOfLast { it == oldCategory }
                    } else {
                        0
                    }
                    selectedFilter = filter
                    notifyItemChanged(adapterPosition)
                    // When the old filter's row is gone, its category row is refreshed instead
                    // (row 0 if no category holds it), so the header highlight moves.
                    if (oldIndex != -1) {
                        notifyItemChanged(oldIndex)
                    } else {
                        notifyItemChanged(oldCategoryIndex)
                        restoreSelection()
                    }
                    onItemSelected.invoke(filter)
                } else {
                    if (TextUtils.equals(imagePath, "file:///android_asset/thumb_filter.jpg")) {
                        onItemSelected.invoke(filter)
                    }
                }
            }
        }
    }
}
