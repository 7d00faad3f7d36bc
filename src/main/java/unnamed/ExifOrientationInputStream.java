/*
 * Wraps an input stream and splices bytes into it: the first two source bytes pass through, then
 * each byte of EXIF_HEADER, then one orientation byte, then the rest of the source. The one
 * counter bytesRead counts bytes handed out, inserted ones included, and every read path uses it
 * to pick which of these phases is current.
 */
package unnamed;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

public final class ExifOrientationInputStream extends FilterInputStream {

    public final byte orientation;

    /**
     * Accepts -1 through 8; any other value throws before the stream is used.
     */
    public ExifOrientationInputStream(InputStream in, int orientation) {
        super(in);

        if (orientation < -1 || orientation > 8) {
            throw new IllegalArgumentException(
                "Cannot add invalid orientation: "
                    + orientation);
        } else {
            this.orientation = (byte) orientation;
        }
    }

    public static final byte[] EXIF_HEADER = {};
    public static final int EXIF_HEADER_LENGTH = EXIF_HEADER.length;
    public static final int HEADER_TOTAL_LENGTH = EXIF_HEADER_LENGTH + 2;

    /**
     * Counts output position, not source position: with a header of length H, source byte 2 comes
     * out when this is H + 3.
     */
    public int bytesRead;

    /**
     * Mark and reset are refused because rewinding the source would not rewind bytesRead, so the
     * inserted bytes would end up in the wrong place.
     */
    @Override
    public void mark(int readlimit) {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean markSupported() {
        return false;
    }

    @Override
    public int read() throws IOException {
        final int result;
        if (bytesRead >= 2 && bytesRead <= HEADER_TOTAL_LENGTH) {
            if (bytesRead == HEADER_TOTAL_LENGTH) {
                result = orientation;
            } else {
                result = EXIF_HEADER[bytesRead - 2] & 0xFF;
            }
        } else {
            result = super.read();
        }
        if (result != -1) {
            ++bytesRead;
        }
        return result;
    }

    @Override
    public void reset() {
        throw new UnsupportedOperationException();
    }

    @Override
    public long skip(long byteCount) throws IOException {
        long skipped = super.skip(byteCount);
        if (skipped > 0) {
            bytesRead += (int) skipped;
        }
        return skipped;
    }

    @Override
    public int read(byte[] buffer, int byteOffset, int byteCount)
        throws IOException {
        int read;
        if (bytesRead > HEADER_TOTAL_LENGTH) {
            read = super.read(buffer, byteOffset, byteCount);
        } else if (bytesRead == HEADER_TOTAL_LENGTH) {
            buffer[byteOffset] = orientation;
            read = 1;
        } else if (bytesRead < 2) {
            // Asks for at most the bytes left before the insertion point, so a bulk read never
            // runs past the second source byte.
            read = super.read(buffer, byteOffset, 2 - bytesRead);
        } else {
            read = Math.min(HEADER_TOTAL_LENGTH - bytesRead, byteCount);
            System.arraycopy(EXIF_HEADER, bytesRead - 2, buffer, byteOffset, read);
        }
        if (read > 0) {
            bytesRead += read;
        }
        return read;
    }
}
