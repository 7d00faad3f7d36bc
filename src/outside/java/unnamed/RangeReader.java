/*
 * Keeps a start value and an end value, read in that order from a buffer, and clears the pending
 * count on each read.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;
public final class RangeReader {
    public int rawEnd;
    public int rawStart;
    public int pending;

    public RangeReader(DefaultConstructorMarker marker) {
        super();
    }

    public final void readFrom(ParsableByteBuffer buffer) {
        rawStart = buffer.readNext();
        rawEnd = buffer.readNext();
        pending = 0;
    }
}
