/*
 * Base for read-only, random-access lists whose query, equality, hashing and iteration methods are
 * all built from the subclass's size and get. The index-based mutators shown here throw
 * UnsupportedOperationException.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.RandomAccess;

public abstract class ImmutableList extends ImmutableArrayCollection implements List, RandomAccess {
    /**
     * One iterator shared by every empty list, returned by listIterator instead of allocating a
     * new one.
     */
    public static final UnmodifiableListIterator EMPTY_ITERATOR = new ListItr(RegularImmutableList.EMPTY, 0);

    /**
     * A length of zero always yields the shared EMPTY. Otherwise a RegularImmutableList is built
     * over contents and length, with no null check, unlike copyOf.
     */
    public static ImmutableList fromArray(Object[] contents, int length) {
        if (length == 0) {
            return RegularImmutableList.EMPTY;
        }
        return new RegularImmutableList(contents, length);
    }

    public static ImmutableList copyOf(Collection collection) {
        if (collection instanceof ImmutableArrayCollection) {
            // A list from this family is reused as is, unless isDataBacked is true; in that case a
            // new list is built from its toArray result.
            ImmutableList list = ((ImmutableArrayCollection) collection).getIterator();
            if (list.isDataBacked()) {
                Object[] array = list.toArray();
                list = fromArray(array, array.length);
            }
            return list;
        }
        // Other collections are snapshotted with toArray and checked element by element. For
        // example, [a, null, b] throws NullPointerException "at index 1" before any list is built.
        Object[] array = collection.toArray();
        int len = array.length;
        for (int i = 0; i < len; i++) {
            Object element = array[i];
            if (element == null) {
                throw new NullPointerException("at index " + i);
            }
        }
        return fromArray(array, len);
    }

    public static ImmutableList empty() {
        return RegularImmutableList.EMPTY;
    }

    @Override
    public final void add(int i, Object obj) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean addAll(int i, Collection collection) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean contains(Object obj) {
        // Goes through indexOf, so contains(null) returns false rather than throwing.
        return indexOf(obj) >= 0;
    }

    @Override
    public int copyInto(Object[] contents, int offset) {
        // Returns the next free slot after writing; for example, 3 elements at offset 2 fill slots
        // 2 to 4 and return 5. The caller must size contents to fit.
        int length = size();
        for (int i = 0; i < length; i++) {
            contents[offset + i] = get(i);
        }
        return offset + length;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof List)) {
            return false;
        }
        List list = (List) obj;
        int length = size();
        if (length != list.size()) {
            return false;
        }
        if (list instanceof RandomAccess) {
            for (int i = 0; i < length; i++) {
                if (!Equality.equal(get(i), list.get(i))) {
                    return false;
                }
            }
            return true;
        }
        Iterator it = iterator();
        Iterator it2 = list.iterator();
        // The sizes already match, so the loop ends as equal only when both iterators run out
        // together. It returns false as soon as an element pair differs.
        do {
            if (!it.hasNext()) {
                return !it2.hasNext();
            }
        } while (it2.hasNext() && Equality.equal(it.next(), it2.next()));
        return false;
    }

    @Override
    public final int hashCode() {
        int length = size();
        int hashCode = 1;
        for (int i = 0; i < length; i++) {
            // For [a, b] the result is (31 + a.hashCode()) * 31 + b.hashCode(), and an empty list
            // hashes to 1. A null element would throw here.
            hashCode = (hashCode * 31) + get(i).hashCode();
        }
        return hashCode;
    }

    @Override
    public final int indexOf(Object obj) {
        // Null is never searched for, so both indexOf(null) and lastIndexOf(null) return -1.
        if (obj == null) {
            return -1;
        }
        int length = size();
        for (int i = 0; i < length; i++) {
            if (obj.equals(get(i))) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public final Iterator iterator() {
        return listIterator(0);
    }

    @Override
    public final int lastIndexOf(Object obj) {
        if (obj == null) {
            return -1;
        }
        for (int size = size() - 1; size >= 0; size--) {
            if (obj.equals(get(size))) {
                return size;
            }
        }
        return -1;
    }

    @Override
    public final ListIterator listIterator() {
        return listIterator(0);
    }

    @Override
    public final ImmutableList getIterator() {
        return this;
    }

    @Override
    public ImmutableList subList(int i, int i2) {
        // After the bounds check, the full range returns this list and an empty range returns
        // EMPTY. Any other range becomes a SubList view given a start and a length; for example,
        // subList(1, 4) becomes SubList(this, 1, 3).
        Index.checkRangeBounds(i, i2, size());
        int i3 = i2 - i;
        if (i3 == size()) {
            return this;
        }
        if (i3 == 0) {
            return RegularImmutableList.EMPTY;
        }
        return new SubList(this, i, i3);
    }

    @Override
    public final Object remove(int i) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final Object set(int i, Object obj) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final UnmodifiableListIterator listIterator(int i) {
        // The index may equal size, placing the iterator after the last element. For an empty list
        // only 0 passes, and it then gets EMPTY_ITERATOR.
        if (i < 0 || i > size()) {
            throw new IndexOutOfBoundsException("index: " + i + ", size: " + size());
        }
        if (isEmpty()) {
            return EMPTY_ITERATOR;
        }
        return new ListItr(this, i);
    }
}
