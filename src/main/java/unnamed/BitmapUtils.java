package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.view.View;

public abstract class BitmapUtils {

  /**
   * Sets the preferred output config on the given decode options.
   */
  public static void setOutConfig(BitmapFactory.Options options, Bitmap.Config outConfig) {
    // Plain field write; a null options throws NullPointerException.
    options.outConfig = outConfig;
  }

  /**
   * The view as it draws now, in a new bitmap of its size (config; mask bit 1 takes ARGB_8888).
   * Null while the view has no size.
   */
  public static Bitmap captureView(View view, Bitmap.Config config, int mask, Object marker) {
    if ((mask & 1) != 0) {
      config = Bitmap.Config.ARGB_8888;
    }
    if (view.getWidth() <= 0 || view.getHeight() <= 0) {
      return null;
    }
    Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), config);
    view.draw(new Canvas(bitmap));
    return bitmap;
  }
}
