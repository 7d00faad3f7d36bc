/*
 * Async transform that parses an InputStream input synchronously with StreamParser and returns the
 * parsed value as an already-completed future. IOExceptions from parsing propagate to the caller.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;

public final class StreamToResultMapper implements AsyncTransform {
   public final ResponseConverter converter;

   public StreamToResultMapper(ResponseConverter converter) {
      this.converter = converter;
   }

   @Override
   public final FutureResult apply(Object obj) throws IOException {
      return FutureUtils.immediate(StreamParser.parse((InputStream)obj));
   }
}
