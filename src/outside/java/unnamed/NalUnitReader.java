/*
 * Tracks unit boundaries in a byte stream and reports sample metadata to a TrackOutput.
 * startNalUnit records a unit's type, times and flags, and may flush a pending sample.
 * readHeaderBytes picks up one header bit, possibly across several chunks. endNalUnit either
 * closes an open unit or emits the previous sample and moves the times forward. The boolean fields
 * carry state between these calls, and flush clears them.
 */
package unnamed;

public final class NalUnitReader {
    public boolean awaitingHeader;
    public boolean hasHeaderFlag;
    public boolean hasPendingFlag;
    public boolean inNalUnit;
    public boolean isIdrSlice;
    public boolean lastKeyFrame;
    public long lastTimestampUs;
    public final TrackOutput output;
    public long pendingTimeUs;
    public boolean pendingOutput;
    public long startTimeUs;
    public long timestampUs;
    public int prefixLength;

    public NalUnitReader(TrackOutput trackOutput) {
        this.output = trackOutput;
    }

    public final void outputSample(int i) {
        long j = this.startTimeUs;
        // nothing to output while the start time is still unset
        if (j == -9223372036854775807L) {
            return;
        }
        // The flag is 1 for a key frame and 0 otherwise. The offset is timestampUs minus
        // lastTimestampUs; for example, 5000 and 3000 give 2000.
        this.output.sampleMetadata(j, this.lastKeyFrame ? 1 : 0, (int) (this.timestampUs - this.lastTimestampUs), i, null);
    }

    public final void endNalUnit(long j, int i, boolean z) {
        boolean z2 = false;
        // Inside an open unit whose header bit is set, ending only records the key-frame state and
        // leaves the unit; no sample is emitted.
        if (this.inNalUnit && this.hasHeaderFlag) {
            if (this.isIdrSlice) {
                z2 = true;
            }
            this.lastKeyFrame = z2;
            this.inNalUnit = false;
            return;
        }
        if (this.hasPendingFlag || this.hasHeaderFlag) {
            if (z && this.pendingOutput) {
                // The size is the distance from the unit's start plus i. For example, j = 1200,
                // timestampUs = 1000 and i = 4 give 204.
                outputSample((int) (j - this.timestampUs) + i);
            }
            this.lastTimestampUs = this.timestampUs;
            // The pending time becomes the next sample's start, and the current position becomes
            // the base for the next offset.
            this.startTimeUs = this.pendingTimeUs;
            if (this.isIdrSlice) {
                z2 = true;
            }
            this.lastKeyFrame = z2;
            this.pendingOutput = true;
        }
    }

    public final void flush() {
        this.awaitingHeader = false;
        this.hasHeaderFlag = false;
        this.hasPendingFlag = false;
        this.pendingOutput = false;
        this.inNalUnit = false;
    }

    public final void readHeaderBytes(byte[] bArr, int i, int i2) {
        if (this.awaitingHeader) {
            // i3 is the index of the byte two past the unit's start, minus the bytes already seen
            // in earlier chunks. If it falls past this chunk's end, the chunk length is added to
            // the count and the reader keeps waiting. For example, i = 0 and i2 = 1 leave
            // prefixLength at 1, and a next chunk with i = 0 then reads bArr[1].
            int i3 = (i + 2) - this.prefixLength;
            if (i3 >= i2) {
                this.prefixLength += i2 - i;
                return;
            }
            // Only the top bit (0x80) of that byte is kept.
            this.hasHeaderFlag = (bArr[i3] & 128) != 0;
            this.awaitingHeader = false;
        }
    }

    public final void reset(long j) {
        this.timestampUs = j;
        // A reset emits any started sample with size 0 and then clears the pending state.
        outputSample(0);
        this.pendingOutput = false;
    }

    public final void startNalUnit(long j, int i, int i2, long j2, boolean z) {
        this.hasHeaderFlag = false;
        this.hasPendingFlag = false;
        this.pendingTimeUs = j2;
        this.prefixLength = 0;
        this.timestampUs = j;
        // Types from 32 upward, except 40, may flush a pending sample first. Types 32 to 35 and 39
        // then open a unit, and hasPendingFlag is set only when no unit was already open.
        if (i2 >= 32 && i2 != 40) {
            if (this.pendingOutput && !this.inNalUnit) {
                if (z) {
                    outputSample(i);
                }
                this.pendingOutput = false;
            }
            if (i2 <= 35 || i2 == 39) {
                this.hasPendingFlag = !this.inNalUnit;
                this.inNalUnit = true;
            }
        }
        boolean z2 = i2 >= 16 && i2 <= 21;
        this.isIdrSlice = z2;
        // Types 16 to 21 are marked IDR. Those types, and every type up to 9, need the header bit
        // read before it is known.
        this.awaitingHeader = z2 || i2 <= 9;
    }
}
