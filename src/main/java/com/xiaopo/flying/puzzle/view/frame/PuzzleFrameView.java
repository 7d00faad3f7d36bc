/*
 * Android view that lays out image slots inside a photo frame, draws each slot's image under a
 * frame bitmap, and lets the user select, drag, pinch, rotate, swap and fill the slots.
 * setFramePieceRects builds or reuses one ImageOverlay per layout outline, and framePieceCount
 * decides which of them are active; draw marks the active ones locked and skips the rest.
 * onTouchEvent drives a small state machine in touchMode that moves, scales and rotates
 * handlingFramePiece, the selection most methods share. The EditorControls methods and the insert,
 * replace and collect helpers act on that selection or on the locked pieces, and report back
 * through Kotlin function callbacks or OnFramePieceListener.
 */
package com.xiaopo.flying.puzzle.view.frame;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import com.vn.ralralor.entities.FilterInputSource;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

import kotlin.jvm.functions.Function2;
import kotlin.collections.CollectionsKt;
import unnamed.ColorUtils;
import kotlin.jvm.internal.DefaultConstructorMarker;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableKt;
import unnamed.EditorControls;
import kotlin.jvm.functions.Function0;
import unnamed.FramePieceState;
import unnamed.ImageOverlay;
import kotlin.jvm.internal.Intrinsics;
import unnamed.LayerItem;
import kotlin.math.MathKt;
import unnamed.MatrixUtils;
import kotlin.jvm.functions.Function1;
import com.dorvetor.familyphotoframe.R;
import kotlin.jvm.functions.Function3;

/**
 * Most of the EditorControls overrides below take an optional fallback or error callback that runs
 * instead of the edit when nothing is selected.
 */
public final class PuzzleFrameView extends View implements EditorControls {
    /**
     * Every slot created so far, in layout order. Only clearFramePieces empties it, so it can hold
     * more entries than framePieceCount; entries past the count stay in the list but are neither
     * drawn nor treated as active.
     */
    public final List framePieces;
    /**
     * Stroke width shared by all three outline paints; change it through setLineSize so the paints
     * follow.
     */
    public int lineSize;
    /**
     * Places the frame bitmap in the view; rebuilt by updateFrameMatrix, which only works once the
     * view has a non-zero size.
     */
    public final Matrix frameMatrix;
    public Paint selectedAreaPaint;
    public Bitmap frameBitmap;
    /**
     * Number of active slots from the last setFramePieceRects; pieces at this index or later are
     * cleared there and unlocked by draw.
     */
    public int framePieceCount;
    /**
     * Overlay given to each newly created piece; null when the drawable cannot be loaded.
     */
    public Bitmap addPhotoIcon;
    /**
     * The selected piece. Assign it through setHandlingFramePiece, because that setter also
     * completes a pending swap.
     */
    public ImageOverlay handlingFramePiece;
    /**
     * Piece marked by startSwap. While it is non-null, draw outlines the active pieces, and the
     * next change of selection to a different piece exchanges their contents.
     */
    public ImageOverlay swapFramePiece;
    /**
     * Selection at the end of the previous gesture; handleTouchUp compares against it to turn a
     * second short tap on the same piece into a deselect.
     */
    public ImageOverlay lastHandlingPiece;
    // 0 idle, 1 dragging, 2 pinching, 3 pressed, 4 rotation snapped to a right angle
    public int touchMode;
    public int editMode;
    /**
     * Position of the pointer at the previous drag step, advanced on every translate.
     */
    public final PointF lastTouchPoint;
    /**
     * Where the current gesture started; used for hit-testing and for the 20 px tap slop.
     */
    public final PointF downTouchPoint;
    /**
     * Finger distance at the previous pinch step; starts at 1 so the scale ratio has a non-zero
     * divisor before ACTION_POINTER_DOWN sets a real value.
     */
    public float lastPinchDistance;
    /**
     * Two-finger angle in degrees, in the range 0 to 360, at the previous rotation step.
     */
    public float lastTouchAngle;
    public GestureDetector gestureDetector;
    /**
     * Slot paddings in pixels, converted from 8, 6, 5 and 6 dp in the constructor and handed to
     * each new piece.
     */
    public float pieceInsetStart;
    public float pieceInsetTop;
    public float pieceInsetEnd;
    public float pieceInsetBottom;
    public float cornerRadius;
    public OnFramePieceListener listener;
    public int selectedLineColor;
    public Paint unselectedAreaSwapPaint;
    public Paint selectedAreaSwapPaint;
    public int selectedLineSwapColor;
    /**
     * Set by setEditMode; when true, onTouchEvent hands every event to View.onTouchEvent and none
     * of the piece gestures run.
     */
    public boolean passThroughTouch;
    /**
     * Snap window in degrees: a piece within this distance of a multiple of 90 is snapped. It also
     * sizes the release step in touch mode 4.
     */
    public float rotateSnapThreshold;

    /**
     * Passes mask 6 so the delegating constructor replaces both attrs and defStyleAttr with their
     * defaults.
     */
    public PuzzleFrameView(Context context) {
        this(context, null, 0, 6, null);
    }

    /**
     * Passes mask 4, so only defStyleAttr falls back to 0 and the given attrs are kept.
     */
    public PuzzleFrameView(Context context, AttributeSet attrs) {
        this(context, attrs, 0, 4, null);
    }

    public PuzzleFrameView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.frameMatrix = new Matrix();
        this.selectedAreaPaint = new Paint();
        this.selectedAreaSwapPaint = new Paint();
        this.unselectedAreaSwapPaint = new Paint();
        this.framePieces = new ArrayList<>();
        this.lastTouchPoint = new PointF();
        this.downTouchPoint = new PointF();
        this.lastPinchDistance = 1.0f;
        this.rotateSnapThreshold = 1.0f;

        // onDoubleTap is called from inside gestureDetector.onTouchEvent, which onTouchEvent runs
        // before its own ACTION_DOWN handling, so findTopPieceAtTouch here still sees the down
        // point of the earlier tap.
        this.gestureDetector = new GestureDetector(context,
            new GestureDetector.SimpleOnGestureListener() {
                @Override
                public boolean onDoubleTap(MotionEvent e) {
                    Intrinsics.checkNotNullParameter(e, "e");

                    // With a selection and a listener, the double tap is reported for the current
                    // selection and consumed; with no listener it falls through and reselects by
                    // hit test.
                    if (PuzzleFrameView.this.handlingFramePiece != null) {
                        PuzzleFrameView.this.refreshHandlingPiece();
                        OnFramePieceListener currentListener = PuzzleFrameView.this.getListener();
                        if (currentListener != null) {
                            currentListener.onPieceDoubleTapped(PuzzleFrameView.this.handlingFramePiece);
                        }

                        if (currentListener != null) {
                            return true;
                        }
                    }

                    // Selecting here also runs swapPieces, so a pending swap completes when
                    // another piece is double-tapped.
                    PuzzleFrameView.this.setHandlingFramePiece(PuzzleFrameView.this.findTopPieceAtTouch());
                    if (PuzzleFrameView.this.handlingFramePiece != null) {
                        PuzzleFrameView.this.refreshHandlingPiece();
                        OnFramePieceListener tappedListener = PuzzleFrameView.this.getListener();
                        if (tappedListener != null) {
                            tappedListener.onPieceDoubleTapped(PuzzleFrameView.this.handlingFramePiece);
                        }
                    }

                    return true;
                }
            });

