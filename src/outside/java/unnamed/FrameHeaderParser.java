/*
 * Checks FLAC frame headers against the stream metadata and derives the number where a frame
 * starts. checkFrameHeader matches the sync code, compares the packed channel, sample size, block
 * size and sample rate keys with the metadata, decodes the frame number, and finally compares the
 * header's checksum byte. readFrameNumber decodes the coded number and scales it when the block
 * size is fixed. readFrameHeader reads the blocking-strategy bit, loads 6 or 7 header bytes into a
 * scratch array, and returns the decoded number or throws.
 */
package unnamed;

import java.io.IOException;

public abstract class FrameHeaderParser {
    /**
     * Maps the 4-bit block-size key to a sample count. Key 1 gives 192, and keys 2 to 5 give 576
     * shifted left by key minus 2 (key 4 gives 2304). Keys 8 to 15 give 256 shifted left by key
     * minus 8 (key 15 gives 32768). Keys 6 and 7 read the size from buffer, where it is stored as
     * one less, and key 0 or any other value returns -1.
     */
    public static int lookupBlockSize(ParsableByteArray buffer, int blockSizeBits) {
        switch (blockSizeBits) {
            case 1:
                return 192;
            case 2:
            case 3:
            case 4:
            case 5:
                return 576 << (blockSizeBits - 2);
            case 6:
                return buffer.u() + 1;
            case 7:
                return buffer.y() + 1;
            case 8:
            case 9:
            case 10:
            case 11:
            case 12:
            case 13:
            case 14:
            case 15:
                return 256 << (blockSizeBits - 8);
            default:
                return -1;
        }
    }

    public static long readFrameHeader(ExtractorInput input, FlacStreamMetadata state) throws IOException {
        input.k();
        bu4 defaultInput = (bu4) input;
        defaultInput.g(1, false);
        byte[] data = new byte[1];
        defaultInput.G(data, 0, 1, false);
        // Only the lowest bit of this byte decides whether the block size is variable.
        int blockingStrategy = data[0] & 1;
        boolean isVariableBlockSize = 1 == blockingStrategy;
        defaultInput.g(2, false);

        // A variable block size gets a 7-byte buffer and a fixed one gets 6, matching the longer
        // coded number in the variable case.
        int frameHeaderLength = 1 == blockingStrategy ? 7 : 6;
        ParsableByteArray scratch = new ParsableByteArray(frameHeaderLength);
        int peekedBytes = ExtractorUtil.a(input, scratch.i(), 0, frameHeaderLength);
        scratch.f(peekedBytes);
        input.k();
        SampleNumberHolder frameInfo = new SampleNumberHolder();
        if (!readFrameNumber(scratch, state, isVariableBlockSize, frameInfo)) {
            // A number that cannot be decoded ends in a parser exception, not a fallback value.
            throw ParserException.a(null, null);
        }
        return frameInfo.a;
    }

