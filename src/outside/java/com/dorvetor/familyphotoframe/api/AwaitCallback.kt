package com.dorvetor.familyphotoframe.api

import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import unnamed.d40
import unnamed.i40
import unnamed.p14
import unnamed.v12
import unnamed.v40

class AwaitCallback(private val continuation: v40<Any?>) : i40<Any> {
    override fun a(call: d40<Any>, response: p14<Any>) {
        // A successful response yields its body, which may be null; any other response resumes
        // with a v12 built from it.
        if (response.d()) {
            continuation.resume(response.a())
        } else {
            continuation.resumeWithException(v12(response))
        }
    }

    override fun b(call: d40<Any>, t: Throwable) {
        continuation.resumeWithException(t)
    }
}
