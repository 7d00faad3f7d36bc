package unnamed

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.AbstractCoroutineContextKey
import kotlin.coroutines.Continuation
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext

/**
 * Base class to be extended by all coroutine dispatchers.
 */
public abstract class CoroutineDispatcher :
    AbstractCoroutineContextElement(ContinuationInterceptor), ContinuationInterceptor {
    /** @suppress */
    @OptIn(ExperimentalStdlibApi::class)
    public companion object Key : AbstractCoroutineContextKey<ContinuationInterceptor, CoroutineDispatcher>(
        ContinuationInterceptor,
        { it as? CoroutineDispatcher })

    /** @suppress */
    final override fun <T> interceptContinuation(continuation: Continuation<T>): Continuation<T> =
        DispatchedContinuation(this, continuation)

    /** @suppress */
    final override fun releaseInterceptedContinuation(continuation: Continuation<*>) {
        (continuation as DispatchedContinuation<*>).release()
    }

    /**
     * Returns `true` if the execution of the coroutine should be performed with [dispatch] method.
     * The default implementation always returns `true`.
     */
    public open fun isDispatchNeeded(context: CoroutineContext): Boolean = true

    /**
     * Creates a view of the current dispatcher that limits the parallelism to the given [parallelism] value.
     */
    public open fun limitedParallelism(parallelism: Int): CoroutineDispatcher {
        // The parallelism value is validated first, so an invalid value never produces a limited
        // view.
        checkParallelism(parallelism)
        return LimitedDispatcher(this, parallelism)
    }

    /**
     * Requests execution of a [block] of code in the specified [context].
     */
    public abstract fun dispatch(context: CoroutineContext, block: Runnable)

    /**
     * The text is the simple class name plus a hex identity, which tells dispatcher instances
     * apart in logs.
     */
    override fun toString() = "$classSimpleName@$hexAddress"
}
