/*
 * Each selection handler loads images for an index through templateView on Dispatchers.Default,
 * then switches to Main to show the list and calls redoViews, but only if the list is non-empty.
 * The adjust path also stores the chosen item as currentMode. The filter path first resets the
 * view when index is 0. Both pass isFromFilter and COLLAGE frame mode.
 */
package com.dorvetor.framephoto.ui.screen.collage

import com.dorvetor.framephoto.data.model.FilterItem
import com.dorvetor.framephoto.ui.screen.collage.adapter.model.CollageItemKey
import com.dorvetor.framephoto.ui.screen.collage.customview.TemplateView
import com.dorvetor.framephoto.ui.screen.collage.customview.TemplateViewFrame
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.koin.androidx.viewmodel.ext.android.viewModel

class CollageActivity : BaseActivity<ActCollageBinding>() {
    private val viewModel: CollageViewModel by viewModel()

    private suspend fun onAdjustSelectedJob(
        index: Int, item: CollageItemKey, range: FloatArray
    ) {
        // The list returned by this block reaches also as it.
        withContext(Dispatchers.Default) {
            templateView.loadCollageImages(
                index,
                item,
                isFromFilter,
                TemplateViewFrame.FrameMode.COLLAGE,
                range
            )
        }.also {
            withContext(Dispatchers.Main) {
                // An empty result leaves the view and currentMode unchanged.
                if (it.isNotEmpty()) {
                    // Display images in the view
                    templateView.applyBitmapList(
                        it,
                        isFromFilter,
                        TemplateView.EditMode.ADJUST
                    )
                    // This runs only after the bitmaps are applied, so an empty load keeps the
                    // previous mode.
                    currentMode = item
                    redoViews()
                }
            }
        }
    }

    private suspend fun onSubFilterSelectedJob(index: Int, filterItem: FilterItem) {
        withContext(Dispatchers.Default) {
            templateView.loadFilterImages(
                index,
                isFromFilter,
                TemplateViewFrame.FrameMode.COLLAGE,
                filterItem
            )
        }.also {
            withContext(Dispatchers.Main) {
                if (it.isNotEmpty()) {
                    // Reset view
                    if (index == 0) {
                        // Other indices apply their images without this reset.
                        templateView.resetFor(isFromFilter)
                    }

                    // Display images in the view
                    templateView.applyBitmapList(
                        it,
                        isFromFilter,
                        TemplateView.EditMode.FILTER
                    )
                    redoViews()
                }
            }
        }
    }
}
