package unnamed;

import android.view.WindowInsets;

/**
 * Utility class for using {@link WindowInsets.Builder}.
 */
public abstract class WindowInsetsBuilders {
  public static WindowInsets.Builder newBuilder() {
    // WindowInsets.Builder needs API level 29; every call returns a new builder.
    return new WindowInsets.Builder();
  }
}
