/*
 * Decides whether a path names an image, using a case-insensitive suffix match against four
 * extensions.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import java.util.Locale;

public final class ImagePathFilter {
    public static final ImagePathFilter INSTANCE = new ImagePathFilter();
    /**
     * These are matched as suffixes of the lowercased path, so each entry must itself be lowercase
     * and include the dot.
     */
    public static final String[] IMAGE_EXTENSIONS = new String[]{".jpg", ".jpeg", ".png", ".heic"};

    public final String[] getImageExtensions() {
        return IMAGE_EXTENSIONS;
    }

    public final boolean isImagePath(String path) {
        Intrinsics.checkNotNullParameter(path, "path");
        // Locale.ROOT keeps lowercasing independent of the device locale. Example:
        // "DCIM/IMG_01.JPG" becomes "dcim/img_01.jpg", which ends with ".jpg", so the result is
        // true; "a.gif" or an empty path runs out of extensions and returns false.
        String lowerPath = path.toLowerCase(Locale.ROOT);
        Intrinsics.checkNotNullExpressionValue(lowerPath, "toLowerCase(...)");
        String[] extensions = IMAGE_EXTENSIONS;
        int count = extensions.length;
        int index = 0;

        boolean result;
        while (true) {
            if (index >= count) {
                result = false;
                break;
            }
            String extension = extensions[index];
            if (StringsKt.endsWith(lowerPath, extension, false)) {
                result = true;
                break;
            }
            ++index;
        }

        return result;
    }
}
