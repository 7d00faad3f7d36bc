/*
 * Coroutine context element that carries a TransactionDispatcher and a reference count. Every
 * instance answers to the single static KEY, so a context holds at most one such element and
 * adding another replaces it. acquire and release change the count atomically, and fold, get,
 * minusKey and plus use the standard Element defaults.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.internal.DefaultConstructorMarker;
import java.util.concurrent.atomic.AtomicInteger;

public final class TransactionElement implements CoroutineContext.Element {

    public final TransactionDispatcher dispatcher;

    public final AtomicInteger referenceCount;

    public final TransactionDispatcher getDispatcher() {
        return this.dispatcher;
    }

    @Override
    public final CoroutineContext.Key getKey() {
        return KEY;
    }

    @Override
    public Object fold(Object initial, BinaryFunction operation) {
        return CoroutineContext.Element.Defaults.fold(this, initial, operation);
    }

    @Override
    public CoroutineContext.Element get(CoroutineContext.Key key) {
        return CoroutineContext.Element.Defaults.get(this, key);
    }

    @Override
    public CoroutineContext minusKey(CoroutineContext.Key key) {
        return CoroutineContext.Element.Defaults.minusKey(this, key);
    }

    @Override
    public CoroutineContext plus(CoroutineContext context) {
        return CoroutineContext.Element.Defaults.plus(this, context);
    }

    public final void acquire() {
        this.referenceCount.incrementAndGet();
    }

    public final void release() {
        // The count is decremented before the check, so an unmatched release leaves it negative:
        // from 0 it becomes -1 and throws, and a later acquire only brings it back to 0.
        if (this.referenceCount.decrementAndGet() < 0) {
            throw new IllegalStateException("Transaction was never started or was already released.");
        }
    }

    public static final class Key implements CoroutineContext.Key {
        public Key() {
        }

        public Key(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    public static final Key KEY = new Key(null);

    public TransactionElement(TransactionDispatcher dispatcher) {
        this.dispatcher = dispatcher;
        // Starts at 0, so a release with no prior acquire throws.
        this.referenceCount = new AtomicInteger(0);
    }
}
