/*
 * A drawing surface that keeps two full-screen bitmaps: baseBitmap holds the committed picture,
 * and overlayBitmap is a working copy that the active brush paints on through bitmapCanvas.
 * Touches drive the active brush, and on release the brush is recorded in actionBrushStack. Undo
 * and redo discard the overlay, rebuild it from a fresh copy of the base and hand the canvas to
 * the stack. While they run, undoRunning and redoRunning block touches and a second operation
 * until the finish callback clears them. setBrushPattern picks or builds brushes, commitOverlay
 * folds the overlay into the base, and notifyCallback reports history state after each change.
 */
package com.dorvetor.familyphotoframe.ui.customview.brushmodule;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Build;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.List;

import unnamed.Brush;
import unnamed.BrushActionStack;
import unnamed.BrushData;
import unnamed.BrushFactory;
import unnamed.BrushHistoryCallback;
import unnamed.PenType;
import kotlin.coroutines.Continuation;
import unnamed.DefaultBrush;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.Unit;

/** 
 * Brush drawing surface with undo/redo support via {@link BrushActionStack}.
 */
public final class BrushDrawView extends View {
    public BrushHistoryCallback callback;
    public BrushSettings brushSettings;
    public int editMode;
    public boolean editable;
    /**
     * Set by setVisibility so the bitmaps are allocated only on the first VISIBLE.
     */
    public boolean bitmapsCreated;
    public Bitmap baseBitmap;
    public Bitmap overlayBitmap;
    public Paint paint;
    public BrushActionStack actionBrushStack;
    public Brush activeBrush;
    /**
     * Brush built by setBrushPattern. If it is built mid-stroke, it waits here and replaces
     * activeBrush on the next touch-up.
     */
    public Brush presetBrush;
    /**
     * Last color and size from setBrushPattern. They are applied to activeBrush after each
     * touch-up when no other preset brush is pending.
     */
    public int brushColor;
    public float brushSize;
    public boolean strokeActive;
    /**
     * Last MotionEvent action. A value of 1 (ACTION_UP) means no stroke is in progress, which
     * setBrushPattern checks before it swaps brushes at once.
     */
    public int lastAction;
    public int selectedIndex;
    /**
     * Stays true from the start of an undo or redo until its finish callback runs; in that time
     * touches are swallowed and the other operation is refused.
     */
    public boolean undoRunning;
    public boolean redoRunning;
    /**
     * One canvas reused for every overlay bitmap; it is re-pointed with setBitmap each time the
     * overlay is replaced.
     */
    public Canvas bitmapCanvas;

    public BrushDrawView(Context context) {
        // Mask 6 has bits 2 and 4 set, so attrs falls back to null and defStyleAttr to 0. The
        // AttributeSet constructor passes 4, which keeps attrs.
        this(context, null, 0, 6, null);
    }

    /**
     * Finish callback given to actionBrushStack.undo. It redraws, lowers undoRunning so touches
     * and further undo or redo are accepted again, then reports the new history state.
     */
    public static final Unit onUndoFinished(BrushDrawView view) {
        Intrinsics.checkNotNullParameter(view, "this$0");
        view.invalidate();
        view.undoRunning = false;
        view.notifyCallback();
        return Unit.INSTANCE;
    }

    /**
     * Redo counterpart of onUndoFinished; it clears redoRunning instead.
     */
    public static final Unit onRedoFinished(BrushDrawView view) {
        Intrinsics.checkNotNullParameter(view, "this$0");
        view.invalidate();
        view.redoRunning = false;
        view.notifyCallback();
        return Unit.INSTANCE;
    }

    /**
     * Discards every stroke since the last commit: the overlay becomes a fresh copy of the base,
     * the history is emptied and the brush is reset.
     */
    public final void resetOverlay() {
        Bitmap oldOverlay = overlayBitmap;
        Bitmap base = baseBitmap;
        overlayBitmap = null == base ? null : base.copy(Bitmap.Config.ARGB_8888, true);
        bitmapCanvas.setBitmap(overlayBitmap);
        activeBrush.setCanvas(bitmapCanvas);
        actionBrushStack.clearActions();
        activeBrush.reset();
        invalidate();
        notifyCallback();
        // The old overlay is recycled only after the field and the canvas point to its
        // replacement.
        if (oldOverlay != null) {
            oldOverlay.recycle();
        }
    }

