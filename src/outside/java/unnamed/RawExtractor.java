/*
 * Exposes a whole input as one track of the given mimeType. sniff checks the input, init must run
 * before read, and read is then called repeatedly: state 1 means still reading, state 2 means
 * finished, and any other value makes read throw. bytesWritten counts bytes copied since the last
 * restart so the end-of-input step can pass the total.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import java.io.IOException;

public final class RawExtractor implements ContainerExtractor {
    public final int magic;
    public final String mimeType;
    public final int size;
    public ExtractorSink output;
    public ow4 trackOutput;
    public int state;
    public int bytesWritten;

    public RawExtractor(int magic, int size, String mimeType) {
        this.magic = magic;
        this.size = size;
        this.mimeType = mimeType;
    }

    @Override
    public void seek(long position, long timeUs) {
        // A seek to position 0 always restarts reading; any other position resets the count only
        // when state is already 1, so a finished extractor stays finished.
        if (position != 0L) {
            int currentState = state;
            if (currentState != 1) return;
        }
        state = 1;
        bytesWritten = 0;
    }

    @Override
    public int read(zu4 input, SeekPosition seekMap) throws IOException {
        int currentState = state;

        if (currentState != 1) {
            if (currentState == 2) {
                return -1;
            }
            throw new IllegalStateException();
        }

        ow4 sampleOutput = trackOutput;
        // Fails with NullPointerException if init has not set trackOutput.
        sampleOutput.getClass();

        int bytesRead = SampleReader.read(sampleOutput, input, 1024, true);

        // End of input: emit everything read so far as a single sample.
        if (bytesRead == -1) {
            state = 2;
            trackOutput.a(0L, 1, bytesWritten, 0, null);
            bytesWritten = 0;
        } else {
            bytesWritten += bytesRead;
        }

        // 0 asks the caller to call read again; -1 is returned only after end of input.
        return 0;
    }

    @Override
    public boolean sniff(zu4 input) throws IOException {
        // A magic or size of -1 makes the require check fail before any bytes are peeked.
        boolean validSetup = magic != -1 && size != -1;
        Intrinsics.require(validSetup);
        int size = this.size;
        ParsableByteBuffer buffer = new ParsableByteBuffer(size);
        byte[] bytes = buffer.getData();
        PeekableInput peekableInput = (PeekableInput) input;
        int peekSize = this.size;
        peekableInput.peekFully(bytes, 0, peekSize, false);
        int value = buffer.readValue();
        return value == magic;
    }

    @Override
    public void init(ExtractorSink output) {
        this.output = output;
        trackOutput = output.createTrack(1024, 4);

        FormatBuilder format = new FormatBuilder();
        format.setMimeType(mimeType);
        format.setSelectionFlags(1);
        format.setRoleFlags(1);

        trackOutput.b(format.build());

        output.finishTracks();

        output.setSeekInfo(new UnseekableSeekInfo(-9223372036854775807L));

        state = 1;
    }
}
