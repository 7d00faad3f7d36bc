/*
 * Declares a byte source with a read position and a separate peek position, each with its own
 * getter; read and peek take a target array, offset and length, and most methods may throw
 * IOException.
 */
package unnamed;

import java.io.IOException;

public interface ExtractorInput extends DataReader {
    void advancePeekPosition(int length) throws IOException;

    long getLength();

    long getPeekPosition();

    long getPosition();

    int peek(byte[] target, int offset, int length) throws IOException;

    void peekFully(byte[] target, int offset, int length) throws IOException;

    /**
     * Boolean-returning overload of the void peekFully above, with an allowEndOfInput flag;
     * readFully has the same pair.
     */
    boolean peekFully(byte[] target, int offset, int length, boolean allowEndOfInput) throws IOException;

    @Override
    int read(byte[] target, int offset, int length) throws IOException;

    void readFully(byte[] target, int offset, int length) throws IOException;

    boolean readFully(byte[] target, int offset, int length, boolean allowEndOfInput) throws IOException;

    void resetPeekPosition();

    void skipFully(int length) throws IOException;

    int skip(int length) throws IOException;
}