    /**
     * Makes the current overlay the new base, so undo can no longer go back past this point. The
     * overlay itself is kept, and drawing continues on it.
     */
    public final void commitOverlay() {
        Bitmap oldBase = baseBitmap;
        baseBitmap = overlayBitmap != null ? overlayBitmap.copy(Bitmap.Config.ARGB_8888, true) : null;
        actionBrushStack.reset();
        actionBrushStack.clearActions();
        // Replays the stored BrushSettings, which resets the active brush before choosing a brush
        // again.
        applyBrushSettings();
        invalidate();
        notifyCallback();
        if (oldBase != null) {
            oldBase.recycle();
        }
    }

    /**
     * Keeps the stack's brush and the brush's canvas in step with activeBrush; setting the field
     * alone would leave them on the old brush.
     */
    public final void setActiveBrush(Brush brush) {
        activeBrush = brush;
        actionBrushStack.setBrush(brush);
        brush.setCanvas(bitmapCanvas);
    }

    public final void notifyCallback() {
        BrushHistoryCallback cb = callback;
        if (cb != null) {
            // The callback receives canRedo first and canUndo second.
            cb.onHistoryChanged(actionBrushStack.canRedo(), actionBrushStack.canUndo());
        }
    }

    /**
     * Recycles both bitmaps but leaves the fields set; onDraw skips a recycled overlay.
     */
    public final void recycleBitmaps() {
        Bitmap bitmap = baseBitmap;
        if (bitmap != null) {
            bitmap.recycle();
        }
        Bitmap bitmap2 = overlayBitmap;
        if (bitmap2 != null) {
            bitmap2.recycle();
        }
    }

    /**
     * Returns the brush action stack.
     */
    public BrushActionStack getActionBrushStack() {
        return actionBrushStack;
    }

    /**
     * Returns the current overlay bitmap, or null if not created.
     */
    public final Bitmap getBitmap() {
        return overlayBitmap;
    }

    /**
     * Returns the overlay bitmap with a copy of the draw paint, or null if not created.
     */
    public final BrushData getBrushData() {
        Bitmap bmp = overlayBitmap;
        // The Paint is copied, so the caller cannot change how this view draws.
        return bmp != null
                ? new BrushData(bmp, new Paint(paint))
                : null;
    }

    public final BrushHistoryCallback getCallback() {
        return callback;
    }

    public final int getEditMode() {
        return editMode;
    }

    public Object undo(Continuation<? super Unit> continuation) {
        Bitmap oldOverlay = overlayBitmap;
        // Does nothing and returns Unit unless the stack can undo and neither undo nor redo is
        // already running.
        if (actionBrushStack.canUndo() && !redoRunning && !undoRunning) {
            undoRunning = true;
            Bitmap base = baseBitmap;
            // The overlay restarts as a copy of the committed base, and the stack then draws on
            // bitmapCanvas, which now targets this copy.
            overlayBitmap = null == base ? null : base.copy(Bitmap.Config.ARGB_8888, true);
            if (null != oldOverlay) {
                oldOverlay.recycle();
            }
            bitmapCanvas.setBitmap(overlayBitmap);
            Object result = actionBrushStack.undo(bitmapCanvas, () -> BrushDrawView.onUndoFinished(this), continuation);
            // If the stack suspends, the marker is passed up so the caller's coroutine resumes
            // later; undoRunning stays true until onUndoFinished runs.
            if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return result;
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Resets the brush and replays the last setBrushPattern call; when brushSettings is null, only
     * the reset happens.
     */
    public final void applyBrushSettings() {
        activeBrush.reset();
        BrushSettings bs = brushSettings;
        if (bs != null) {
            setBrushPattern(
                    bs.isEnabled(),
                    bs.getType(),
                    bs.getColor(),
                    bs.getSize(),
                    bs.getTextures(),
                    bs.getLabel()
            );
        }
    }

    public Object redo(Continuation<? super Unit> continuation) {
        Bitmap oldOverlay = overlayBitmap;
        // Same guard and rebuild as undo, with redoRunning as the busy flag.
        if (actionBrushStack.canRedo() && !redoRunning && !undoRunning) {
            redoRunning = true;
            Bitmap base = baseBitmap;
            overlayBitmap = null == base ? null : base.copy(Bitmap.Config.ARGB_8888, true);
            if (null != oldOverlay) {
                oldOverlay.recycle();
            }
            bitmapCanvas.setBitmap(overlayBitmap);
            Object result = actionBrushStack.redo(bitmapCanvas, () -> BrushDrawView.onRedoFinished(this), continuation);
            if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return result;
            }
        }
        return Unit.INSTANCE;
    }

    public void onDraw(Canvas canvas) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        super.onDraw(canvas);
        // In the hidden modes the active brush is not drawn either.
        if (editMode != 1 && editMode != 3 && editMode != 6) {
            Bitmap bmp = overlayBitmap;
            if (bmp != null && !bmp.isRecycled()) {
                // Draws the overlay with the view's own transform matrix, then lets the active
                // brush draw straight onto the view canvas over it.
                canvas.drawBitmap(bmp, getMatrix(), paint);
                activeBrush.draw(canvas);
            }
        }
    }

