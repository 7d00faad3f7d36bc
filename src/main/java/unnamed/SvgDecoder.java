/*
 * Glide decoder that turns an input stream into a parsed SVG document, optionally forcing its
 * width and height to the requested target size.
 */
package unnamed;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.ResourceDecoder;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.resource.SimpleResource;
import com.caverock.androidsvg.SVG;
import com.caverock.androidsvg.SVGParseException;
import java.io.IOException;
import java.io.InputStream;

public class SvgDecoder implements ResourceDecoder<InputStream, SVG> {

    /**
     * These untyped bridge entries cast the source to InputStream and forward to the typed
     * methods, so a non-stream source throws ClassCastException.
     */
    public boolean canDecode(Object source, Options options) {
        return handles((InputStream) source, options);
    }

    public Resource<SVG> decodeResource(Object source, int i, int i2, Options options) throws IOException {
        return decode((InputStream) source, i, i2, options);
    }

    @Override
    public boolean handles(InputStream inputStream, Options options) {
        // Every stream is accepted; a stream that is not SVG fails later, in decode.
        return true;
    }

    @Override
    public Resource<SVG> decode(InputStream inputStream, int i, int i2, Options options) throws IOException {
        try {
            SVG document = SVG.getFromInputStream(inputStream);
            // Integer.MIN_VALUE keeps the document's own size.
            if (i != Integer.MIN_VALUE) {
                document.setDocumentWidth(i);
            }
            if (i2 != Integer.MIN_VALUE) {
                document.setDocumentHeight(i2);
            }
            return new SimpleResource<>(document);
        } catch (SVGParseException e) {
            // Parse errors are rewrapped as IOException, the only checked type decode declares.
            throw new IOException("Cannot load SVG from stream", e);
        }
    }
}
