/*
 * Cancels the wrapped Retrofit call on invocation, ignoring the throwable argument.
 */
package com.dorvetor.familyphotoframe.api

import retrofit2.Call
internal class AwaitCancelHandler(private val call: Call<Any>) : (Throwable?) -> Unit {
    override fun invoke(e: Throwable?) {
        call.cancel()
    }
}
