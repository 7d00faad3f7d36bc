/*
 * List of strings whose elements may stay in raw byte form until read. A read decodes a ByteBlock
 * or byte array to a String, and when the bytes are valid UTF-8 it stores the String back so later
 * reads skip decoding. Removal and replacement also return decoded text. Every mutator first calls
 * ensureIsMutable, and the structural changes add, remove, clear and addAll bump modCount.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.RandomAccess;

public class LazyStringList extends ProtoListBase implements LazyStrings, RandomAccess {
    public static final LazyStrings EMPTY_READ_ONLY;
    public static final LazyStringList EMPTY = new LazyStringList();
    public final List list;

    static {
        // The shared empty list is frozen before it is published, so both constants point to one
        // immutable object.
        EMPTY.makeImmutable();
        EMPTY_READ_ONLY = EMPTY;
    }

    // Elements are kept as String, ByteBlock or UTF-8 byte[] and decoded on access.
    public static String asString(Object obj) {
        if (obj instanceof String) {
            return (String) obj;
        }
        if (obj instanceof ByteBlock) {
            return ((ByteBlock) obj).toUtf8String();
        }
        return Utf8Text.decode((byte[]) obj);
    }

    public LazyStringList(int i) {
        this(new ArrayList(i));
    }

    public LazyStringList(ArrayList arrayList) {
        this.list = arrayList;
    }

    @Override
    public String get(int i) {
        Object obj = this.list.get(i);
        if (obj instanceof String) {
            return (String) obj;
        }
        if (obj instanceof ByteBlock) {
            ByteBlock block = (ByteBlock) obj;
            String text = block.toUtf8String();
            // Invalid bytes are not cached, so each read decodes them again.
            if (block.isValidUtf8()) {
                this.list.set(i, text);
            }
            return text;
        }
        byte[] bArr = (byte[]) obj;
        String text2 = Utf8Text.decode(bArr);
        if (Utf8Text.isValidUtf8(bArr)) {
            this.list.set(i, text2);
        }
        return text2;
    }

    @Override
    public List asUnmodifiableList() {
        return Collections.unmodifiableList(this.list);
    }

    @Override
    public void clear() {
        ensureIsMutable();
        this.list.clear();
        this.modCount++;
    }

    @Override
    public LazyStrings mutableCopy() {
        // A modifiable list is wrapped in ReadOnlyStrings, while an unmodifiable one is returned
        // itself.
        return isModifiable() ? new ReadOnlyStrings(this) : this;
    }

    @Override
    public Object getRaw(int i) {
        return this.list.get(i);
    }

    @Override
    public String remove(int i) {
        ensureIsMutable();
        Object removed = this.list.remove(i);
        this.modCount++;
        // Returns the removed element decoded, whatever form it was stored in.
        return asString(removed);
    }

    @Override
    public Object set(int i, Object obj) {
        // Only String values are accepted here; other types fail the cast.
        return setString(i, (String) obj);
    }

    @Override
    public void add(int i, Object obj) {
        addString(i, (String) obj);
    }

    public LazyStringList() {
        this(10);
    }

    @Override
    public boolean addAll(Collection collection) {
        return addAll(size(), collection);
    }

    @Override
    public void add(ByteBlock block) {
        ensureIsMutable();
        this.list.add(block);
        this.modCount++;
    }

    @Override
    public boolean addAll(int i, Collection collection) {
        ensureIsMutable();
        if (collection instanceof LazyStrings) {
            // For a LazyStringList source this view exposes raw elements, so byte-form entries are
            // copied without being decoded.
            collection = ((LazyStrings) collection).asUnmodifiableList();
        }
        boolean added = this.list.addAll(i, collection);
        this.modCount++;
        return added;
    }

    @Override
    public int size() {
        return this.list.size();
    }

    public void addString(int i, String str) {
        ensureIsMutable();
        this.list.add(i, str);
        this.modCount++;
    }

    public String setString(int i, String str) {
        ensureIsMutable();
        return asString(this.list.set(i, str));
    }

    @Override
    public LazyStringList copyWithCapacity(int i) {
        if (i < size()) {
            // Example: a list of 5 elements accepts a capacity of 5 or more, and a capacity of 4
            // throws.
            throw new IllegalArgumentException();
        }
        ArrayList arrayList = new ArrayList(i);
        // The copy shares the element objects but has its own backing list.
        arrayList.addAll(this.list);
        return new LazyStringList(arrayList);
    }
}
