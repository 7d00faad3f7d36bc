/*
 * Wraps a function as an Observer whose equality and hash follow the wrapped function.
 */
package com.dorvetor.familyphotoframe.ui.activities.base.activity

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class CallbackWrapper(private val function: (Any?) -> Unit) :
    Observer<Any?>, FunctionAdapter {

    override fun onChanged(value: Any?) = function(value)
    override val functionDelegate: Function<*>
        get() = function
    /**
     * Wrappers of the same function compare equal, so a fresh wrapper of that function can remove
     * an observer that was added earlier.
     */
    override fun equals(other: Any?): Boolean =
        other is Observer<*> &&
                other is FunctionAdapter &&
                functionDelegate == other.functionDelegate
    override fun hashCode(): Int = functionDelegate.hashCode()
}
