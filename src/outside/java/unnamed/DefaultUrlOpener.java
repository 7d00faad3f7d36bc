/*
 * UrlOpener that opens a URL with URL.openConnection and ignores the options string.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;
import java.io.IOException;
import java.net.URL;
import java.net.URLConnection;

public final class DefaultUrlOpener extends UrlOpener {

  /**
   * The marker argument is unused; this constructor only delegates to the no-argument one.
   */
  public DefaultUrlOpener(DefaultConstructorMarker marker) {
    this();
  }

  @Override
  final public URLConnection openConnection(URL url, String options) throws IOException {
    return url.openConnection();
  }

  public DefaultUrlOpener() {
  }
}
