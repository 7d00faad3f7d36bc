/*
 * Defines the actions an editing canvas offers on its selected piece, its stickers and its frame,
 * with results delivered through Kotlin function callbacks rather than return values. Each canvas
 * must implement the abstract methods. The default methods forward to static helpers in
 * TemplateDefaults, and most of those helpers only null-check their arguments and then return. The
 * helpers that take an int mask and a trailing Object fill in omitted arguments, call the matching
 * abstract method, and throw if the trailing object is non-null. DefaultImpls exposes the same
 * static helpers under a second name.
 */
package com.dorvetor.familyphotoframe.ui.activities.base.template;

import android.graphics.Bitmap;

import com.dorvetor.familyphotoframe.api.model.frames.Frames;
import com.vn.ralralor.entities.FilterInputSource;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public interface TemplateController {

    /**
     * The source may be null: updateFilterDefault passes null here when mask bit 1 is set, and
     * only the callback is passed along unchanged.
     */
    void updateFilterInputSource(FilterInputSource filterInputSource, Function2 callbackSuccess);

    abstract class TemplateDefaults {
        /**
         * Always requests edit mode 0; what that mode means is up to the controller's setEditMode.
         */
        public static void initEditMode(TemplateController templateController) {
            templateController.setEditMode(0);
        }

        /**
         * Bit 2 of i2 marks the int argument as omitted, and it becomes 0. For example, i=5 with
         * i2=2 calls getCurrentFilterInputSource(callback, 0), while i=5 with i2=0 keeps 5. The
         * callback itself is not null-checked here.
         */
        public static /* synthetic */ void getCurrentFilterInputSourceDefault(TemplateController templateController, Function1 oneArgFunction, int i, int i2, Object obj) {
            if (obj != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getCurrentFilterInputSource");
            } else {
                templateController.getCurrentFilterInputSource(oneArgFunction, (i2 & 2) != 0 ? 0 : i);
            }
        }

        /**
         * Ignores the controller and returns the constant 2, which the default getNumberSuccess
         * reports, so any controller that does not override it answers 2.
         */
        public static int defaultEditMode(TemplateController templateController) {
            return 2;
        }

        /**
         * Bit 1 of i marks the boolean as omitted, and it becomes false. For example, z=true with
         * i=1 calls getPathList(false, callback), while z=true with i=0 keeps true.
         */
        public static /* synthetic */ void getPathListDefault(TemplateController templateController, boolean z, Function1 oneArgFunction, int i, Object obj) {
            if (obj != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getPathList");
            } else {
                templateController.getPathList((i & 1) != 0 ? false : z, oneArgFunction);
            }
        }

        /**
         * Apart from passing arguments to Intrinsics.checkNotNullParameter under their parameter names, these defaults
         * do nothing and leave the controller's state unchanged.
         */
        public static void requireSuccessCallback(TemplateController templateController, Function1 oneArgFunction) {
            Intrinsics.checkNotNullParameter(oneArgFunction, "callbackSuccess");
        }

        public static void resetDefault(TemplateController templateController) {
        }

        public static void clearDefault(TemplateController templateController) {
        }

        /**
         * Only the path is checked; both bitmaps may be null here.
         */
        public static void cropDefault(TemplateController templateController, String str, Bitmap bitmap, Bitmap bitmap2) {
            Intrinsics.checkNotNullParameter(str, "pathCrop");
        }

        public static void filterDefault(TemplateController templateController, int i, Bitmap bitmap) {
        }

        public static void setFilterListDefault(TemplateController templateController, List list) {
            Intrinsics.checkNotNullParameter(list, "bitmapFilterList");
        }

       /**
        * None of the three arguments is ever invoked, so a caller that waits on callbackSuccess or
        * callbackFailed gets neither from this default.
        */
       public static void loadFrameDefault(TemplateController templateController, Frames frame, Function0 function0, Function1 oneArgFunction) {
            Intrinsics.checkNotNullParameter(frame, "frame");
            Intrinsics.checkNotNullParameter(function0, "callbackSuccess");
            Intrinsics.checkNotNullParameter(oneArgFunction, "callbackFailed");
        }

        /**
         * The callback is checked but never invoked, so the default reports no result to the
         * caller.
         */
        public static void saveBitmapDefault(TemplateController templateController, Bitmap bitmap, String str, Function2 function2) {
            Intrinsics.checkNotNullParameter(bitmap, "bitmap");
            Intrinsics.checkNotNullParameter(str, "path");
            Intrinsics.checkNotNullParameter(function2, "callbackSuccess");
        }

        public static void stopDefault(TemplateController templateController) {
        }

        public static void rotateDefault(TemplateController templateController, float f) {
        }

        public static void hideDefault(TemplateController templateController) {
        }

        public static void showDefault(TemplateController templateController) {
        }

        /**
         * Bit 1 of i drops the source to null before forwarding. For example, i=1 always sends
         * null, while i=0 sends the given source, which may itself be null.
         */
        public static /* synthetic */ void updateFilterDefault(TemplateController templateController, FilterInputSource filterInputSource, Function2 function2, int i, Object obj) {
            if (obj != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: updateFilterInputSource");
            } else if ((i & 1) != 0) {
                filterInputSource = (FilterInputSource) null;
            }

            templateController.updateFilterInputSource(filterInputSource, function2);
        }

        public static void undoDefault(TemplateController templateController) {
        }

        public static void redoDefault(TemplateController templateController) {
        }

        /* The editors' names for the defaults forms above: the selected piece's filter source,
           the piece paths, and a source update (mask bit 1: no source). */
        public static void applyFilterDefault$default(TemplateController templateController, Function1 oneArgFunction, int i, int i2, Object obj) {
            getCurrentFilterInputSourceDefault(templateController, oneArgFunction, i, i2, obj);
        }

        /**
         * Identical to the $default form above it. Any of these aliases with bit 2 set asks for
         * index 0.
         */
        public static void applyFilterDefault(TemplateController templateController, Function1 oneArgFunction, int i, int i2, Object obj) {
            getCurrentFilterInputSourceDefault(templateController, oneArgFunction, i, i2, obj);
        }

        public static void applyFilter$default(TemplateController templateController, Function1 oneArgFunction, int i, int i2, Object obj) {
            getCurrentFilterInputSourceDefault(templateController, oneArgFunction, i, i2, obj);
        }

        /**
         * Each of the four path-list aliases forwards its arguments untouched, so they share
         * getPathListDefault's rule that bit 1 means false.
         */
        public static void export$default(TemplateController templateController, boolean z, Function1 oneArgFunction, int i, Object obj) {
            getPathListDefault(templateController, z, oneArgFunction, i, obj);
        }

        public static void exportImage$default(TemplateController templateController, boolean z, Function1<java.util.List<String>, kotlin.Unit> oneArgFunction, int i, Object obj) {
            getPathListDefault(templateController, z, oneArgFunction, i, obj);
        }

        public static void savePathList$default(TemplateController templateController, boolean z, Function1 oneArgFunction, int i, Object obj) {
            getPathListDefault(templateController, z, oneArgFunction, i, obj);
        }

        public static void collectImagePathsDefault(TemplateController templateController, boolean z, Function1 oneArgFunction, int i, Object obj) {
            getPathListDefault(templateController, z, oneArgFunction, i, obj);
        }

        /**
         * Both of these aliases go through the masked updateFilterDefault, so bit 1 of i nulls the
         * source before updateFilterInputSource sees it.
         */
        public static void selectPiece$default(TemplateController templateController, FilterInputSource filterInputSource, Function2 function2, int i, Object obj) {
            updateFilterDefault(templateController, filterInputSource, function2, i, obj);
        }

        public static void replaceBitmap$default(TemplateController templateController, FilterInputSource filterInputSource, Function2 function2, int i, Object obj) {
            updateFilterDefault(templateController, filterInputSource, function2, i, obj);
        }

        /**
         * Overload without a mask: the source, including null, reaches updateFilterInputSource as
         * given.
         */
        public static void updateFilterDefault(TemplateController templateController, FilterInputSource filterInputSource, Function2 function2) {
            templateController.updateFilterInputSource(filterInputSource, function2);
        }
    }

    /** The name the editors use for the defaults holder. */
    final class DefaultImpls extends TemplateDefaults {
        /**
         * The private constructor keeps DefaultImpls from being created outside this class; the
         * inherited static helpers are reached through the class name.
         */
        private DefaultImpls() {
        }
    }

    /*
     * The actions every canvas may carry out on its selected piece, each defaulting to the
     * TemplateDefaults form (nothing to do). The collage canvas's names for them are kept:
     * onTemplateDetached/Shown/Stopped move left/right/up, onTemplateHidden zooms in, onTemplateResumed/Saved
     * flip, onTemplateReady swaps, onTemplateDestroyed resets, onScaleChanged rotates to an angle.
     */
    default void setSaveCallback(Function1<java.util.List<unnamed.LayerItem>, kotlin.Unit> oneArgFunction) {
        // Checks only that the callback is non-null and never calls it, so a controller that keeps
        // this default delivers no layer items.
        TemplateDefaults.requireSuccessCallback(this, oneArgFunction);
    }

    /**
     * onTemplateDetached and onTemplateDestroyed both default to resetDefault, so a controller
     * must override each one separately to give them different effects.
     */
    default void onTemplateDetached() {
        TemplateDefaults.resetDefault(this);
    }

    default void onTemplateShown() {
        TemplateDefaults.showDefault(this);
    }

    default void onTemplateHidden() {
        TemplateDefaults.hideDefault(this);
    }

    default void onTemplateStopped() {
        TemplateDefaults.stopDefault(this);
    }

    default void onTemplateReady() {
        TemplateDefaults.clearDefault(this);
    }

    default void onTemplateResumed() {
        TemplateDefaults.undoDefault(this);
    }

    default void onTemplateSaved() {
        TemplateDefaults.redoDefault(this);
    }

    default void onTemplateDestroyed() {
        TemplateDefaults.resetDefault(this);
    }

    default void onScaleChanged(float f) {
        TemplateDefaults.rotateDefault(this, f);
    }

    default void onImageSaved(String str, Bitmap bitmap, Bitmap bitmap2) {
        TemplateDefaults.cropDefault(this, str, bitmap, bitmap2);
    }

    default void onImageResult(int i, Bitmap bitmap) {
        TemplateDefaults.filterDefault(this, i, bitmap);
    }

    default void onImagesLoaded(List list) {
        TemplateDefaults.setFilterListDefault(this, list);
    }

    default void loadFrame(Frames frame, Function0 function0, Function1 oneArgFunction) {
        TemplateDefaults.loadFrameDefault(this, frame, function0, oneArgFunction);
    }

    default void onBitmapSaved(Bitmap bitmap, String str, Function2 function2) {
        TemplateDefaults.saveBitmapDefault(this, bitmap, str, function2);
    }

    /**
     * By default this is not a count but the constant 2 from defaultEditMode; the collage canvas
     * overrides it with its puzzle view's count.
     */
    default int getNumberSuccess() {
        return TemplateDefaults.defaultEditMode(this);
    }

    /**
     * initEditMode calls this with 0.
     */
    void setEditMode(int i);

    void clearStickers();

    /**
     * The int picks where the source is read from. The collage canvas treats 1 as the puzzle view,
     * 2 as the sticker view, and any other value as the puzzle view first with the sticker view as
     * a fallback.
     */
    void getCurrentFilterInputSource(Function1 oneArgFunction, int i);

    void setPuzzleFilter(FilterInputSource FilterInputSource, Function1 oneArgFunction);

    void editSticker(Function2 function2, Function1 oneArgFunction);

    void exportImage(Function1 oneArgFunction, Function0 function0);

    void clearSelection();

    void loadPuzzle(Function1 oneArgFunction);

    void rotateSticker();

    /**
     * When the call arrives through getPathListDefault with mask bit 1 set, the boolean is false.
     */
    void getPathList(boolean z, Function1 oneArgFunction);

    void resetStickers();

    boolean hasSuccess();

    boolean hasContent(int i);
}