        // Without attrs, lineSize and both colors keep 0, so the outlines start with a zero stroke
        // width, which Android draws as a hairline, and a fully transparent color until the
        // setters run.
        if (attrs != null) {
            TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.PuzzleFrameView);
            Intrinsics.checkNotNullExpressionValue(typedArray, "context.obtainStyledAttr\u2026tyleable.PuzzleFrameView)");
            // These setters already reach the Paint objects created above; the paint setup below
            // writes the same width and colors again.
            this.setLineSize(typedArray.getInt(R.styleable.PuzzleFrameView_frame_line_size, 8));
            this.setSelectedLineColor(
                typedArray.getColor(R.styleable.PuzzleFrameView_frame_selected_line_color,
                    ColorUtils.parseColor$default(ColorUtils.INSTANCE, "#2aa4ea", 0, 2, (Object) null)));
            this.setSelectedLineSwapColor(typedArray.getColor(
                R.styleable.PuzzleFrameView_frame_selected_line_swap_color,
                ColorUtils.parseColor$default(ColorUtils.INSTANCE, "#d6694c", 0, 2, (Object) null)));
            typedArray.recycle();
        }

        // All three paints share anti-aliasing, stroke style, round joins and round caps. The
        // selection and swap paints differ only in color, and the unselected swap paint adds a
        // dash.
        this.selectedAreaPaint.setAntiAlias(true);
        this.selectedAreaPaint.setColor(this.selectedLineColor);
        this.selectedAreaPaint.setStrokeWidth((float) this.lineSize);
        this.selectedAreaPaint.setStyle(Paint.Style.STROKE);
        this.selectedAreaPaint.setStrokeJoin(Paint.Join.ROUND);
        this.selectedAreaPaint.setStrokeCap(Paint.Cap.ROUND);

        this.selectedAreaSwapPaint.setAntiAlias(true);
        this.selectedAreaSwapPaint.setColor(this.selectedLineSwapColor);
        this.selectedAreaSwapPaint.setStrokeWidth((float) this.lineSize);
        this.selectedAreaSwapPaint.setStyle(Paint.Style.STROKE);
        this.selectedAreaSwapPaint.setStrokeJoin(Paint.Join.ROUND);
        this.selectedAreaSwapPaint.setStrokeCap(Paint.Cap.ROUND);

        this.unselectedAreaSwapPaint.setAntiAlias(true);
        this.unselectedAreaSwapPaint.setColor(this.selectedLineSwapColor);
        this.unselectedAreaSwapPaint.setStrokeWidth((float) this.lineSize);
        this.unselectedAreaSwapPaint.setStyle(Paint.Style.STROKE);
        this.unselectedAreaSwapPaint.setStrokeJoin(Paint.Join.ROUND);
        this.unselectedAreaSwapPaint.setStrokeCap(Paint.Cap.ROUND);

        // Dash pattern of 5 px drawn and 20 px skipped (20 / 4 = 5), starting at phase 0.
        float dashLength = (float) 20;
        this.unselectedAreaSwapPaint.setPathEffect(new DashPathEffect(
            new float[]{dashLength / (float) 4, dashLength}, 0.0F));
        Drawable addPhotoDrawable = ContextCompat.getDrawable(context, R.drawable.ic_add_photo);

        // Rasterized at the drawable's intrinsic size; a missing drawable leaves the icon null.
        this.addPhotoIcon = addPhotoDrawable != null ? DrawableKt.toBitmap(addPhotoDrawable,
            addPhotoDrawable.getIntrinsicWidth(), addPhotoDrawable.getIntrinsicHeight(), (Bitmap.Config) null) : null;
        // Unit 1 is TypedValue.COMPLEX_UNIT_DIP, so on a screen with density 3.0 the 8 dp start
        // inset becomes 24 px.
        this.pieceInsetStart = TypedValue.applyDimension(1, 8.0F,
            context.getResources().getDisplayMetrics());
        this.pieceInsetTop = TypedValue.applyDimension(1, 6.0F,
            context.getResources().getDisplayMetrics());
        this.pieceInsetEnd = TypedValue.applyDimension(1, 5.0F,
            context.getResources().getDisplayMetrics());
        this.pieceInsetBottom = TypedValue.applyDimension(1, 6.0F,
            context.getResources().getDisplayMetrics());
        this.cornerRadius = TypedValue.applyDimension(1, 6.0F,
            context.getResources().getDisplayMetrics());
    }

    /**
     * Fills defaulted arguments from mask bits: bit 2 replaces attrs with null and bit 4 replaces
     * defStyleAttr with 0, so mask 6 gives (context, null, 0).
     */
    public PuzzleFrameView(Context context, AttributeSet attrs, int defStyleAttr, int mask,
                           DefaultConstructorMarker marker) {
        this(context, (mask & 2) != 0 ? null : attrs, (mask & 4) != 0 ? 0 : defStyleAttr);
    }

    public final Bitmap getFrameBitmap() {
        return this.frameBitmap;
    }

    public final int getLineSize() {
        return this.lineSize;
    }

    public final OnFramePieceListener getListener() {
        return this.listener;
    }

    public final Paint getSelectedAreaPaint() {
        return this.selectedAreaPaint;
    }

    public final Paint getSelectedAreaSwapPaint() {
        return this.selectedAreaSwapPaint;
    }

    public final int getSelectedLineColor() {
        return this.selectedLineColor;
    }

    public final int getSelectedLineSwapColor() {
        return this.selectedLineSwapColor;
    }

    public final Paint getUnselectedAreaSwapPaint() {
        return this.unselectedAreaSwapPaint;
    }

    /**
     * Rebuilds the slots for a layout of framePieceRectList.size() outlines while keeping images.
     * It first snapshots and retires old pieces, then maps each outline onto an existing piece by
     * index or creates a new one. Saved states are compacted to pieces that had an original path,
     * so state i goes to slot i even when earlier old pieces were empty. Example: old pieces A
     * (image), B (empty) and C (image) with a new list of 2 give states [A, C], so slot 0 gets A's
     * image and slot 1 gets C's.
     */
    public final void setFramePieceRects(List framePieceRectList) {
        Intrinsics.checkNotNullParameter(framePieceRectList, "framePieceRectList");
        // Set before the loop, because the loop compares each old index against the new count.
        this.framePieceCount = framePieceRectList.size();
        List states = new ArrayList();

        /*
Remember the bitmap, filter input and flips of every existing piece that holds an image,
so they can be reapplied to the new layout.
         */
        int index = 0;

        for (Object item : this.framePieces) {
            int i = index++;
            // The index turns negative only after passing Integer.MAX_VALUE items; then this
            // throws instead of letting it wrap.
            if (i < 0) {
                CollectionsKt.throwIndexOverflow();
            }

            ImageOverlay framePiece = (ImageOverlay) item;

            // The snapshot goes into a newly created FilterInputSource rather than keeping a
            // reference to the piece's own input object, which clear and setInput change below.
            if (!TextUtils.isEmpty(framePiece.getFilterInput().getOriginalPath())) {
                Bitmap bitmap = framePiece.getBitmap();

                FilterInputSource framePieceFilterInput = new FilterInputSource();
                framePieceFilterInput.setInput(framePiece.getFilterInput(), true);

                boolean flippedVertically = framePiece.isFlippedVertically();

                boolean flippedHorizontally = framePiece.isFlippedHorizontally();
                states.add(new FramePieceState(bitmap, framePieceFilterInput, flippedVertically, flippedHorizontally));
            }

            /*
Pieces beyond the new count are cleared, the others stay active.
             */
            if (i >= this.framePieceCount) {
                // Extras are only cleared here; their locked flag is switched off in draw, so
                // until a draw runs they still pass isLocked checks.
                framePiece.clear();
            } else {
                framePiece.setLocked(true);
            }
        }

        index = 0;

        /*
Reuse an existing frame piece for the index if there is one, otherwise create a new piece.
             */
        for (Object item : framePieceRectList) {
            int i = index++;
            if (i < 0) {
                CollectionsKt.throwIndexOverflow();
            }

            FrameLayoutInfo frameRect = (FrameLayoutInfo) item;
            // Each slot gets a new FrameOutline built from its layout info, even when the piece
            // itself is reused.
            FrameOutline frameArea = new FrameOutline();
            frameArea.setDataFrame(frameRect);

            if (i < this.framePieces.size()) {

                ImageOverlay framePiece = (ImageOverlay) this.framePieces.get(i);
                framePiece.setFrameArea(frameArea);

                // A reused slot takes the next saved state in order; once the states run out, the
                // remaining reused slots are cleared.
                if (i < states.size()) {
                    FramePieceState state = (FramePieceState) states.get(i);
                    Bitmap bitmapBefore = state.getBitmap();
                    framePiece.setBitmap(bitmapBefore);

                    // setInput with true loads the snapshot back into the piece's existing input
                    // object, and the flips are restored along with it.
                    framePiece.getFilterInput().setInput(state.getSource(), true);
                    framePiece.setFlippedVertically(state.isFlippedVertical());
                    framePiece.setFlippedHorizontally(state.isFlippedHorizontal());
                } else {
                    framePiece.clear();
                }

                framePiece.updateOverlay();
                ImageOverlay.refresh$default(framePiece, false, 1, (Object) null);

            } else {
                // New slots start empty, with the add-photo overlay, the view's insets and corner
                // radius, and are locked so they count as active right away.
                Context pieceContext = this.getContext();
                Intrinsics.checkNotNullExpressionValue(pieceContext, "context");
                ImageOverlay newPiece = new ImageOverlay(pieceContext, frameArea);
                newPiece.setPaddingLeft(this.pieceInsetStart);
                newPiece.setPaddingTop(this.pieceInsetTop);
                newPiece.setPaddingRight(this.pieceInsetEnd);
                newPiece.setPaddingBottom(this.pieceInsetBottom);
                newPiece.setCornerRadius(this.cornerRadius);
                newPiece.setOverlayBitmap(this.addPhotoIcon);
                newPiece.setLocked(true);
                newPiece.updateOverlay();

                // Appended at the end, so its list position matches the layout index i.
                this.framePieces.add(newPiece);
            }
        }

        this.invalidate();
    }

    /**
     * Drops every piece and the selection. framePieceCount keeps its old value, but with the list
     * empty draw has nothing to paint.
     */
    public final void clearFramePieces() {
        this.framePieces.clear();
        this.resetSelection();
        this.invalidate();
    }

    /**
     * setHandlingFramePiece(null) runs no swap, because swapPieces needs a selection; a pending
     * swap is then dropped by clearing swapFramePiece.
     */
    public final void resetSelection() {
        this.setHandlingFramePiece((ImageOverlay) null);
        this.lastHandlingPiece = null;
        this.setSwapFramePiece((ImageOverlay) null);
        this.invalidate();
    }

    /**
     * Only modes 0, 3 and 4 keep touch handling in this view; any other mode sets
     * passThroughTouch. Example: mode 1 passes events through, mode 3 handles them here.
     */
    public void setEditMode(int editMode) {
        this.editMode = editMode;
        this.passThroughTouch = editMode != 0 && editMode != 3 && editMode != 4;
        this.invalidate();
    }

    /**
     * The matrix is rebuilt at once; if the view has no size yet, onSizeChanged rebuilds it later.
     */
    public final void setFrameBitmap(Bitmap bitmap) {
        this.frameBitmap = bitmap;
        this.updateFrameMatrix();
        this.invalidate();
    }

    /**
     * Every selection change goes through swapPieces: with a pending swapFramePiece and a non-null
     * new selection, their contents are exchanged and the pending swap ends. Selecting null leaves
     * a pending swap in place.
     */
    public final void setHandlingFramePiece(ImageOverlay framePiece) {
        this.handlingFramePiece = framePiece;
        this.swapPieces();
    }

    /**
     * Keeps all three outline paints at the same width and redraws.
     */
    public final void setLineSize(int lineSize) {
        this.lineSize = lineSize;
        this.selectedAreaPaint.setStrokeWidth((float) lineSize);
        this.selectedAreaSwapPaint.setStrokeWidth((float) lineSize);
        this.unselectedAreaSwapPaint.setStrokeWidth((float) lineSize);
        this.invalidate();
    }

    public final void setListener(OnFramePieceListener listener) {
        this.listener = listener;
    }

    /**
     * The replacement paint is used as given; later setLineSize and color setters apply to it.
     */
    public final void setSelectedAreaPaint(Paint paint) {
        Intrinsics.checkNotNullParameter(paint, "<set-?>");
        this.selectedAreaPaint = paint;
    }

    public final void setSelectedAreaSwapPaint(Paint paint) {
        Intrinsics.checkNotNullParameter(paint, "<set-?>");
        this.selectedAreaSwapPaint = paint;
    }

    /**
     * Only the selection paint uses this color.
     */
    public final void setSelectedLineColor(int color) {
        this.selectedLineColor = color;
        this.selectedAreaPaint.setColor(color);
        this.invalidate();
    }

    /**
     * Both swap paints share this color; the dashed one differs only in its path effect.
     */
    public final void setSelectedLineSwapColor(int color) {
        this.selectedLineSwapColor = color;
        this.selectedAreaSwapPaint.setColor(color);
        this.unselectedAreaSwapPaint.setColor(color);
        this.invalidate();
    }

    /**
     * Plain assignment without a redraw; callers such as startSwap and swapPieces invalidate
     * afterwards.
     */
    public final void setSwapFramePiece(ImageOverlay framePiece) {
        this.swapFramePiece = framePiece;
    }

    public final void setUnselectedAreaSwapPaint(Paint paint) {
        Intrinsics.checkNotNullParameter(paint, "<set-?>");
        this.unselectedAreaSwapPaint = paint;
    }

    /**
     * Fit-center placement: the bitmap's midpoint under the reset matrix, as
     * MatrixUtils.getMidPoint reports it, is moved to the view center, then scaled about that
     * center by the smaller axis ratio so the whole bitmap fits. Example: a 1080×1920 view and a
     * 2000×2000 bitmap give min(0.54, 0.96) = 0.54, leaving 1080×1080 centered with 420 px above
     * and below.
     */
    public final void updateFrameMatrix() {
        // With zero width or height the scale would be 0, so nothing runs until onSizeChanged
        // calls again.
        if (this.getWidth() != 0 && this.getHeight() != 0) {
            Bitmap bitmap = this.frameBitmap;
            if (bitmap != null) {
                this.frameMatrix.reset();
                float scale = Math.min((float) this.getWidth() / (float) bitmap.getWidth(),
                    (float) this.getHeight() / (float) bitmap.getHeight());
                PointF viewCenter = new PointF((float) this.getWidth() / 2.0F,
                    (float) this.getHeight() / 2.0F);
                PointF bitmapOutsideCenter = new PointF();
                MatrixUtils.INSTANCE.getMidPoint(bitmap, this.frameMatrix, bitmapOutsideCenter);
                // Translating before scaling matters: scaling about viewCenter keeps the bitmap
                // centered only once its midpoint already sits there.
                Matrix matrix = this.frameMatrix;
                matrix.postTranslate(viewCenter.x - bitmapOutsideCenter.x, viewCenter.y - bitmapOutsideCenter.y);
                matrix.postScale(scale, scale, viewCenter.x, viewCenter.y);
            }

        }
    }

    /**
     * Walks the list from the end, so the last-added piece, which draw paints last and therefore
     * on top, wins where outlines overlap. Only locked pieces are hit, and the test uses
     * downTouchPoint rather than any current event, so that point must be set first. Returns null
     * when no piece contains it.
     */
    public final ImageOverlay findTopPieceAtTouch() {
        ListIterator iterator = this.framePieces.listIterator(this.framePieces.size());

        while (iterator.hasPrevious()) {
            ImageOverlay framePiece = (ImageOverlay) iterator.previous();
            if (framePiece.isLocked()
                && framePiece.containsPoint(this.downTouchPoint.x, this.downTouchPoint.y)) {
                return framePiece;
            }
        }

        return null;
    }

    /**
     * With one pointer it selects the top piece under the down point and enters pressed mode 3
     * only on a hit; a miss clears the selection. With more pointers it upgrades drag or pressed
     * to pinch mode 2, but only if the selected piece contains the first pointer, since getX()
     * reads pointer index 0.
     */
    public final void beginTouchSelection(MotionEvent event) {
        if (event != null) {
            if (event.getPointerCount() == 1) {
                this.setHandlingFramePiece(this.findTopPieceAtTouch());
                if (this.handlingFramePiece != null) {
                    this.touchMode = 3;
                }
            } else if (event.getPointerCount() > 1) {
                ImageOverlay framePiece = this.handlingFramePiece;
                if (framePiece != null && framePiece.containsPoint(event.getX(), event.getY())) {
                    int mode = this.touchMode;
                    if (mode == 1 || mode == 3) {
                        this.touchMode = 2;
                    }
                }
            }
        }

    }

    /**
     * Mode 0 ignores moves, so once a gesture has ended nothing moves until a new down selects
     * again.
     */
    public final void handlePointerMove(MotionEvent event) {
        switch (this.touchMode) {
            case 1:
                this.translateHandlingPiece(event);
                break;
            case 2:
                this.scaleHandlingPiece(event);
                if (event.getPointerCount() == 2) {
                    this.rotateHandlingPiece(event);
                }
                break;
            // A press becomes a drag once either axis moves at least 20 px from the down point.
            // lastTouchPoint still holds the down point then, so the first drag step moves the
            // piece by the whole distance, for example 25 px, rather than losing it.
            case 3:
                if (Math.abs(event.getX() - this.downTouchPoint.x) >= 20.0F
                    || Math.abs(event.getY() - this.downTouchPoint.y) >= 20.0F) {
                    this.touchMode = 1;
                }
                break;
            // Snapped state: scaling continues, but rotation is held until the fingers have turned
            // more than 10 + rotateSnapThreshold degrees from lastTouchAngle, the baseline
            // rotateHandlingPiece set when it snapped.
            case 4:
                this.scaleHandlingPiece(event);
                if (event.getPointerCount() == 2) {
                    ImageOverlay framePiece = this.handlingFramePiece;
                    if (framePiece != null) {
                        float rotationAngle = this.getRotationAngle(event);
                        float rotationDelta =
                            rotationAngle - this.lastTouchAngle;
                        float absoluteDelta = 10;
                        // leave the snapped angle only once the fingers turn clearly further
                        if (Math.abs(rotationDelta) > (absoluteDelta + this.rotateSnapThreshold)) {
                            // The piece then moves only rotateSnapThreshold + 1 degrees in the
                            // turn's direction, just outside the snap window, and mode 2 resumes
                            // with the current angle as baseline. With a threshold of 1, a 12°
                            // turn exceeds 11, so the piece turns 2° and does not snap back at
                            // once, because 2 > 1.
                            float angleStep = this.rotateSnapThreshold + 1.0F;
                            if (!(rotationDelta > 0.0F)) {
                                angleStep = -angleStep;
                            }

                            framePiece.rotate(angleStep);
                            this.lastTouchAngle = rotationAngle;
                            this.touchMode = 2;
                        }
                    }
                }
                break;
            default:
        }

    }

    /**
     * Runs for the final up, a cancel and every secondary pointer up; onTouchEvent resets
     * touchMode to 0 right after. Modes 4 and 0 leave lastHandlingPiece as it was.
     */
    private final void handleTouchUp(MotionEvent event) {

        switch (this.touchMode) {
            case 1:
            case 3:
                // a short tap on the already selected piece deselects it
                if (Intrinsics.areEqual(this.lastHandlingPiece, this.handlingFramePiece)
                    && Math.abs(this.downTouchPoint.x - event.getX()) < 20.0F
                    && Math.abs(this.downTouchPoint.y - event.getY()) < 20.0F) {
                    // Example: a first tap selects piece P and, finding lastHandlingPiece
                    // different, keeps it and records P; a second tap within 20 px on P matches
                    // and clears the selection.
                    this.setHandlingFramePiece(null);
                }

                this.lastHandlingPiece = this.handlingFramePiece;
                break;
            case 2:
                this.lastHandlingPiece = this.handlingFramePiece;
        }

        // Listener routing: a selected piece whose isFilterEmpty() is true goes to
        // onFilledPieceTouched, any other selected piece goes to onPieceTouchUp, and with no
        // selection onPieceTouchUp receives null. Without a listener nothing is reported.
        ImageOverlay framePiece = this.handlingFramePiece;
        if (framePiece != null) {
            OnFramePieceListener currentListener = this.listener;
            if (framePiece.isFilterEmpty()) {
                if (currentListener != null) {
                    currentListener.onFilledPieceTouched(framePiece);
                }
            } else {
                if (currentListener != null) {
                    currentListener.onPieceTouchUp(framePiece);
                }
            }

            if (currentListener != null) {
                return;
            }
        }

        OnFramePieceListener emptyListener = this.listener;
        if (emptyListener != null) {
            emptyListener.onPieceTouchUp(null);
        }

    }

    /**
     * Angle of the line from pointer 1 to pointer 0, in degrees normalized to [0, 360). Example:
     * pointer 0 at (100, 100) and pointer 1 at (0, 0) give atan2(100, 100) = 45°; swapping them
     * gives -135 + 360 = 225°. Needs at least two pointers.
     */
    private final float getRotationAngle(MotionEvent event) {
        double deltaX = event.getX(0) - event.getX(1);
        float angleDegrees = (float) Math.toDegrees(Math.atan2(
            (double) (event.getY(0) - event.getY(1)), deltaX));
        return angleDegrees < 0.0F ? angleDegrees + 360.0F : angleDegrees;
    }

    /**
     * Straight-line distance between the first two pointers; 3 px apart in x and 4 px in y gives
     * 5.
     */
    public final float getPinchDistance(MotionEvent event) {
        float deltaX = event.getX(0) - event.getX(1);
        float deltaY = event.getY(0) - event.getY(1);
        return (float) Math.sqrt((double) (deltaX * deltaX + deltaY * deltaY));
    }

    /**
     * Draws nothing while fewer than two slots are active; otherwise the swap paint is solid for
     * the marked piece and dashed for the others.
     */
    public final void drawPieceOutline(Canvas canvas, ImageOverlay framePiece, boolean selected) {

        if (this.framePieceCount < 2) {
            return;
        }

        FrameOutline frameArea;
        if (canvas != null && framePiece != null) {
            frameArea = framePiece.getFrameArea();

            if (selected) {
                canvas.drawPath(frameArea.getPath(), this.selectedAreaSwapPaint);
            } else {
                canvas.drawPath(frameArea.getPath(), this.unselectedAreaSwapPaint);
            }
        }

    }

    /**
     * The cross is drawn only while touchMode is 4, that is while the rotation is held at a right
     * angle.
     */
    public final void drawHandlingPiecePath(Canvas canvas, ImageOverlay framePiece) {
        if (canvas != null && framePiece != null) {
            canvas.drawPath(framePiece.getFrameArea().getPath(), this.selectedAreaPaint);
            if (this.touchMode == 4) {
                framePiece.drawCross(canvas);
            }
        }

    }

    /**
     * Applies the angle change since the previous step, then snaps to the nearest multiple of 90
     * when within rotateSnapThreshold and switches to mode 4. Example with a threshold of 1:
     * rotation 89.4 gives round(0.993) = 1, so 90, a gap of 0.6 ≤ 1, and the piece turns another
     * 0.6°; 359.5 rounds to 360 and snaps the same way; 44 rounds to 0, a gap of 44, and is left
     * alone.
     */
    private final void rotateHandlingPiece(MotionEvent event) {
        if (event != null && this.handlingFramePiece != null) {
            float rotationAngle = this.getRotationAngle(event);
            float rotationDelta =
                rotationAngle - this.lastTouchAngle;
            this.lastTouchAngle = rotationAngle;
            ImageOverlay framePiece = this.handlingFramePiece;
            if (framePiece != null) {
                framePiece.rotate(rotationDelta);
                float rotationSnapped = 90.0F;
                float rotation = framePiece.getPositiveRotation();
                float positiveRotation = rotation + (rotation < 0.0F ? 360.0F : 0.0F);

                // snap to the nearest right angle when close enough
                float snappedRotation = (float) MathKt.roundToInt(positiveRotation / rotationSnapped) * rotationSnapped;
                if (Math.abs(positiveRotation - snappedRotation) <= this.rotateSnapThreshold) {
                    framePiece.rotate(snappedRotation - positiveRotation);
                    this.touchMode = 4;
                }
            }
        }

    }

    /**
     * Scales by the ratio of the current finger distance to the previous one, then makes the
     * current distance the new baseline, so steps multiply: 200 → 220 px gives 1.1, then 220 → 242
     * px another 1.1, about 1.21 in total. The listener receives the draw matrix's overall scale
     * as MatrixUtils.getScale reads it, with the piece's min and max scale.
     */
    public final void scaleHandlingPiece(MotionEvent event) {
        if (event != null) {
            ImageOverlay handlingPiece = this.handlingFramePiece;
            if (handlingPiece != null) {
                float pinchDistance = this.getPinchDistance(event);
                float scale = pinchDistance / this.lastPinchDistance;
                this.lastPinchDistance = pinchDistance;
                handlingPiece.scaleBy(scale, scale);
                OnFramePieceListener currentListener = this.listener;
                if (currentListener != null) {
                    currentListener.onPieceScaled(handlingPiece,
                        MatrixUtils.INSTANCE.getScale(handlingPiece.getDrawMatrix()),
                        handlingPiece.getMinScale(),
                        handlingPiece.getMaxScale());
                }
            }
        }

    }

    /**
     * Moves the piece by the first pointer's change since lastTouchPoint and advances that point,
     * so each move event adds only its own step.
     */
    public final void translateHandlingPiece(MotionEvent event) {
        if (event != null) {
            ImageOverlay handlingPiece = this.handlingFramePiece;
            if (handlingPiece != null) {
                float deltaX = event.getX() - this.lastTouchPoint.x;
                float deltaY = event.getY() - this.lastTouchPoint.y;
                this.lastTouchPoint.set(event.getX(), event.getY());
                handlingPiece.translateBy(deltaX, deltaY);
                OnFramePieceListener currentListener = this.listener;
                if (currentListener != null) {
                    currentListener.onPieceTranslated(handlingPiece);
                }
            }
        }

    }

    public final boolean hasHandlingPiece() {
        return this.handlingFramePiece != null;
    }

    /**
     * The 1 passed as mask makes refresh$default use the default for refresh's boolean parameter,
     * so the false given here is not what refresh receives.
     */
    public final void refreshHandlingPiece() {
        ImageOverlay framePiece = this.handlingFramePiece;
        if (framePiece != null) {
            ImageOverlay.refresh$default(framePiece, false, 1, (Object) null);
        }

    }

    /**
     * Returns true as soon as any locked piece reports isFilterEmpty() as false, and false when
     * none does or the list is empty.
     */
    public final boolean hasEmptyActivePiece() {
        for (Object item : this.framePieces) {
            ImageOverlay framePiece = (ImageOverlay) item;
            if (framePiece.isLocked() && !framePiece.isFilterEmpty()) {
                return true;
            }
        }

        return false;
    }

    /**
     * Counts locked pieces whose isFilterEmpty() is false and compares that with framePieceCount.
     * Example: a count of 3 with two such pieces gives false; no pieces with a count of 0 gives
     * true.
     */
    public final boolean allActivePiecesFilled() {
        List filledPieces = new ArrayList();

        for (Object item : this.framePieces) {
            ImageOverlay framePiece = (ImageOverlay) item;
            if (framePiece.isLocked() &&
                !framePiece.isFilterEmpty()) {
                filledPieces.add(item);
            }
        }

        return filledPieces.size() == this.framePieceCount;
    }

    /**
     * Selects the first locked piece whose isFilterEmpty() is true, or clears the selection when
     * there is none. Recording it in lastHandlingPiece means a short tap on that piece is taken as
     * a repeat tap and deselects it.
     */
    public final void selectNextEmptyPiece() {
        ImageOverlay emptyPiece = null;

        for (Object item : this.framePieces) {
            ImageOverlay framePiece = (ImageOverlay) item;
            if (framePiece.isLocked() && framePiece.isFilterEmpty()) {
                emptyPiece = framePiece;
                break;
            }
        }

        this.setHandlingFramePiece(emptyPiece);
        this.lastHandlingPiece = this.handlingFramePiece;
        this.invalidate();
    }

    /**
     * Clears the selected piece and gives callback its previous original path with TRUE; with no
     * selection only fallback runs. The selection stays on the now cleared piece.
     */
    public final void removeHandlingPieceImage(Function2 callback, Function0 fallback) {
        Intrinsics.checkNotNullParameter(callback, "callback");
        ImageOverlay framePiece = this.handlingFramePiece;
        if (framePiece != null) {
            String previousPath = framePiece.getFilterInput().getOriginalPath();
            framePiece.clear();
            callback.invoke(previousPath, Boolean.TRUE);
            this.invalidate();
        } else if (fallback != null) {
            fallback.invoke();
        }

        this.invalidate();
    }

    /**
     * Gives callbackSuccess the filter inputs of the locked pieces in list order; when no piece is
     * locked the callback is never called.
     */
    public void collectPieceSources(Function1 callbackSuccess) {
        Intrinsics.checkNotNullParameter(callbackSuccess, "callbackSuccess");
        List pieces = new ArrayList();

        for (Object item : this.framePieces) {
            ImageOverlay framePiece = (ImageOverlay) item;
            if (framePiece.isLocked()) {
                pieces.add(item);
            }
        }

        if (pieces.isEmpty()) {
            return;
        }

        // collectionSizeOrDefault only sizes the buffer from the source list, falling back to 10.
        Collection list = new ArrayList(CollectionsKt.collectionSizeOrDefault(pieces, 10));
        Iterator iterator = pieces.iterator();

        while (iterator.hasNext()) {
            ImageOverlay framePiece = (ImageOverlay) iterator.next();
            list.add(framePiece.getFilterInput());
        }

        callbackSuccess.invoke(CollectionsKt.toList(list));
    }

    /**
     * Pairs bitmaps with pieces by list position across all pieces, locked or not. A missing or
     * null entry leaves that piece's bitmap unchanged, surplus bitmaps are ignored, and filter
     * inputs are not touched.
     */
    public void applyBitmapsToPieces(List bitmapFilterList) {
        Intrinsics.checkNotNullParameter(bitmapFilterList, "bitmapFilterList");
        int index = 0;
        Iterator iterator = this.framePieces.iterator();

        while (iterator.hasNext()) {
            Object item = iterator.next();
            int pieceIndex = index++;
            if (pieceIndex < 0) {
                CollectionsKt.throwIndexOverflow();
            }

            ImageOverlay imageOverlay = (ImageOverlay) item;
            Bitmap bitmapAtIndex = (Bitmap) CollectionsKt.getOrNull(
                bitmapFilterList, pieceIndex);
            if (bitmapAtIndex != null) {
                imageOverlay.setBitmap(bitmapAtIndex);
            }
        }

        this.invalidate();
    }

    /**
     * Reports the original paths of the locked pieces in order. With ignoreEmptyPaths, null or
     * empty paths are skipped, so the list can be shorter than the active count; without it every
     * locked piece adds its path, empty or null included.
     */
    public void collectPieceImagePaths(
        boolean ignoreEmptyPaths,
        Function1 callback) {
        Intrinsics.checkNotNullParameter(callback, "callback");

        List imagePaths = new ArrayList();

        List imageOverlays = new ArrayList();

        for (Object item : this.framePieces) {
            ImageOverlay framePiece = (ImageOverlay) item;
            if (framePiece.isLocked()) {
                imageOverlays.add(item);
            }
        }

        for (Object item : imageOverlays) {
            ImageOverlay imageOverlay = (ImageOverlay) item;
            if (ignoreEmptyPaths) {
                if (!TextUtils.isEmpty(imageOverlay.getFilterInput().getOriginalPath())) {
                    imagePaths.add(imageOverlay.getFilterInput().getOriginalPath());
                }
                continue;
            }

            imagePaths.add(imageOverlay.getFilterInput().getOriginalPath());
        }

        callback.invoke(imagePaths);
    }

    /**
     * Builds one LayerItem per locked piece from its current path, a copied FilterInputSource, a
     * copy of its draw matrix, its bitmap bounds and a copy of its outline path. The Matrix and
     * Path copies mean later edits to the piece do not change the items given to callback.
     */
    public final void collectPieceInfos(Function1 callback) {

        Intrinsics.checkNotNullParameter(callback, "callback");
        List layerItems = new ArrayList();
        List lockedPieces = new ArrayList();

        for (Object item : this.framePieces) {
            ImageOverlay framePiece = (ImageOverlay) item;
            if (framePiece.isLocked()) {
                lockedPieces.add(item);
            }
        }

        for (Object item : lockedPieces) {
            ImageOverlay framePiece = (ImageOverlay) item;
            // The bounds start at the origin and span the bitmap size, for example 0,0 to 1200,800
            // for a 1200×800 bitmap.
            RectF bitmapRect = new RectF(0.0F,
                0.0F,
                (float) framePiece.getBitmapWidth(),
                (float) framePiece.getBitmapHeight());

            // getPath is read here while most other methods read getOriginalPath;
            // replaceBitmapAfterCrop sets only the former, so after a crop the two can differ.
            String sourcePath = framePiece.getFilterInput().getPath();
            FilterInputSource source = new FilterInputSource();
            FilterInputSource.copyFrom$default(source, framePiece.getFilterInput(), false, 2, (Object) null);
            Matrix matrix = new Matrix(framePiece.getDrawMatrix());
            Path path = new Path(framePiece.getFrameArea().getPath());
            layerItems.add(new LayerItem(sourcePath, source, matrix, bitmapRect, path));
        }

        callback.invoke(layerItems);
    }


    /**
     * Targets the piece at indexInsert instead of the selection; an index outside the list,
     * negative included, makes getOrNull return null and runs fallback. The filter input is reset
     * before the new original bitmap and path go in, callback gets the previous path, possibly
     * null, and the new one, and the selection is left as it was.
     */
    public final void replacePieceBitmap(Bitmap bitmap,
                                         String imagePath,
                                         int indexInsert,
                                         Function2 callback,
                                         Function0 fallback) {

        Intrinsics.checkNotNullParameter(bitmap, "bitmap");
        Intrinsics.checkNotNullParameter(imagePath, "path");
        ImageOverlay framePiece = (ImageOverlay) CollectionsKt.getOrNull(this.framePieces, indexInsert);
        if (framePiece != null) {
            String previousPath = framePiece.getFilterInput().getOriginalPath();
            FilterInputSource filterInput = framePiece.getFilterInput();
            filterInput.reset();
            filterInput.setOriginalBitmap(bitmap);
            filterInput.setOriginalPath(imagePath);
            framePiece.setBitmap(bitmap);
            ImageOverlay.refresh$default(framePiece, false, 1, (Object) null);
            if (callback != null) {
                callback.invoke(previousPath, imagePath);
            }

            this.invalidate();
        } else if (fallback != null) {
            fallback.invoke();
        }

    }

    /**
     * Routes a picked image to a slot by mode; modes other than 1 and 2 do nothing. Mode 1 fills
     * empty slots first and replaces only when all active slots are filled; mode 2 writes into the
     * selected locked piece, then moves the selection to the first empty slot. Every branch picks
     * its target with setHandlingFramePiece before applyImageToHandlingPiece, which works only on
     * the selection.
     */
    public final void insertImage(int mode, Bitmap bitmap, String path, Function3 callback) {
        Intrinsics.checkNotNullParameter(bitmap, "bitmap");
        Intrinsics.checkNotNullParameter(path, "path");
        ImageOverlay targetPiece = null;
        if (mode == 1) {
            ImageOverlay handlingPiece = this.handlingFramePiece;
            if (handlingPiece != null) {
                // All active slots filled: the selected piece's image is replaced and the
                // selection stays.
                if (this.allActivePiecesFilled()) {
                    applyImageToHandlingPiece(this, path, bitmap, callback, true);
                } else if (!handlingPiece.isLocked() || !handlingPiece.isFilterEmpty()) {
                    for (Object item : this.framePieces) {
                        ImageOverlay framePiece = (ImageOverlay) item;
                        if (framePiece.isLocked() && framePiece.isFilterEmpty()) {
                            targetPiece = framePiece;
                            break;
                        }
                    }
                    this.setHandlingFramePiece(targetPiece);
                    applyImageToHandlingPiece(this, path, bitmap, callback, false);
                } else {
                    // The selection is itself an empty active slot and is filled in place.
                    applyImageToHandlingPiece(this, path, bitmap, callback, false);
                }
            } else {
                // No selection and every slot filled: the first locked filled piece is replaced.
                if (this.allActivePiecesFilled()) {
                    for (Object item : this.framePieces) {
                        ImageOverlay framePiece = (ImageOverlay) item;
                        if (framePiece.isLocked() && !framePiece.isFilterEmpty()) {
                            targetPiece = framePiece;
                            break;
                        }
                    }
                    this.setHandlingFramePiece(targetPiece);
                    applyImageToHandlingPiece(this, path, bitmap, callback, true);
                    return;
                }

                // No selection and some slot empty: the first locked empty slot is filled, after
                // which the selection advances to the next empty one.
                for (Object item : this.framePieces) {
                    ImageOverlay framePiece = (ImageOverlay) item;
                    if (framePiece.isLocked() && framePiece.isFilterEmpty()) {
                        targetPiece = framePiece;
                        break;
                    }
                }
                this.setHandlingFramePiece(targetPiece);
                applyImageToHandlingPiece(this, path, bitmap, callback, false);
            }
        } else if (mode == 2) {
            ImageOverlay handlingPiece = this.handlingFramePiece;
            if (handlingPiece != null) {
                if (handlingPiece.isLocked()) {
                    // isReplace is true when the piece was already filled; an inactive selection
                    // receives nothing.
                    applyImageToHandlingPiece(this, path, bitmap, callback, !handlingPiece.isFilterEmpty());
                }

                // Moves the selection to the first empty slot and clears lastHandlingPiece so a
                // tap on it is not read as a repeat tap; after a fill, applyImageToHandlingPiece
                // has already advanced to that same slot.
                if (!this.allActivePiecesFilled()) {
                    ImageOverlay emptyPiece = null;
                    for (Object item : this.framePieces) {
                        ImageOverlay framePiece = (ImageOverlay) item;
                        if (framePiece.isLocked() && framePiece.isFilterEmpty()) {
                            emptyPiece = framePiece;
                            break;
                        }
                    }
                    if (emptyPiece != null) {
                        this.setHandlingFramePiece(emptyPiece);
                        this.lastHandlingPiece = null;
                    }
                }
            } else {
                // No selection: the first locked piece gets the image as a replace, whether it was
                // empty or not.
                for (Object item : this.framePieces) {
                    ImageOverlay framePiece = (ImageOverlay) item;
                    if (framePiece.isLocked()) {
                        targetPiece = framePiece;
                        break;
                    }
                }
                this.setHandlingFramePiece(targetPiece);
                applyImageToHandlingPiece(this, path, bitmap, callback, true);
            }
        }
    }

    /**
     * Writes bitmap and path into the selected piece, doing nothing when there is no selection or
     * when path equals the current original path (TextUtils.equals treats two nulls as equal). The
     * filter input is reset and seeded with the new original bitmap and path, and callback gets
     * the previous path with null turned into an empty string, the new path, and isReplace.
     */
    public static final void applyImageToHandlingPiece(PuzzleFrameView view, String path, Bitmap bitmap,
                                                       Function3 callback, boolean isReplace) {
        ImageOverlay handlingPiece = view.handlingFramePiece;
        if (handlingPiece != null) {
            String previousPath = handlingPiece.getFilterInput().getOriginalPath();
            if (!TextUtils.equals(path, previousPath)) {
                // Recorded as the last handled piece, so while the selection stays here a short
                // tap on it deselects it.
                view.lastHandlingPiece = handlingPiece;
                FilterInputSource filterInput = handlingPiece.getFilterInput();
                filterInput.reset();
                filterInput.setOriginalBitmap(bitmap);
                filterInput.setOriginalPath(path);
                handlingPiece.setBitmap(bitmap);
                ImageOverlay.refresh$default(handlingPiece, false, 1, (Object) null);
                if (callback != null) {
                    callback.invoke(previousPath == null ? "" : previousPath, path, isReplace);
                }

                // a newly filled piece moves the selection on to the next empty piece
                if (!isReplace) {
                    ImageOverlay emptyPiece = null;
                    for (Object item : view.framePieces) {
                        ImageOverlay framePiece = (ImageOverlay) item;
                        if (framePiece.isLocked() && framePiece.isFilterEmpty()) {
                            emptyPiece = framePiece;
                            break;
                        }
                    }
                    if (emptyPiece != null) {
                        view.setHandlingFramePiece(emptyPiece);
                        // lastHandlingPiece is cleared so the first tap on the newly selected slot
                        // keeps it selected. When no empty slot remains, the filled piece stays
                        // selected.
                        view.lastHandlingPiece = null;
                    }
                }

                view.invalidate();
            }
        }
    }

    /**
     * Marks the selected piece as the swap source; a source already pending is kept, so repeated
     * calls do not move it. The exchange itself happens in swapPieces on the next selection
     * change.
     */
    public void startSwap() {
        ImageOverlay framePiece = this.handlingFramePiece;
        if (framePiece != null) {
            if (this.swapFramePiece == null) {
                this.setSwapFramePiece(framePiece);
            }

            this.invalidate();
        }
    }

    /**
     * With a selection, exchanges bitmap, filter input and both flip flags between it and a
     * different pending swapFramePiece, refreshes both, then ends the swap and notifies
     * onSwapFinished; picking the swap source itself only ends the swap. Without a selection
     * nothing happens and a pending swap stays.
     */
    public void swapPieces() {
        ImageOverlay handlingPiece = this.handlingFramePiece;
        if (handlingPiece != null) {
            ImageOverlay swapPiece = this.swapFramePiece;
            if (swapPiece != null && !Intrinsics.areEqual(handlingPiece, swapPiece)) {
                // The selection's values are kept in locals before being overwritten, then given
                // to the other piece.
                Bitmap bitmap = handlingPiece.getBitmap();
                FilterInputSource source = handlingPiece.getFilterInput();
                boolean flippedVertically = handlingPiece.isFlippedVertically();
                boolean flippedHorizontally = handlingPiece.isFlippedHorizontally();
                handlingPiece.setBitmap(swapPiece.getBitmap());
                handlingPiece.setFilterInput(swapPiece.getFilterInput());
                handlingPiece.setFlippedVertically(swapPiece.isFlippedVertically());
                handlingPiece.setFlippedHorizontally(swapPiece.isFlippedHorizontally());
                swapPiece.setBitmap(bitmap);
                swapPiece.setFilterInput(source);
                swapPiece.setFlippedVertically(flippedVertically);
                swapPiece.setFlippedHorizontally(flippedHorizontally);
                ImageOverlay.refresh$default(handlingPiece, false, 1, (Object) null);
                ImageOverlay swappedPiece = this.swapFramePiece;
                if (swappedPiece != null) {
                    ImageOverlay.refresh$default(swappedPiece, false, 1, (Object) null);
                }
            }

            this.setSwapFramePiece(null);
            OnFramePieceListener currentListener = this.listener;
            if (currentListener != null) {
                currentListener.onSwapFinished();
            }

            this.invalidate();
        }
    }

    /**
     * A null bitmap goes straight to failureCallback. With exactly one locked piece the bitmap
     * goes to that piece, selected or not; otherwise it goes to the selection, and with no
     * selection failureCallback runs. When completionCallback is null, control also reaches
     * failureCallback after a successful set.
     */
    @Override
    public void replaceBitmapAfterFilter(
        Bitmap bitmap,
        Function0 completionCallback,
        Function0 failureCallback) {
        if (bitmap != null) {
            List lockedPieces = new ArrayList();

            for (Object item : this.framePieces) {
                ImageOverlay framePiece = (ImageOverlay) item;
                if (framePiece.isLocked()) {
                    lockedPieces.add(item);
                }
            }

            if (lockedPieces.size() == 1) {
                ImageOverlay singlePiece = (ImageOverlay) CollectionsKt.getOrNull(lockedPieces, 0);
                if (singlePiece != null) {
                    singlePiece.setBitmap(bitmap);
                    this.invalidate();
                    if (completionCallback != null) {
                        completionCallback.invoke();
                        return;
                    }
                }

                if (failureCallback != null) {
                    failureCallback.invoke();
                }
            } else {
                ImageOverlay selectedPiece = this.handlingFramePiece;
                if (selectedPiece != null) {
                    selectedPiece.setBitmap(bitmap);
                    this.invalidate();
                    if (completionCallback != null) {
                        completionCallback.invoke();
                        return;
                    }
                }

                if (failureCallback != null) {
                    failureCallback.invoke();
                }
            }
        } else if (failureCallback != null) {
            failureCallback.invoke();
        }
    }

    /**
     * Passes the selection's rotation, as getRotation returns it, to callbackSuccess; fallback
     * runs when there is no selection or no success callback.
     */
    public void getHandlingPieceContent(Function1 callbackSuccess,
                                        Function0 fallback) {
        ImageOverlay framePiece = this.handlingFramePiece;
        if (framePiece != null) {
            if (callbackSuccess != null) {
                callbackSuccess.invoke(framePiece.getRotation());
                return;
            }
        }

        if (fallback != null) {
            fallback.invoke();
        }
    }


    /**
     * Passes the selected piece's filter input to completion; errorCallback runs when nothing is
     * selected or completion is null.
     */
    @Override
    public void getCurrentFilterInputSource(
        Function1 completion,
        Function0 errorCallback) {

        ImageOverlay framePiece = this.handlingFramePiece;

        if (framePiece != null) {
            if (completion != null) {
                completion.invoke(framePiece.getFilterInput());
                return;
            }
        }

        if (errorCallback != null) {
            errorCallback.invoke();
        }

    }


    /**
     * Copies newSource into the selected piece's filter input through copyFrom rather than
     * replacing that object; a null newSource skips the copy, but onSuccess still gets the current
     * input and 0.
     */
    @Override
    public void updateFilterInputSource(
        FilterInputSource newSource,
        Function2 onSuccess,
        Function0 onError) {
        ImageOverlay framePiece = this.handlingFramePiece;
        if (framePiece != null) {
            if (newSource != null) {
                FilterInputSource.copyFrom$default(framePiece.getFilterInput(), newSource, false, 2, (Object) null);
            }

            if (onSuccess != null) {
                onSuccess.invoke(framePiece.getFilterInput(), 0);
            }

            this.invalidate();
        } else if (onError != null) {
            onError.invoke();
        }

    }


    /**
     * Sets the filter input's bitmap and path (not the original ones) to the crop, shows bitmap if
     * given and the crop otherwise, then calls alignToFrame(false) on the piece. errorHandler runs
     * when nothing is selected, and also after success if completion is null.
     */
    @Override
    public void replaceBitmapAfterCrop(
        String pathCrop,
        Bitmap bitmapCrop,
        Bitmap bitmap,
        Function0 completion,
        Function0 errorHandler) {
        Intrinsics.checkNotNullParameter(pathCrop, "pathCrop");
        Intrinsics.checkNotNullParameter(bitmapCrop, "bitmapCrop");
        ImageOverlay framePiece = this.handlingFramePiece;
        if (framePiece != null) {
            framePiece.getFilterInput().setBitmap(bitmapCrop);
            framePiece.getFilterInput().setPath(pathCrop);
            if (bitmap != null) {
                framePiece.setBitmap(bitmap);
            } else {
                framePiece.setBitmap(bitmapCrop);
            }

            framePiece.alignToFrame(false);
            this.invalidate();
            if (completion != null) {
                completion.invoke();
                return;
            }
        }

        if (errorHandler != null) {
            errorHandler.invoke();
        }

    }


    /**
     * Replaces the selected piece's image: the filter input is reset and seeded with the new
     * original bitmap and path, callback gets the previous path, possibly null, and the new one,
     * and onPieceTouchUp then reports the piece. fallback runs only when nothing is selected.
     */
    @Override
    public void replaceBitmap(Bitmap bitmap,
                              String path,
                              Function2 callback,
                              Function0 fallback) {
        Intrinsics.checkNotNullParameter(bitmap, "bitmap");
        Intrinsics.checkNotNullParameter(path, "path");
        ImageOverlay framePiece = this.handlingFramePiece;
        if (framePiece != null) {
            String previousPath = framePiece.getFilterInput().getOriginalPath();
            FilterInputSource filterInput = framePiece.getFilterInput();
            filterInput.reset();
            filterInput.setOriginalBitmap(bitmap);
            filterInput.setOriginalPath(path);
            framePiece.setBitmap(bitmap);
            ImageOverlay.refresh$default(framePiece, false, 1, (Object) null);
            if (callback != null) {
                callback.invoke(previousPath, path);
            }

            this.invalidate();
            OnFramePieceListener currentListener = this.listener;
            if (currentListener != null) {
                currentListener.onPieceTouchUp(framePiece);
            }
            return;
        }

        if (fallback != null) {
            fallback.invoke();
        }

    }


    /**
     * Resets only the flips, through resetFlips; reset instead calls restoreOriginal.
     */
    @Override
    public void partReset(Function0 fallback) {
        ImageOverlay framePiece = this.handlingFramePiece;
        if (framePiece != null) {
            framePiece.resetFlips();
            this.invalidate();
        } else if (fallback != null) {
            fallback.invoke();
        }

    }


    /**
     * Acts only when exactly one piece is locked, copying newSource into its filter input (a null
     * source skips the copy) and reporting that input with 0. With zero or several locked pieces
     * nothing happens and onSuccess is not called; the selection plays no part.
     */
    public final void applySourceToSinglePiece(FilterInputSource newSource,
                                               Function2 onSuccess) {
        Intrinsics.checkNotNullParameter(onSuccess, "callbackSuccess");
        List lockedFramePieces = new ArrayList();

        for (Object item : this.framePieces) {
            ImageOverlay framePiece = (ImageOverlay) item;
            if (framePiece.isLocked()) {
                lockedFramePieces.add(item);
            }
        }

        if (lockedFramePieces.size() == 1) {
            ImageOverlay framePiece = (ImageOverlay) CollectionsKt.getOrNull(lockedFramePieces, 0);
            if (framePiece != null) {

                if (newSource != null) {
                    FilterInputSource.copyFrom$default(framePiece.getFilterInput(), newSource, false, 2, (Object) null);
                }

                onSuccess.invoke(framePiece.getFilterInput(), 0);
                this.invalidate();
            }
        }

    }

    /**
     * Copies source into the filter input of each locked piece, then gives completion the inputs
     * of all pieces in the list, inactive ones included, so the list can be longer than the active
     * count. A null source skips the copy but still reports and redraws.
     */
    public void applySourceToAllPieces(
        FilterInputSource source,
        Function1 completion) {
        if (source != null) {
            List lockedPieces = new ArrayList();

            for (Object item : this.framePieces) {
                ImageOverlay framePiece = (ImageOverlay) item;
                if (framePiece.isLocked()) {
                    lockedPieces.add(item);
                }
            }

            Iterator iterator = lockedPieces.iterator();

            while (iterator.hasNext()) {
                ImageOverlay framePiece = (ImageOverlay) iterator.next();
                FilterInputSource.copyFrom$default(framePiece.getFilterInput(), source, false, 2, (Object) null);
            }
        }

        if (completion != null) {
            Collection sources = new ArrayList(CollectionsKt.collectionSizeOrDefault(this.framePieces,
                10));

            for (Object item : this.framePieces) {
                ImageOverlay framePiece = (ImageOverlay) item;
                sources.add(framePiece.getFilterInput());
            }

            completion.invoke(CollectionsKt.toList(sources));
        }

        this.invalidate();
    }

    /**
     * Arrow nudges move by 1/50 of the frame area's size on that axis: a 500 px wide slot moves 10
     * px left here, and up and down use the height the same way.
     */
    @Override
    public void left(Function0 fallback) {
        ImageOverlay framePiece = this.handlingFramePiece;
        if (framePiece != null) {
            framePiece.translateBy(-framePiece.getFrameArea().getWidth() / 50, 0.0F);
            this.invalidate();
        } else if (fallback != null) {
            fallback.invoke();
        }

    }


    /**
     * Delegates to restoreOriginal on the selection; fallback runs when nothing is selected.
     */
    @Override
    public void reset(Function0 fallback) {
        ImageOverlay framePiece = this.handlingFramePiece;
        if (framePiece != null) {
            framePiece.restoreOriginal();
            this.invalidate();
        } else if (fallback != null) {
            fallback.invoke();
        }

    }

    /**
     * Negative y moves up on screen, since Android's y axis grows downward.
     */
    @Override
    public void up(Function0 fallback) {
        ImageOverlay framePiece = this.handlingFramePiece;
        if (framePiece != null) {
            framePiece.translateBy(0.0F, -framePiece.getFrameArea().getHeight() / 50);
            this.invalidate();
        } else if (fallback != null) {
            fallback.invoke();
        }

    }


    /**
     * Neither rotateTo nor rotate below goes through rotateHandlingPiece, so button rotation never
     * snaps and never changes touchMode.
     */
    @Override
    public void rotateTo(float delta, Function0 fallback) {
        ImageOverlay framePiece = this.handlingFramePiece;
        if (framePiece != null) {
            framePiece.rotateTo(delta);
            this.invalidate();
        } else if (fallback != null) {
            fallback.invoke();
        }

    }


    @Override
    public void rotate(float delta, Function0 fallback) {
        ImageOverlay framePiece = this.handlingFramePiece;
        if (framePiece != null) {
            framePiece.rotate(delta);
            this.invalidate();
        } else if (fallback != null) {
            fallback.invoke();
        }

    }


    /**
     * Mirror of up: a positive step of height / 50.
     */
    @Override
    public void down(Function0 fallback) {
        ImageOverlay framePiece = this.handlingFramePiece;
        if (framePiece != null) {
            framePiece.translateBy(0.0F, framePiece.getFrameArea().getHeight() / 50);
            this.invalidate();
        } else if (fallback != null) {
            fallback.invoke();
        }

    }

    /**
     * Mirror of left: a positive step of width / 50.
     */
    @Override
    public void right(Function0 fallback) {
        ImageOverlay framePiece = this.handlingFramePiece;
        if (framePiece != null) {
            framePiece.translateBy(framePiece.getFrameArea().getWidth() / 50, 0.0F);
            this.invalidate();
        } else if (fallback != null) {
            fallback.invoke();
        }

    }


    /**
     * The flip flags set here travel with the image when swapPieces exchanges pieces, and
     * partReset clears them.
     */
    @Override
    public void flipHorizontally(Function0 fallback) {
        ImageOverlay framePiece = this.handlingFramePiece;
        if (framePiece != null) {
            framePiece.flipHorizontal();
            this.invalidate();
        } else if (fallback != null) {
            fallback.invoke();
        }

    }


    @Override
    public void flipVertically(Function0 fallback) {
        ImageOverlay framePiece = this.handlingFramePiece;
        if (framePiece != null) {
            framePiece.flipVertical();
            this.invalidate();
        } else if (fallback != null) {
            fallback.invoke();
        }

    }


    /**
     * zoomIn and zoomOut pass +0.05 and -0.05 to zoomBy on the selection.
     */
    @Override
    public void zoomIn(Function0 fallback) {
        ImageOverlay framePiece = this.handlingFramePiece;
        if (framePiece != null) {
            framePiece.zoomBy(0.05F);
            this.invalidate();
        } else if (fallback != null) {
            fallback.invoke();
        }

    }


    @Override
    public void zoomOut(Function0 fallback) {
        ImageOverlay framePiece = this.handlingFramePiece;
        if (framePiece != null) {
            framePiece.zoomBy(-0.05F);
            this.invalidate();
        } else if (fallback != null) {
            fallback.invoke();
        }

    }

    /**
     * With passThroughTouch set, the event goes to View.onTouchEvent unchanged. Otherwise the
     * gesture detector sees each event first, for double taps, and the masked action drives
     * touchMode; returning true keeps the rest of the gesture coming here, and every event
     * triggers a redraw.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        Intrinsics.checkNotNullParameter(event, "event");
        if (this.passThroughTouch) {
            return super.onTouchEvent(event);
        }

        this.gestureDetector.onTouchEvent(event);
        switch (event.getAction() & MotionEvent.ACTION_MASK) {
            case MotionEvent.ACTION_DOWN:
                // Both points are set before beginTouchSelection, because findTopPieceAtTouch
                // reads downTouchPoint.
                this.lastTouchPoint.set(event.getX(), event.getY());
                this.downTouchPoint.set(event.getX(), event.getY());
                this.beginTouchSelection(event);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
            // A secondary finger lifting also ends the gesture: touchMode returns to 0, and the
            // remaining finger moves nothing until a new down.
            case MotionEvent.ACTION_POINTER_UP:
                this.handleTouchUp(event);
                this.touchMode = 0;
                break;
            case MotionEvent.ACTION_MOVE:
                this.handlePointerMove(event);
                break;
            case MotionEvent.ACTION_POINTER_DOWN:
                // Pinch baselines are taken when the second finger lands, so the first pinch and
                // rotation steps compare against current values.
                this.lastPinchDistance = this.getPinchDistance(event);
                this.lastTouchAngle = this.getRotationAngle(event);
                this.beginTouchSelection(event);
                break;
            default:
        }

        this.invalidate();
        return true;
    }

    /**
     * Rebuilds the frame matrix for the new size, which setFrameBitmap alone cannot do while the
     * size is still zero.
     */
    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        this.updateFrameMatrix();
    }

    /**
     * Paints in layers: active piece images, then the frame bitmap over them, then the selection
     * outline, then each active piece's overlay, dashed outlines while a swap is pending, and last
     * the swap source's solid outline. The first loop also sets locked to true below
     * framePieceCount and false from there on, so drawing is what deactivates surplus pieces.
     */
    @Override
    public void draw(Canvas canvas) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        super.draw(canvas);
        int index = 0;

        for (Object item : this.framePieces) {
            int pieceIndex = index++;
            if (pieceIndex < 0) {
                CollectionsKt.throwIndexOverflow();
            }

            ImageOverlay framePiece = (ImageOverlay) item;
            if (pieceIndex < this.framePieceCount) {

                framePiece.draw(canvas);
                framePiece.setLocked(true);
            } else {
                framePiece.setLocked(false);
            }
        }

        Bitmap bitmap = this.frameBitmap;
        if (bitmap != null) {

            // Drawn after the piece images, so the frame covers them; overlays and outlines follow
            // and sit above the frame.
            canvas.drawBitmap(bitmap, this.frameMatrix, null);
        }

        ImageOverlay handlingPiece = this.handlingFramePiece;
        if (handlingPiece != null) {

            this.drawHandlingPiecePath(canvas, handlingPiece);
        }

        index = 0;

        for (Object item : this.framePieces) {
            int pieceIndex = index++;
            if (pieceIndex < 0) {
                CollectionsKt.throwIndexOverflow();
            }

            ImageOverlay frame = (ImageOverlay) item;

            if (pieceIndex < this.framePieceCount) {

                frame.drawOverlay(canvas);

                // Each active piece gets a dashed outline while a swap is pending;
                // drawPieceOutline still skips them when fewer than two slots are active.
                if (this.swapFramePiece != null) {

                    this.drawPieceOutline(canvas, frame, false);
                }
            }
        }

        ImageOverlay swapPiece = this.swapFramePiece;
        if (swapPiece != null) {

            this.drawPieceOutline(canvas, swapPiece, true);
        }

    }

    /**
     * One slot's layout: its outline points and a center point, handed to
     * FrameOutline.setDataFrame when setFramePieceRects builds the area. Both must be non-null at
     * construction.
     */
    public static final class FrameLayoutInfo {
        public List pointFList;
        public PointF centerPoint;

        public FrameLayoutInfo(List pointFList,
                               PointF centerPoint) {
            Intrinsics.checkNotNullParameter(pointFList, "pointFList");
            Intrinsics.checkNotNullParameter(centerPoint, "centerPoint");
            this.pointFList = pointFList;
            this.centerPoint = centerPoint;
        }

        public final PointF getCenterPoint() {
            return this.centerPoint;
        }

        public final List getPointFList() {
            return this.pointFList;
        }
    }

    /**
     * Callbacks from drag, double tap, swap, pinch and touch-up handling. onPieceTouchUp can
     * receive null when a gesture ends with nothing selected.
     */
    public interface OnFramePieceListener {
        void onPieceTranslated(ImageOverlay framePiece);

        void onPieceDoubleTapped(ImageOverlay framePiece);

        void onSwapFinished();

        /**
         * scale is the draw matrix's overall scale after the step, not the step factor itself.
         */
        void onPieceScaled(ImageOverlay framePiece,
                           float scale,
                           float minScale,
                           float maxScale);

        void onFilledPieceTouched(ImageOverlay framePiece);

        void onPieceTouchUp(ImageOverlay framePiece);

        /**
         * Static empty bodies an implementation can delegate to; onFilledPieceTouched and
         * onPieceScaled still reject a null framePiece, while onPieceTouchUp accepts null.
         */
        abstract class DefaultImpls {
            public static void onPieceTouchUp(PuzzleFrameView.OnFramePieceListener listener,
                                              ImageOverlay framePiece) {
            }

            public static void onFilledPieceTouched(PuzzleFrameView.OnFramePieceListener listener,
                                                    ImageOverlay framePiece) {
                Intrinsics.checkNotNullParameter(framePiece, "framePiece");
            }

            public static void onPieceScaled(PuzzleFrameView.OnFramePieceListener listener,
                                             ImageOverlay framePiece,
                                             float scale,
                                             float minScale,
                                             float maxScale) {
                Intrinsics.checkNotNullParameter(framePiece, "framePiece");
            }
        }
    }
}
