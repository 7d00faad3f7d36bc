/*
 * Declares a readable byte source that is both a SourceBase and a ReadableByteChannel. It exposes
 * its Buffer2 and offers peeking, skipping, searching, and typed reads of bytes, shorts, ints,
 * longs, decimal numbers and strings. Behaviour lives in implementations; the signatures show
 * which reads may end with EOFException, and that little-endian variants exist for short, int and
 * long. require returns nothing while request returns a boolean for the same byte count.
 */
package unnamed;

import java.io.EOFException;
import java.io.InputStream;
import java.nio.channels.ReadableByteChannel;
import java.nio.charset.Charset;

public interface BufferedByteSource extends SourceBase, ReadableByteChannel {
    boolean exhausted();

    Buffer2 buffer();

    BufferedByteSource peek();

    void require(long byteCount);

    boolean request(long byteCount);

    String readUtf8Bytes(long byteCount) throws EOFException;

    byte readByte() throws EOFException;

    short readShort() throws EOFException;

    int readInt() throws EOFException;

    long readDecimalLong() throws EOFException;

    void skip(long byteCount) throws EOFException;

    int select(qi2 options);

    byte[] readByteArrayOf(long byteCount) throws EOFException;

    long indexOfByteString(fs bytes);

    long indexOfBytes(fs bytes);

    Buffer2 bufferCopy();

    fs peekByteString(long byteCount) throws EOFException;

    String readStringIn(Charset charset);

    String readUtf8(long byteCount) throws EOFException;

    short readShortLe() throws EOFException;

    int readIntLe() throws EOFException;

    long readLongLe() throws EOFException;

    String readUtf8Line() throws EOFException;

    InputStream inputStream();

    long readAllTo(uj3 sink);

    byte[] readAllBytes();
}
