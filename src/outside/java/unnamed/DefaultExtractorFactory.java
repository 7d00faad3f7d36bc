/*
 * Each call to a ignores the URI and headers and returns a new one-element array holding a fresh
 * k45.
 */
package unnamed;

import android.net.Uri;

import java.util.Map;

/** {@link fv4} that returns one {@link k45}. */
public final class DefaultExtractorFactory implements fv4 {

  public static final DefaultExtractorFactory INSTANCE = new DefaultExtractorFactory();

  @Override
  public final yu4[] a(final Uri uri, final Map responseHeaders) {
    int unused = ev4.a;
    return new yu4[] {new k45()};
  }
}
