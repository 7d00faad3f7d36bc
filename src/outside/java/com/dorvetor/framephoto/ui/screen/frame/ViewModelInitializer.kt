/*
 * Supplies a view model lazily as a Function0: each invoke asks Koin for a PlayFrameViewModel
 * scoped to the owner, using the given qualifier and parameters, and casts the result to VM.
 */
package com.dorvetor.framephoto.ui.screen.frame

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

internal class ViewModelInitializer<
        VM : ViewModel>(
        private val owner: LifecycleOwner,
        private val qualifier: Qualifier?,
        private val parameters: ParametersDefinition?
) : Function0<VM> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): VM = owner.getViewModel(
            PlayFrameViewModel::class,
            qualifier,
            parameters
    ) as VM
}
