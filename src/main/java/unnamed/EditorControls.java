/*
 * Declares editor operations named for moving, zooming, rotating, flipping, resetting and swapping
 * bitmaps. Each one reports back through function callbacks rather than return values.
 * DefaultImpls adds static helpers for omitted trailing arguments: the caller passes the target
 * instance, the arguments, an int bitmask of the parameters it left out, and a trailing Object.
 * Each masked callback or loader is set to null before the instance method is called, so
 * implementations must accept null for any of those arguments. Six two-argument helpers do nothing
 * at all.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import android.graphics.Bitmap;

import com.vn.ralralor.entities.FilterInputSource;

public interface EditorControls {

    /**
     * Both source and callback can reach an implementation as null, through the mask helper below
     * with bits 1 and 2.
     */
    void getCurrentFilterInputSource(Function1 source, Function0 callback);

    /**
     * As with every single-callback method here, onComplete arrives as null when the mask helper
     * is called with bit 1 set.
     */
    void reset(Function0 onComplete);

    void partReset(Function0 onComplete);

    void left(Function0 onComplete);

    void right(Function0 onComplete);

    void up(Function0 onComplete);

    void down(Function0 onComplete);

    void zoomIn(Function0 onComplete);

    void zoomOut(Function0 onComplete);

    /**
     * The angle can never be defaulted; only onComplete is optional, at bit 2, in both rotate and
     * rotateTo.
     */
    void rotate(float angle, Function0 onComplete);

    void rotateTo(float angle, Function0 onComplete);

    void flipHorizontally(Function0 onComplete);

    void flipVertically(Function0 onComplete);

    /**
     * Only bitmapLoader and onComplete have defaults (bits 4 and 8); bitmap and editedId are
     * always supplied by the caller.
     */
    void replaceBitmap(Bitmap bitmap, String editedId, Function2 bitmapLoader, Function0 onComplete);

    void replaceBitmapAfterFilter(Bitmap bitmap, Function0 onFilterSuccess, Function0 onFilterFailed);

    /**
     * Only the two trailing callbacks are optional, so a caller may pass just the id and the two
     * bitmaps.
     */
    void replaceBitmapAfterCrop(String editedId, Bitmap croppedBitmap, Bitmap croppedOriginalBitmap, Function0 onSuccess, Function0 onFailed);

    /**
     * The loader and completion callback may each be null, while inputSource is always passed
     * through.
     */
    void updateFilterInputSource(FilterInputSource inputSource, Function2 bitmapLoader, Function0 onComplete);

    /**
     * Parameter k, counted from zero after the instance, owns mask bit 1 << k. When that bit is
     * set, the parameter is replaced by null. A non-null trailing Object is rejected with
     * UnsupportedOperationException before anything is forwarded.
     */
    abstract class DefaultImpls {
        /**
         * The callbacks sit at parameters 1 and 2, so mask 6 nulls both, mask 2 nulls only
         * onFilterSuccess, and mask 1 changes nothing because bitmap is never defaulted.
         */
        public static void replaceBitmapAfterFilter(EditorControls editorControls, Bitmap bitmap, Function0 onFilterSuccess, Function0 onFilterFailed, int i, Object obj) {
            if (obj != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: replaceBitmapAfterFilter");
            }
            if ((i & 2) != 0) {
                onFilterSuccess = null;
            }
            if ((i & 4) != 0) {
                onFilterFailed = null;
            }
            editorControls.replaceBitmapAfterFilter(bitmap, onFilterSuccess, onFilterFailed);
        }

        /**
         * The callbacks are the fourth and fifth parameters, so their bits are 8 and 16. For
         * example, mask 24 clears both and mask 8 clears only onSuccess.
         */
        public static void replaceBitmapAfterCrop(EditorControls editorControls, String editedId, Bitmap croppedBitmap, Bitmap croppedOriginalBitmap, Function0 onSuccess, Function0 onFailed, int i, Object obj) {
            if (obj != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: replaceBitmapAfterCrop");
            }
            if ((i & 8) != 0) {
                onSuccess = null;
            }
            if ((i & 16) != 0) {
                onFailed = null;
            }
            editorControls.replaceBitmapAfterCrop(editedId, croppedBitmap, croppedOriginalBitmap, onSuccess, onFailed);
        }

        /**
         * bitmapLoader is parameter 2 and onComplete is parameter 3, so mask 12 forwards null for
         * both.
         */
        public static void replaceBitmap(EditorControls editorControls, Bitmap bitmap, String editedId, Function2 bitmapLoader, Function0 onComplete, int i, Object obj) {
            if (obj != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: replaceBitmap");
            }
            if ((i & 4) != 0) {
                bitmapLoader = null;
            }
            if ((i & 8) != 0) {
                onComplete = null;
            }
            editorControls.replaceBitmap(bitmap, editedId, bitmapLoader, onComplete);
        }

        // No-op default implementations.
        public static void zoomIn(EditorControls editorControls, Function0 onComplete) {
        }

        /**
         * Beyond doing nothing, this overload never invokes onComplete, so a caller waiting on the
         * callback would wait forever. The same holds for the down, left, right and up overloads
         * below.
         */
        public static void zoomOut(EditorControls editorControls, Function0 onComplete) {
        }

        /**
         * Both parameters are optional here: mask 3 forwards null for source and callback alike.
         */
        public static void getCurrentFilterInputSource(EditorControls editorControls, Function1 source, Function0 callback, int i, Object obj) {
            if (obj != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getCurrentFilterInputSource");
            }
            if ((i & 1) != 0) {
                source = null;
            }
            if ((i & 2) != 0) {
                callback = null;
            }
            editorControls.getCurrentFilterInputSource(source, callback);
        }

        public static void down(EditorControls editorControls, Function0 onComplete) {
        }

        public static void left(EditorControls editorControls, Function0 onComplete) {
        }

        public static void right(EditorControls editorControls, Function0 onComplete) {
        }

        public static void up(EditorControls editorControls, Function0 onComplete) {
        }

        /**
         * Unlike the two-argument zoomIn, this overload forwards to the instance; the overloads
         * are told apart by the extra int and Object parameters.
         */
        public static void zoomIn(EditorControls editorControls, Function0 onComplete, int i, Object obj) {
            if (obj != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: zoomIn");
            }
            if ((i & 1) != 0) {
                onComplete = null;
            }
            editorControls.zoomIn(onComplete);
        }

        public static void zoomOut(EditorControls editorControls, Function0 onComplete, int i, Object obj) {
            if (obj != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: zoomOut");
            }
            if ((i & 1) != 0) {
                onComplete = null;
            }
            editorControls.zoomOut(onComplete);
        }

        public static void left(EditorControls editorControls, Function0 onComplete, int i, Object obj) {
            if (obj != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: left");
            }
            if ((i & 1) != 0) {
                onComplete = null;
            }
            editorControls.left(onComplete);
        }

        public static void right(EditorControls editorControls, Function0 onComplete, int i, Object obj) {
            if (obj != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: right");
            }
            if ((i & 1) != 0) {
                onComplete = null;
            }
            editorControls.right(onComplete);
        }

        public static void up(EditorControls editorControls, Function0 onComplete, int i, Object obj) {
            if (obj != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: up");
            }
            if ((i & 1) != 0) {
                onComplete = null;
            }
            editorControls.up(onComplete);
        }

        public static void down(EditorControls editorControls, Function0 onComplete, int i, Object obj) {
            if (obj != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: down");
            }
            if ((i & 1) != 0) {
                onComplete = null;
            }
            editorControls.down(onComplete);
        }

        /**
         * Because angle holds bit 1 and is never defaulted, mask 1 leaves every argument as given;
         * only bit 2 clears onComplete.
         */
        public static void rotate(EditorControls editorControls, float angle, Function0 onComplete, int i, Object obj) {
            if (obj != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: rotate");
            }
            if ((i & 2) != 0) {
                onComplete = null;
            }
            editorControls.rotate(angle, onComplete);
        }

        public static void rotateTo(EditorControls editorControls, float angle, Function0 onComplete, int i, Object obj) {
            if (obj != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: rotateTo");
            }
            if ((i & 2) != 0) {
                onComplete = null;
            }
            editorControls.rotateTo(angle, onComplete);
        }

        /**
         * inputSource is parameter 0, so bits 2 and 4 map to the loader and the callback; mask 6
         * clears both.
         */
        public static void updateFilterInputSource(EditorControls editorControls, FilterInputSource inputSource, Function2 bitmapLoader, Function0 onComplete, int i, Object obj) {
            if (obj != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: updateFilterInputSource");
            }
            if ((i & 2) != 0) {
                bitmapLoader = null;
            }
            if ((i & 4) != 0) {
                onComplete = null;
            }
            editorControls.updateFilterInputSource(inputSource, bitmapLoader, onComplete);
        }

        public static void partReset(EditorControls editorControls, Function0 onComplete, int i, Object obj) {
            if (obj != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: partReset");
            }
            if ((i & 1) != 0) {
                onComplete = null;
            }
            editorControls.partReset(onComplete);
        }

        public static void reset(EditorControls editorControls, Function0 onComplete, int i, Object obj) {
            if (obj != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: reset");
            }
            if ((i & 1) != 0) {
                onComplete = null;
            }
            editorControls.reset(onComplete);
        }

        public static void flipHorizontally(EditorControls editorControls, Function0 onComplete, int i, Object obj) {
            if (obj != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: flipHorizontally");
            }
            if ((i & 1) != 0) {
                onComplete = null;
            }
            editorControls.flipHorizontally(onComplete);
        }

        public static void flipVertically(EditorControls editorControls, Function0 onComplete, int i, Object obj) {
            if (obj != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: flipVertically");
            }
            if ((i & 1) != 0) {
                onComplete = null;
            }
            editorControls.flipVertically(onComplete);
        }
    }
}
