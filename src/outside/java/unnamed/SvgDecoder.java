package unnamed;

import java.io.IOException;
import java.io.InputStream;

public class SvgDecoder implements DecoderContract {

    @Override
    public boolean canDecode(Object source, DecodeOptions options) {
        return handles((InputStream) source, options);
    }

    @Override
    public DecodedResource decodeResource(Object source, int i, int i2, DecodeOptions options) throws IOException {
        return decode((InputStream) source, i, i2, options);
    }

    public boolean handles(InputStream inputStream, DecodeOptions options) {
        return true;
    }

    public DecodedResource decode(InputStream inputStream, int i, int i2, DecodeOptions options) throws IOException {
        try {
            SvgDocument document = SvgDocument.fromStream(inputStream);
            // Integer.MIN_VALUE keeps the document's own size.
            if (i != Integer.MIN_VALUE) {
                document.setDocumentWidth(i);
            }
            if (i2 != Integer.MIN_VALUE) {
                document.setDocumentHeight(i2);
            }
            return new ValueProvider(document);
        } catch (SvgParseException e) {
            throw new IOException("Cannot load SVG from stream", e);
        }
    }
}
