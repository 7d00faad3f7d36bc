/*
 * Abstraction over a codec's buffer operations. Dequeue calls yield buffer indices, which are then
 * used to fill, queue, read, render or release the matching input and output buffers. It also
 * covers format, surface, parameter, flush and stop control.
 */
package unnamed;

import android.media.MediaCodec;
import android.media.MediaFormat;
import android.os.Bundle;
import android.view.Surface;

import java.nio.ByteBuffer;

public interface MediaCodecWrapper {
    int dequeueInputBufferIndex();

    void queueInputBuffer(final int index, final int offset, final int size, final long presentationTimeUs, final int flags);

    MediaFormat getOutputFormat();

    void setOutputSurface(Surface surface);

    void releaseOutputBuffer(final int index);

    void releaseOutputBufferRendered(final int index, final boolean rendered);

    ByteBuffer getOutputBuffer(final int index);

    int dequeueOutputBuffer(final MediaCodec.BufferInfo bufferInfo);

    void setOutputBufferTimestamp(final int index, final long timestampUs);

    void setParameters(final Bundle params);

    void stop();

    /**
     * Secure variant of queueInputBuffer that carries crypto details in place of a plain size.
     */
    void queueSecureInputBuffer(final int index, final int offset, final CryptoDetails cryptoDetails, final long presentationTimeUs, final int flags);
    void flush();

    ByteBuffer getInputBuffer(final int index);

}