    public static boolean checkFrameHeader(ParsableByteArray data, FlacStreamMetadata state, int flacFrameSyncMagicNumber, SampleNumberHolder frameInfo) {
        int frameStartPosition = data.l();
        long blob = data.C();

        // The top 16 bits must equal the expected sync value, and the lowest bit of that value
        // then gives the blocking strategy.
        long actualMagicNumber = blob >>> 16;
        if (actualMagicNumber != flacFrameSyncMagicNumber) {
            return false;
        }

        long magicNumberSecondByte = actualMagicNumber & 1L;
        boolean isVariableBlockSize = magicNumberSecondByte == 1L;

        // Each key is shifted down to bit 0 here and masked later: block size is in bits 12 to 15,
        // sample rate in 8 to 11, channel assignment in 4 to 7, sample size in 1 to 3, and the
        // reserved flag in bit 0.
        long blockSizeKey = blob >> 12;
        long sampleRateKey = blob >> 8;
        long channelAssignmentKey = blob >> 4;
        long sampleSizeKey = blob >> 1;
        long reservedFlag = blob & 1L;

        // Check channel assignment, bits 4-7.
        int channelAssignment = (int) (channelAssignmentKey & 0xf);
        boolean channelAssignmentMatch;
        // Keys 0 to 7 must equal state.g minus 1, so key 1 passes when state.g is 2. Keys 8 to 10
        // pass only when state.g is 2, and keys 11 to 15 always fail.
        if (channelAssignment <= 7) {
            channelAssignmentMatch = channelAssignment == (state.g - 1);
        } else if (channelAssignment <= 10) {
            channelAssignmentMatch = state.g == 2;
        } else {
            channelAssignmentMatch = false;
        }
        if (!channelAssignmentMatch) {
            return false;
        }

        // Check sample size, bits 1-3
        int sampleSize = (int) (sampleSizeKey & 0x7);
        // A key of 0 accepts any state.i.
        if (sampleSize != 0 && sampleSize != state.i) {
            return false;
        }

        // Check the reserved flag is 0, bit 0
        if (reservedFlag == 1L) {
            return false;
        }

        // Try and decode the frame/sample number or frame number.
        if (!readFrameNumber(data, state, isVariableBlockSize, frameInfo)) {
            return false;
        }

        int frameBlockSizeKey = (int) (blockSizeKey & 0xf);
        int expectedBlockSizeSamples = lookupBlockSize(data, frameBlockSizeKey);
        // A block size larger than state.b also rejects the header.
        if (expectedBlockSizeSamples == -1 || expectedBlockSizeSamples > state.b) {
            return false;
        }

        int expectedSampleRate = state.e;
        int sampleRateKeyVal = (int) (sampleRateKey & 0xf);
        // Key 0 skips the check, and keys 1 to 11 must equal state.f. Key 12 reads a value in
        // thousands (44 gives 44000), key 13 reads it as is, and key 14 reads it in tens (4410
        // gives 44100); each result is compared with state.e. Key 15 always fails.
        if (sampleRateKeyVal != 0) {
            if (sampleRateKeyVal <= 11) {
                if (sampleRateKeyVal != state.f) {
                    return false;
                }
            } else if (sampleRateKeyVal == 12) {
                int sampleRate = data.u() * 1000;
                if (sampleRate != expectedSampleRate) {
                    return false;
                }
            } else if (sampleRateKeyVal <= 14) {
                int sampleRate = data.y();
                if (sampleRateKeyVal == 14) {
                    sampleRate *= 10;
                }
                if (sampleRate != expectedSampleRate) {
                    return false;
                }
            } else {
                return false;
            }
        }

        // Finally read and compare the checksum byte.
        int crc = data.u();
        int frameEndPosition;
        frameEndPosition = data.l();
        int readBytesExcludingLastBytePosition = frameEndPosition - 1;
        byte[] byteBuffer = data.i();
        // The checksum covers the header from its start up to, but not including, the checksum
        // byte just read.
        int computedCrc = Util.s(byteBuffer, frameStartPosition, readBytesExcludingLastBytePosition, 0);
        return crc == computedCrc;
    }

    public static boolean readFrameNumber(ParsableByteArray data, FlacStreamMetadata state, boolean isVariableBlockSize, SampleNumberHolder frameInfo) {
        long sampleOrFrameNumber;
        try {
            // A NumberFormatException here means the bytes are not a valid coded number, so the
            // header is rejected instead of the exception propagating.
            sampleOrFrameNumber = data.E();
        } catch (NumberFormatException e) {
            return false;
        }

        if (!isVariableBlockSize) {
            // A fixed block size means the header holds a frame index, which is multiplied by
            // state.b. For example, frame 10 with state.b of 4096 gives 40960.
            sampleOrFrameNumber *= state.b;
        }
        frameInfo.a = sampleOrFrameNumber;
        return true;
    }
}
