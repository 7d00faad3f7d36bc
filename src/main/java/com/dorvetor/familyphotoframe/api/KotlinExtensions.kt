/*
 * Turns Retrofit calls into suspending results and rethrows exceptions through a dispatched
 * continuation. await enqueues the call and cancels it if the coroutine is cancelled. A non-null
 * successful body becomes the result; every other outcome becomes an exception.
 */
@file:JvmName("KotlinExtensions")

package com.dorvetor.familyphotoframe.api

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.intercepted
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.suspendCancellableCoroutine
import retrofit2.Call
import retrofit2.Callback
import retrofit2.HttpException
import retrofit2.Response
suspend fun <T> Call<T>.await(): T = suspendCancellableCoroutine { continuation ->
    continuation.invokeOnCancellation {
        // Cancelling the coroutine also cancels the in-flight HTTP call.
        cancel()
    }
    enqueue(object : Callback<T> {
        override fun onResponse(call: Call<T>, response: Response<T>) {
            // Resumes with a successful response's non-null body; otherwise fails.
            if (response.isSuccessful()) {
                val body = response.body()
                // A 2xx response with no body still fails, with KotlinNullPointerException.
                if (body != null) continuation.resume(body)
                else continuation.resumeWithException(KotlinNullPointerException("Response body was null"))
            } else continuation.resumeWithException(HttpException(response))
        }

        override fun onFailure(call: Call<T>, t: Throwable) {
            continuation.resumeWithException(t)
        }
    })
}

// Delivers the throwable through a dispatched continuation instead of throwing it directly.
suspend fun Throwable.suspendAndThrow(): Nothing {
    suspendCoroutineUninterceptedOrReturn<Nothing> { continuation ->
        Dispatchers.Default.dispatch(continuation.context) {
            continuation.intercepted().resumeWithException(this@suspendAndThrow)
        }
        // Reports suspension, so the function resumes only through the dispatched block.
        COROUTINE_SUSPENDED
    }
}
