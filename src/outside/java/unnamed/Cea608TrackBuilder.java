/*
 * Keeps one TrackOutput per caption format, in the order of the formats list. initOutputs creates
 * and formats each track. parseCaptionData forwards matching caption payloads, together with all
 * outputs, to CaptionReader. outputs holds only nulls until initOutputs fills it.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import java.util.List;

/**
 * Creates closed caption (CEA-608/708) tracks and feeds caption data to them.
 */
public final class Cea608TrackBuilder {

    public final List formats;
    public final TrackOutput[] outputs;

    public Cea608TrackBuilder(List list) {
        this.formats = list;
        // Sized from the format list once, so later changes to the list's length are not
        // reflected.
        this.outputs = new TrackOutput[list.size()];
    }


    public void parseCaptionData(long offset, ParsableByteBuffer input) {
        // The header needs nine bytes: two 4-byte ints plus one byte. Shorter input is ignored
        // with nothing read.
        if (input.bytesLeft() >= 9) {
            int header = input.readInt();
            int identifier = input.readInt();
            int typeCode = input.readUnsignedByte();
            // A payload is forwarded only when both ints and the type byte equal these fixed
            // values. Otherwise the nine header bytes have been read and the rest is left unread.
            if (header == 434 && identifier == 1195456820 && typeCode == 3) {
                CaptionReader.consume(offset, input, this.outputs);
            }
        }
    }

    public void initOutputs(OutputFactory outputFactory, TrackIdAllocator idAllocator) {
        for (int i = 0; i < this.outputs.length; i++) {
            // nextId advances the allocator before trackId and formatId are read, so each output
            // gets its own ids.
            idAllocator.nextId();
            TrackOutput trackOutput = outputFactory.track(idAllocator.trackId(), 3);
            MediaFormatInfo format = (MediaFormatInfo) this.formats.get(i);
            String str = format.sampleMimeType;
            boolean z = "application/cea-608".equals(str) || "application/cea-708".equals(str);
            // The MIME type must be CEA-608 or CEA-708, and the check's message names the
            // offending type.
            Intrinsics.checkArgument(z, "Invalid closed caption MIME type provided: ".concat(String.valueOf(str)));
            FormatBuilder builder = new FormatBuilder();
            builder.setId(idAllocator.formatId());
            builder.setSampleMimeType(str);
            builder.setSelectionFlags(format.selectionFlags);
            builder.setLanguage(format.language);
            builder.setAccessibilityChannel(format.accessibilityChannel);
            builder.setInitializationData(format.initializationData);
            trackOutput.format(builder.build());
            this.outputs[i] = trackOutput;
        }
    }

}
