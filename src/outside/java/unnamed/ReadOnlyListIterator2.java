/*
 * Wraps a ListIterator so callers can move forward and backward through a list and read positions
 * without changing it. Every navigation call goes to one shared delegate, which holds all cursor
 * state.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import java.util.ListIterator;

/**
 * Passes navigation calls to the wrapped iterator and rejects every change.
 */
public final class ReadOnlyListIterator2 implements ListIterator, nq1 {
    /**
     * The field is public and final: the reference is fixed, but any other holder of the same
     * iterator can advance it, which moves this wrapper's position too.
     */
    public final ListIterator delegate;

    public ReadOnlyListIterator2(ListIterator listIterator) {
        // A null iterator is rejected here, so the failure happens at construction and not on the
        // first navigation call.
        Intrinsics.checkNotNullParameter(listIterator, "delegate");
        this.delegate = listIterator;
    }

    /**
     * add, remove and set always throw UnsupportedOperationException, whatever the delegate
     * supports.
     */
    @Override // java.util.ListIterator
    public void add(Object obj) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override // java.util.Iterator
    public boolean hasNext() {
        return this.delegate.hasNext();
    }

    @Override // java.util.ListIterator
    public boolean hasPrevious() {
        return this.delegate.hasPrevious();
    }

    @Override // java.util.Iterator
    public Object next() {
        // Exceptions at either end of the list, such as NoSuchElementException, come from the
        // delegate unchanged.
        return this.delegate.next();
    }

    @Override // java.util.ListIterator
    public int nextIndex() {
        // Indices are the delegate's own. At the start of a list, nextIndex gives 0 and
        // previousIndex gives -1.
        return this.delegate.nextIndex();
    }

    @Override // java.util.ListIterator
    public Object previous() {
        return this.delegate.previous();
    }

    @Override // java.util.ListIterator
    public int previousIndex() {
        return this.delegate.previousIndex();
    }

    @Override // java.util.Iterator, java.util.ListIterator
    public void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override // java.util.ListIterator
    public void set(Object e) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
