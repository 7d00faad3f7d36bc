/*
 * Resolves the FreeStyleViewModel for a lifecycle owner through Koin, with an optional qualifier
 * and parameters. Because it implements Function0, an instance can be used wherever a () ->
 * FreeStyleViewModel is expected.
 */
package com.dorvetor.framephoto.ui.screen.freestyle

import androidx.lifecycle.LifecycleOwner
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class FreeStyleViewModelProvider(
    private val owner: LifecycleOwner,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) : Function0<FreeStyleViewModel> {

    override fun invoke(): FreeStyleViewModel {
        return owner.getViewModel(
            FreeStyleViewModel::class,
            qualifier,
            parameters
        )
    }
}
