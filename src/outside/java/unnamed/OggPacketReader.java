/*
 * Reassembles Ogg packets from pages. readPacket reads page headers through OggPageInfo, walks
 * each page's segment (lace) table, and appends lace payloads to payloadBuffer until a lace under
 * 255 ends the packet. segmentIndex carries the position in the current segment table across
 * calls, with -1 meaning a new page header is read next. packetContinues is set true once the
 * buffer holds a finished packet. reset clears all of this state.
 */
package unnamed;

import java.io.IOException;
import java.util.Arrays;

public final class OggPacketReader {
    public int lacingCount;
    public boolean packetContinues;
    public final OggPageInfo pageHeader = new OggPageInfo();
    public final ParsableByteBuffer payloadBuffer = new ParsableByteBuffer(new byte[65025], 0);
    public int segmentIndex = -1;

    public final ParsableByteBuffer getPayloadBuffer() {
        return this.payloadBuffer;
    }

    public final OggPageInfo getPageHeader() {
        return this.pageHeader;
    }

    public final void reset() {
        this.pageHeader.reset();
        this.payloadBuffer.reset(0);
        this.segmentIndex = -1;
        this.packetContinues = false;
    }

    /**
     * When the array is not exactly 65025 bytes, it is replaced by a copy of size max(65025,
     * limit), keeping the limit. For example, a 100000-byte array with limit 70000 becomes 70000
     * bytes.
     */
    public final void ensureBufferCapacity() {
        if (this.payloadBuffer.getData().length == 65025) {
            return;
        }
        ParsableByteBuffer parsableByteBuffer = this.payloadBuffer;
        parsableByteBuffer.setData(Arrays.copyOf(parsableByteBuffer.getData(), Math.max(65025, this.payloadBuffer.getLimit())), this.payloadBuffer.getLimit());
    }

    public final boolean readPacket(MediaInput input) throws IOException {
        // A packet returned by the previous call is discarded here, so payloadBuffer must be
        // consumed before calling again.
        if (this.packetContinues) {
            this.packetContinues = false;
            this.payloadBuffer.reset(0);
        }
        while (!this.packetContinues) {
            int i = this.segmentIndex;
            if (i < 0) {
                // Runs at the start of each page. If either header read returns false, the method
                // returns false.
                if (!this.pageHeader.populate(input, -1L) || !this.pageHeader.populateCurrent(input, true)) {
                    return false;
                }
                OggPageInfo pageInfo = this.pageHeader;
                int bytesToSkip = pageInfo.headerSize;
                // Skip the laces of a packet continued from the previous page
                if ((pageInfo.type & 1) == 1 && this.payloadBuffer.getLimit() == 0) {
                    bytesToSkip += readLacingSum(0);
                    i = this.lacingCount;
                } else {
                    i = 0;
                }
                if (!InputReadHelper.skipFullyNoThrow(input, bytesToSkip)) {
                    return false;
                }
                this.segmentIndex = i;
            }
            // readLacingSum sets lacingCount, so i2 points just past the laces consumed by this
            // chunk of the packet.
            int readLacingSum = readLacingSum(this.segmentIndex);
            int i2 = this.segmentIndex + this.lacingCount;
            // A zero sum, such as from a lone 0 lace, appends nothing and does not mark the packet
            // complete.
            if (readLacingSum > 0) {
                ParsableByteBuffer parsableByteBuffer = this.payloadBuffer;
                parsableByteBuffer.ensureCapacity(parsableByteBuffer.getLimit() + readLacingSum);
                ParsableByteBuffer parsableByteBuffer2 = this.payloadBuffer;
                if (!InputReadHelper.readFullyNoThrow(input, parsableByteBuffer2.getData(), this.payloadBuffer.getLimit(), readLacingSum)) {
                    return false;
                }
                ParsableByteBuffer parsableByteBuffer3 = this.payloadBuffer;
                parsableByteBuffer3.setLimit(parsableByteBuffer3.getLimit() + readLacingSum);
                // The packet is complete when its last lace is below 255. A 255 lace at the end of
                // the page leaves it open to continue on the next page.
                this.packetContinues = this.pageHeader.segmentTable[i2 + (-1)] != 255;
            }
            // Reaching the end of the segment table sets -1, so the next loop pass reads a fresh
            // page header.
            if (i2 == this.pageHeader.pageSegmentCount) {
                i2 = -1;
            }
            this.segmentIndex = i2;
        }
        return true;
    }

    // Sums lace values from startIndex up to and including the first lace below 255
    public final int readLacingSum(int startIndex) {
        // For example, laces 255, 255, 10 starting at index 0 give a sum of 520 and a lacingCount
        // of 3. If the table ends on a 255 lace, the partial sum is returned.
        this.lacingCount = 0;
        int i = 0;
        while (startIndex + this.lacingCount < this.pageHeader.pageSegmentCount) {
            int i2 = this.pageHeader.segmentTable[startIndex + this.lacingCount];
            this.lacingCount++;
            i += i2;
            if (i2 != 255) {
                return i;
            }
        }
        return i;
    }
}
