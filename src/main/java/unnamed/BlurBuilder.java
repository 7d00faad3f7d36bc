/*
 * Scales the source with filtering so its longer side is at most maxSize, copies it into a mutable
 * ARGB_8888 bitmap, and blurs that copy in an int array. Each of three passes runs a horizontal
 * box blur from pixels into buffer, then a vertical one back into pixels, so pixels holds the
 * result written back.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.ImageView;

/**
 * Blurs a picture for a blurred background: scaled down to maxSize on its longer side, then a
 * three-pass box blur of the radius (which approaches a gaussian), shown in the image view.
 * BlurBuilder.with(context).maxSize(800f).radius(r).into(bitmap, imageView).
 */
public final class BlurBuilder {
    private float maxSize = 800f;
    private int radius = 25;

    private BlurBuilder() {
    }

    public static BlurBuilder with(Context context) {
        return new BlurBuilder();
    }

    public BlurBuilder maxSize(float maxSize) {
        this.maxSize = maxSize;
        return this;
    }

    public BlurBuilder radius(int radius) {
        this.radius = radius;
        return this;
    }

    public void into(Bitmap source, ImageView target) {
        if (target != null) {
            target.setImageBitmap(blur(source));
        }
    }

    public Bitmap blur(Bitmap source) {
        // Example: 1600x1200 with maxSize 800 gives scale min(1, 800/1600) = 0.5 and an 800x600
        // bitmap; a smaller source keeps scale 1.
        float scale = Math.min(1f, maxSize / Math.max(source.getWidth(), source.getHeight()));
        // max(1, ...) keeps each side at least one pixel for very thin sources.
        int w = Math.max(1, Math.round(source.getWidth() * scale));
        int h = Math.max(1, Math.round(source.getHeight() * scale));
        // copy makes a writable bitmap separate from source, which setPixels needs.
        Bitmap bitmap = Bitmap.createScaledBitmap(source, w, h, true).copy(Bitmap.Config.ARGB_8888, true);
        if (radius < 1) {
            return bitmap;
        }
        int[] pixels = new int[w * h];
        bitmap.getPixels(pixels, 0, w, 0, 0, w, h);
        int[] buffer = new int[w * h];
        for (int pass = 0; pass < 3; pass++) {
            boxBlur(pixels, buffer, w, h, radius, true);
            boxBlur(buffer, pixels, w, h, radius, false);
        }
        bitmap.setPixels(pixels, 0, w, 0, 0, w, h);
        return bitmap;
    }

    /** One box-blur pass along rows (horizontal) or columns, from src into dst. */
    private static void boxBlur(int[] src, int[] dst, int w, int h, int r, boolean horizontal) {
        int lines = horizontal ? h : w;
        int length = horizontal ? w : h;
        for (int line = 0; line < lines; line++) {
            // Starts the window sum for position 0 over -r..r, with clamp repeating the edge pixel
            // for indexes outside the line.
            int a = 0, red = 0, green = 0, blue = 0;
            for (int i = -r; i <= r; i++) {
                int c = src[index(line, clamp(i, length), w, horizontal)];
                a += c >>> 24; red += (c >> 16) & 0xff; green += (c >> 8) & 0xff; blue += c & 0xff;
            }
            // Example: r 25 gives a 51-pixel window, with each channel averaged by integer
            // division.
            int size = 2 * r + 1;
            for (int i = 0; i < length; i++) {
                dst[index(line, i, w, horizontal)] = ((a / size) << 24) | ((red / size) << 16) | ((green / size) << 8) | (blue / size);
                // After writing position i, the window slides from i-r..i+r to i+1-r..i+1+r:
                // subtract the pixel leaving, add the one entering.
                int out = src[index(line, clamp(i - r, length), w, horizontal)];
                int in = src[index(line, clamp(i + r + 1, length), w, horizontal)];
                a += (in >>> 24) - (out >>> 24);
                red += ((in >> 16) & 0xff) - ((out >> 16) & 0xff);
                green += ((in >> 8) & 0xff) - ((out >> 8) & 0xff);
                blue += (in & 0xff) - (out & 0xff);
            }
        }
    }

    private static int clamp(int i, int length) {
        return i < 0 ? 0 : (i >= length ? length - 1 : i);
    }

    private static int index(int line, int i, int w, boolean horizontal) {
        return horizontal ? line * w + i : i * w + line;
    }
}
