/*
 * Holds an android.view.PointerIcon behind a wrapper so callers can ask for pointer icons on any
 * API level. getSystemIcon wraps a real system icon on API 24 and later, and null below that.
 * Api24Impl groups the direct PointerIcon calls for creating, looking up and loading icons.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.os.Build;
import android.view.PointerIcon;

public final class PointerIconCompat {
    public final PointerIcon mPointerIcon;


    public static PointerIconCompat getSystemIcon(Context context, int style) {
        if (Build.VERSION.SDK_INT >= 24) {
            return new PointerIconCompat(Api24Impl.getSystemIcon(context, style));
        } else {
            // Below API 24 the wrapper holds null, and getPointerIcon returns null.
            return new PointerIconCompat(null);
        }
    }

    public PointerIconCompat(PointerIcon pointerIcon) {
        mPointerIcon = pointerIcon;
    }

    public Object getPointerIcon() {
        return mPointerIcon;
    }


    /**
     * Each method passes its arguments straight to the PointerIcon method of the same purpose, so
     * callers must check for API 24 before using it.
     */
    public abstract static class Api24Impl {
        public static PointerIcon createIcon(Bitmap bitmap, float hotSpotX, float hotSpotY) {
            return PointerIcon.create(bitmap, hotSpotX, hotSpotY);
        }

        public static PointerIcon getSystemIcon(Context context, int style) {
            return PointerIcon.getSystemIcon(context, style);
        }

        public static PointerIcon loadIcon(Resources resources, int resourceId) {
            return PointerIcon.load(resources, resourceId);
        }
    }


}
