package com.dorvetor.familyphotoframe.api

import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import unnamed.d40
import unnamed.i40
import unnamed.p14
import unnamed.v40

/**
 * Resumes with the whole response whatever its status; only b() resumes with an exception.
 */
class AwaitResponseCallback(private val continuation: v40<p14<Any>>) : i40<Any> {
    override fun a(call: d40<Any>, response: p14<Any>) {
        continuation.resume(response)
    }

    override fun b(call: d40<Any>, t: Throwable) {
        continuation.resumeWithException(t)
    }
}
