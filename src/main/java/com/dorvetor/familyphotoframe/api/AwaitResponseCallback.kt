/*
 * Connects a Retrofit callback to a coroutine continuation. It resumes with the whole response,
 * whatever its status, and rethrows transport failures.
 */
package com.dorvetor.familyphotoframe.api

import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import kotlinx.coroutines.CancellableContinuation
class AwaitResponseCallback(private val continuation: CancellableContinuation<Response<Any>>) : Callback<Any> {
    override fun onResponse(call: Call<Any>, response: Response<Any>) {
        // Non-2xx statuses also resume normally, so callers must check the status themselves.
        continuation.resume(response)
    }

    override fun onFailure(call: Call<Any>, t: Throwable) {
        continuation.resumeWithException(t)
    }
}
