package unnamed

import kotlin.Unit
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.channels.ChannelResult
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.runBlocking

@OptIn(InternalCoroutinesApi::class)
fun <E> callSuspendBlocking(channel: SendChannel<E>, element: E): ChannelResult<Unit> {
	// This returns without blocking when the channel accepts the element immediately.
	if (channel.trySend(element).isSuccess) {
		return ChannelResult.success(Unit)
	}
	// Could not send right away: block until the suspending send finishes or fails
	return runBlocking {
		// Any exception from send becomes a closed result carrying it.
		val result = runCatching { channel.send(element) }
		if (result.isSuccess) ChannelResult.success(Unit) else ChannelResult.closed(result.exceptionOrNull())
	}
}
