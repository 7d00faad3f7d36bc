/*
 * Static helpers for packed ARGB ints: sRGB to CIE XYZ and back, luminance, alpha replacement,
 * per-channel interpolation and alpha compositing. calculateLuminance takes a per-thread
 * three-slot buffer from getXyzBuffer, fills it through convertColorToXyz and convertRgbToXyz, and
 * reads the Y slot; the next call on the same thread overwrites that buffer. Channels are read and
 * packed through android.graphics.Color.
 */
package unnamed;

import android.graphics.Color;

public abstract class ColorUtils2 {

  /**
   * Each thread gets its own array, created on first use by getXyzBuffer, so after that first call
   * luminance lookups on a thread allocate nothing.
   */
  public static final ThreadLocal<double[]> xyzThreadLocal = new ThreadLocal<>();

  /**
   * Scales output so white (255,255,255) gives Y = 100. out must have exactly three slots, or
   * IllegalArgumentException is thrown before anything is written.
   */
  public static void convertRgbToXyz(int r, int g, int b, double[] out) {
    if (out.length != 3) {
      throw new IllegalArgumentException("outXyz must have a length of 3.");
    }
    // sRGB components are linearized before the matrix transform
    double sr = r / 255.0;
    // Below the 0.04045 threshold the curve is linear, so 10/255 ≈ 0.0392 becomes ≈ 0.00304; at or
    // above it the 2.4 power branch applies.
    sr = (sr < 0.04045) ? sr / 12.92 : Math.pow((sr + 0.055) / 1.055, 2.4);
    double sg = g / 255.0;
    sg = (sg < 0.04045) ? sg / 12.92 : Math.pow((sg + 0.055) / 1.055, 2.4);
    double sb = b / 255.0;
    sb = (sb < 0.04045) ? sb / 12.92 : Math.pow((sb + 0.055) / 1.055, 2.4);
    out[0] = 100 * (sr * 0.4124 + sg * 0.3576 + sb * 0.1805);
    out[1] = 100 * (sr * 0.2126 + sg * 0.7152 + sb * 0.0722);
    out[2] = 100 * (sr * 0.0193 + sg * 0.1192 + sb * 0.9505);
  }

  /**
   * Keeps the RGB bits and replaces the top byte, so 0x80FF0000 with alpha 255 gives 0xFFFF0000;
   * alpha outside 0..255 throws instead of spilling into other bits.
   */
  public static int withAlpha(int color, int alpha) {
    if (alpha < 0 || alpha > 255) {
      throw new IllegalArgumentException("alpha must be between 0 and 255.");
    }
    return (color & 0x00ffffff) | (alpha << 24);
  }

  /**
   * Blends each channel on its own; fraction 0 gives color1 and 1 gives color2, and the int casts
   * truncate, so red 0 and 255 at 0.5 gives 127.
   */
  public static int interpolateColor(int color1, int color2, float fraction) {
    float inverseFraction = 1.0f - fraction;
    int a =
        ((int) (Color.alpha(color1) * inverseFraction + Color.alpha(color2) * fraction));
    int r = ((int) (Color.red(color1) * inverseFraction + Color.red(color2) * fraction));
    int g =
        ((int) (Color.green(color1) * inverseFraction + Color.green(color2) * fraction));
    int b = ((int) (Color.blue(color1) * inverseFraction + Color.blue(color2) * fraction));
    return Color.argb(a, r, g, b);
  }

  /**
   * Returns Y/100, so white gives 1.0 and black 0.0; alpha plays no part because only red, green
   * and blue are converted.
   */
  public static double calculateLuminance(int color) {
    double[] result = getXyzBuffer();
    convertColorToXyz(color, result);
    return result[1] / 100;
  }

  public static void convertColorToXyz(int color, double[] outXyz) {
    convertRgbToXyz(
        Color.red(color), Color.green(color), Color.blue(color), outXyz);
  }

  /**
   * Source-over blend: the combined alpha is computed first because every channel is divided by
   * it.
   */
  public static int compositeColors(int foreground, int background) {
    int bgAlpha = Color.alpha(background);
    int fgAlpha = Color.alpha(foreground);
    int a = compositeAlpha(fgAlpha, bgAlpha);

    int r =
        compositeComponent(
            Color.red(foreground),
            fgAlpha,
            Color.red(background),
            bgAlpha,
            a);
    int g =
        compositeComponent(
            Color.green(foreground),
            fgAlpha,
            Color.green(background),
            bgAlpha,
            a);
    int b =
        compositeComponent(
            Color.blue(foreground),
            fgAlpha,
            Color.blue(background),
            bgAlpha,
            a);

    return Color.argb(a, r, g, b);
  }

  public static int compositeAlpha(int foregroundAlpha, int backgroundAlpha) {
    // Integer form of 1 - (1 - bg)(1 - fg); alpha 128 over alpha 128 gives 255 - (127*127)/255 =
    // 255 - 63 = 192.
    return 0xFF - (((0xFF - backgroundAlpha) * (0xFF - foregroundAlpha)) / 0xFF);
  }

  public static int compositeComponent(
      int fgC, int fgA, int bgC, int bgA, int a) {
    // Both alphas zero give a = 0, and returning here avoids dividing by zero.
    if (a == 0) return 0;
    // White at alpha 128 over opaque black: (255*255*128 + 0) / (255*255) = 128.
    return ((0xFF * fgC * fgA) + (bgC * bgA * (0xFF - fgA))) / (a * 0xFF);
  }

  public static double[] getXyzBuffer() {
    double[] result = xyzThreadLocal.get();
    if (result == null) {
      result = new double[3];
      xyzThreadLocal.set(result);
    }
    return result;
  }

  public static int clamp(int v, int min, int max) {
    if (v < min) {
      return min;
    } else {
      return Math.min(v, max);
    }
  }

  /**
   * Expects X, Y, Z on the 0..100 scale used by convertRgbToXyz and reverses it: inverse matrix,
   * then the sRGB curve, then rounding and clamping to 0..255, because colors outside the gamut
   * can land out of range. Color.rgb makes the result opaque.
   */
  public static int convertXyzToRgb(double x, double y, double z) {
    double r = (x * 3.2406 + y * -1.5372 + z * -0.4986) / 100;
    double g = (x * -0.9689 + y * 1.8758 + z * 0.0415) / 100;
    double b = (x * 0.0557 + y * -0.2040 + z * 1.0570) / 100;

    r = (r > (0.0031308)) ? ((1.055 * Math.pow(r, 1 / 2.4)) - 0.055) : (12.92 * r);
    g = (g > (0.0031308)) ? ((1.055 * Math.pow(g, 1 / 2.4)) - 0.055) : (12.92 * g);
    b = (b > (0.0031308)) ? ((1.055 * Math.pow(b, 1 / 2.4)) - 0.055) : (12.92 * b);

    int ir = clamp((int) Math.round((r * 255)), 0, 255);
    int ig = clamp((int) Math.round((g * 255)), 0, 255);
    int ib = clamp((int) Math.round((b * 255)), 0, 255);

    return Color.rgb(ir, ig, ib);
  }
}