    public boolean onTouchEvent(MotionEvent event) {
        Intrinsics.checkNotNullParameter(event, "event");
        // While undo or redo runs, touches are consumed and dropped, so nothing is drawn while the
        // overlay is being rebuilt.
        if (redoRunning || undoRunning) {
            return true;
        }
        // Returning false leaves the event unconsumed for other handlers.
        if (!editable) {
            return false;
        }
        float x = event.getX();
        float y = event.getY();
        lastAction = event.getAction();
        switch (event.getAction()) {
            // 0, 1 and 2 are ACTION_DOWN, ACTION_UP and ACTION_MOVE. Other actions such as CANCEL
            // are still stored in lastAction, so setBrushPattern defers brush swaps until the next
            // touch-up.
            case 0:
                strokeActive = true;
                activeBrush.onTouchDown(x, y);
                invalidate();
                break;
            case 1:
                strokeActive = false;
                activeBrush.onTouchUp(x, y);
                actionBrushStack.addAction(activeBrush);
                // With no pending preset (null, or already active), the stored color and size are
                // applied to the next stroke. Otherwise the pending preset replaces activeBrush
                // now that the stroke is over.
                if (Intrinsics.areEqual(presetBrush, activeBrush) || presetBrush == null) {
                    activeBrush.setSize(brushSize);
                    activeBrush.setColor(brushColor);
                } else {
                    Brush pb = presetBrush;
                    Intrinsics.checkNotNull(pb);
                    setActiveBrush(pb);
                }
                invalidate();
                notifyCallback();
                break;
            case 2:
                // A move without a down first on this view is not passed to the brush.
                if (strokeActive) {
                    activeBrush.onTouchMove(x, y);
                }
                invalidate();
                break;
        }
        return true;
    }

    /**
     * Configures the active brush type, color, size, and texture.
     */
    public final void setBrushPattern(boolean enabled, PenType type, int color, float size, List<String> textures, String label) {
        Intrinsics.checkNotNullParameter(type, "type");
        // The settings are saved first, so commitOverlay can replay them even when the brush swap
        // below is deferred.
        brushSettings = new BrushSettings(enabled, type, color, size, textures, label);
        switch (type) {
            case SHAPE:
            case GLITTER:
                // Textured types get a new brush when the type, textures or color differ. A
                // glitter brush that changes only its color is rebuilt, while in the default
                // branch a color change keeps the brush and reaches it through setColor at the
                // end.
                if (type != activeBrush.getType()
                        || !activeBrush.matchesTextures(textures)
                        || color != activeBrush.getColor()) {
                    presetBrush = BrushFactory.INSTANCE.create(enabled, type, getContext(), textures, label);
                    Brush pb = presetBrush;
                    if (null != pb) {
                        pb.setColor(color);
                        pb.setSize(size);
                    }
                    // Swaps at once only between strokes and outside undo and redo; otherwise
                    // presetBrush waits for the next touch-up. The factory must return a brush
                    // here, or checkNotNull throws.
                    if (lastAction == 1 && !undoRunning && !redoRunning) {
                        Brush pb2 = presetBrush;
                        Intrinsics.checkNotNull(pb2);
                        setActiveBrush(pb2);
                    }
                }
                break;
            default:
                if (type != activeBrush.getType()) {
                    // Other types are rebuilt only when the type changes, and they get no label.
                    presetBrush = BrushFactory.INSTANCE.create(enabled, type, getContext(), textures, null);
                    Brush pb3 = presetBrush;
                    if (null != pb3) {
                        pb3.setColor(color);
                        pb3.setSize(size);
                    }
                    if (lastAction == 1 && !undoRunning && !redoRunning) {
                        Brush pb4 = presetBrush;
                        Intrinsics.checkNotNull(pb4);
                        setActiveBrush(pb4);
                    }
                }
                break;
        }
        brushColor = color;
        brushSize = size;
        // Color and size reach the active brush now only when idle. Mid-stroke they are only
        // stored, then applied on touch-up.
        if (lastAction == 1 && !undoRunning && !redoRunning) {
            activeBrush.setColor(color);
            activeBrush.setSize(size);
        }
    }

