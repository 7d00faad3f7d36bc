package unnamed;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.ResourceDecoder;
import com.caverock.androidsvg.SVG;
import com.caverock.androidsvg.SVGParseException;
import java.io.IOException;
import java.io.InputStream;

public class SvgDecoder implements ResourceDecoder {

    @Override
    public boolean canDecode(Object source, Options options) {
        return handles((InputStream) source, options);
    }

    @Override
    public DecodedResource decodeResource(Object source, int i, int i2, Options options) throws IOException {
        return decode((InputStream) source, i, i2, options);
    }

    public boolean handles(InputStream inputStream, Options options) {
        return true;
    }

    public DecodedResource decode(InputStream inputStream, int i, int i2, Options options) throws IOException {
        try {
            SVG document = SVG.getFromInputStream(inputStream);
            // Integer.MIN_VALUE keeps the document's own size.
            if (i != Integer.MIN_VALUE) {
                document.setDocumentWidth(i);
            }
            if (i2 != Integer.MIN_VALUE) {
                document.setDocumentHeight(i2);
            }
            return new ValueProvider(document);
        } catch (SVGParseException e) {
            throw new IOException("Cannot load SVG from stream", e);
        }
    }
}
