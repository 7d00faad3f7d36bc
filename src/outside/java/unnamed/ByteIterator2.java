/*
 * Walks a ByteSequence from index 0 up to its size taken at construction, returning one byte per
 * call.
 */
package unnamed;

import java.util.NoSuchElementException;

public final class ByteIterator2 extends AbstractByteIterator {
    public final ByteSequence source;
    public int position;
    public final int limit;

    public ByteIterator2(ByteSequence source) {
        super();
        this.position = 0;
        this.source = source;
        // The limit is fixed here, so a later change in the sequence's size is not seen.
        this.limit = source.size();
    }

    @Override
    public final byte nextByte() {
        int i = this.position;
        // Past the end it throws NoSuchElementException without moving position.
        if (i >= this.limit) {
            throw new NoSuchElementException();
        }
        this.position = i + 1;
        return this.source.byteAt(i);
    }

    @Override
    public final boolean hasNext() {
        return this.position < this.limit;
    }
}