    public final void setCallback(BrushHistoryCallback cb) {
        callback = cb;
    }

    /**
     * Sets the edit mode and redraws; in modes 1, 3 and 6 the drawing is not shown.
     */
    public final void setEditMode(int mode) {
        editMode = mode;
        invalidate();
    }

    /**
     * Whether touches draw.
     */
    public final boolean isEditable() {
        return editable;
    }

    /**
     * Enables or disables drawing input.
     */
    public final void setEditable(boolean editable) {
        this.editable = editable;
    }

    /**
     * Creates the base and overlay bitmaps the first time the view becomes visible.
     */
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);
        // 0 is View.VISIBLE. The bitmaps take the screen's pixel size, not the view's measured
        // size; in ARGB_8888 a 1080x2400 screen needs about 10 MB per bitmap.
        if (!bitmapsCreated && visibility == 0) {
            bitmapsCreated = true;
            int width = getContext().getResources().getDisplayMetrics().widthPixels;
            int height = getContext().getResources().getDisplayMetrics().heightPixels;
            baseBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            overlayBitmap = null == baseBitmap
                    ? null
                    : baseBitmap.copy(Bitmap.Config.ARGB_8888, true);
            bitmapCanvas.setBitmap(overlayBitmap);
        }
    }

    public BrushDrawView(Context context, AttributeSet attrs) {
        this(context, attrs, 0, 4, null);
    }

    public BrushDrawView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        bitmapCanvas = new Canvas();
        actionBrushStack = new BrushActionStack();
        activeBrush = new DefaultBrush();
        brushColor = Color.WHITE;
        brushSize = 1.0f;
        // Starting at 1 counts as no stroke in progress, so the first setBrushPattern swaps
        // brushes immediately.
        lastAction = 1;
        selectedIndex = -1;
        paint = new Paint();
        paint.setFilterBitmap(true);
        paint.setAntiAlias(true);
        // 2 and 1 are LAYER_TYPE_HARDWARE and LAYER_TYPE_SOFTWARE: a hardware layer from API 31
        // on, a software layer below that.
        setLayerType(Build.VERSION.SDK_INT >= 31 ? 2 : 1, null);
        // Seeded from the default brush, so applyBrushSettings has settings to replay before any
        // setBrushPattern call.
        brushSettings = new BrushSettings(
                activeBrush.isEnabled(),
                activeBrush.getType(),
                activeBrush.getColor(),
                activeBrush.getSize(),
                null,
                null
        );
        activeBrush.setCanvas(bitmapCanvas);
        actionBrushStack.setBrush(activeBrush);
    }

    /**
     * Applies default arguments for the parameters whose bits are set in the mask.
     */
    public BrushDrawView(Context context, AttributeSet attrs, int defStyleAttr, int mask, DefaultConstructorMarker marker) {
        this(context, (mask & 2) != 0 ? null : attrs, (mask & 4) != 0 ? 0 : defStyleAttr);
    }

    /**
     * Snapshot of the last setBrushPattern arguments. Textures and label may be null; type may
     * not.
     */
    public static final class BrushSettings {
        public boolean enabled;
        public PenType type;
        public int color;
        public float size;
        public List<String> textures;
        public String label;

        public BrushSettings(boolean enabled, PenType type, int color, float size, List<String> textures, String label) {
            Intrinsics.checkNotNullParameter(type, "type");
            this.enabled = enabled;
            this.type = type;
            this.color = color;
            this.size = size;
            this.textures = textures;
            this.label = label;
        }

        public final int getColor() {
            return color;
        }

        public final List<String> getTextures() {
            return textures;
        }

        public final String getLabel() {
            return label;
        }

        public final float getSize() {
            return size;
        }

        public final PenType getType() {
            return type;
        }

        public final boolean isEnabled() {
            return enabled;
        }
    }

}
