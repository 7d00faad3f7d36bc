/*
 * Read-only ListIterator over the list backing a ReadOnlyStringList, starting at a given index.
 * Moves and index queries are forwarded to the backing list's own iterator, and each element is
 * cast to String. add, set and remove always throw UnsupportedOperationException, so the list
 * can't be changed through this iterator.
 */
package unnamed;

import java.util.ListIterator;

public final class StringListIterator implements ListIterator<String> {
    public final ListIterator delegate;
    public final ReadOnlyStringList list;
    public final int startIndex;

    public StringListIterator(ReadOnlyStringList list, int i) {
        this.list = list;
        this.startIndex = i;
        // The index must lie in 0 to size. For example, an index equal to size starts with
        // hasNext() false and, on a non-empty list, hasPrevious() true.
        this.delegate = ReadOnlyStringList.delegateOf(list).listIterator(i);
    }

    @Override // java.util.ListIterator
    public final void add(String str) {
        throw new UnsupportedOperationException();
    }

    @Override // java.util.ListIterator
    public final boolean hasNext() {
        return this.delegate.hasNext();
    }

    @Override // java.util.ListIterator
    public final boolean hasPrevious() {
        return this.delegate.hasPrevious();
    }

    @Override // java.util.ListIterator, java.util.Iterator
    public final String next() {
        // A non-String element in the backing list makes this cast throw ClassCastException.
        return (String) this.delegate.next();
    }

    @Override // java.util.ListIterator
    public final int nextIndex() {
        // Indexes come from the backing iterator, so they are positions in the backing list.
        return this.delegate.nextIndex();
    }

    @Override // java.util.ListIterator
    public final String previous() {
        return (String) this.delegate.previous();
    }

    @Override // java.util.ListIterator
    public final int previousIndex() {
        return this.delegate.previousIndex();
    }

    @Override // java.util.ListIterator, java.util.Iterator
    public final void remove() {
        throw new UnsupportedOperationException();
    }

    @Override // java.util.ListIterator
    public final void set(String str) {
        throw new UnsupportedOperationException();
    }
}
