/*
 * Coroutine helpers for channel producers: produceInScope starts a producer coroutine that is also
 * the returned receive channel, and awaitCloseBlock lets that producer suspend until its channel
 * closes, then run cleanup.
 */
package unnamed

import kotlin.Unit
import kotlinx.coroutines.CompletionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.newCoroutineContext
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.coroutineContext
import kotlin.coroutines.resume

public suspend fun ProducerScope<*>.awaitCloseBlock(block: () -> Unit) {
    // Only the producer coroutine itself may wait for its channel to close
    if (coroutineContext[Job] !== this) {
        throw IllegalStateException("awaitClose() can only be invoked from the producer context")
    }
    // Resumes when the channel is closed or cancelled by the consumer; if the producer is
    // cancelled instead, the suspension throws and finally still runs block. invokeOnClose accepts
    // only one handler per channel.
    try {
        suspendCancellableCoroutine { cont ->
            invokeOnClose { cont.resume(Unit) }
        }
    } finally {
        block()
    }
}

@ExperimentalCoroutinesApi
public fun <T> CoroutineScope.produceInScope(
    context: CoroutineContext = EmptyCoroutineContext,
    capacity: Int = 0,
    onBufferOverflow: BufferOverflow = BufferOverflow.SUSPEND,
    start: CoroutineStart = CoroutineStart.DEFAULT,
    onCompletion: CompletionHandler? = null,
    block: suspend ProducerScope<T>.() -> Unit
): ReceiveChannel<T> {
    // Capacity 0 gives a rendezvous channel, where each send waits for a receiver.
    val channel = Channel<T>(capacity, onBufferOverflow)
    val newContext = this.newCoroutineContext(context)
    val coroutine = ProducerCoroutine(newContext, channel)
    // Registered before start so the handler is attached even if block completes at once.
    if (onCompletion != null) coroutine.invokeOnCompletion(handler = onCompletion)
    coroutine.start(start, coroutine, block)
    return coroutine
}
