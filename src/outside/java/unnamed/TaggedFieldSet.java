/*
 * Holds an ordered list of tag and value pairs in two parallel growable arrays, where count marks
 * the slots in use and the arrays may be longer. storeField appends pairs while mutable is true;
 * makeImmutable ends that, and the shared empty instance starts immutable. fj4 splits each tag
 * into the parts the code names fieldNumber and wireType, and these choose how writeField writes a
 * value and how getSerializedSize sizes it, with the size cached in memoizedSize. Writers report
 * an order through i(), and the write methods walk the pairs forward or backward to match it.
 */
package unnamed;

import java.util.Arrays;

public final class TaggedFieldSet {
    /**
     * Its zero-length arrays never grow, because storeField throws on the immutable flag first.
     */
    public static final TaggedFieldSet EMPTY_INSTANCE = new TaggedFieldSet(0, new int[0], new Object[0], false);
    public int count;
    public boolean mutable;
    /**
     * -1 means the size is not yet computed; the size methods fill it on their first call and
     * return it afterwards without recounting.
     */
    public int memoizedSize = -1;
    public int[] tags;
    public Object[] values;

    /**
     * Compares only the first length slots, so spare capacity beyond count never affects equals.
     */
    public static boolean tagsEqual(int[] first, int[] second, int length) {
        for (int index = 0; index < length; index++) {
            if (first[index] != second[index]) {
                return false;
            }
        }
        return true;
    }

    /**
     * Values within the compared range must be non-null, since equals is called on each element of
     * first.
     */
    public static boolean valuesEqual(Object[] first, Object[] second, int length) {
        for (int index = 0; index < length; index++) {
            if (!first[index].equals(second[index])) {
                return false;
            }
        }
        return true;
    }

    public static TaggedFieldSet getEmpty() {
        return EMPTY_INSTANCE;
    }

    /**
     * Starts at 17 and folds in each element as hash*31 plus element; for tags {5} this gives
     * 17*31+5 = 532.
     */
    public static int hashTags(int[] tags, int length) {
        int hash = 17;
        for (int index = 0; index < length; index++) {
            hash = (hash * 31) + tags[index];
        }
        return hash;
    }

    public static int hashValues(Object[] values, int length) {
        int hash = 17;
        for (int index = 0; index < length; index++) {
            hash = (hash * 31) + values[index].hashCode();
        }
        return hash;
    }

    /**
     * Returns a new mutable set holding first's pairs and then second's. The arrays are copied so
     * neither input changes, though value objects are shared. The new arrays are exactly total
     * long, so the next storeField grows them.
     */
    public static TaggedFieldSet concat(TaggedFieldSet first, TaggedFieldSet second) {
        int total = first.count + second.count;
        int[] mergedTags = Arrays.copyOf(first.tags, total);
        System.arraycopy(second.tags, 0, mergedTags, first.count, second.count);
        Object[] mergedValues = Arrays.copyOf(first.values, total);
        System.arraycopy(second.values, 0, mergedValues, first.count, second.count);
        return new TaggedFieldSet(total, mergedTags, mergedValues, true);
    }

    public static TaggedFieldSet newInstance() {
        return new TaggedFieldSet();
    }

    public TaggedFieldSet() {
        this(0, new int[8], new Object[8], true);
    }

    public TaggedFieldSet(int count, int[] tags, Object[] values, boolean mutable) {
        this.count = count;
        this.tags = tags;
        this.values = values;
        this.mutable = mutable;
    }

    /**
     * wireType 0 and 1 write a Long through n and h, 2 writes an es through K, 5 writes an Integer
     * through d, and 3 writes a nested TaggedFieldSet between q and B calls. Any other wireType
     * throws, and a value of the wrong class fails the cast.
     */
    public static void writeField(int tag, Object value, xk4 writer) {
        int fieldNumber = fj4.a(tag);
        int wireType = fj4.b(tag);
        if (wireType == 0) {
            writer.n(fieldNumber, (Long) value);
            return;
        }
        if (wireType == 1) {
            writer.h(fieldNumber, (Long) value);
            return;
        }
        if (wireType == 2) {
            writer.K(fieldNumber, (es) value);
            return;
        }
        if (wireType != 3) {
            if (wireType == 5) {
                writer.d(fieldNumber, (Integer) value);
                return;
            } else {
                throw new RuntimeException(tl1.d());
            }
        }
        // For an ascending writer, q comes before the nested fields and B after; any other order
        // swaps them. The nested fields follow the writer's order through writeInOrder.
        if (writer.i() == xk4.a.ASCENDING) {
            writer.q(fieldNumber);
            ((TaggedFieldSet) value).writeInOrder(writer);
            writer.B(fieldNumber);
        } else {
            writer.B(fieldNumber);
            ((TaggedFieldSet) value).writeInOrder(writer);
            writer.q(fieldNumber);
        }
    }

