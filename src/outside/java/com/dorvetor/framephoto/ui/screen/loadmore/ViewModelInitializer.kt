/*
 * Supplies the view model to a lazy delegate: each invoke asks Koin's getViewModel for the
 * LoadMoreActivityViewModel scoped to the given lifecycle owner, passing along the optional
 * qualifier and parameters.
 */
package com.dorvetor.framephoto.ui.screen.loadmore

import androidx.lifecycle.LifecycleOwner
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

public class ViewModelInitializer(
    private val owner: LifecycleOwner,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) : Function0<LoadMoreActivityViewModel> {
    override public operator fun invoke(): LoadMoreActivityViewModel {
        return owner.getViewModel(LoadMoreActivityViewModel::class, qualifier, parameters)
    }
}
