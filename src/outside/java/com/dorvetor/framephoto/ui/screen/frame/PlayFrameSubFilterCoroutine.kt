/*
 * Renders a sub-filter for the given position on Dispatchers.Default, then hands the resulting
 * list to subFilterApplyCoroutine on Dispatchers.Main, so rendering always finishes before
 * applying starts.
 */
package com.dorvetor.framephoto.ui.screen.frame

import com.dorvetor.framephoto.data.model.FilterItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun PlayFrameActivity.playFrameSubFilterCoroutine(position: Int, subFilterItem: FilterItem) {
    val mList = withContext(Dispatchers.Default) {
        subFilterRenderCoroutine(position, subFilterItem)
    }

    withContext(Dispatchers.Main) {
        subFilterApplyCoroutine(position, mList)
    }
}
