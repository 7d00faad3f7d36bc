/*
 * Displays photo pieces arranged by a PuzzleLayout and turns touch gestures into edits on them.
 * onTouchEvent first feeds a GestureDetector for double taps, then drives a small state machine
 * held in currentMode: 0 idle, 1 drag, 2 pinch scale and rotate, 3 moving a guideline, 4 swap
 * drag, 5 pressed with a long press pending, 6 rotation held at a 90-degree snap.
 * handlePointerDown picks the mode, dispatchTouchMove applies it on each move and handleTouchUp
 * finishes it, with handlingPiece, swapPiece, handlingLine, downPoint and lastTouchPoint carrying
 * state between these calls. onDraw renders pieces, outlines, handle bars and swap outlines from
 * that same state, and the EditorControls methods let outside code edit the selected piece and
 * report back through callbacks.
 */
package com.xiaopo.flying.puzzle.view.collage;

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
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.util.TypedValue;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vn.ralralor.entities.FilterInputSource;

import org.jetbrains.annotations.NotNull;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.ListIterator;
import java.util.Objects;

import unnamed.ColorParser;
import unnamed.CropTransform;
import unnamed.CurveMath;
import unnamed.EditorControls;
import unnamed.FillArea;
import unnamed.Guideline2;
import unnamed.LayerItem;
import unnamed.LineSegment;
import unnamed.PuzzleLayout;
import unnamed.Vec2D;
import com.dorvetor.familyphotoframe.R;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;
import kotlin.math.MathKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * View that shows the photo pieces of a collage inside a puzzle layout and
 * handles touch interaction with them.
 *
 * Supporting classes:
 * - CropTransform: a single photo piece (bitmap, input source, matrix, area)
 * - PuzzleLayout: layout of the pieces (piece count, piece areas, lines, outer bounds)
 * - Guideline2: a line between pieces that can be dragged to resize them
 * - EditorControls: editing operations on the selected piece (rotate, move, zoom, etc.)
 * - PuzzleView.OnPieceSelectedListener: callbacks for selection and swap events
 */
public class PuzzleView extends View implements EditorControls {

    // ----------------------- Constants -----------------------
    private static final float LINE_MOVE_LIMIT_DP = 40f;

    /**
     * Posted by longPressRunnable, so swap mode starts 100 ms after the long-press timeout fires.
     * Removing both runnables on movement, on a second pointer or on release stops that chain at
     * either step.
     */
    public final Runnable enterSwapModeRunnable = () -> PuzzleView.this.enterSwapMode();

    /**
     * Posted by handlePointerDown when one finger lands on a piece and dragging is allowed,
     * delayed by the system long-press timeout. It only schedules enterSwapModeRunnable and does
     * not enter swap mode itself.
     */
    public final Runnable longPressRunnable = () -> PuzzleView.this.postSwapModeRunnable();

    // --------------------- Piece and Layout Fields ---------------------
    /**
     * List of all photo pieces currently added to the view.
     * Each element represents a single piece for processing/photo editing.
     */
    @NonNull
    public final List<CropTransform> pieces = new ArrayList<>();
    /**
     * Pieces adjoining the line that is currently being moved.
     */
    @NonNull
    public final List<CropTransform> selectedPieces = new ArrayList<>();


    // --------------------- Line & Appearance Attributes ---------------------
    /**
     * Bounds of the puzzle area (updated as view size/padding changes).
     */
    @NonNull
    public RectF bounds = new RectF();
    /**
     * Paint objects for drawing all lines, handle guides, etc.
     */
    @NonNull
    public Paint linePaint = new Paint();
    /**
     * Outlines the selected piece's area and, in swap mode, the piece under the finger; its stroke
     * width equals lineSize.
     */
    @NonNull
    public Paint selectedAreaPaint = new Paint();
    /**
     * Fills the thick bars and the end circles drawn over movable lines of the selected area; its
     * stroke is seven times lineSize.
     */
    @NonNull
    public Paint handleBarPaint = new Paint();
    /**
     * Fills the two arrowheads drawArrow places at the middle of each handle bar; its stroke is
     * three times lineSize.
     */
    @NonNull
    public Paint moveHandleBarPaint = new Paint();
    /**
     * Solid outline drawn around the current swap target.
     */
    @NonNull
    public Paint selectedAreaSwapPaint = new Paint();
    /**
     * Dashed outline that onDraw puts around every piece while a swap target exists.
     */
    @NonNull
    public Paint unselectedAreaSwapPaint = new Paint();

    // ---------------------- State Within Drawing/Interactions ----------------------
    /** Touch point of the last move and touch point of the initial press. */
    public final PointF lastTouchPoint = new PointF();
    /**
     * Set on ACTION_DOWN and kept for the whole gesture. Line and piece hit tests, the 20 px
     * tap-versus-move checks, guideline offsets and the swap-mode offset in MidPointCallback all
     * measure from it, while lastTouchPoint follows each drag step.
     */
    public final PointF downPoint = new PointF();
    /**
     * Midpoint of the two fingers, written by computeMidPoint at ACTION_POINTER_DOWN.
     */
    @NonNull
    public PointF midPoint = new PointF();
    /**
     * Scratch path reused by drawArrow for the arrowhead triangles.
     */
    @NonNull
    public Path path = new Path();

    // Physical Drawing Settings
    public int lineColor;
    public int selectedLineColor;
    /**
     * Shared by both swap paints; setSelectedLineSwapColor updates the two together.
     */
    public int selectedLineSwapColor;
    public int handleBarColor;
    public int moveHandleBarColor;

    /**
     * LINE_MOVE_LIMIT_DP converted to pixels in the constructor. moveHandlingLine passes it minus
     * piecePadding as the line's limit: 40 dp at density 2 is 80 px, and with padding 10 the limit
     * is 70.
     */
    public float lineMoveLimit;

    // Interaction State
    public PuzzleLayout puzzleLayout;
    /** When set, touches are left to the default View handling. */
    public boolean locked;
    /**
     * Non-null while a swap target is shown. onDraw then outlines all pieces for swapping and
     * drawSelectedPiece hides the handle bars. swapPieces clears it after an exchange, and
     * clearSelection clears it too.
     */
    public CropTransform swapPiece;
    /**
     * Piece that was selected when the previous gesture ended. handleTouchUp compares it with
     * handlingPiece to turn a still tap on the selected piece into a deselect.
     */
    public CropTransform lastHandlingPiece;
    /**
     * Selected piece that gestures and the EditorControls methods act on; null when nothing is
     * selected. Assign it through setHandlingPiece, which also runs swapPieces.
     */
    public CropTransform handlingPiece;
    @Nullable
    public PuzzleView.OnPieceSelectedListener onPieceSelectedListener;

    // Outer Padding / Scaling / Pieces Highlight
    public float pieceRadian;
    /**
     * When set, onDraw draws each piece's dashed area on top of it.
     */
    public boolean highlightPieces;

    /**
     * Gesture state: 0 idle, 1 drag, 2 pinch scale and rotate, 3 line move, 4 swap drag, 5 pressed
     * with long press pending, 6 rotation snapped to a multiple of 90. ACTION_UP and ACTION_CANCEL
     * reset it to 0.
     */
    public int currentMode;

    /**
     * Stored by setOuterPadding, which turns it into scaleOuter.
     */
    public float outerPadding;

    // Drawing/Rendering State for the Whole Puzzle
    public Guideline2 handlingLine;
    /**
     * Finger spread from the last pinch sample. scalePiece divides the new spread by it and then
     * replaces it.
     */
    public float previousDistance;
    /**
     * Angle of the line between the two fingers, in degrees, at the last rotation sample. In mode
     * 6 it is not updated, so the break-out test measures the twist accumulated since the snap.
     */
    public float oldRotation;
    public float newRotation;
    /**
     * Factor onDraw scales the canvas by around the view centre; 0 suppresses drawing entirely.
     */
    public float scaleOuter;
    /**
     * Set when highlighting starts with animation. It gates resetAllPiecesZoom and is cleared by
     * setEditMode(0).
     */
    public boolean needsPieceUpdate;
    /**
     * Base width in pixels from which every paint stroke width is derived.
     */
    public int lineSize;
    public float piecePadding;

    // Piece Control Permission Flags
    public int duration;
    public boolean canDrag;
    public boolean canMoveLine;
    public boolean canZoom;
    /**
     * Recomputed by refreshPieces as pieces.size() > 1, so a long press cannot start swap mode
     * while only one piece exists.
     */
    public boolean canSwapPieces;
    /**
     * Degrees within which rotatePiece snaps to a multiple of 90. It also widens the mode 6
     * break-out angle to 10 plus this value.
     */
    public float rotationSnapThreshold;

    /**
     * Only double taps are handled. It sees every event before the switch in onTouchEvent.
     */
    public GestureDetector gestureDetector;

    // ======================= Constructors & Initialization =======================

