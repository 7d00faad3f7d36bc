/*
 * Defines an immutable context built from keyed elements, where each element is itself a context
 * holding only itself. Adding one context to another folds the right side's elements into the
 * left, replacing any element with the same key and keeping the continuation interceptor as the
 * last element.
 */
package unnamed

interface CoroutineContext {
    fun <R> fold(initial: R, operation: (R, Element) -> R): R

    operator fun <E : Element> get(key: Key<E>): E?

    fun minusKey(key: Key<*>): CoroutineContext

    operator fun plus(context: CoroutineContext): CoroutineContext =
        if (context === EmptyCoroutineContext) {
            // An empty right side leaves this context unchanged.
            this
        } else {
            context.fold(this) { acc, element ->
                val removed = acc.minusKey(element.key)
                if (removed === EmptyCoroutineContext) {
                    element
                } else {
                    // The interceptor always stays the outermost element
                    val interceptor = removed[ContinuationInterceptor]
                    if (interceptor == null) {
                        CombinedContext(removed, element)
                    } else {
                        val left = removed.minusKey(ContinuationInterceptor)
                        if (left === EmptyCoroutineContext) {
                            CombinedContext(element, interceptor)
                        } else {
                            CombinedContext(CombinedContext(left, element), interceptor)
                        }
                    }
                }
            }
        }

    interface Key<E : Element>

    interface Element : CoroutineContext {
        val key: Key<*>

        /**
         * An element folds as a single item, so operation is applied exactly once.
         */
        override fun <R> fold(initial: R, operation: (R, Element) -> R): R = operation(initial, this)

        /**
         * The lookup matches by key equality, and the unchecked cast relies on a key only ever
         * belonging to elements of its own type.
         */
        @Suppress("UNCHECKED_CAST")
        override operator fun <E : Element> get(key: Key<E>): E? =
            if (this.key == key) this as E else null

        /**
         * Removing its own key leaves the empty context; any other key returns the element
         * unchanged.
         */
        override fun minusKey(key: Key<*>): CoroutineContext =
            if (this.key == key) EmptyCoroutineContext else this
    }
}
