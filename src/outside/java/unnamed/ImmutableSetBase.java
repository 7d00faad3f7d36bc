/*
 * Base for immutable sets, with static factories that pick a representation by the number of
 * distinct elements: the shared empty set, a SingletonSet or a hashed HashedSet. construct does
 * the work, removing duplicates in place inside the caller's array while filling a power-of-two
 * hash table, and it can rebuild itself smaller when duplicates shrink the set. equals uses hash
 * codes to reject unequal sets early when both sides report fast hash codes, and asList builds its
 * list view once and caches it.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import java.util.Arrays;
import java.util.Collection;
import java.util.Set;

public abstract class ImmutableSetBase extends BulkAppendable implements Set {
    public transient LogFactory asListCache;

    public static ImmutableSetBase of() {
        return HashedSet.EMPTY;
    }

    public static ImmutableSetBase of(Object element) {
        return new SingletonSet(element);
    }

    public static ImmutableSetBase copyOf(Collection elements) {
        Object[] array = elements.toArray();
        return ImmutableSetBase.construct(array.length, array);
    }

    public static ImmutableSetBase of(Object e1, Object e2, Object e3, Object e4, Object e5) {
        return ImmutableSetBase.construct(5, e1, e2, e3, e4, e5);
    }

    public static ImmutableSetBase of(Object e1, Object e2, Object e3, Object e4, Object e5, Object e6, Object ... rest) {
        Object[] all = new Object[6 + rest.length];
        all[0] = e1;
        all[1] = e2;
        all[2] = e3;
        all[3] = e4;
        all[4] = e5;
        all[5] = e6;
        System.arraycopy(rest, 0, all, 6, rest.length);
        return ImmutableSetBase.construct(all.length, all);
    }

    /**
     * Uses the first n slots of elements as scratch space: distinct elements are packed to the
     * front and the rest are set to null, so callers must not reuse the array. Each element is
     * placed by linear probing from its mixed hash, and finding an equal element ends the probe
     * without adding anything. For example, with n = 3 and two equal elements, the table has 8
     * slots, uniques ends at 2 and elements[2] is set to null.
     */
    public static ImmutableSetBase construct(int n, Object ... elements) {
        if (n == 0) {
            return HashedSet.EMPTY;
        }
        if (n == 1) {
            Object element = elements[0];
            // getClass() throws a NullPointerException for a null single element before the
            // singleton is built.
            element.getClass();
            return new SingletonSet(element);
        }
        int tableSize = ImmutableSetBase.chooseTableSize(n);
        Object[] table = new Object[tableSize];
        int mask = tableSize - 1;
        int hashCode = 0;
        int uniques = 0;
        for (int i = 0; i < n; ++i) {
            Object element = elements[i];
            Intrinsics.checkElementNotNull(element, i);
            int hash = element.hashCode();
            int j = HashMixer.mix(hash);
            while (true) {
                int index = j & mask;
                Object value = table[index];
                if (value == null) {
                    elements[uniques++] = element;
                    table[index] = element;
                    hashCode += hash;
                    break;
                }
                if (value.equals(element)) break;
                ++j;
            }
        }
        Arrays.fill(elements, uniques, n, null);
        if (uniques == 1) {
            Object element = elements[0];
            element.getClass();
            return new SingletonSet(element);
        }
        // If duplicates left so few elements that half the table would do, construct runs again on
        // the packed prefix to get a smaller table.
        if (ImmutableSetBase.chooseTableSize(uniques) < tableSize / 2) {
            return ImmutableSetBase.construct(uniques, elements);
        }
        // The array is trimmed only when uniques is below three quarters of its length; otherwise
        // it is shared as is, including its null tail.
        Object[] uniqueElements = ImmutableSetBase.isUnderLoad(uniques, elements.length) ? Arrays.copyOf(elements, uniques) : elements;
        return new HashedSet(uniqueElements, hashCode, table, mask, uniques);
    }

    public static boolean isWithinLoad(int contentsToBeAdded, int n) {
        return ImmutableSetBase.isUnderLoad(contentsToBeAdded, n);
    }

    public static boolean isUnderLoad(int contentsToBeAdded, int n) {
        // Computes three quarters of n with shifts; for n = 8 the bound is 4 + 2 = 6.
        return contentsToBeAdded < (n >> 1) + (n >> 2);
    }

    /**
     * Returns the smallest power of two that keeps the set within a 70 percent load, searching
     * upward from the highest power of two at or below setSize minus one; sizes below 2 count as
     * 2. For example, setSize 3 gives 8, because 4 times 0.7 is 2.8, which is under 3.
     */
    public static int chooseTableSize(int setSize) {
        int tableSize;
        setSize = Math.max(setSize, 2);
        if (setSize >= 751619276) {
            Preconditions3.checkArgument(setSize < 0x40000000, "collection too large");
            return 0x40000000;
        }
        for (tableSize = Integer.highestOneBit((int)(setSize - 1)); (double)tableSize * 0.7 < (double)setSize; tableSize <<= 1) {
        }
        return tableSize;
    }

    public static SetBuilder builder(int initialCapacity) {
        return new SetBuilder(initialCapacity);
    }

    public static ImmutableSetBase asImmutable(int n, Object[] elements) {
        return ImmutableSetBase.construct(n, elements);
    }

    @Override
    public abstract ElementIterator iterator2();

    public boolean isHashCodeFast() {
        return false;
    }

    @Override
    public final boolean equals(Object object) {
        if (object == this) {
            return true;
        }
        // Hash codes are compared only when both sides report them as fast to compute; a mismatch
        // then proves the sets unequal without checking each element.
        if (object instanceof ImmutableSetBase && this.isHashCodeFast() && ((ImmutableSetBase)object).isHashCodeFast() && this.hashCode() != object.hashCode()) {
            return false;
        }
        return SetUtils.equalsImpl(this, object);
    }

    @Override
    public int hashCode() {
        return SetUtils.hashCodeImpl(this);
    }

    @Override
    public LogFactory asList() {
        LogFactory result2 = this.asListCache;
        // The list is built on the first call only. Because the field is transient, a deserialized
        // set builds it again.
        return result2 == null ? (this.asListCache = this.createAsList()) : result2;
    }

    public LogFactory createAsList() {
        Object[] array = this.toArray();
        IndexedIterator emptyIterator = LogFactory.EMPTY_ITERATOR;
        return LogFactory.fromArray(array, array.length);
    }
}
