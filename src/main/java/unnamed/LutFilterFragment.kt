/*
 * Shows the filter picker, a list of filter categories with thumbnails and an intensity seek bar,
 * and reports each change through onFilterChanged as the built ImageFilter plus the chosen Filter
 * entry. A pick from the adapter builds either a duo-tone filter or a 3D lookup filter. updateUI
 * stores that filter in currentFilter and syncs the seek bar. Releasing the bar writes the new
 * intensity back into that same object. setInput supplies the source bitmap and the filter to
 * preselect once category thumbnails are ready.
 */
package unnamed

import kotlin.Unit
import android.graphics.Bitmap
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.SeekBar
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.dorvetor.familyphotoframe.R
import com.vn.ralralor.customscroll.CustomScrollLinearLayoutManager
import com.vn.ralralor.entities.Filter
import com.vn.ralralor.entities.FilterCategory
import com.vn.ralralor.entities.FilterInputSource
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class LutFilterFragment : Fragment() {

    private var recyclerView: RecyclerView? = null
    private var adapter: FilterAdapter? = null
    private var sourceBitmap: Bitmap? = null
    /**
     * Receives the object held in currentFilter and the picked entry, or a null entry when the
     * first category resets the filter.
     */
    var onFilterChanged: ((imageFilter: ImageFilter?, filter: Filter?) -> Unit)? = null

    private var seekBar: SeekBar? = null
    private var intensityText: TextView? = null

    /**
     * Starts as a plain ImageFilter, which hides the intensity controls; the seek bar listener
     * changes this object in place rather than replacing it.
     */
    private var currentFilter: ImageFilter = ImageFilter()
    private var categories = mutableListOf<FilterCategory>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Without a context no views are bound and the adapter stays null.
        context ?: return

        seekBar = view.findViewById(R.id.sbIntensityFilter)
        intensityText = view.findViewById(R.id.tvIntensityValueFilter)
        recyclerView = view.findViewById(R.id.recyclerViewFilters)

        adapter = FilterAdapter(
            requireContext(),
            sourceBitmap = sourceBitmap,
            onCategoryChanged = { category, index , adapter ->
                if (index == 0) {
                    updateUI(ImageFilter())
                    onFilterChanged?.invoke(currentFilter, null)
                } else if (index > -1) {
                    val realIndex = adapter.items.indexOf(category)
                    recyclerView?.scrollToPositionWithOffset(realIndex)
                }
            },
            onItemSelected = itemSelected@{ filter ->
                val context = context ?: return@itemSelected
                // A value of the form "first;second" describes a duo-tone filter, anything else a 3D lookup table
                if (filter.config.contains(";")) {
                    // For example "10;20" gives colors 10 and 20; each part must parse as an Int
                    // or toInt throws NumberFormatException, and the filter starts at intensity
                    // 0.5, so the bar shows 50.
                    val firstColor = filter.config.substringBefore(";")
                    val secondColor = filter.config.substringAfter(";")
                    val duoToneFilter = DuoToneFilter(firstColor.toInt(), secondColor.toInt(), 0.5f)
                    updateUI(duoToneFilter)
                    seekBar?.progress = (duoToneFilter.intensity * 100).toInt()
                    onFilterChanged?.invoke(currentFilter,filter)
                } else {
                    // Any other config names an asset loaded as the lookup table on the calling
                    // thread, and the filter starts at full intensity, bar 100.
                    val filter3D = LookupFilter3D(1f).apply {
                        setLookupTable(Lut3DUtil.loadLut3DFromAssets(context, filter.config))
                    }
                    seekBar?.progress = (filter3D.intensity * 100).toInt()
                    updateUI(filter3D)
                    onFilterChanged?.invoke(currentFilter,filter)
                }
            }
        )
        loadCategories(adapter)

        recyclerView?.apply {
            layoutManager = CustomScrollLinearLayoutManager(requireContext())
            adapter = this@LutFilterFragment.adapter
            adapter?.notifyDataSetChanged()
        }
        recyclerView?.itemAnimator = null

        seekBar?.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                // The label follows every move, but the filter changes only on release.
                intensityText?.text = progress.toString()
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {
            }

            override fun onStopTrackingTouch(seekBar: SeekBar) {
                // Progress 75 becomes intensity 0.75.
                val intensity = seekBar.progress / 100f
                // Copied into a local so the type checks can smart-cast the mutable property.
                val currentFilter = currentFilter
                if (currentFilter is DuoToneFilter) {
                    currentFilter.intensity = intensity
                    onFilterChanged?.invoke(this@LutFilterFragment.currentFilter, adapter?.selectedFilter)
                } else if (currentFilter is LookupFilter3D) {
                    currentFilter.intensity = intensity
                    onFilterChanged?.invoke(this@LutFilterFragment.currentFilter, adapter?.selectedFilter)
                }
            }
        })
    }

    /**
     * Fills categories only while the list is empty, then prepares every item's thumbnail from
     * sourceBitmap on the IO dispatcher, and calls onLoaded on the main thread only after all
     * thumbnails are done.
     */
    fun loadCategories(adapter: FilterAdapter?, onLoaded: () -> Unit  = {}) {
        context ?: return
        if (categories.isEmpty()) {
            categories.addAll(FilterCategoryRepository.getCategories(requireContext()))
            adapter?.setCategories(categories)
        }
        CoroutineScope(Dispatchers.Main).launch {
            withContext(Dispatchers.IO) {
                categories.forEach {
                    it.items?.forEach {
                        it.prepareThumbnail(sourceBitmap)
                    }
                }
            }
            withContext(Dispatchers.Main) {
                onLoaded()
            }
        }
    }

    fun setInput(input: FilterInputSource, bitmap: Bitmap?, useThumb: Boolean) {
        // Stored before loadCategories so thumbnails are prepared from this bitmap.
        sourceBitmap = bitmap
        updateUI(input.imageFilter)
        // With useThumb the passed bitmap and the bundled asset path are used, otherwise the
        // input's own; the adapter reports the selected index to scroll to.
        loadCategories(adapter, onLoaded = {
            val thumb = if (useThumb) "file:///android_asset/thumb_filter.jpg" else input.thumbPath
            val thumbBitmap = if (useThumb) bitmap else input.bitmap
            adapter?.selectFilter(input.selectedFilter, thumbBitmap, thumb) { index ->
                recyclerView?.scrollToPosition(index)
            }
        })
    }

    /**
     * Only duo-tone and lookup filters show the bar and label; the bar shows intensity times 100
     * truncated, so 0.999 shows 99.
     */
    private fun updateUI(filter: ImageFilter) {
        this.currentFilter = filter
        seekBar?.visibility =
            if (filter is DuoToneFilter || filter is LookupFilter3D) View.VISIBLE else View.INVISIBLE
        intensityText?.visibility =
            if (filter is DuoToneFilter || filter is LookupFilter3D) View.VISIBLE else View.INVISIBLE
        if (filter is DuoToneFilter) {
            seekBar?.progress = (filter.intensity * 100).toInt()
        } else if (filter is LookupFilter3D) {
            seekBar?.progress = (filter.intensity * 100).toInt()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container.
        return LayoutInflater.from(requireContext()).inflate(R.layout.fragment_lut_3d_filter, container, false)
    }

}
