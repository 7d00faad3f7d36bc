/*
 * Collects written bytes into a list of filled chunks plus one current buffer and joins them into
 * a ByteString on demand. When the buffer fills, flushBuffer moves it onto flushedBuffers and
 * allocates a new one. toByteString moves pending bytes into the chunk list and builds the result
 * from all chunks so far, so a second call without reset returns the earlier data again.
 */
package unnamed;

import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Arrays;

public final class ByteStringOutputStream extends OutputStream {
    public static final byte[] EMPTY_BYTES = new byte[0];
    public byte[] buffer;
    /**
     * Bytes used in buffer; flushedSize counts bytes already moved to flushedBuffers, and size()
     * adds the two.
     */
    public int count;
    public final ArrayList flushedBuffers = new ArrayList();
    public int flushedSize;
    public final int initialCapacity = 128;

    public ByteStringOutputStream(int i) {
        this.buffer = new byte[128];
    }

    public final synchronized int size() {
        return this.flushedSize + this.count;
    }

    @Override
    public final synchronized void write(int b) {
        if (this.count == this.buffer.length) {
            flushBuffer(1);
        }
        byte[] target = this.buffer;
        int position = this.count;
        this.count = position + 1;
        target[position] = (byte) b;
    }

    @Override
    public final synchronized void write(byte[] b, int off, int len) {
        if (len <= this.buffer.length - this.count) {
            System.arraycopy(b, off, this.buffer, this.count, len);
            this.count += len;
        } else {
            // Fills the rest of the current buffer, then flushes with the leftover count as the
            // minimum size, so the new buffer takes all remaining bytes in one copy.
            int length = this.buffer.length - this.count;
            System.arraycopy(b, off, this.buffer, this.count, length);
            int remaining = len - length;
            flushBuffer(remaining);
            System.arraycopy(b, off + length, this.buffer, 0, remaining);
            this.count = remaining;
        }
    }

    public final synchronized ByteString toByteString() {
        // A full buffer goes into the chunk untrimmed, and the stream switches to the shared empty
        // array in its place.
        if (this.count >= this.buffer.length) {
            this.flushedBuffers.add(new ByteStringChunk(this.buffer));
            this.buffer = EMPTY_BYTES;
        } else if (this.count > 0) {
            this.flushedBuffers.add(new ByteStringChunk(Arrays.copyOf(this.buffer, this.count)));
        }
        this.flushedSize += this.count;
        this.count = 0;
        return ByteString.copyFrom(this.flushedBuffers);
    }

    /**
     * Drops collected chunks and counts but keeps the current buffer array, so its capacity
     * carries over to later writes.
     */
    public final synchronized void reset() {
        this.flushedBuffers.clear();
        this.flushedSize = 0;
        this.count = 0;
    }

    public final void flushBuffer(int minimumSize) {
        this.flushedBuffers.add(new ByteStringChunk(this.buffer));
        this.flushedSize += this.buffer.length;
        // The new capacity is the largest of 128, the bytes still needed, and half of everything
        // flushed: with 2048 bytes flushed and 10 needed, the next buffer holds 1024.
        this.buffer = new byte[Math.max(this.initialCapacity, Math.max(minimumSize, this.flushedSize >>> 1))];
        this.count = 0;
    }

    @Override
    public final String toString() {
        return String.format("<ByteString.Output@%s size=%d>", Integer.toHexString(System.identityHashCode(this)), Integer.valueOf(size()));
    }
}
