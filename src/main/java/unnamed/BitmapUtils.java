package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

public abstract class BitmapUtils {

  /**
   * Sets the preferred output config on the given decode options.
   */
  public static void setOutConfig(BitmapFactory.Options options, Bitmap.Config outConfig) {
    // Plain field write; a null options throws NullPointerException.
    options.outConfig = outConfig;
  }
}
