/*
 * Shows collage templates in a four-column grid and opens multi-selection with the chosen
 * template. The view model's LiveData delivers each template list with an index for the side
 * scroller. Native ads from the shop listener are copied into every AdItem in the shared list. The
 * grid and the side scroller drive each other: scrolling the grid selects in the scroller, and
 * picking in the scroller jumps the grid and moves the floating badges. A tap checks pro status
 * first, then asks permission, then stores the selection and may open MultiSelectedActivity.
 */
package unnamed

import android.content.Intent
import android.os.Bundle
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.updateLayoutParams
import androidx.core.widget.ContentLoadingProgressBar
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dorvetor.familyphotoframe.ui.activities.selected.MultiSelectedActivity
import com.dorvetor.familyphotoframe.ui.activities.selected.model.CollageData
import com.dorvetor.familyphotoframe.ui.customview.ViewScrollCollageShop

class CollageTemplateFragment : BaseFragment2<TemplateViewModel, CollageShopBinding>() {

    private var loadingProgressBar: ContentLoadingProgressBar? = null
    private var adapter: TemplateAdapter? = null

    private val recyclerViewLazy: RecyclerView by lazy { binding.recyclerShopTemplate }

    /**
     * The adapter holds this same instance, so updates clear and refill it in place and then
     * notify the adapter, rather than replacing the list.
     */
    val templateList = mutableListOf<Any>()

    companion object {
        fun newInstance() = CollageTemplateFragment().apply {
            arguments = Bundle()
        }
    }

    override fun getProgressBar(): ContentLoadingProgressBar? {
        return loadingProgressBar
    }

    override fun getRecyclerView(): RecyclerView {
        return recyclerViewLazy
    }

    private fun recyclerView() = getRecyclerView()

    override fun createBinding(): CollageShopBinding {
        return CollageShopBinding.inflate(layoutInflater)
    }

    override fun getViewModelClass(): Class<TemplateViewModel> = TemplateViewModel::class.java

    override fun openMultiSelect() {
        val context = this@CollageTemplateFragment.context ?: return

        val intent = Intent(context, MultiSelectedActivity::class.java)
        // With no selected template, the intent is still launched, just without the collage
        // bundle.
        viewModel.selectedTemplate?.let { tem ->
            val collageBundle = Bundle()
            // Only the template's number, icon name and pro flag are carried over; every other
            // field is zero or empty.
            val collageData = CollageData(
                0, "", "",
                tem.number,
                tem.iconName,
                tem.isPro, "",
            )
            collageBundle.putParcelable("KEY_COLLAGE_DATA", collageData)

            intent.putExtra("BUNDLE_COLLAGE_DATA", collageBundle)
        }
        // If MultiSelectedActivity is already in the task, the activities above it are cleared and
        // that instance gets the intent instead of a new one starting.
        intent.addFlags(
            Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
        )
        activityLauncher.launch(intent)
    }

    override fun setupViews() {
        super.setupViews()
        val context = this@CollageTemplateFragment.context ?: return

        // The pair's first element is the item list and its second is the index handed to the
        // scroller.
        viewModel.templatesLiveData.observe(viewLifecycleOwner) { pair ->
            templateList.clear()
            templateList.addAll(pair.first)

            // The list was just rebuilt with new items, so the cached ad has to be copied onto
            // them again.
            nativeAd?.let { ad ->
                templateList.filterIsInstance<AdItem>().forEach {
                    it.nativeAd = ad
                }
            }

            adapter?.notifyDataSetChanged()
            binding.scrollCollage.setListIndex(pair.second)

            shopListener?.setLoading(false)
        }

        adapter = TemplateAdapter(context, templateList) { template ->
            if (template.isPro && !PresetManager.getPresetStore(context).isPremium()) {
                shopListener?.setLoading(true)
                return@TemplateAdapter
            }

            checkPermission(
                1, true, {
                    viewModel.selectTemplate(template)

                    // The selection is stored whatever the permission result is, but the next
                    // screen opens only when the callback value is true.
                    if (it as Boolean) {
                        openMultiSelect()
                    }
                }
            )
        }
        recyclerView().adapter = adapter

        val gridLayoutManager = GridLayoutManager(context, 4)
        gridLayoutManager.setSpanSizeLookup(object: GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                // Any other type takes 1 of the 4 spans, so four such items share one row.
                val type = adapter?.getItemViewType(position)
                // View types 0 and 2 take the full row
                return if (type == 0 || type == 2) 4 else 1
            }
        })
        recyclerView().layoutManager = gridLayoutManager
        recyclerView().setHasFixedSize(true)
        recyclerView().applyDefaults()

        recyclerView().addOnScrollListener(object: RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // On an empty grid this position is RecyclerView.NO_POSITION (-1), and it is
                // passed on unchanged.
                val valuePosition = gridLayoutManager.findFirstVisibleItemPosition()
                binding.scrollCollage.selectByValue(valuePosition)
            }
        })

        binding.scrollCollage.onListener = object: ViewScrollCollageShop.SelectionListener {
            override fun onItemSelected(value: Int, position: Int, x: Float, y: Float) {
                binding.tvFloatNumberSelected.slideIn()
                gridLayoutManager.scrollToPositionWithOffset(position, 0)

                // A positive value shows the text badge, a negative value shows the image badge,
                // and zero passes false to both.
                binding.tvFloatNumberSelected.toggleSlide(value > 0)
                binding.ivFloatNumberSelected.toggleSlide(value < 0)

                binding.tvFloatNumberSelected.text = value.toString()

                binding.tvFloatNumberSelected.updateLayoutParams<ConstraintLayout.LayoutParams> {
                    // Centers the badge on the touch point: y = 300 with a 40 px badge gives a top
                    // margin of 280.
                    topMargin = y.toInt() - binding.tvFloatNumberSelected.height / 2
                }

                binding.ivFloatNumberSelected.updateLayoutParams<ConstraintLayout.LayoutParams> {
                    topMargin = y.toInt() - binding.ivFloatNumberSelected.height / 2
                }
            }

            override fun onSelectionEnd() {
                binding.tvFloatNumberSelected.slideOut()
                binding.ivFloatNumberSelected.slideOut()
            }
        }

        // The ad is also cached in nativeAd, so later list updates can reuse it. A null ad leaves
        // the items and the adapter unchanged.
        shopListener?.nativeAdLiveData?.observe(viewLifecycleOwner) { ad ->
            nativeAd = ad
            nativeAd?.let { cNad ->
                templateList.filterIsInstance<AdItem>().forEach {
                    it.nativeAd = cNad
                }
                adapter?.notifyDataSetChanged()
            }
        }
    }
}
