package com.dorvetor.familyphotoframe.api

import unnamed.d40

internal class AwaitCancelHandler(private val call: d40<Any>) : (Throwable?) -> Unit {
    /**
     * Cancels the call for any cause, including a null throwable.
     */
    override fun invoke(e: Throwable?) {
        call.cancel()
    }
}
