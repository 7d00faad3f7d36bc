/*
 * Passes every Boolean change, null included, to notifyChanged and ignores the value itself.
 */
package com.dorvetor.framephoto.ui.screen.frame

import androidx.lifecycle.Observer

internal class BooleanObserver<T>(
    private val viewModel: PlayFrameViewModel
) : Observer<Boolean> {
    override fun onChanged(it: Boolean?) {
        viewModel.notifyChanged()
    }
}
