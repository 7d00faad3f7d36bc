/*
 * Read-only list view over a StringListSource, with every read sent to the delegate. addBytes
 * throws UnsupportedOperationException, and the add, set and remove inherited from AbstractList
 * throw it too, since they are not overridden.
 */
package unnamed;

import java.util.AbstractList;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.RandomAccess;

public final class ReadOnlyStringList extends AbstractList<String> implements StringListSource, RandomAccess {
    public final StringListSource delegate;

    public ReadOnlyStringList(StringListSource source) {
        this.delegate = source;
    }

    @Override
    public final String get(int index) {
        // A delegate element that is not a String fails here with ClassCastException; getRaw hands
        // it back uncast.
        return (String) this.delegate.get(index);
    }

    @Override
    public final StringListSource unmodifiableView() {
        // Already read-only, so it serves as its own unmodifiable view.
        return this;
    }

    @Override
    public final void addBytes(ByteSequence bytes) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final Iterator<String> iterator() {
        return new StringListIterator(this);
    }

    @Override
    public final ListIterator<String> listIterator(int index) {
        return new StringListListIterator(this, index);
    }

    @Override
    public final int size() {
        return this.delegate.size();
    }

    @Override
    public final List<?> toList() {
        return this.delegate.toList();
    }

    @Override
    public final Object getRaw(int index) {
        return this.delegate.getRaw(index);
    }
}