    public void ensureMutable() {
        if (!this.mutable) {
            throw new UnsupportedOperationException();
        }
    }

    public final void ensureCapacity() {
        int size = this.count;
        int[] currentTags = this.tags;
        if (size == currentTags.length) {
            // Grows only when full: sizes under 4 gain 8 slots, larger ones grow by half, so 8
            // becomes 12 and 12 becomes 18.
            int newCapacity = size + (size < 4 ? 8 : size >> 1);
            this.tags = Arrays.copyOf(currentTags, newCapacity);
            this.values = Arrays.copyOf(this.values, newCapacity);
        }
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || !(obj instanceof TaggedFieldSet)) {
            return false;
        }
        TaggedFieldSet other = (TaggedFieldSet) obj;
        int size = this.count;
        return size == other.count && tagsEqual(this.tags, other.tags, size) && valuesEqual(this.values, other.values, this.count);
    }

    public int getSerializedSize() {
        int fieldSize;
        int cached = this.memoizedSize;
        if (cached != -1) {
            return cached;
        }
        int total = 0;
        for (int index = 0; index < this.count; index++) {
            int tag = this.tags[index];
            int fieldNumber = fj4.a(tag);
            int wireType = fj4.b(tag);
            if (wireType == 0) {
                fieldSize = iy.S(fieldNumber, (Long) this.values[index]);
            } else if (wireType == 1) {
                fieldSize = iy.n(fieldNumber, (Long) this.values[index]);
            } else if (wireType == 2) {
                fieldSize = iy.f(fieldNumber, (es) this.values[index]);
            } else if (wireType == 3) {
                // A nested set counts its tag size twice, once for each of the two boundary writes
                // in writeField, plus its own cached serialized size.
                fieldSize = (iy.P(fieldNumber) * 2) + ((TaggedFieldSet) this.values[index]).getSerializedSize();
            } else {
                if (wireType != 5) {
                    throw new IllegalStateException(tl1.d());
                }
                fieldSize = iy.l(fieldNumber, (Integer) this.values[index]);
            }
            total += fieldSize;
        }
        this.memoizedSize = total;
        return total;
    }

    /**
     * Sizes every pair as an es through iy.D with its field number, ignoring wireType. It shares
     * memoizedSize with getSerializedSize, so whichever runs first fixes the number both return.
     */
    public int getSerializedSizeLite() {
        int cached = this.memoizedSize;
        if (cached != -1) {
            return cached;
        }
        int total = 0;
        for (int index = 0; index < this.count; index++) {
            total += iy.D(fj4.a(this.tags[index]), (es) this.values[index]);
        }
        this.memoizedSize = total;
        return total;
    }

    @Override
    public int hashCode() {
        // Computes ((count + 527) * 31 + tagHash) * 31 + valueHash; an empty set gets (527*31 +
        // 17)*31 + 17 = 506991.
        return hashValues(this.values, this.count) + ((hashTags(this.tags, this.count) + ((this.count + 527) * 31)) * 31);
    }

    public void makeImmutable() {
        this.mutable = false;
    }

    public final void printWithIndent(StringBuilder sb, int indent) {
        for (int index = 0; index < this.count; index++) {
            h72.c(sb, indent, String.valueOf(fj4.a(this.tags[index])), this.values[index]);
        }
    }

    public void storeField(int tag, Object value) {
        // Mutability is checked before growing, so an immutable set throws without reallocating.
        ensureMutable();
        ensureCapacity();
        int[] currentTags = this.tags;
        int size = this.count;
        currentTags[size] = tag;
        this.values[size] = value;
        this.count = size + 1;
    }

    public void writeTo(xk4 writer) {
        // Descending writers get each raw value with its field number from last to first; any
        // other order gets them from first to last.
        if (writer.i() == xk4.a.DESCENDING) {
            for (int i = this.count - 1; i >= 0; i--) {
                writer.c(fj4.a(this.tags[i]), this.values[i]);
            }
            return;
        }
        for (int i = 0; i < this.count; i++) {
            writer.c(fj4.a(this.tags[i]), this.values[i]);
        }
    }

    /**
     * Ascending writers get fields from first to last and any other order from last to first; an
     * empty set writes nothing.
     */
    public void writeInOrder(xk4 writer) {
        int i = 0;
        if (this.count == 0) {
            return;
        }
        if (writer.i() == xk4.a.ASCENDING) {
            while (i < this.count) {
                writeField(this.tags[i], this.values[i], writer);
                i++;
            }
        } else {
            for (int index = this.count - 1; index >= 0; index--) {
                writeField(this.tags[index], this.values[index], writer);
            }
        }
    }
}