    public PuzzleView(@NonNull Context context) {
        this(context, null);
    }

    public PuzzleView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Sets the gesture defaults, builds the double-tap detector, reads the XML attributes, then
     * configures every paint from the resulting colors and lineSize.
     */
    public PuzzleView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.pieceRadian = 0.0f;
        this.currentMode = 0;
        this.oldRotation = this.newRotation = 0.0f;
        this.scaleOuter = 1.0f;
        this.highlightPieces = false;
        this.needsPieceUpdate = false;
        this.rotationSnapThreshold = 1.0f;
        this.canDrag = true;
        this.canMoveLine = true;
        this.canZoom = true;
        this.canSwapPieces = true;
        this.gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDoubleTap(MotionEvent e) {
                // With a piece already selected, a double tap refits that piece to its area
                // wherever the tap landed.
                if (handlingPiece != null) {
                    CropTransform.moveToFillArea$default(handlingPiece, false, 1, null);
                } else {
                    // The double tap arrives on the second ACTION_DOWN before onTouchEvent updates
                    // downPoint, so findTouchedPiece still tests the first tap's position.
                    PuzzleView.this.setHandlingPiece(PuzzleView.this.findTouchedPiece());
                    if (handlingPiece != null) {
                        CropTransform.moveToFillArea$default(handlingPiece, false, 1, null);
                    }
                }
                // The return value is ignored by onTouchEvent, which still runs its own handling
                // for the same event.
                return true;
            }
        });

        // Read XML attributes
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.PuzzleView);
            // Line size defaults to 8 when the attribute is absent. The setters here also update
            // the paints, which the code below configures again from the same values.
            this.setLineSize(a.getInt(R.styleable.PuzzleView_line_size, 8));
            this.setLineColor(a.getColor(R.styleable.PuzzleView_line_color,
                    ColorParser.parseColor$default(ColorParser.INSTANCE, "#2aa4ea", 0, 2, null)));
            this.setSelectedLineColor(a.getColor(R.styleable.PuzzleView_selected_line_color,
                    ColorParser.parseColor$default(ColorParser.INSTANCE, "#2aa4ea", 0, 2, null)));
            this.setSelectedLineSwapColor(a.getColor(R.styleable.PuzzleView_selected_line_swap_color,
                    ColorParser.parseColor$default(ColorParser.INSTANCE, "#d6694c", 0, 2, null)));
            this.setHandleBarColor(a.getColor(R.styleable.PuzzleView_handle_bar_color, -1));
            this.setMoveHandleBarColor(a.getColor(R.styleable.PuzzleView_move_handle_bar_color, -16776961));
            // Per-piece animation duration in milliseconds, 300 by default.
            this.duration = a.getInt(R.styleable.PuzzleView_animation_duration, 300);
            // The TypedArray has to be recycled once the values have been read.
            a.recycle();
        }

        // --- Paint Initialization ---
        this.linePaint.setAntiAlias(true);
        // When attrs is null the setters above never run, so lineSize and the colors keep their
        // zero values: strokes become hairlines and colors fully transparent until the setters are
        // called.
        this.linePaint.setColor(this.lineColor);
        this.linePaint.setStrokeWidth((float) this.lineSize);
        this.linePaint.setStyle(Paint.Style.STROKE);
        this.linePaint.setStrokeJoin(Paint.Join.ROUND);
        // Square caps extend each line past its end points by half the stroke width.
        this.linePaint.setStrokeCap(Paint.Cap.SQUARE);

        this.selectedAreaPaint.setAntiAlias(true);
        this.selectedAreaPaint.setColor(this.selectedLineColor);
        this.selectedAreaPaint.setStrokeWidth((float) this.lineSize);
        this.selectedAreaPaint.setStyle(Paint.Style.STROKE);
        this.selectedAreaPaint.setStrokeJoin(Paint.Join.ROUND);
        this.selectedAreaPaint.setStrokeCap(Paint.Cap.ROUND);

        this.selectedAreaSwapPaint.setAntiAlias(true);
        this.selectedAreaSwapPaint.setColor(this.selectedLineSwapColor);
        // Swap outlines are two thirds of lineSize wide, about 5.33 px for a lineSize of 8.
        this.selectedAreaSwapPaint.setStrokeWidth((float) (this.lineSize * 2) / 3.0F);
        this.selectedAreaSwapPaint.setStyle(Paint.Style.STROKE);
        this.selectedAreaSwapPaint.setStrokeJoin(Paint.Join.ROUND);
        this.selectedAreaSwapPaint.setStrokeCap(Paint.Cap.ROUND);

        this.unselectedAreaSwapPaint.setAntiAlias(true);
        this.unselectedAreaSwapPaint.setColor(this.selectedLineSwapColor);
        this.unselectedAreaSwapPaint.setStrokeWidth((float) (this.lineSize * 2) / 3.0F);
        this.unselectedAreaSwapPaint.setStyle(Paint.Style.STROKE);
        this.unselectedAreaSwapPaint.setStrokeJoin(Paint.Join.ROUND);
        this.unselectedAreaSwapPaint.setStrokeCap(Paint.Cap.ROUND);
        // Dash pattern of 5 px drawn then 20 px skipped, starting at phase 0.
        this.unselectedAreaSwapPaint.setPathEffect(
                new DashPathEffect(new float[]{20.0F / 4, 20.0F}, 0.0F)
        );


        this.handleBarPaint.setAntiAlias(true);
        this.handleBarPaint.setColor(this.handleBarColor);
        // Seven times lineSize, 56 px for a lineSize of 8. drawSelectedPiece uses half of this as
        // the end-circle radius, so the circles match the bar width.
        this.handleBarPaint.setStrokeWidth((float) this.lineSize * 7);
        this.handleBarPaint.setStyle(Paint.Style.FILL);

        this.moveHandleBarPaint.setAntiAlias(true);
        this.moveHandleBarPaint.setColor(this.moveHandleBarColor);
        this.moveHandleBarPaint.setStrokeWidth((float) this.lineSize * 3);
        this.moveHandleBarPaint.setStyle(Paint.Style.FILL);
        // Converts LINE_MOVE_LIMIT_DP into pixels with the display density.
        this.lineMoveLimit = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                LINE_MOVE_LIMIT_DP,
                this.getResources().getDisplayMetrics()
        );
    }

    // ----------------------- Core View Methods -----------------------
    @Override
    public void onDraw(@NotNull Canvas canvas) {
        super.onDraw(canvas);
        // Nothing is drawn while the view is unsized or scaleOuter is 0, which also avoids a
        // zero-size scale.
        if (this.getWidth() != 0 && this.getHeight() != 0 && this.scaleOuter != 0.0F) {
            canvas.save();
            // Scaling about the view centre shrinks the whole puzzle evenly toward the middle,
            // leaving the margin set by setOuterPadding.
            canvas.scale(this.scaleOuter, this.scaleOuter,
                    (float) this.getWidth() / 2.0F, (float) this.getHeight() / 2.0F);
            PuzzleLayout layout = this.puzzleLayout;
            if (layout != null) {
                int count = layout.getPieceCount();

                // The loop stops at whichever is smaller, the layout's piece count or the number
                // of pieces added, so a layout with empty slots draws only the filled ones.
                for (int i = 0; i < count && i < this.pieces.size(); ++i) {
                    CropTransform piece = this.pieces.get(i);
                    // The dragged piece is drawn separately while swapping
                    if (Objects.equals(piece, this.handlingPiece) && this.currentMode == 4) {
                        continue;
                    }
                    if (this.pieces.size() > i) {
                        // Each piece is drawn with layer type 1, the software layer, and the view
                        // switches back to a hardware layer after it.
                        this.setLayerType(1, null);
                        CropTransform.draw$default(piece, canvas, 0, false, 6, null);
                        this.setLayerType(View.LAYER_TYPE_HARDWARE, null);
                        // While a swap target exists, every piece drawn here gets the dashed
                        // outline; the target is given the solid one at the end.
                        if (this.swapPiece != null) {
                            this.drawSwapArea(canvas, piece, false);
                        }
                    }

                    if (this.highlightPieces) {
                        piece.drawDashedArea(canvas);
                    }
                }

                // Outside swap mode the selected piece's outline and handle bars are drawn after
                // all pieces, so they sit on top.
                if (this.currentMode != 4 && this.handlingPiece != null) {
                    this.drawSelectedPiece(canvas, this.handlingPiece);
                }

                if (this.handlingPiece != null) {
                    switch (this.currentMode) {
                        case 4:
                            // In swap mode the dragged piece, skipped in the loop, is drawn last
                            // above everything, followed by the outline of the piece under the
                            // finger.
                            this.handlingPiece.draw(canvas, 128, false);
                            if (this.swapPiece != null) {
                                this.drawSelectedPiece(canvas, this.swapPiece);
                            }
                            break;
                        case 6:
                            // Mode 6 marks the snapped rotation with the piece's crosshair.
                            this.handlingPiece.drawCrosshair(canvas);
                            break;
                    }
                }

                if (this.swapPiece != null) {
                    this.drawSwapArea(canvas, this.swapPiece, true);
                }
            }
            // Undoes the scale applied above so later drawing on this canvas is unaffected.
            canvas.restore();
        }
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // A new size means new bounds, so layoutPieces rebuilds the layout and refits every piece.
        this.layoutPieces();
    }

    /**
     * Exchanges content between the selected piece and the swap target: bitmap, input source and
     * both flip flags move, while each piece keeps its own area and matrix. Both are refit to
     * their areas, the target is cleared and the listener is told. With either piece null, or both
     * the same piece, it only invalidates, which is what happens when setHandlingPiece calls it
     * without a swap target.
     */
    public void swapPieces() {
        if (this.handlingPiece != null && this.swapPiece != null && !Objects.equals(this.handlingPiece, this.swapPiece)) {
            // The selected piece's values are saved first because they are overwritten before
            // being handed to the target.
            Bitmap bitmap = this.handlingPiece.getBitmap();
            FilterInputSource filterInputSource = this.handlingPiece.getInputSource();
            boolean isVerticalFlip = this.handlingPiece.isVerticallyFlipped();
            boolean isHorizontalFlip = this.handlingPiece.isHorizontallyFlipped();
            this.handlingPiece.setBitmap(this.swapPiece.getBitmap());
            this.handlingPiece.setInputSource(this.swapPiece.getInputSource());
            this.handlingPiece.setFlipVertical(swapPiece.isVerticallyFlipped());
            this.handlingPiece.setFlipHorizontal(swapPiece.isHorizontallyFlipped());
            this.swapPiece.setBitmap(bitmap);
            this.swapPiece.setInputSource(filterInputSource);
            this.swapPiece.setFlipVertical(isVerticalFlip);
            this.swapPiece.setFlipHorizontal(isHorizontalFlip);
            CropTransform.moveToFillArea$default(this.handlingPiece, false, 1, null);
            if (this.swapPiece != null) {
                CropTransform.moveToFillArea$default(this.swapPiece, false, 1, null);
            }
            this.setSwapPiece(null);
            if (this.onPieceSelectedListener != null) {
                this.onPieceSelectedListener.onSwapCompleted();
            }
        }
        this.invalidate();
    }

    // ----------------------- Touch & Gesture Handling -----------------------
    @Override
    public boolean onTouchEvent(@NonNull MotionEvent event) {

        // When locked, events go to the default View handling and no piece gesture runs.
        if (locked) {
            return super.onTouchEvent(event);
        }
        this.gestureDetector.onTouchEvent(event);
        switch (event.getAction() & MotionEvent.ACTION_MASK) {
            case MotionEvent.ACTION_DOWN:
                // Both points start at the press; lastTouchPoint will follow drag steps while
                // downPoint stays fixed.
                lastTouchPoint.set(event.getX(), event.getY());
                downPoint.set(event.getX(), event.getY());
                handlePointerDown(event);
                // Must run after handlePointerDown, since it only acts when that call chose mode 3
                // and set handlingLine.
                selectPiecesOnLine();
                // Notify listener when piece is selected
                if (onPieceSelectedListener != null) {
                    // The listener receives true here on press and false on release; the position
                    // is -1 when nothing is selected.
                    onPieceSelectedListener.onPieceSelected(
                            handlingPiece,
                            CollectionsKt.indexOf(pieces, handlingPiece),
                            true);
                }
                break;

            case MotionEvent.ACTION_MOVE:
                dispatchTouchMove(event);
                // Moving 20 px or more on either axis outside swap mode, or any move with two
                // fingers, cancels the pending long press and swap start. For example a 25 px
                // drift right cancels it, while a 10 px wobble leaves the timer running.
                if ((Math.abs(event.getX() - downPoint.x) >= 20 || Math.abs(event.getY() - downPoint.y)
                        >= 20) && this.currentMode != 4 || event.getPointerCount() == 2) {
                    this.removeCallbacks(this.enterSwapModeRunnable);
                    this.removeCallbacks(this.longPressRunnable);
                }

                // In mode 2 dispatchTouchMove has already scaled; with two fingers the piece is
                // also rotated here.
                if (this.currentMode == 2) {
                    if (event.getPointerCount() == 2) {
                        this.rotatePiece(event);
                    }
                } else {
                    // Only mode 6 with two fingers continues below; every other case leaves the
                    // switch here.
                    if (this.currentMode != 6 || event.getPointerCount() != 2) {
                        break;
                    }

                    if (this.handlingPiece != null) {
                        // Example with threshold 1: snapped with oldRotation at 30, fingers now at
                        // 42, angleDif 12 exceeds 11, so the piece turns 2 degrees, out of the
                        // snap window, the reference resets and mode returns to 2. Smaller twists
                        // keep the snap held.
                        float st = this.getRotationAngle(event);
                        float angleDif = st - this.oldRotation;
                        if (Math.abs(angleDif) > 10.0F + this.rotationSnapThreshold) {
                            this.handlingPiece.rotateTo(angleDif > 0.0F ? 1 + rotationSnapThreshold : -(1 + rotationSnapThreshold));
                            this.oldRotation = st;
                            this.currentMode = 2;
                        }
                    }
                }
                break;

            case MotionEvent.ACTION_POINTER_DOWN:
                // Spread and angle are recorded before the first two-finger move so scalePiece and
                // rotatePiece have a baseline; handlePointerDown may switch to mode 2 here.
                previousDistance = getPointerDistance(event);
                this.computeMidPoint(event, this.midPoint);
                this.handlePointerDown(event);
                this.oldRotation = this.getRotationAngle(event);
                break;

            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // handleTouchUp reads currentMode, so the reset to 0 must come after it.
                this.handleTouchUp(event);
                this.currentMode = 0;
                this.removeCallbacks(this.enterSwapModeRunnable);
                this.removeCallbacks(this.longPressRunnable);
                break;
        }

        invalidate();
        // Returning true keeps the view receiving the rest of the gesture.
        return true;
    }

    /**
     * Applies one ACTION_MOVE according to currentMode; mode 0 does nothing and mode 3 does
     * nothing without a line.
     */
    public final void dispatchTouchMove(MotionEvent event) {
        switch (this.currentMode) {
            case 1:
                dragPiece(handlingPiece, event);
                break;

            case 2:
                scalePiece(this.handlingPiece, event);
                break;

            case 3:
                moveHandlingLine(this.handlingLine, event);
                break;

            case 4:
                dragPiece(this.handlingPiece, event);
                //set swapPiece
                this.setSwapPiece(this.findPieceAt(event));
                break;
            case 5:
                // After more than 20 px on either axis the press becomes a drag. lastTouchPoint
                // still holds the press point, so the next dragPiece moves the piece by the whole
                // distance travelled, say 25 px, in one step.
                if (Math.abs(event.getX() - downPoint.x) > 20 || Math.abs(event.getY() - downPoint.y) > 20) {
                    currentMode = 1;
                }
                break;
            case 6:
                // In mode 6 pinching still scales; rotation is handled separately in onTouchEvent.
                scalePiece(handlingPiece, event);
                break;
        }

    }

    /**
     * Chooses the gesture mode when a finger lands. One finger prefers a nearby line over pieces;
     * a second finger starts pinch mode only when it lands on the selected piece during a drag or
     * a pending press, with zooming allowed.
     */
    public final void handlePointerDown(MotionEvent event) {
        // If any piece is still animating, reset the mode.
        for (CropTransform piece : pieces) {
            // This reset comes first; the branches below can still assign a new mode for the same
            // press.
            if (piece.isAnimating()) {
                currentMode = 0;
            }
        }
        int pointerCount = event.getPointerCount();
        // if only one point on screen
        if (pointerCount == 1) {
            // The hit test uses downPoint, which onTouchEvent set just before this call on
            // ACTION_DOWN.
            handlingLine = findTouchedLine();
            // If user pressed on a line and line move is allowed: start moving guideline
            if (handlingLine != null && canMoveLine) {
                currentMode = 3;
                // Else: handle touch on image piece (dragging piece)
            } else {
                // setHandlingPiece also runs swapPieces, so a leftover swap target different from
                // the touched piece would be exchanged here.
                setHandlingPiece(findTouchedPiece());
                if (handlingPiece != null && this.canDrag) {
                    currentMode = 5;
                    // Starts the long-press timer; unless movement or release cancels it, swap
                    // mode begins 100 ms after it fires.
                    postDelayed(this.longPressRunnable, (long) ViewConfiguration.getLongPressTimeout());
                }
            }

            // if two points on screen (pinch to zoom/rotate)
        } else if (pointerCount > 1) {
            CropTransform piece = this.handlingPiece;
            // Index 1 is the second pointer, the one that just went down.
            if (piece != null && piece.containsPoint(event.getX(1), event.getY(1))) {
                if ((this.currentMode == 1
                        || currentMode == 5)
                        && canZoom
                ) {
                    this.currentMode = 2;
                }
            }
        }
    }

    /**
     * Finishes the gesture according to currentMode before onTouchEvent resets it, reports the
     * final selection and clears per-gesture line state.
     */
    public final void handleTouchUp(MotionEvent event) {
        switch (this.currentMode) {

            case 4:
                if (this.handlingPiece != null && this.swapPiece != null) {
                    // restoreMatrix brings back the matrix saved by MidPointCallback before
                    // content is exchanged.
                    this.handlingPiece.restoreMatrix();
                    this.swapPieces();
                    this.setHandlingPiece(null);
                    // After a swap nothing stays selected, and the next tap starts without a
                    // previous selection.
                    this.lastHandlingPiece = null;
                }
                break;

            case 6:
            case 2:
                if (this.handlingPiece != null) {
                    // Unlocks the piece and clears its dirty flag once the pinch ends.
                    this.handlingPiece.setLocked(false);
                    this.handlingPiece.setDirty(false);
                    this.invalidate();
                }
                this.lastHandlingPiece = this.handlingPiece;
                break;

            case 5:// Pressed, long press pending
            case 1:
                if (this.handlingPiece != null) {
                    this.handlingPiece.setLocked(false);
                    this.handlingPiece.setDirty(false);
                    this.invalidate();
                }

                // Releasing on the already selected piece without moving deselects it
                if (Objects.equals(lastHandlingPiece, handlingPiece)
                        && (Math.abs(downPoint.x - event.getX()) < 20.0F) && (Math.abs(downPoint.y - event.getY()) < 20.0F)) {

                    // Example: piece A selected in an earlier gesture, pressed again and released
                    // 5 px away, becomes deselected; released 30 px away, or on a newly chosen
                    // piece, it stays selected.
                    this.setHandlingPiece(null);
                }

                // Becomes the reference that the next tap is compared with.
                this.lastHandlingPiece = this.handlingPiece;
                break;
        }

        if (this.onPieceSelectedListener != null) {
            this.onPieceSelectedListener.onPieceSelected(
                    this.handlingPiece,
                    CollectionsKt.indexOf(pieces, handlingPiece),
                    false
            );
        }

        // when finish reset this variable for the next touch
        this.handlingLine = null;
        // Cleared so the next line gesture starts from an empty set of adjoining pieces.
        this.selectedPieces.clear();

    }

    /**
     * Distance between the first two pointers; for (0,0) and (30,40) it is 50.
     */
    public final float getPointerDistance(MotionEvent event) {
        float x = event.getX(0) - event.getX(1);
        float y = event.getY(0) - event.getY(1);
        return (float) Math.sqrt((x * x + y * y));
    }

    /**
     * Averages the first two pointers and writes into the given point instead of allocating one.
     */
    public final void computeMidPoint(MotionEvent event, PointF point) {
        float x = event.getX(0) + event.getX(1);
        float y = event.getY(0) + event.getY(1);
        point.x = x / 2.0F;
        point.y = y / 2.0F;
    }

    /**
     * Angle in degrees of the vector from pointer 1 to pointer 0, between -180 and 180. Pointers
     * at (100,100) and (0,100) give 0; at (0,0) and (0,100) they give -90.
     */
    public final float getRotationAngle(MotionEvent event) {
        double deltaX = event.getX(0) - event.getX(1);
        double deltaY = event.getY(0) - event.getY(1);
        double radians = Math.atan2(deltaY, deltaX);
        return (float) Math.toDegrees(radians);
    }

    /**
     * Passes the change in finger angle since the last sample to the piece's rotateTo, then snaps
     * to the nearest multiple of 90 when within rotationSnapThreshold and holds it in mode 6.
     */
    public final void rotatePiece(MotionEvent event) {
        if (event == null) {
            return;
        }
        this.newRotation = this.getRotationAngle(event);
        float deltaAngle = newRotation - oldRotation;
        // Updating the reference each sample keeps the deltas incremental, so no twist is applied
        // twice.
        oldRotation = newRotation;
        CropTransform piece = this.handlingPiece;
        if (piece != null) {
            piece.rotateTo(deltaAngle);

            // Snap to the nearest multiple of 90 degrees when close enough
            float rotation = piece.getNormalizedRotation();
            // Shifts negative angles into 0 to 360 so rounding to 90 works: -0.5 becomes 359.5,
            // rounds to 360, a difference of 0.5.
            float normalized = rotation + (rotation < 0.0F ? 360.0F : 0.0F);
            float snap = (float) MathKt.roundToInt(normalized / 90.0F) * 90.0F;
            // Example with threshold 1: 89.4 snaps to 90 with a difference of 0.6, so the piece
            // turns 0.6 more and mode becomes 6; at 87 the difference is 3 and nothing snaps.
            if (Math.abs(normalized - snap) <= rotationSnapThreshold) {
                piece.rotateTo(snap - normalized);
                this.currentMode = 6;
            }

        }
    }

    /**
     * Scales by the ratio of the new finger spread to the last one: 200 to 220 gives 1.1, and the
     * next sample compares against 220, so scales compound per move.
     */
    public final void scalePiece(CropTransform piece, MotionEvent event) {
        if (piece != null && event != null && event.getPointerCount() >= 2) {
            float distance = this.getPointerDistance(event);
            float scaleRatio = distance / this.previousDistance;
            this.previousDistance = distance;
            piece.scaleUniform(scaleRatio);
            this.invalidate();
        }
    }

    /**
     * Moves by the delta since the last drag step, then stores the current point so each move
     * applies only the new distance.
     */
    public final void dragPiece(CropTransform piece, MotionEvent event) {
        if (piece != null && event != null) {
            float dx = event.getX() - this.lastTouchPoint.x;
            float dy = event.getY() - this.lastTouchPoint.y;
            this.lastTouchPoint.set(event.getX(), event.getY());
            piece.translateBy(dx, dy);
            this.invalidate();
        }
    }

    /**
     * Needs a selected piece, a line and an event. The offset is measured from downPoint, so each
     * call passes the total displacement since the press, with lineMoveLimit minus piecePadding as
     * the limit.
     */
    public final void moveHandlingLine(Guideline2 line, MotionEvent event) {
        if (handlingPiece == null ||
                line == null ||
                event == null) {
            return;
        }

        // Move the line along the axis that matches its orientation
        if (line.getOrientation() == Guideline2.Orientation.HORIZONTAL) {
            // A horizontal line moves with vertical finger motion; any other orientation moves
            // with horizontal motion.
            line.move(event.getY() - downPoint.y, lineMoveLimit - piecePadding);
        } else {
            line.move(event.getX() - downPoint.x, lineMoveLimit - piecePadding);
        }

        PuzzleLayout tempLayout = this.puzzleLayout;
        if (tempLayout != null) {
            // Areas are recomputed and line limits updated after the move, then
            // refreshSelectedPieces resets the zoom of the pieces along the line and redraws.
            tempLayout.updateLayout();
        }

        PuzzleLayout tempLayout2 = this.puzzleLayout;
        if (tempLayout2 != null) {
            tempLayout2.updateLineMoves();
        }

        this.refreshSelectedPieces();
    }

    // ----------------------- Line Utilities -----------------------/
    public final Guideline2 findTouchedLine() {
        // Returns the first layout line within tolerance of downPoint, twice the layout line width
        // plus 40 px, so width 8 gives 56 px. Null without a layout or a match.
        PuzzleLayout layout = this.puzzleLayout;
        if (layout != null) {
            for (Guideline2 line : (List<Guideline2>) layout.getLines()) {
                if (line.isNear(downPoint.x, downPoint.y, layout.getLineWidth() * 2 + 40)) {
                    return line;
                }
            }
        }

        return null;
    }


    // ----------------------- Piece Selection/Touch -----------------------/
    public final CropTransform findTouchedPiece() {
        // Scans from the last added piece, so where areas overlap the later piece wins.
        for (int index = this.pieces.size() - 1; index > -1; index--) {
            CropTransform piece = this.pieces.get(index);
            if (piece.containsPoint(downPoint.x, downPoint.y)) {
                return piece;
            }
        }
        return null;
    }

    public final CropTransform findPieceAt(MotionEvent event) {
        // Uses the event's current position and scans in list order, so here the first matching
        // piece wins.
        for (CropTransform piece : this.pieces) {
            if (piece.containsPoint(event.getX(), event.getY())) {
                return piece;
            }
        }
        return null;
    }

    public final void selectPiecesOnLine() {
        // Only in line-move mode: releases the line, collects the pieces crossing it and starts
        // each one's zoom animation, which refreshSelectedPieces resets as the line moves.
        if (currentMode == 3) {
            if (handlingLine != null) {
                handlingLine.release();
            }

            selectedPieces.clear();
            selectedPieces.addAll((Collection<CropTransform>) this.getPiecesOnLine());

            for (CropTransform piece : this.selectedPieces) {
                piece.animateZoom();
            }
        }
    }

    public final List<CropTransform> getPiecesOnLine() {
        Guideline2 line = this.handlingLine;
        if (line == null) {
            // A fresh empty list when no line is being handled, so callers can add to it.
            return new ArrayList<>();
        }
        List<CropTransform> out = new ArrayList<>();
        for (CropTransform piece : this.pieces) {
            if (piece.crossesLine(line)) {
                out.add(piece);
            }
        }

        return out;
    }

    public final void refreshSelectedPieces() {
        for (CropTransform pieceSelected : this.selectedPieces) {
            // resetZoom undoes the animateZoom started by selectPiecesOnLine.
            pieceSelected.resetZoom();
        }

        this.invalidate();
    }

    public final void resetAllPiecesZoom() {
        // Acts only after highlighting was started with animation, which set the flag.
        if (!this.needsPieceUpdate) {
            return;
        }
        for (CropTransform piece : this.pieces) {
            piece.resetZoom();
        }
    }

    // ----------------------- Drawing of Pieces on Canvas -----------------------/
    public final void drawSelectedPiece(Canvas canvas, CropTransform piece) {
        // Outlines the piece's area, then adds handle bars only when lines can move and no swap
        // target exists.
        if (canvas == null || piece == null) {
            return;
        }
        FillArea area = piece.getArea();
        canvas.drawPath(area.getPath(), this.selectedAreaPaint);
        if (!this.canMoveLine) {
            return;
        }

        if (this.swapPiece != null) {
            return;
        }

        PuzzleLayout layout = this.puzzleLayout;
        if (layout != null) {
            for (Guideline2 line : (List<Guideline2>) area.getLines()) {
                // Only area lines that the layout also lists get a bar, two end circles and
                // arrows.
                if (layout.getLines().contains(line)) {
                    PointF[] points = area.getLinePoints(line);
                    canvas.drawLine(points[0].x, points[0].y, points[1].x, points[1].y, this.handleBarPaint);
                    // Half the handle bar stroke, 28 px for a lineSize of 8.
                    float lineWid = this.lineSize * 7 / 2.0F;
                    canvas.drawCircle(points[0].x, points[0].y, lineWid, this.handleBarPaint);
                    canvas.drawCircle(points[1].x, points[1].y, lineWid, this.handleBarPaint);
                    this.drawArrow(canvas, points);
                }
            }

        }
    }

    public final void drawSwapArea(Canvas canvas, CropTransform piece,
                                   boolean isSwapPieceSelected) {
        if (canvas == null || piece == null) {
            return;
        }
        FillArea area = piece.getArea();
        Paint paint;
        if (isSwapPieceSelected) {
            paint = this.selectedAreaSwapPaint;
        } else {
            paint = this.unselectedAreaSwapPaint;
        }
        canvas.drawPath(area.getPath(), paint);
    }

    public final void drawArrow(Canvas canvas, PointF[] linePoints) {
        if (canvas == null) {
            return;
        }
        // CurveMath builds a segment from the two end points with 10 as its length argument; its
        // direction vector sets both the size and heading of the arrowheads.
        LineSegment arrowLine = CurveMath.INSTANCE.getArrowLine(linePoints[0], linePoints[1], 10.0F);

        Vec2D unitVector = arrowLine.direction();
        double originalX = unitVector.x();
        double originalY = unitVector.y();
        // The direction turned by 90 degrees gives the half-width of each arrowhead's base.
        Vec2D perpendicular = new Vec2D(originalY * -1, originalX);

        // Midpoint of the line
        float startX = linePoints[0].x;
        float midX = startX + (linePoints[1].x - startX) / 2;
        float startY = linePoints[0].y;
        float midY = startY + (linePoints[1].y - startY) / 2;

        // Arrow bases on both sides of the midpoint, along the line
        double forwardX = midX + originalX / 3;
        double forwardY = midY + originalY / 3;
        double backwardX = midX - originalX / 3;
        double backwardY = midY - originalY / 3;

        // Arrowhead 1: base corners and tip
        double baseX1 = forwardX + perpendicular.x();
        double baseY1 = forwardY + perpendicular.y();
        double baseX2 = forwardX - perpendicular.x();
        double baseY2 = forwardY - perpendicular.y();
        double tipX1 = forwardX + originalX;
        double tipY1 = forwardY + originalY;

        // Arrowhead 2: base corners and tip
        double baseX3 = backwardX + perpendicular.x();
        double baseY3 = backwardY + perpendicular.y();
        double baseX4 = backwardX - perpendicular.x();
        double baseY4 = backwardY - perpendicular.y();
        double tipX2 = backwardX - originalX;
        double tipY2 = backwardY - originalY;

        // Draw the arrow polygons
        path.reset();
        path.moveTo((float) baseX1, (float) baseY1);
        path.lineTo((float) baseX2, (float) baseY2);
        path.lineTo((float) tipX1, (float) tipY1);
        path.close();
        canvas.drawPath(path, moveHandleBarPaint);
        canvas.save();

        path.moveTo((float) baseX3, (float) baseY3);
        path.lineTo((float) baseX4, (float) baseY4);
        path.lineTo((float) tipX2, (float) tipY2);
        path.close();
        canvas.drawPath(path, moveHandleBarPaint);
        canvas.restore();
    }

    // ----------------------- Layout & Resizing -----------------------/

    /**
     * Recomputes the layout bounds and gives each piece its area from the
     * PuzzleLayout, then refreshes the pieces.
     */
    public final void layoutPieces() {
        this.updateLayoutBounds();

        PuzzleLayout puzzleLayout = this.puzzleLayout;
        if (puzzleLayout != null) {
            // Areas are assigned by list position, so piece order must match the layout's slot
            // order.
            for (int index = 0; index < pieces.size(); index++) {
                CropTransform piece = pieces.get(index);
                piece.setArea(puzzleLayout.getPieceArea(index));
                CropTransform.moveToFillArea$default(piece, false, 1, null);
            }
        }

        this.invalidate();
    }

    /**
     * Reassigns areas by index without rebuilding the layout, then refreshPieces refits each
     * piece.
     */
    public final void updatePieceAreas() {
        PuzzleLayout layout = this.puzzleLayout;
        if (layout != null) {
            for (int index = 0; index < pieces.size(); index++) {
                pieces.get(index).setArea(layout.getPieceArea(index));
            }
            this.refreshPieces();
        }
    }

    public final void updateLayoutBounds() {
        // Calculate bounds (always update)
        bounds.left = (float) this.getPaddingLeft();
        bounds.top = (float) this.getPaddingTop();
        bounds.right = (float) (this.getWidth() - this.getPaddingRight());
        bounds.bottom = (float) (this.getHeight() - this.getPaddingBottom());

        // If layout exists, reinitialize and set outer bounds
        PuzzleLayout layout = this.puzzleLayout;
        if (layout != null) {
            // The layout is reset and given the new bounds before initialize, then padding and
            // radian are reapplied and line limits and areas recomputed.
            layout.resetLayout();
            layout.setOuterBounds(bounds);
            layout.initialize();
            layout.setPadding(piecePadding);
            layout.setRadian(pieceRadian);
            layout.updateLineMoves();
            layout.updateLayout();
        }
    }

    /**
     * Reapplies radian and padding, refits every piece, recomputes canSwapPieces and updates the
     * layout before redrawing.
     */
    public final void refreshPieces() {
        PuzzleLayout layout = this.puzzleLayout;
        if (layout != null) {
            layout.setRadian(this.pieceRadian);
            layout.setPadding(this.piecePadding);
            for (CropTransform piece : pieces) {
                CropTransform.moveToFillArea$default(piece, false, 1, null);
            }
            this.canSwapPieces = this.pieces.size() > 1;
            layout.updateLayout();
            this.invalidate();
        }
    }

    // ----------------------- Interaction Mechanisms -----------------------/
    private void postSwapModeRunnable() {
        // Adds 100 ms after the long-press timeout before swap mode starts.
        this.postDelayed(this.enterSwapModeRunnable, 100L);
    }

    /**
     * canSwapPieces is checked when the runnable runs; if it is false, the long press does
     * nothing.
     */
    private void enterSwapMode() {
        if (canSwapPieces) {
            // change current mode to 4
            currentMode = 4;

            if (handlingPiece != null) {
                CropTransform piece = handlingPiece;
                // midDiagonalPoint hands the piece's mid point to MidPointCallback, which offsets
                // the piece by downPoint minus that point and saves the matrix; handleTouchUp
                // restores it before swapping.
                CropTransform.midDiagonalPoint$default(piece, null,
                        new MidPointCallback(piece, PuzzleView.this), 1, null);
            }
            invalidate();
        }
    }

    /**
     * Assigns the selection, then runs swapPieces, which exchanges content only if a different
     * swap target is set and otherwise just redraws.
     */
    public final void setHandlingPiece(@Nullable CropTransform piece) {
        handlingPiece = piece;
        swapPieces();
    }

    public final void setHandlingLine(@Nullable Guideline2 line) {
        this.handlingLine = line;
    }

    public final Guideline2 getHandlingLine() {
        return this.handlingLine;
    }

    public final boolean hasHandlingPiece() {
        return this.handlingPiece != null;
    }

    /**
     * Kotlin's first throws on an empty list, so no pieces leads to onError; an exception thrown
     * by onSuccess also lands in the catch and runs onError.
     */
    public final void findFirstPieceSelected(@Nullable Function0 onSuccess, @Nullable Function0 onError) {
        try {
            this.setHandlingPiece((CropTransform) CollectionsKt.first(this.pieces));
            this.lastHandlingPiece = this.handlingPiece;
            if (onSuccess != null) {
                onSuccess.invoke();
            }
        } catch (Exception e) {
            e.printStackTrace();
            if (onError != null) {
                onError.invoke();
            }
        }
    }

    /**
     * Same as findFirstPieceSelected but selects the last piece, with the same empty-list path to
     * onError.
     */
    public final void findLastPieceSelected(@Nullable Function0 onSuccess, @Nullable Function0 onError) {
        try {
            this.setHandlingPiece((CropTransform) CollectionsKt.last(this.pieces));
            this.lastHandlingPiece = this.handlingPiece;
            if (onSuccess != null) {
                onSuccess.invoke();
            }
        } catch (Exception e) {
            e.printStackTrace();
            if (onError != null) {
                onError.invoke();
            }
        }
    }

    /**
     * Makes the selected piece its own swap target, which makes onDraw show swap outlines and
     * drawSelectedPiece hide handle bars; an existing target is kept.
     */
    public void markHandlingPieceForSwap() {
        CropTransform piece = this.handlingPiece;
        if (piece != null) {
            if (this.swapPiece == null) {
                this.setSwapPiece(piece);
            }
            this.invalidate();
        }
    }

    public final void clearPieces() {
        // Selection is cleared first so no selection field keeps pointing at a piece removed from
        // the list.
        this.clearSelection();
        this.pieces.clear();
        this.invalidate();
    }

    public final void clearSelection() {
        // With the piece set to null, the swapPieces run inside setHandlingPiece only redraws.
        this.setHandlingPiece(null);
        this.setHandlingLine(null);
        this.setSwapPiece(null);
        this.lastHandlingPiece = null;
        this.selectedPieces.clear();
        this.invalidate();
    }

    public final void removeHandlingPiece(@NotNull Function2 callbackSuccess, @Nullable Function0 onError) {
        CropTransform piece = this.handlingPiece;
        if (piece != null) {
            // The last piece is never removed; the callback then gets an empty path and false.
            if (this.pieces.size() == 1) {
                callbackSuccess.invoke("", Boolean.FALSE);
            } else {
                // Reports the piece's path and whether removal from the list succeeded.
                callbackSuccess.invoke(piece.getInputSource().getPath(), this.pieces.remove(piece));
            }
        } else if (onError != null) {
            onError.invoke();
        }
    }

    public final void removePieceByPath(@NotNull String path, @NotNull Function2 callback) {
        // Search from the last piece backwards
        CropTransform found = null;
        // A list iterator started at size walks backwards, so when several pieces share a path the
        // last one is removed.
        ListIterator<CropTransform> iterator = this.pieces.listIterator(this.pieces.size());
        while (iterator.hasPrevious()) {
            CropTransform piece = iterator.previous();
            if (TextUtils.equals(piece.getInputSource().getPath(), path)) {
                found = piece;
                break;
            }
        }
        // With no match the callback is not invoked.
        if (found != null) {
            // As in removeHandlingPiece, the only piece is kept and the callback gets an empty
            // path and false.
            if (this.pieces.size() == 1) {
                callback.invoke("", Boolean.FALSE);
            } else {
                this.pieces.remove(found);
                callback.invoke(path, Boolean.TRUE);
            }
        }
    }

    public final void setLineColor(@ColorInt int color) {
        this.lineColor = color;
        this.linePaint.setColor(color);
        this.invalidate();
    }

    public final void setLineSize(int lineSize) {
        // Keeps the same width ratios the constructor uses: 1, 2/3, 7 and 3 times lineSize.
        this.lineSize = lineSize;
        float width = (float) lineSize;
        this.linePaint.setStrokeWidth(width);
        this.selectedAreaPaint.setStrokeWidth(width);
        this.selectedAreaSwapPaint.setStrokeWidth(2 * width / 3.0F);
        this.unselectedAreaSwapPaint.setStrokeWidth(2 * width / 3.0F);
        this.handleBarPaint.setStrokeWidth(7 * width);
        this.moveHandleBarPaint.setStrokeWidth(width * 3);
        this.invalidate();
    }

    public final void setCanDrag(boolean canDrag) {
        // Read only when a finger lands, so a gesture already under way is unaffected.
        this.canDrag = canDrag;
        this.invalidate();
    }

    /**
     * Set the current edit mode for PuzzleView.
     * Modes 0, 3 and 4 keep touch editing enabled; any other mode locks
     * the view so touches go to the default View handling.
     * Mode 0 also clears the pending piece update flag.
     */
    public void setEditMode(int mode) {
        // Determine if the mode should lock interactive editing
        boolean shouldLock = !(mode == 0 || mode == 3 || mode == 4);

        // Mode 0 clears the pending piece update flag
        if (mode == 0) {
            this.needsPieceUpdate = false;
        }

        // Set the "locked" flag
        this.locked = shouldLock;

        // Always trigger a redraw so the new state is immediately visible
        this.invalidate();
    }

    public final void setCanMoveLine(boolean canMoveLine) {
        this.canMoveLine = canMoveLine;
    }

    public final void setCanZoom(boolean canZoom) {
        this.canZoom = canZoom;
    }

    /**
     * Does not redraw; callers invalidate when needed.
     */
    public final void setSwapPiece(@Nullable CropTransform piece) {
        this.swapPiece = piece;
    }

    public final void setLinePaint(@NotNull Paint linePaint) {
        // Later color and size setters act on the newly assigned paint object.
        this.linePaint = linePaint;
    }

    public final void setSelectedAreaPaint(@NotNull Paint selectedAreaPaint) {
        this.selectedAreaPaint = selectedAreaPaint;
    }

    public final void setHandleBarPaint(@NotNull Paint handleBarPaint) {
        this.handleBarPaint = handleBarPaint;
    }

    public final void setMoveHandleBarPaint(@NotNull Paint moveHandleBarPaint) {
        this.moveHandleBarPaint = moveHandleBarPaint;
    }

    public final void setSelectedAreaSwapPaint(@NotNull Paint selectedAreaSwapPaint) {
        this.selectedAreaSwapPaint = selectedAreaSwapPaint;
    }

    public final void setUnselectedAreaSwapPaint(@NotNull Paint unselectedAreaSwapPaint) {
        this.unselectedAreaSwapPaint = unselectedAreaSwapPaint;
    }

    // ----------------------- Piece & Layout Adjustment -----------------------/
    public final void setPiecePadding(float padding) {
        this.piecePadding = padding;
        // Only stores and forwards the padding; areas change on the next refreshPieces or layout
        // pass.
        PuzzleLayout layout = this.puzzleLayout;
        if (layout != null) {
            layout.setPadding(padding);
        }

        this.invalidate();
    }

    public final void setPuzzleLayout(@Nullable PuzzleLayout layout) {
        this.puzzleLayout = layout;
        if (layout != null) {
            // Uses the current bounds, which stay empty until updateLayoutBounds runs on the first
            // size change. canMoveLine is then taken from the layout, overriding an earlier
            // setCanMoveLine.
            layout.setOuterBounds(bounds);
            layout.initialize();
            this.canMoveLine = layout.isLineMovable();
        }

        this.invalidate();
    }

    public final void setOuterPadding(float padding) {
        this.outerPadding = padding;
        float scale;
        // Before the view has bounds a fixed scale of 0.96 is used.
        if (this.bounds.isEmpty()) {
            scale = 0.96F;
        } else {
            float scaleOne = (this.bounds.width() - 2.0F * padding) / this.bounds.width();
            float scaleTwo = (this.bounds.height() - 2.0F * padding) / this.bounds.height();
            // The tighter axis wins: bounds 1000 by 800 with padding 20 give 0.96 and 0.95, so
            // 0.95.
            scale = Math.min(scaleOne, scaleTwo);
        }
        scaleOuter = scale;
        this.invalidate();
    }

    public final void setPieceRadian(float radian) {
        // Stored and forwarded to the layout; refreshPieces reapplies it later.
        this.pieceRadian = radian;
        PuzzleLayout layout = this.puzzleLayout;
        if (layout != null) {
            layout.setRadian(radian);
        }

        this.invalidate();
    }

    public final void setSelectedLineColor(@ColorInt int color) {
        this.selectedLineColor = color;
        this.selectedAreaPaint.setColor(color);
        this.invalidate();
    }

    public final void setSelectedLineSwapColor(@ColorInt int color) {
        this.selectedLineSwapColor = color;
        // Both swap paints share one color.
        this.selectedAreaSwapPaint.setColor(color);
        this.unselectedAreaSwapPaint.setColor(color);
        this.invalidate();
    }

    public final void setMoveHandleBarColor(@ColorInt int color) {
        this.moveHandleBarColor = color;
        this.moveHandleBarPaint.setColor(color);
        this.invalidate();
    }

    public final void setHandleBarColor(@ColorInt int color) {
        this.handleBarColor = color;
        this.handleBarPaint.setColor(color);
        this.invalidate();
    }

    // ----------------------- Piece Import & Update -----------------------/

    public final void addPieces(@NotNull List<Bitmap> bitmapList, @NotNull List<String> sourcePathList) {
        // Lists of different lengths add nothing at all.
        if (sourcePathList.size() != bitmapList.size()) {
            return;
        }
        for (int position = 0; position < bitmapList.size(); position++) {
            // Each addPiece refreshes the layout; postInvalidate then schedules one more redraw.
            this.addPiece(bitmapList.get(position), sourcePathList.get(position));
        }
        this.postInvalidate();
    }

    public final void addPiece(Bitmap bitmap, String sourcePath) {
        PuzzleLayout puzzleLayout = this.puzzleLayout;
        if (puzzleLayout != null) {
            int index = this.pieces.size();
            // Slots are filled in order; with a piece count of 4 a fifth piece is logged and
            // dropped.
            if (index >= puzzleLayout.getPieceCount()) {
                Log.e("TAG", "addPiece: can not add more. the current puzzle layout can contains " + puzzleLayout.getPieceCount() + " puzzle piece.");
                return;
            }

            FillArea layoutArea = puzzleLayout.getPieceArea(index);
            // The area receives the current padding before the piece is built on it.
            layoutArea.setPadding(piecePadding);

            Context context = this.getContext();
            Matrix matrix = new Matrix();
            CropTransform newPiece = new CropTransform(context, layoutArea, matrix);
            newPiece.setBitmap(bitmap);
            // Both the piece and its input source hold the bitmap, and the input source also keeps
            // the path.
            newPiece.getInputSource().setBitmap(bitmap);
            newPiece.setAnimationDuration(duration);
            newPiece.getInputSource().setPath(sourcePath);
            pieces.add(newPiece);
            refreshPieces();
        }
    }

    public void setPieceBitmaps(@NotNull List bitmapFilterList) {
        for (int index = 0; index < this.pieces.size(); index++) {
            // getOrNull means a shorter list or null entries leave those pieces unchanged.
            Bitmap bitmap = (Bitmap) CollectionsKt.getOrNull(bitmapFilterList, index);
            if (bitmap != null) {
                this.pieces.get(index).setBitmap(bitmap);
            }
        }
        this.invalidate();
    }

    public void invokeOnHandlingPiece(@Nullable Function1 onSuccess, @Nullable Function0 onError) {
        CropTransform transform = this.handlingPiece;
        // Reports the selected piece's rotation; onError runs when there is no piece or no
        // onSuccess.
        if (transform != null && onSuccess != null) {
            onSuccess.invoke(transform.getRotation());
            return;
        }

        if (onError != null) {
            onError.invoke();
        }
    }

    @Override
    public void partReset(@Nullable Function0 onError) {
        if (this.handlingPiece != null) {
            // Resets only the flips; position, zoom and rotation stay.
            this.handlingPiece.resetFlips();
            this.invalidate();
        } else if (onError != null) {
            onError.invoke();
        }
    }

    @Override
    public void left(@Nullable Function0 onError) {
        if (this.handlingPiece != null) {
            FillArea area = this.handlingPiece.getArea();
            // Nudges by one fiftieth of the area width, 10 px for a 500 px wide area.
            this.handlingPiece.translateBy(-area.getWidth() / 50, 0.0F);
            this.invalidate();
        } else if (onError != null) {
            onError.invoke();
        }
    }

    @Override
    public void right(@Nullable Function0 onError) {
        if (this.handlingPiece != null) {
            FillArea area = this.handlingPiece.getArea();
            this.handlingPiece.translateBy(area.getWidth() / 50, 0.0F);
            this.invalidate();
        } else if (onError != null) {
            onError.invoke();
        }
    }

    @Override
    public void up(@Nullable Function0 onError) {
        if (this.handlingPiece != null) {
            FillArea area = this.handlingPiece.getArea();
            // Nudges by one fiftieth of the area height, upward here and downward in down.
            this.handlingPiece.translateBy(0.0F, -area.getHeight() / 50);
            this.invalidate();
        } else if (onError != null) {
            onError.invoke();
        }
    }

    @Override
    public void down(@Nullable Function0 onError) {
        if (this.handlingPiece != null) {
            FillArea area = this.handlingPiece.getArea();
            this.handlingPiece.translateBy(0.0F, area.getHeight() / 50);
            this.invalidate();
        } else if (onError != null) {
            onError.invoke();
        }
    }

    @Override
    public void zoomIn(@Nullable Function0 onError) {
        if (this.handlingPiece != null) {
            // Steps of 0.05 in either direction, passed to zoomBy.
            this.handlingPiece.zoomBy(0.05F);
            this.invalidate();
        } else if (onError != null) {
            onError.invoke();
        }
    }

    @Override
    public void zoomOut(@Nullable Function0 onError) {
        if (this.handlingPiece != null) {
            this.handlingPiece.zoomBy(-0.05F);
            this.invalidate();
        } else if (onError != null) {
            onError.invoke();
        }
    }

    @Override
    public void rotate(float value, @Nullable Function0 onError) {
        if (this.handlingPiece != null) {
            // Passes the value to rotateTo, the call the gesture code uses with angle deltas;
            // rotateTo below uses setRotation instead.
            this.handlingPiece.rotateTo(value);
            this.invalidate();
        } else if (onError != null) {
            onError.invoke();
        }
    }

    @Override
    public void rotateTo(float value, @Nullable Function0 onError) {
        if (this.handlingPiece != null) {
            this.handlingPiece.setRotation(value);
            this.invalidate();
        } else if (onError != null) {
            onError.invoke();
        }
    }

    @Override
    public void flipVertically(@Nullable Function0 onError) {
        if (this.handlingPiece != null) {
            this.handlingPiece.flipVertical();
            this.invalidate();
        } else if (onError != null) {
            onError.invoke();
        }
    }

    @Override
    public void flipHorizontally(@Nullable Function0 onError) {
        if (this.handlingPiece != null) {
            this.handlingPiece.flipHorizontal();
            this.invalidate();
        } else if (onError != null) {
            onError.invoke();
        }
    }

    @Override
    public void getCurrentFilterInputSource(@Nullable Function1 onSuccess, @Nullable Function0 onError) {
        CropTransform transform = this.handlingPiece;
        if (transform != null && onSuccess != null) {
            // Hands the selected piece's input source to onSuccess; onError runs when there is no
            // piece or no onSuccess.
            onSuccess.invoke(transform.getInputSource());
            return;
        }

        if (onError != null) {
            onError.invoke();
        }
    }

    @Override
    public void updateFilterInputSource(@Nullable FilterInputSource source, @Nullable Function2 onSuccess,
                                        @Nullable Function0 onError) {
        CropTransform piece = this.handlingPiece;
        if (piece != null) {
            if (source != null) {
                // Copies into the piece's existing input source; a null source leaves it
                // unchanged, and success is still reported with 0.
                FilterInputSource.copyFrom$default(piece.getInputSource(), source, false, 2, null);
            }
            if (onSuccess != null) {
                onSuccess.invoke(piece.getInputSource(), 0);
            }
            this.invalidate();
        } else if (onError != null) {
            onError.invoke();
        }
    }

    public void applyFilterToAllPieces(@Nullable FilterInputSource source, @Nullable Function1 onSuccess) {
        if (source != null) {
            for (CropTransform piece : this.pieces) {
                // The same source is copied into every piece.
                FilterInputSource.copyFrom$default(piece.getInputSource(), source, false, 2, null);
            }
        }
        if (onSuccess != null) {
            // collectionSizeOrDefault gives the piece count as initial capacity; the callback
            // receives each piece's own input source in list order.
            List<FilterInputSource> sources = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(this.pieces, 10));
            for (CropTransform piece : this.pieces) {
                sources.add(piece.getInputSource());
            }
            onSuccess.invoke(CollectionsKt.toMutableList(sources));
        }
        this.invalidate();
    }

    public void getPiecePaths(boolean originBitmap, @NotNull Function1 callback) {
        List<String> pathList = new ArrayList<>();
        for (CropTransform piece : this.pieces) {
            // One path per piece, in list order.
            pathList.add(piece.getInputSource().getPath());
        }
        callback.invoke(pathList);
    }

    public void getPieceSources(@NotNull Function1 callbackSuccess) {
        // With no pieces the callback is not invoked.
        if (!pieces.isEmpty()) {
            List<FilterInputSource> sources = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(this.pieces, 10));
            for (CropTransform piece : this.pieces) {
                sources.add(piece.getInputSource());
            }

            callbackSuccess.invoke(CollectionsKt.toMutableList(sources));
        }
    }

    public final void getPieceInfos(@NotNull Function1 callback) {
        List<LayerItem> infos = new ArrayList<>();

        for (CropTransform piece : this.pieces) {
            // The crop rectangle covers the whole bitmap.
            RectF cropRect = new RectF(0.0F, 0.0F, piece.getBitmapWidth(), piece.getBitmapHeight());
            String sourcePath = piece.getInputSource().getPath();
            FilterInputSource inputSource = new FilterInputSource();
            // A new input source filled by copyFrom, plus a new Matrix and Path built from the
            // piece's, make each item a snapshot that later edits to the piece do not change.
            FilterInputSource.copyFrom$default(inputSource, piece.getInputSource(), false, 2, null);
            Matrix matrix = new Matrix(piece.getMatrix());
            Path areaPath = new Path(piece.getArea().getPath());
            LayerItem layerItem = new LayerItem(sourcePath, inputSource, matrix, cropRect, areaPath);
            infos.add(layerItem);
        }
        callback.invoke(infos);
    }

    @Override
    public void replaceBitmap(@NotNull Bitmap bitmap, @NotNull String sourcePath,
                              @Nullable Function2 onSuccess,
                              @Nullable Function0 onError) {
        CropTransform piece = this.handlingPiece;
        if (piece != null) {
            String oldPath = piece.getInputSource().getPath();
            FilterInputSource inputSource = piece.getInputSource();
            // The input source is cleared before it receives the new bitmap and path, then reset2
            // resets the piece for the new image.
            inputSource.clear();
            inputSource.setBitmap(bitmap);
            inputSource.setPath(sourcePath);
            piece.setBitmap(bitmap);
            piece.reset2();
            if (onSuccess != null) {
                // onSuccess receives the old path first and the new path second.
                onSuccess.invoke(oldPath, sourcePath);
            }

            this.invalidate();
        } else if (onError != null) {
            onError.invoke();
        }
    }

    @Override
    public void replaceBitmapAfterFilter(@Nullable Bitmap bitmap, @Nullable Function0 onSuccess,
                                         @Nullable Function0 onError) {
        CropTransform piece = this.handlingPiece;
        // onError also runs when onSuccess is null, since only the success call returns early.
        if (piece != null && bitmap != null) {
            piece.setBitmap(bitmap);
            this.invalidate();
            if (onSuccess != null) {
                onSuccess.invoke();
                return;
            }
        }

        if (onError != null) {
            onError.invoke();
        }
    }

    @Override
    public void replaceBitmapAfterCrop(@NotNull String cropPath,
                                       @NotNull Bitmap bitmapCrop,
                                       @Nullable Bitmap fullScreenImageCrop,
                                       @Nullable Function0 onSuccess,
                                       @Nullable Function0 onError) {
        CropTransform piece = this.handlingPiece;
        if (piece != null) {
            // The input source keeps the cropped bitmap and path, while the displayed bitmap
            // prefers the full-screen crop when one is given.
            piece.getInputSource().setBitmap(bitmapCrop);
            piece.getInputSource().setPath(cropPath);
            if (fullScreenImageCrop != null) {
                piece.setBitmap(fullScreenImageCrop);
            } else {
                piece.setBitmap(bitmapCrop);
            }

            piece.moveToFillArea(false);
            this.invalidate();
            if (onSuccess != null) {
                onSuccess.invoke();
                return;
            }
        }

        if (onError != null) {
            onError.invoke();
        }

    }

    @Override
    public void reset(@Nullable Function0 onError) {
        CropTransform piece = this.handlingPiece;
        if (piece != null) {
            // Needs an original bitmap in the input source; without one, or without a selection,
            // onError runs.
            Bitmap original = piece.getInputSource().getOriginalBitmap();
            if (original != null) {
                piece.reset2();
                piece.setBitmap(original);
                this.invalidate();
                return;
            }
        }

        if (onError != null) {
            onError.invoke();
        }
    }

    // ----------------------- Listener & Events -----------------------/

    public final RectF getBounds() {
        return this.bounds;
    }

    public final void setBounds(@NotNull RectF bounds) {
        this.bounds = bounds;
    }

    public final int getCurrentMode() {
        return this.currentMode;
    }

    public final void setCurrentMode(int currentMode) {
        this.currentMode = currentMode;
    }

    public final Paint getHandleBarPaint() {
        return this.handleBarPaint;
    }

    public final Paint getLinePaint() {
        return this.linePaint;
    }

    public final Paint getMoveHandleBarPaint() {
        return this.moveHandleBarPaint;
    }

    public final Paint getSelectedAreaPaint() {
        return this.selectedAreaPaint;
    }

    public final Paint getSelectedAreaSwapPaint() {
        return this.selectedAreaSwapPaint;
    }

    public final Paint getUnselectedAreaSwapPaint() {
        return this.unselectedAreaSwapPaint;
    }

    public final boolean getLocked() {
        return this.locked;
    }

    /**
     * The same flag setEditMode sets; while true, onTouchEvent passes events to the default View
     * handling.
     */
    public final void setLocked(boolean locked) {
        this.locked = locked;
    }

    public final PointF getMidPoint() {
        return this.midPoint;
    }

    public final void setMidPoint(@NotNull PointF midPoint) {
        this.midPoint = midPoint;
    }

    public final float getNewRotation() {
        return this.newRotation;
    }

    public final void setNewRotation(float newRotation) {
        this.newRotation = newRotation;
    }

    public final float getOldRotation() {
        return this.oldRotation;
    }

    public final void setOldRotation(float oldRotation) {
        this.oldRotation = oldRotation;
    }

    public final Path getPath() {
        return this.path;
    }

    public final void setPath(@NotNull Path path) {
        this.path = path;
    }

    public final float getPreviousDistance() {
        return this.previousDistance;
    }

    public final void setPreviousDistance(float previousDistance) {
        this.previousDistance = previousDistance;
    }

    public final float getScaleOuter() {
        return this.scaleOuter;
    }

    /**
     * Sets the factor directly, bypassing the calculation in setOuterPadding.
     */
    public final void setScaleOuter(float scaleOuter) {
        this.scaleOuter = scaleOuter;
    }

    public final int getLineSize() {
        return this.lineSize;
    }

    public final int getLineColor() {
        return this.lineColor;
    }

    public final int getMoveHandleBarColor() {
        return this.moveHandleBarColor;
    }

    public final int getHandleBarColor() {
        return this.handleBarColor;
    }

    public final int getSelectedLineSwapColor() {
        return this.selectedLineSwapColor;
    }

    public final int getSelectedLineColor() {
        return this.selectedLineColor;
    }

    public final int getDuration() {
        return this.duration;
    }

    public final void setDuration(int duration) {
        this.duration = duration;
    }

    public final boolean getCanDrag() {
        return this.canDrag;
    }

    public final boolean getCanZoom() {
        return this.canZoom;
    }

    public final boolean getCanMoveLine() {
        return this.canMoveLine;
    }

    public final float getOuterPadding() {
        return this.outerPadding;
    }

    public final float getPiecePadding() {
        return this.piecePadding;
    }

    public final float getPieceRadian() {
        return this.pieceRadian;
    }

    public final PuzzleLayout getPuzzleLayout() {
        return this.puzzleLayout;
    }

    public final PuzzleView.OnPieceSelectedListener getOnPieceSelectedListener() {
        return this.onPieceSelectedListener;
    }

    public final void setOnPieceSelectedListener(@Nullable PuzzleView.OnPieceSelectedListener listener) {
        this.onPieceSelectedListener = listener;
    }

    public final void setHighlightPieces(boolean highlight, boolean outtaAnimate) {
        this.highlightPieces = highlight;
        // With animation, every piece starts its zoom animation and needsPieceUpdate is set so
        // resetAllPiecesZoom can undo it.
        if (outtaAnimate && this.highlightPieces) {
            this.needsPieceUpdate = true;
            for (CropTransform piece : this.pieces) {
                piece.animateZoom();
            }
        }

        this.invalidate();
    }

    /**
     * Number of pieces currently added.
     */
    public final int getNumberSuccess() {
        return this.pieces.size();
    }

    /**
     * onPieceSelected gets true on press and false on release, with position -1 when no piece is
     * selected; onSwapCompleted follows each content exchange.
     */
    public interface OnPieceSelectedListener {
        void onPieceSelected(@Nullable CropTransform piece, int position, boolean isChanged);

        void onSwapCompleted();
    }
}
