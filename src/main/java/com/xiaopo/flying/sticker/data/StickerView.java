/*
 * Draws a stack of stickers over this FrameLayout's children and lets the user select, drag,
 * rotate, scale, flip and delete them with touches and corner icons. It also carries out
 * EditorControls calls and the other public operations on the selected sticker, such as filters,
 * bitmap swaps, text updates and template placement. The `stickers` list is shared by every path:
 * its order is the draw order, and hit tests scan it from the end so the topmost sticker wins. A
 * touch goes from `onInterceptTouchEvent` or `onTouchEvent` to `onTouchDown`, which sets
 * `touchMode`, the selection and the gesture baselines (`midPoint`, `lastDistance`, `lastAngle`);
 * move and up events then rely on those values. `editMode` and `touchEnabled` filter which
 * stickers are drawn, hit and selectable, and `getStickerDataSavedList` copies the current state
 * into the nested `*DataSaved` holders.
 */
package com.xiaopo.flying.sticker.data;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Build;
import android.os.SystemClock;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.view.ViewCompat;

import com.vn.ralralor.entities.FilterInputSource;
import com.xiaopo.flying.sticker.model.TextStickerModel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import unnamed.BitmapQuadLayer;
import kotlin.collections.CollectionsKt;
import unnamed.ColorParser;
import unnamed.DeleteIconEvent;
import androidx.core.content.ContextCompat;
import unnamed.DrawablePatch;
import unnamed.EditIconEvent;
import unnamed.EditorControls;
import unnamed.FlipIconEvent;
import unnamed.FrameSticker;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.math.MathKt;
import unnamed.PathSticker;
import com.dorvetor.familyphotoframe.R;
import unnamed.ScaleIconEvent;
import unnamed.Sticker;
import unnamed.StickerIcon;
import unnamed.TextSticker;
import unnamed.TextStickerRenderer;
import kotlin.Unit;

/**
 * A FrameLayout that draws its stickers after its children in `dispatchDraw`, so the stickers
 * always appear above any child views.
 */
public class StickerView extends FrameLayout implements EditorControls {

    /**
     * Stroke paint for the outline around the selected sticker; its colour and width come from the
     * XML attributes read in the constructor.
     */
    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Fixed red 5-pixel stroke used for the short centre guide lines drawn at the view edges while
     * the selected sticker reports a guide.
     */
    private final Paint guidePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Paint for the icons of types 1, 2 and 3; the icon of type 0 is drawn with `iconDeletePaint`
     * instead.
     */
    private final Paint iconPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint iconDeletePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Draw order of the stickers: later entries are painted over earlier ones and are hit-tested
     * first by `findStickerAt`.
     */
    private final List<Sticker> stickers = new ArrayList<>();
    /**
     * Filled by `initIcons`; the constructor calls that only when an AttributeSet is given, so a
     * view built from code alone has no icons until `initIcons` is called.
     */
    private final List<StickerIcon> icons = new ArrayList<>();
    /**
     * Eight floats, four x,y corner pairs of the selected sticker in view coordinates, reused on
     * every draw to avoid allocating.
     */
    private float[] mappedCorners = new float[8];
    /**
     * Scratch buffer that `mapStickerCorners` fills from the sticker's matrix before mapping its
     * corners.
     */
    private float[] matrixValues = new float[8];
    /**
     * Scratch buffers shared by `mapCenter` and `isPointInSticker`; a value written here is valid
     * only until the next call that reuses them.
     */
    private float[] pointBuffer = new float[2];
    private PointF tempPoint = new PointF();
    private float[] pointArray = new float[2];

    /**
     * Filters which kinds of sticker are drawn, hit and selected: 1 selects text stickers only, 2
     * path stickers, 3 only BitmapQuadLayer stickers, 4 hides and ignores all stickers, and any
     * other value accepts all kinds.
     */
    private int editMode;
    /**
     * Sticker under the latest ACTION_DOWN. It can differ from `selectedSticker` when `editMode`
     * refuses to select the kind that was hit.
     */
    private Sticker touchedSticker;
    /**
     * The sticker that the border, the icons, gestures and the EditorControls operations act on;
     * null when nothing is selected.
     */
    private Sticker selectedSticker;
    @Nullable
    private Sticker lastSelected;

    /**
     * Icon hit by the latest ACTION_DOWN; it receives the move and up events while `touchMode` is
     * 3.
     */
    private StickerIcon activeIcon;
    private boolean showBorder;
    private boolean showIcons;
    private boolean bringToFront;
    /**
     * When true, each drag step pulls the sticker centre back inside the view bounds.
     */
    private boolean constrained;
    /**
     * When true, two-finger gestures rotate but never scale.
     */
    private boolean disableZoom;
    /**
     * Gesture state: 0 idle, 1 single-finger drag, 2 two-finger rotate and scale, 3 icon drag, 5
     * rotation held at a snapped multiple of 90 degrees.
     */
    private int touchMode;
    /**
     * Point of the latest ACTION_DOWN; `findHitIcon` and `findStickerAt` hit-test against it, and
     * the single-tap check measures movement from it.
     */
    private float downX;
    private float downY;
    /**
     * Previous drag point; each move translates by the difference and then stores the new point.
     */
    private float lastX;
    private float lastY;
    /**
     * Distance and angle from `midPoint` to the finger at the previous step; scale and rotation
     * are applied as changes from these baselines.
     */
    private float lastDistance;
    private float lastAngle;

    @Nullable
    private OnStickerOperationListener onStickerOperationListener;
    /**
     * Uptime in milliseconds of the latest ACTION_UP.
     */
    private long lastTouchTime;
    /**
     * Shared pivot for rotation, scaling and flips. `getMidPoint` and `flipSticker` overwrite it
     * in place, so any holder of this instance sees the new value.
     */
    private PointF midPoint = new PointF();
    /**
     * Angle tolerance in degrees around the snap points. With 1.0 a rotation within 1 degree of a
     * multiple of 90 snaps, a pull of more than 11 degrees leaves the snap, and leaving nudges by
     * 2 degrees.
     */
    private float scaleStep = 1.0f;
    /**
     * While locked, touches fall through to the FrameLayout defaults and neither border nor icons
     * are drawn.
     */
    private boolean locked;
    /**
     * When false, touches go to the FrameLayout defaults and only FrameSticker instances are
     * drawn.
     */
    private boolean touchEnabled = true;
    /**
     * Set when a touch-down lands again on the already selected sticker; a confirmed single tap
     * then deselects it unless `editMode` is 1.
     */
    private boolean selectedAgain;
    private GestureDetector gestureDetector;
    /**
     * Movement, in pixels scaled for the screen density, below which a confirmed tap still counts
     * as a tap on the sticker.
     */
    private int touchSlop;

    public StickerView(Context context) {
        this(context, null);
    }

    public StickerView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Builds all four paints, then reads the optional XML attributes, then installs the tap
     * detector and reads the touch slop.
     */
    public StickerView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setStrokeJoin(Paint.Join.ROUND);
        borderPaint.setStrokeCap(Paint.Cap.ROUND);

        guidePaint.setStyle(Paint.Style.STROKE);
        guidePaint.setStrokeJoin(Paint.Join.ROUND);
        guidePaint.setStrokeCap(Paint.Cap.ROUND);
        guidePaint.setColor(Color.RED);
        guidePaint.setStrokeWidth(5.0f);

        iconPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        iconPaint.setStrokeJoin(Paint.Join.ROUND);
        iconPaint.setStrokeCap(Paint.Cap.ROUND);

        iconDeletePaint.setStyle(Paint.Style.FILL_AND_STROKE);
        iconDeletePaint.setStrokeJoin(Paint.Join.ROUND);
        iconDeletePaint.setStrokeCap(Paint.Cap.ROUND);

        // Without an AttributeSet the border and icons stay hidden, the border and icon paints
        // keep their default colour and width, and no icons are created.
        if (attrs != null) {
            TypedArray arr = context.obtainStyledAttributes(attrs, R.styleable.StickerView);

            showIcons = arr.getBoolean(R.styleable.StickerView_showIcons, false);
            showBorder = arr.getBoolean(R.styleable.StickerView_showBorder, false);

            bringToFront = arr.getBoolean(R.styleable.StickerView_bringToFrontCurrentSticker, false);

            constrained = arr.getBoolean(R.styleable.StickerView_constrained, false);
            disableZoom = arr.getBoolean(R.styleable.StickerView_disableZoom, false);
            // `parseColor$default` is the Kotlin default-argument bridge; the mask 2 makes the 0
            // argument fall back to its default, so only the hex string is really passed.
            borderPaint.setColor(arr.getColor(R.styleable.StickerView_borderColor,
                    ColorParser.parseColor$default(ColorParser.INSTANCE, "#2aa4ea", 0, 2, null)));
            // The border and both icon paints read the same stroke-width attribute and differ only
            // in the fallback, 6 for the border and 4 for the icons.
            borderPaint.setStrokeWidth(arr.getFloat(R.styleable.StickerView_stickerStrokeWidth, 6f));

            iconPaint.setColor(arr.getColor(R.styleable.StickerView_iconColor,
                    ColorParser.parseColor$default(ColorParser.INSTANCE, "#2aa4ea", 0, 2, null)));
            iconPaint.setStrokeWidth(arr.getFloat(R.styleable.StickerView_stickerStrokeWidth, 4f));

            iconDeletePaint.setColor(arr.getColor(R.styleable.StickerView_iconDeleteColor,
                    ColorParser.parseColor$default(ColorParser.INSTANCE, "#000000", 0, 2, null)));
            iconDeletePaint.setStrokeWidth(arr.getFloat(R.styleable.StickerView_stickerStrokeWidth, 4f));
            // Icons are built before `recycle`, while the TypedArray is still usable, though they
            // do not read from it.
            initIcons();

            arr.recycle();
        }

        // Fed every event by `onTouchEvent` before the view's own handling, so taps are recognised
        // alongside drags without changing `touchMode`.
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDoubleTap(MotionEvent e) {
                // A double tap only asks `editSticker` to act, and that reaches the listener only
                // for text stickers; a null callback means nothing else happens.
                if (touchedSticker != null) {
                    editSticker(null);
                }
                return true;
            }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent event) {
                // A tap on an icon was already handled by that icon's event, so it must not also
                // count as a tap on the sticker.
                if (findHitIcon() != null) {
                    return true;
                }

                Sticker sticker = selectedSticker;
                if (sticker != null) {
                    float dx = event.getX() - downX;
                    float dy = event.getY() - downY;

                    // Both axes must stay under the slop. With a slop of 16, a tap that moved 10
                    // px across and 20 px down is not reported.
                    if (Math.abs(dx) < touchSlop && Math.abs(dy) < touchSlop) {
                        if (onStickerOperationListener != null) {
                            onStickerOperationListener.onStickerTapped(sticker);
                        }

                        // A second tap on the sticker that was already selected clears the
                        // selection, except in edit mode 1, and tells the listener with a null
                        // sticker.
                        if (editMode != 1 && selectedAgain) {
                            deselectSticker();
                            if (onStickerOperationListener != null) {
                                onStickerOperationListener.onStickerSelected(null);
                            }
                        }
                    }
                }
                return true;
            }
        });

        ViewConfiguration configuration = ViewConfiguration.get(context);
        // Read after the detector is built; the detector reads it only when a tap is confirmed, so
        // that order is harmless.
        touchSlop = configuration.getScaledTouchSlop();
    }

    /**
     * Creates the four corner icons. The second constructor argument is the icon type that
     * `drawStickers` uses to place each one: 0 at the first corner, 1 at the second, 2 at the
     * third and 3 at the fourth.
     */
    public final void initIcons() {
        StickerIcon deleteIcon = new StickerIcon(ContextCompat.getDrawable(this.getContext(),
                R.drawable.sticker_ic_close), 0);
        deleteIcon.setIconEvent(new DeleteIconEvent());

        StickerIcon zoomIcon = new StickerIcon(ContextCompat.getDrawable(this.getContext(),
                R.drawable.sticker_ic_scale), 3);
        zoomIcon.setIconEvent(new ScaleIconEvent());

        StickerIcon flipIcon = new StickerIcon(ContextCompat.getDrawable(this.getContext(),
                R.drawable.sticker_ic_flip), 1);
        flipIcon.setIconEvent(new FlipIconEvent());

        StickerIcon editIcon = new StickerIcon(ContextCompat.getDrawable(this.getContext(),
                R.drawable.sticker_ic_edit), 2);
        editIcon.setIconEvent(new EditIconEvent());

        // Clearing first lets `initIcons` be called again without duplicates; list order is
        // delete, scale, flip, edit, and `findHitIcon` returns the first match in that order.
        icons.clear();
        icons.add(deleteIcon);
        icons.add(zoomIcon);
        icons.add(flipIcon);
        icons.add(editIcon);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        // A first layout (old size 0) has nothing to preserve, and a zero old size would also
        // divide by zero in the ratios below.
        if (w == 0 || h == 0 || oldw == 0 || oldh == 0) return;

        // Changes of 2 px or less in both dimensions are ignored so layout jitter does not slowly
        // shift the stickers.
        if (Math.abs(w - oldw) <= 2 && Math.abs(h - oldh) <= 2) return;

        // Keep every sticker at the same relative position, scale and angle after a resize
        for (Sticker sticker : stickers) {
            PointF currentCenter = sticker.getCenter();
            // Centre offset from the view centre as a fraction of half the size: 1 at the left
            // edge, 0 in the middle, -1 at the right. With oldw 1000 and centre x 250, cpX is (500
            // - 250) / 500 = 0.5.
            float cpX = (oldw / 2f - currentCenter.x) / (oldw / 2f);
            float cpY = (oldh / 2f - currentCenter.y) / (oldh / 2f);
            float currentAngle = sticker.getRotation();
            // Where the current scale sits within its allowed range. With min 0.5, max 4 and scale
            // 1.375 this is 0.875 / 3.5 = 0.25.
            float currentNorm = (sticker.getScale() - sticker.getMinScale())
                    / (sticker.getMaxScale() - sticker.getMinScale());
            sticker.setDirty(true);
            // The centre is read again after `setDirty`, and this second value is the pivot for
            // the flip rescaling below.
            PointF newCenter = sticker.getCenter();

            if (sticker.isFlippedHorizontal()) {
                sticker.getMatrix().preScale(1, -1, newCenter.x, newCenter.y);
            }
            if (sticker.isFlippedVertical()) {
                sticker.getMatrix().preScale(-1, 1, newCenter.x, newCenter.y);
            }
            // Maps the angle read from the flipped matrix back to the angle applied later. With
            // both flips 30 gives temp 150 and then 210; a horizontal flip alone turns 30 into
            // 330; a vertical flip alone turns 30 into 150 and 200 into 340.
            if (sticker.isFlippedHorizontal() && sticker.isFlippedVertical()) {
                float tempAngle = currentAngle > 180 ? 540 - currentAngle : 180 - currentAngle;
                currentAngle = 360 - tempAngle;
            } else if (sticker.isFlippedHorizontal()) {
                currentAngle = 360 - currentAngle;
            } else if (sticker.isFlippedVertical()) {
                currentAngle = currentAngle > 180 ? 540 - currentAngle : 180 - currentAngle;
            }
            // Factor that would fit the sticker's width and height into the view. A 500x200
            // sticker in a 1000x800 view gives min(2, 4) = 2.
            float scale = Math.min(w / sticker.getWidth(), h / sticker.getHeight());
            if (sticker instanceof BitmapQuadLayer) {
                DrawablePatch model = ((BitmapQuadLayer) sticker).getListener();
                if (model != null) {
                    // A BitmapQuadLayer with a patch fits the patch's share of the view instead of
                    // the whole view, and its range is a quarter to four times that fit.
                    scale = Math.min((model.getWidthRatio() * w) / sticker.getWidth(), (model.getHeightRatio() * h) / sticker.getHeight());
                    sticker.setMinScale(scale / 4);
                    sticker.setMaxScale(4 * scale);
                } else {
                    // Without a patch the range runs from a quarter to twice the fit: fit 2 gives
                    // min 0.5 and max 4.
                    float half = scale / 2;
                    sticker.setMinScale(half / 2);
                    sticker.setMaxScale(half * 4);
                }
            } else if (sticker instanceof TextSticker) {
                ((TextSticker) sticker).initDefaults();
            } else if (sticker instanceof TextStickerRenderer) {
                ((TextStickerRenderer) sticker).applyDefaults();
            } else {
                float fit;
                // Fixed-size stickers start from a quarter of the fit, others from half; min is
                // half that and max four times it. Fit 2 gives min 0.5 and max 4 normally, and
                // 0.25 and 2 when fixed.
                if (sticker.isFixedSize()) {
                    fit = scale / 4;
                } else {
                    fit = scale / 2;
                }
                sticker.setMinScale(fit / 2);
                sticker.setMaxScale(fit * 4);
            }

            // Puts the scale back at the same fraction of the new range: with fraction 0.25 and
            // range 0.5 to 4 the target is 0.5 + 0.875 = 1.375. The mask 6 leaves the two 0f pivot
            // arguments at their Kotlin defaults.
            float newNorm = (sticker.getMaxScale() - sticker.getMinScale()) * currentNorm;
            Sticker.scaleTo$default(sticker, sticker.getMinScale() + newNorm, 0.0f, 0.0f, 6, null);
            PointF c = sticker.getCenter();

            // Moves the centre to the same fraction of the new size: with cpX 0.5 and w 800 the
            // target x is 400 - 200 = 200, a quarter of the width as before.
            sticker.translate(w / 2f - cpX * w / 2f - c.x, h / 2f - cpY * h / 2f - c.y);
            sticker.rotate(currentAngle);
        }
        invalidate();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        drawStickers(canvas);
    }

    public final void drawStickers(Canvas canvas) {
        // Every icon starts unhighlighted; only icons actually drawn around the selected sticker
        // this frame get highlighted again below.
        for (StickerIcon icon : icons) {
            icon.setHighlighted(false);
        }

        for (Sticker sticker : stickers) {
            // With touch enabled, edit mode 3 draws only BitmapQuadLayer stickers, mode 4 draws
            // none and other modes draw all; with touch disabled only FrameSticker instances
            // appear.
            if (touchEnabled) {
                if (editMode == 3) {
                    if (sticker instanceof BitmapQuadLayer) {
                        sticker.draw(canvas);
                    }
                } else if (editMode != 4) {
                    sticker.draw(canvas);
                }
            } else if (sticker instanceof FrameSticker) {
                // While touch is disabled only frame stickers are drawn
                sticker.draw(canvas);
            }
        }

        Sticker selected = selectedSticker;
        if (selected != null) {
            // Each guide segment is an eighth of the smaller side long: 75 px in an 800x600 view.
            float min = Math.min(getWidth() / 8f, getHeight() / 8f);
            // The vertical guide is two short segments on the horizontal centre line, one from the
            // top edge and one from the bottom edge; the horizontal guide does the same from the
            // left and right edges.
            if (selected.isShowingVerticalGuide()) {
                canvas.drawLine((float) this.getWidth() / 2, 0f, (float) this.getWidth() / 2, min, guidePaint);
                canvas.drawLine((float) this.getWidth() / 2, (float) this.getHeight(), (float) this.getWidth() / 2, (float) this.getHeight() - min, guidePaint);
            }
            if (selected.isShowingHorizontalGuide()) {
                canvas.drawLine(0f, (float) this.getHeight() / 2, min, (float) this.getHeight() / 2, guidePaint);
                canvas.drawLine((float) this.getWidth() - min, (float) this.getHeight() / 2, (float) this.getWidth(), (float) this.getHeight() / 2, guidePaint);
            }
            // A locked view shows neither border nor icons, though the guides and the rotation
            // guide still draw.
            if (!locked && (showBorder || showIcons)) {
                mapStickerCorners(selected, mappedCorners);

                float x1 = mappedCorners[0];
                float y1 = mappedCorners[1];
                float x2 = mappedCorners[2];
                float y2 = mappedCorners[3];
                float x3 = mappedCorners[4];
                float y3 = mappedCorners[5];
                float x4 = mappedCorners[6];
                float y4 = mappedCorners[7];

                // The outline joins the corner pairs in the order 1, 2, 4, 3, so pair 3 is
                // adjacent to pair 1 and pair 4 is adjacent to pair 2.
                if (showBorder) {
                    Path b = new Path();
                    b.moveTo(x1, y1);
                    b.lineTo(x2, y2);
                    b.lineTo(x4, y4);
                    b.lineTo(x3, y3);
                    b.close();
                    canvas.drawPath(b, borderPaint);
                }

                if (showIcons) {
                    // Direction in degrees, 0 to 360, from corner 3 to corner 4; every icon takes
                    // this angle so the icons turn with the sticker.
                    float rotation = angle(x4, y4, x3, y3);

                    for (StickerIcon icon : icons) {
                        int iconType = icon.getIconType();
                        if (iconType == 0) {
                            // The delete icon is hidden in edit mode 3
                            if (editMode == 3) {
                                continue;
                            }
                            configureIcon(icon, x1, y1, rotation);
                            icon.drawIcon(canvas, iconDeletePaint);
                        } else {
                            if (iconType == 1) {
                                configureIcon(icon, x2, y2, rotation);
                            } else if (iconType == 2) {
                                // The edit icon is only shown for text stickers
                                if (!(selected instanceof TextSticker) && !(selected instanceof TextStickerRenderer)) {
                                    continue;
                                }
                                configureIcon(icon, x3, y3, rotation);
                            } else if (iconType == 3) {
                                configureIcon(icon, x4, y4, rotation);
                            }
                            icon.drawIcon(canvas, iconPaint);
                        }
                        // Icons skipped with `continue` stay unhighlighted from the reset at the
                        // top of the method.
                        icon.setHighlighted(true);
                    }

                    // The preset text renderer also draws its own bounds, but only when both
                    // border and icons are on.
                    if (showIcons && showBorder && selected instanceof TextStickerRenderer) {
                        ((TextStickerRenderer) selected).drawBounds(canvas);
                    }
                }
            }

            // While rotation is held at a snapped angle the sticker draws its rotation guide.
            if (touchMode == 5) {
                selected.drawRotationGuide(canvas);
            }
        }
    }

    /**
     * The x and y stored here are the icon centre that `findHitIcon` measures against, so hit
     * areas follow where the icons were last drawn. The mask 1 leaves the `false` argument of
     * `applyMatrix` at its default; the icon is then rotated and moved so its centre lands on the
     * corner.
     */
    public final void configureIcon(StickerIcon icon, float x, float y, float rotation) {
        icon.setX(x);
        icon.setY(y);
        Sticker.applyMatrix$default(icon, false, 1, null);
        icon.rotate(rotation);
        icon.translate(x - icon.getWidth() / 2f, y - icon.getHeight() / 2f);
    }

    public final void mapStickerCorners(@Nullable Sticker sticker, float[] dst) {
        // A null sticker yields eight zeros rather than stale corners from an earlier call.
        if (sticker == null) {
            Arrays.fill(dst, 0);
            return;
        }
        sticker.getMatrixValues(matrixValues);

        sticker.mapCorners(dst, matrixValues);
    }

    /**
     * Plain Euclidean distance computed in double; (0,0) to (3,4) gives 5.
     */
    public final float distance(float x1, float y1, float x2, float y2) {
        double x = x1 - x2;
        double y = y1 - y2;
        return (float) Math.sqrt((x * x) + (y * y));
    }

    /**
     * Direction from the second point to the first, in degrees normalised to 0 up to 360. For
     * (0,0) and (1,1) atan2(-1, -1) is -135, which becomes 225.
     */
    public final float angle(float x1, float y1, float x2, float y2) {
        double delta_x = x1 - x2;
        double delta_y = y1 - y2;
        double radians = Math.atan2(delta_y, delta_x);

        float degrees = (float) Math.toDegrees(radians);
        return degrees < 0 ? degrees + 360f : degrees;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (locked) {
            return super.onInterceptTouchEvent(ev);
        }

        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // The down point is stored before the hit tests because both of them read `downX`
                // and `downY`.
                downX = ev.getX();
                downY = ev.getY();
                lastX = ev.getX();
                lastY = ev.getY();
                return findHitIcon() != null || findStickerAt() != null;
        }
        return super.onInterceptTouchEvent(ev);
    }

    /**
     * True only for edit modes 1 and 2.
     */
    public final boolean isStickerMode() {
        return editMode == 1 || editMode == 2;
    }

    /**
     * Writes into the shared `pointArray` and hands it to the sticker's own containment test.
     */
    public final boolean isPointInSticker(Sticker sticker, float x, float y) {
        pointArray[0] = x;
        pointArray[1] = y;
        return sticker.containsPoint(pointArray);
    }

    /**
     * Handles the touch event when the user taps down on the view.
     */
    public final boolean onTouchDown(@NonNull MotionEvent ev) {
        // Every down starts as a drag; an icon hit below switches to mode 3.
        touchMode = 1;
        downX = ev.getX();
        downY = ev.getY();

        // The pivot, distance and angle baselines come from the sticker selected before this
        // touch, or from (0,0) when none is selected.
        PointF currentPoint = getMidPoint();
        this.midPoint = currentPoint;
        lastDistance = distance(currentPoint.x, currentPoint.y, downX, downY);
        PointF point = this.midPoint;
        lastAngle = angle(point.x, point.y, downX, downY);
        // An icon hit takes priority: the sticker hit test is skipped and the icon gets the down
        // event.
        StickerIcon hitIcon = findHitIcon();
        activeIcon = hitIcon;
        if (hitIcon != null) {
            touchMode = 3;
            hitIcon.onActionDown(this, ev);
        } else {
            Sticker sticker = findStickerAt();
            touchedSticker = sticker;
            if (sticker != null) {
                // Only stickers of the kinds allowed by `editMode` become selected. Otherwise the
                // previous selection stays, while `touchedSticker` still records what was hit.
                switch (editMode) {
                    case 1:
                        if (sticker instanceof TextSticker || sticker instanceof TextStickerRenderer) {
                            selectedSticker = sticker;
                        }
                        break;
                    case 2:
                        if (sticker instanceof PathSticker) {
                            selectedSticker = sticker;
                        }
                        break;
                    case 3:
                        if (sticker instanceof BitmapQuadLayer) {
                            selectedSticker = sticker;
                        }
                        break;

                    default:
                        selectedSticker = sticker;
                }
            }
        }
        Sticker sticker2 = selectedSticker;
        if (sticker2 != null) {
            // Moving the sticker to the end of the list draws it last and makes it the first
            // candidate in later hit tests.
            if (bringToFront) {
                stickers.remove(sticker2);
                stickers.add(sticker2);
            }

            // First selection since the last reset: remember it and tell the listener.
            Sticker sticker3 = lastSelected;
            if (sticker3 == null) {
                lastSelected = sticker2;
                OnStickerOperationListener listener = onStickerOperationListener;
                if (listener != null) {
                    listener.onStickerSelected(sticker2);
                }
            } else if (Intrinsics.areEqual(sticker2, sticker3)) {
                // Edit mode 0 with the same selection: a touch that did not land on that sticker
                // returns false, which makes `onTouchEvent` deselect; a touch on it marks a
                // repeat.
                if (editMode == 0) {
                    if (!Intrinsics.areEqual(touchedSticker, sticker2)) {
                        return false;
                    }
                    selectedAgain = true;
                } else if (editMode == 3) {
                    // In edit mode 3 a touch that hits no BitmapQuadLayer returns false, and
                    // `onTouchEvent` keeps the selection in that mode.
                    if (touchedSticker == null) {
                        return false;
                    }
                } else {
                    selectedAgain = true;
                }
            } else {
                // Switching to a different sticker clears the repeat flag so the next single tap
                // does not deselect it straight away.
                lastSelected = sticker2;
                selectedAgain = false;
                OnStickerOperationListener listener2 = onStickerOperationListener;
                if (listener2 != null) {
                    listener2.onStickerSelected(sticker2);
                }
            }
        }
        // Returning false when neither an icon nor a selection exists makes `onTouchEvent` refuse
        // the rest of the gesture.
        if (activeIcon == null && selectedSticker == null) {
            return false;
        }
        invalidate();
        return true;
    }

    /**
     * Runs on each two-finger move: applies rotation and scale first, then checks whether the new
     * angle is close enough to a right angle to snap.
     */
    public final void snapRotation(MotionEvent event) {
        Sticker sticker = selectedSticker;
        if (sticker != null) {
            transformSticker(sticker, event);
            float rotation = sticker.getRotation();
            // Negative rotations are shifted into 0 to 360, so -30 is treated as 330.
            float positiveRotation = rotation + (rotation < 0.0f ? 360.0f : 0.0f);
            // Snap to the nearest multiple of 90 degrees when close enough
            float snapAngle = MathKt.roundToInt(positiveRotation / 90.0f) * 90.0f;
            // With a tolerance of 1, 89.4 rounds to 90, lies 0.6 away and is turned exactly onto
            // 90 with `touchMode` set to 5; 330 rounds to 360, lies 30 away and is left as it is.
            if (Math.abs(positiveRotation - snapAngle) <= scaleStep) {
                sticker.rotate(snapAngle - positiveRotation);
                touchMode = 5;
            }
        }
    }

    /**
     * Dispatches a move by `touchMode`; modes 0 and 4 do nothing, so a finger that stays after a
     * pointer-up cannot drag.
     */
    private void onTouchMove(MotionEvent event) {
        int i = touchMode;
        if (i == 1) {
            Sticker touched = touchedSticker;
            Sticker sticker = selectedSticker;
            if (touched != null && sticker != null) {
                // A drag moves the sticker only when the touched sticker is also the selected one,
                // so dragging a sticker that `editMode` refused to select does nothing.
                if (!Intrinsics.areEqual(touched, sticker)) return;
                // The translation is the step since the previous event, so `lastX` and `lastY`
                // must be updated straight after.
                sticker.translate(event.getX() - lastX, event.getY() - lastY);

                lastX = event.getX();
                lastY = event.getY();
                if (this.constrained) {
                    // The centre is pulled back inside the bounds after each step rather than once
                    // at the end of the drag.
                    constrainToBounds(sticker);
                }
                sticker.setPivot(getWidth() / 2f, getHeight() / 2f);
            }
        } else if (i == 2) {
            snapRotation(event);
        } else if (i == 3) {
            // Icon drags are forwarded only while a sticker is selected.
            if (selectedSticker != null) {
                StickerIcon icon = activeIcon;
                if (icon != null) {
                    icon.onActionMove(this, event);
                }
            }
        } else if (i == 5) {
            Sticker sticker = selectedSticker;
            if (sticker != null) {
                PointF point = midPoint;
                // Measures how far the fingers have turned since the snap. With a tolerance of 1,
                // at lastAngle 90 a finger now at 102 gives 12, which exceeds 11, so the sticker
                // is nudged by +2 and two-finger mode resumes.
                float currentAngle = angle(point.x, point.y, event.getX(), event.getY());
                float angleDiff = currentAngle - lastAngle;
                // Leave the snapped angle once the fingers rotate far enough
                if (Math.abs(angleDiff) > 10 + scaleStep) {
                    float step = scaleStep + 1f;
                    sticker.rotate(angleDiff > 0f ? step : -step);
                    lastAngle = currentAngle;
                    touchMode = 2;
                }
                // Scaling continues while the angle is held, unless zoom is disabled.
                if (disableZoom) return;
                scaleSticker(sticker, event);
            }
        }
    }

    /**
     * Rotation is always applied; scaling and this redraw are skipped when zoom is disabled, but
     * `onTouchEvent` redraws after every move anyway.
     */
    public final void transformSticker(@NonNull Sticker sticker, MotionEvent event) {
        moveSticker(sticker, event);
        if (disableZoom) return;
        scaleSticker(sticker, event);
        invalidate();
    }

    /**
     * Tells the listener that a zoom ended, only when a sticker is selected and a listener is set.
     */
    public final void notifyStickerZoomFinished() {
        Sticker sticker = selectedSticker;
        if (sticker != null && onStickerOperationListener != null) {
            onStickerOperationListener.onStickerZoomFinished(sticker);
        }
    }

    /**
     * Ends the gesture: the selected sticker's flags are cleared, the active icon gets the up
     * event only in mode 3, and the listener hears of a finished drag only in mode 1.
     */
    public final void onTouchUp(MotionEvent event) {
        long currentTime = SystemClock.uptimeMillis();

        Sticker current = selectedSticker;
        if (current != null) {
            current.setHandling(false);
            current.setZooming(false);
            if (touchMode == 3) {
                StickerIcon icon = activeIcon;
                if (icon != null) {
                    icon.onActionUp(this, event);
                }
            }
            // Every down that hits no icon starts in mode 1, so a plain tap on the selected
            // sticker also reports a finished drag.
            if (touchMode == 1) {
                OnStickerOperationListener listener = onStickerOperationListener;
                if (listener != null) {
                    listener.onStickerDragFinished(current);
                }
            }
        }
        touchMode = 0;
        lastTouchTime = currentTime;
    }

    /**
     * Rotates the sticker about `midPoint` by the change in finger angle since the previous step:
     * from 40 to 55 degrees it turns by 15.
     */
    public final void moveSticker(Sticker sticker, MotionEvent event) {
        PointF point = midPoint;
        float currentAngle = angle(point.x, point.y, event.getX(), event.getY());
        float angleDiff = currentAngle - lastAngle;
        PointF point2 = midPoint;
        sticker.rotateAround(angleDiff, point2.x, point2.y);
        lastAngle = currentAngle;
    }

    /**
     * Scale factor is the ratio of finger distances from `midPoint`: 120 after 100 gives 1.2. The
     * baseline moves on only when `scaleAround` invokes the callback, so the next factor is
     * measured from the last applied distance.
     */
    public final void scaleSticker(Sticker sticker, MotionEvent event) {
        PointF point = midPoint;
        float currentDistance = distance(point.x, point.y, event.getX(), event.getY());
        float distanceFactor = currentDistance / lastDistance;
        PointF point2 = midPoint;
        sticker.scaleAround(distanceFactor, point2.x, point2.y, () -> {
            lastDistance = currentDistance;
            return Unit.INSTANCE;
        });
    }

    /**
     * Only the centre is kept inside the view, so up to half of the sticker can still extend past
     * an edge.
     */
    public final void constrainToBounds(Sticker sticker) {
        float translateX = 0f;
        float translateY = 0f;

        int width = getWidth();
        int height = getHeight();

        sticker.mapCenter(tempPoint, pointBuffer, pointArray);

        // Shifts back by the overshoot: a centre at x 850 in an 800-wide view is moved by -50; a
        // centre inside the bounds is left alone.
        if (tempPoint.x > width) {
            translateX = width - tempPoint.x;
        } else if (tempPoint.x < 0) {
            translateX = -tempPoint.x;
        }

        if (tempPoint.y > height) {
            translateY = height - tempPoint.y;
        } else if (tempPoint.y < 0) {
            translateY = -tempPoint.y;
        }

        sticker.translate(translateX, translateY);
    }

    @Nullable
    public final StickerIcon findHitIcon() {
        for (StickerIcon icon : icons) {
            if (!icon.isEnabled()) continue;
            float x = icon.getX() - downX;
            float y = icon.getY() - downY;
            double distance2 = (x * x) + (y * y);
            double radius2 = Math.pow((icon.getRadius() + icon.getRadius()), 2.0);
            if (distance2 <= radius2) {
                return icon;
            }
        }
        return null;
    }

    @Nullable
    public final Sticker findStickerAt() {
        if (editMode == 4) {
            return null;
        }
        if (editMode == 3) {
            for (int size = stickers.size() - 1; 0 <= size; size--) {
                if (stickers.get(size) instanceof BitmapQuadLayer) {
                    if (isPointInSticker(stickers.get(size), this.downX, this.downY)) {
                        return stickers.get(size);
                    }
                }
            }
        } else {
            for (int size = stickers.size() - 1; 0 <= size; size--) {
                if (isPointInSticker(stickers.get(size), this.downX, this.downY)) {
                    return stickers.get(size);
                }
            }
        }

        return null;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (locked) {
            return super.onTouchEvent(event);
        } else if (!this.touchEnabled) {
            return super.onTouchEvent(event);
        }

        // The tap detector sees every event, including those below that return early.
        this.gestureDetector.onTouchEvent(event);
        int action = event.getActionMasked();
        if (action != MotionEvent.ACTION_DOWN) {
            if (action == MotionEvent.ACTION_POINTER_DOWN) {
                Sticker sticker = selectedSticker;
                // Two-finger mode starts only when the second finger lands inside the selected
                // sticker and the first down was not on an icon.
                if (sticker != null && isPointInSticker(sticker, event.getX(1), event.getY(1)) && findHitIcon() == null) {
                    PointF point = getMidPoint();
                    this.midPoint = point;
                    // Baselines are measured to the first pointer, because `getX()` without an
                    // index reads pointer 0.
                    lastDistance = distance(point.x, point.y, event.getX(), event.getY());
                    PointF point2 = this.midPoint;
                    lastAngle = angle(point2.x, point2.y, event.getX(), event.getY());
                    touchMode = 2;
                    OnStickerOperationListener listener = onStickerOperationListener;
                    if (listener != null) {
                        listener.onStickerZoomStarted(sticker);
                    }
                }
            } else if (action != MotionEvent.ACTION_POINTER_UP) {
                if (action == MotionEvent.ACTION_MOVE) {
                    onTouchMove(event);
                    invalidate();
                } else if (action == MotionEvent.ACTION_UP) {
                    onTouchUp(event);
                    invalidate();
                }
            } else {
                // Lifting a finger ends the zoom for the listener and drops to mode 0, so the
                // finger that remains does not start dragging.
                Sticker sticker = selectedSticker;
                if (sticker != null && touchMode == 2) {
                    OnStickerOperationListener listener2 = onStickerOperationListener;
                    if (listener2 != null) {
                        listener2.onStickerZoomFinished(sticker);
                    }
                }
                touchMode = 0;
            }
        } else if (!onTouchDown(event)) {
            // A down on empty space deselects and notifies the listener, except in edit mode 3,
            // which keeps its selection.
            if (editMode != 3) {
                deselectSticker();
                OnStickerOperationListener listener3 = onStickerOperationListener;
                if (listener3 != null) {
                    listener3.onStickerDeselected();
                }
            }
            return false;
        }
        return true;
    }

    /**
     * True as soon as one BitmapQuadLayer is found.
     */
    public final boolean hasFreeStyleSticker() {
        for (Sticker sticker : stickers) {
            if (sticker instanceof BitmapQuadLayer) {
                return true;
            }
        }
        return false;
    }

    /**
     * Redraws because `drawStickers` filters by mode; the current selection is left as it is.
     */
    public void setEditMode(int newMode) {
        editMode = newMode;
        invalidate();
    }

    @Override
    public void getCurrentFilterInputSource(@Nullable Function1 callback, @Nullable Function0 errorCallback) {
        BitmapQuadLayer sticker = selectedSticker instanceof BitmapQuadLayer ? (BitmapQuadLayer) selectedSticker : null;
        if (sticker != null && callback != null) {
            callback.invoke(sticker.getFilterSource());
            return;
        }
        if (errorCallback != null) {
            errorCallback.invoke();
        }
    }

    /**
     * Gathers the filter source of every BitmapQuadLayer in list order. With none, the callback is
     * not invoked at all.
     */
    public void getFreeStyleStickerSources(@NonNull Function1 callbackSuccess) {
        List<BitmapQuadLayer> list = new ArrayList<>();
        for (Sticker sticker : stickers) {
            if (sticker instanceof BitmapQuadLayer) {
                list.add((BitmapQuadLayer) sticker);
            }
        }
        if (list.isEmpty()) {
            return;
        }
        // `collectionSizeOrDefault` gives the list's own size as the initial capacity; `toList`
        // hands the callback a separate list.
        List<FilterInputSource> values = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(list, 10));
        for (BitmapQuadLayer item : list) {
            values.add(item.getFilterSource());
        }
        callbackSuccess.invoke(CollectionsKt.toList(values));
    }

    /**
     * Both steps are optional: a non-null source is copied into every BitmapQuadLayer's filter
     * source, then a non-null callback receives all of those sources.
     */
    public void applyFilterToFreeStyleStickers(@Nullable FilterInputSource source, @Nullable Function1 s) {
        if (source != null) {
            List<BitmapQuadLayer> list1 = new ArrayList<>();
            for (Sticker sticker : stickers) {
                if (sticker instanceof BitmapQuadLayer) {
                    list1.add((BitmapQuadLayer) sticker);
                }
            }

            for (BitmapQuadLayer bitmapLayer : list1) {
                // The mask 2 leaves the `false` argument of `copyFrom` at its Kotlin default.
                FilterInputSource.copyFrom$default(bitmapLayer.getFilterSource(), source, false, 2, null);
            }
        }

        if (s != null) {
            List<BitmapQuadLayer> list = new ArrayList<>();
            for (Sticker sticker : stickers) {
                if (sticker instanceof BitmapQuadLayer) {
                    list.add((BitmapQuadLayer) sticker);
                }
            }

            List<FilterInputSource> sources = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(list, 10));
            for (BitmapQuadLayer item : list) {
                sources.add(item.getFilterSource());
            }
            s.invoke(CollectionsKt.toList(sources));
        }
        invalidate();
    }

    /**
     * `direction` is a bit mask: bit 1 flips horizontally, bit 2 vertically, and 3 does both. The
     * pivot is written into the shared `midPoint`, and the listener is told even when no bit is
     * set.
     */
    public final void flipSticker(@Nullable Sticker sticker, int direction) {
        if (sticker != null) {
            sticker.computeMidPoint(this.midPoint);
            if ((direction & 1) > 0) {
                PointF point = this.midPoint;
                sticker.flipHorizontally(point.x, point.y);
            }
            if ((direction & 2) > 0) {
                PointF point2 = this.midPoint;
                sticker.flipVertically(point2.x, point2.y);
            }

            if (onStickerOperationListener != null) {
                onStickerOperationListener.onStickerFlipped(sticker);
            }

            invalidate();
        }
    }

    public final void flipCurrentSticker(int direction) {
        flipSticker(selectedSticker, direction);
    }

    /**
     * With a font change a new TextSticker is queued and the selection is left in the list.
     * Otherwise a TextSticker is updated in place, and a TextStickerRenderer is removed and
     * replaced by a new TextSticker.
     */
    public final void updateTextSticker(@Nullable TextStickerModel data, boolean fontChanged) {
        if (data == null) return;

        if (fontChanged) {
            addStickerTextLater(data);
        } else {
            Sticker sticker = selectedSticker;
            if (sticker != null) {
                if (sticker instanceof TextSticker) {
                    TextSticker current = (TextSticker) sticker;
                    // Any of these seven fields changes the text layout, and only then is
                    // `updateTranslation(false)` run after the new model is applied.
                    boolean reloadStatic = !TextUtils.equals(current.getModel().getText(), data.getText())
                            || !TextUtils.equals(current.getModel().getTextFontPath(), data.getTextFontPath())
                            || current.getModel().getTextFormat() != data.getTextFormat()
                            || current.getModel().getTextAlignment() != data.getTextAlignment()
                            || current.getModel().getLetterSpacingPercent() != data.getLetterSpacingPercent()
                            || current.getModel().getLineSpacingPercent() != data.getLineSpacingPercent()
                            || current.getModel().getTextSizePercent() != data.getTextSizePercent();

                    // A duplicate is stored so later edits to the caller's model do not reach the
                    // sticker, and the deltas are zeroed so the sticker is not offset again.
                    current.setModel(data.duplicate());
                    current.getModel().setDeltaX(0.0f);
                    current.getModel().setDeltaY(0.0f);
                    current.applyModel(current.getModel());
                    if (reloadStatic) {
                        current.updateTranslation(false);
                    }

                    invalidate();
                } else if (sticker instanceof TextStickerRenderer) {
                    // Removing by index is a no-op when the sticker is no longer in the list; the
                    // replacement is selected once the queued add runs.
                    int selectedIndex = stickers.indexOf(sticker);

                    if (selectedIndex >= 0) {
                        stickers.remove(selectedIndex);
                    }

                    addStickerTextLater(data);
                }
            }
        }
    }

    /**
     * A model with a preset goes to the preset renderer path, one without to the plain TextSticker
     * path; null data goes to the plain path, which ignores it.
     */
    public final void setTextStickerPlaceholder(@Nullable TextStickerModel data, boolean fontChanged) {
        if ((data != null ? data.getPresetModel() : null) == null) {
            updateTextSticker(data, fontChanged);
        } else {
            updateTextStickerModel(data, fontChanged);
        }
    }

    /**
     * Mirrors `updateTextSticker` for presets: a renderer takes the model directly, while a plain
     * TextSticker is removed and replaced by a new renderer.
     */
    public final void updateTextStickerModel(@Nullable TextStickerModel data, boolean fontChanged) {
        if (data == null) return;

        if (fontChanged) {
            addPresetTextLater(data);
        } else {

            Sticker sticker = selectedSticker;

            if (sticker != null) {
                if (sticker instanceof TextStickerRenderer) {
                    ((TextStickerRenderer) sticker).setModel(data);
                    invalidate();
                } else if (sticker instanceof TextSticker) {
                    int selectedIndex = stickers.indexOf(sticker);

                    if (selectedIndex >= 0) {
                        stickers.remove(selectedIndex);
                    }

                    addPresetTextLater(data);
                }
            }
        }
    }

    @Override
    public void partReset(@Nullable Function0 callback) {
        BitmapQuadLayer sticker = null;
        Sticker sticker2 = selectedSticker;
        if (sticker2 instanceof BitmapQuadLayer) {
            sticker = (BitmapQuadLayer) sticker2;
        }
        if (sticker != null) {
            sticker.reset();
            invalidate();
        } else if (callback != null) {
            callback.invoke();
        }
    }

    @Override
    public void up(@Nullable Function0 callback) {
        // Reaches the Kotlin interface's default body through `DefaultImpls`, the way Java code
        // calls such defaults.
        EditorControls.DefaultImpls.up(this, callback);
    }

    @Override
    public void down(@Nullable Function0 callback) {
        EditorControls.DefaultImpls.down(this, callback);
    }

    @Override
    public void left(@Nullable Function0 callback) {
        EditorControls.DefaultImpls.left(this, callback);
    }

    @Override
    public void right(@Nullable Function0 callback) {
        EditorControls.DefaultImpls.right(this, callback);
    }

    @Override
    public void flipVertically(@Nullable Function0 callback) {
        BitmapQuadLayer sticker = null;
        Sticker sticker2 = selectedSticker;
        if (sticker2 instanceof BitmapQuadLayer) {
            sticker = (BitmapQuadLayer) sticker2;
        }

        if (sticker != null) {
            flipSticker(sticker, 2);
            invalidate();
        } else if (callback != null) {
            callback.invoke();
        }
    }

    @Override
    public void flipHorizontally(@Nullable Function0 callback) {
        BitmapQuadLayer sticker = null;
        Sticker sticker2 = selectedSticker;
        if (sticker2 instanceof BitmapQuadLayer) {
            sticker = (BitmapQuadLayer) sticker2;
        }

        if (sticker != null) {
            flipSticker(sticker, 1);
            invalidate();
        } else if (callback != null) {
            callback.invoke();
        }
    }

    @Override
    public void reset(@Nullable Function0 callback) {
        BitmapQuadLayer sticker = null;
        Sticker sticker2 = selectedSticker;
        if (sticker2 instanceof BitmapQuadLayer) {
            sticker = (BitmapQuadLayer) sticker2;
        }

        if (sticker != null) {
            sticker.setFlippedHorizontal(false);
            sticker.setFlippedVertical(false);

            sticker.getFilterSource().reset();
            sticker.setBitmap(sticker.getFilterSource().getOriginalBitmap());
            Sticker.applyMatrix$default(sticker, false, 1, null);
            // placed again as it was added (attachSticker), as a cell's photo fills its cell again
            sticker.translate((getWidth() - sticker.getWidth()) / 2f, (getHeight() - sticker.getHeight()) / 2f);
            sticker.setPivotAndScale(Math.min(getWidth() / sticker.getWidth(), getHeight() / sticker.getHeight()) / 2, getWidth() / 2f, getHeight() / 2f);

            invalidate();
        } else if (callback != null) {
            callback.invoke();
        }
    }

    @Override
    public void zoomIn(@Nullable Function0 callback) {
        EditorControls.DefaultImpls.zoomIn(this, callback);
    }

    @Override
    public void zoomOut(@Nullable Function0 callback) {
        EditorControls.DefaultImpls.zoomOut(this, callback);
    }

    @Override
    public void rotate(float angle, @Nullable Function0 callback) {
        BitmapQuadLayer sticker = null;
        Sticker sticker2 = selectedSticker;
        if (sticker2 instanceof BitmapQuadLayer) {
            sticker = (BitmapQuadLayer) sticker2;
        }

        if (sticker != null) {
            sticker.rotate(angle);
            invalidate();
        } else if (callback != null) {
            callback.invoke();
        }
    }

    @Override
    public void rotateTo(float angle, @Nullable Function0 callback) {
        BitmapQuadLayer sticker = null;
        Sticker sticker2 = selectedSticker;
        if (sticker2 instanceof BitmapQuadLayer) {
            sticker = (BitmapQuadLayer) sticker2;
        }

        if (sticker != null) {
            sticker.setRotationTo(angle);
            invalidate();
        } else if (callback != null) {
            callback.invoke();
        }
    }

    @Override
    public void replaceBitmapAfterFilter(@Nullable Bitmap transformed, @Nullable Function0 callback, @Nullable Function0 errorCallback) {
        if (transformed != null) {
            List<BitmapQuadLayer> list = new ArrayList<>();
            for (Sticker filter : stickers) {
                if (filter instanceof BitmapQuadLayer) {
                    list.add((BitmapQuadLayer) filter);
                }
            }
            // `unit` becomes non-null only when the success callback has run, and only then does
            // the method return before the error branch.
            Unit unit = null;
            if (list.size() == 1) {
                BitmapQuadLayer sticker = (BitmapQuadLayer) CollectionsKt.getOrNull(list, 0);
                if (sticker != null) {
                    sticker.setBitmap(transformed);
                    invalidate();
                    if (callback != null) {
                        callback.invoke();
                        unit = Unit.INSTANCE;
                    }
                    if (unit != null) {
                        return;
                    }
                }
                if (errorCallback != null) {
                    errorCallback.invoke();
                }
            } else {
                BitmapQuadLayer sticker = null;
                Sticker sticker3 = selectedSticker;
                if (sticker3 instanceof BitmapQuadLayer) {
                    sticker = (BitmapQuadLayer) sticker3;
                }
                if (sticker != null) {
                    sticker.setBitmap(transformed);
                    invalidate();
                    if (callback != null) {
                        callback.invoke();
                        unit = Unit.INSTANCE;
                    }
                    if (unit != null) {
                        return;
                    }
                }
                if (errorCallback != null) {
                    errorCallback.invoke();
                }
            }
        } else if (errorCallback != null) {
            errorCallback.invoke();
        }
    }

    @Override
    public void updateFilterInputSource(@Nullable FilterInputSource newSource, @Nullable Function2 callback, @Nullable Function0 errorCallback) {
        Sticker sticker = selectedSticker;

        BitmapQuadLayer filterSticker = null;
        if (sticker instanceof BitmapQuadLayer) {
            filterSticker = (BitmapQuadLayer) sticker;
        }

        if (filterSticker != null) {
            if (newSource != null) {
                FilterInputSource.copyFrom$default(filterSticker.getFilterSource(), newSource, false, 2, null);
            }
            if (callback != null) {
                callback.invoke(filterSticker.getFilterSource(), 2);
            }

            invalidate();
            return;
        }
        if (errorCallback != null) {
            errorCallback.invoke();
        }
    }

    @Override
    public void replaceBitmap(@NonNull Bitmap bitmap, @NonNull String filePath, @Nullable Function2 callback, @Nullable Function0 errorCallback) {
        BitmapQuadLayer sticker = null;
        Sticker sticker2 = this.selectedSticker;
        if (sticker2 instanceof BitmapQuadLayer) {
            sticker = (BitmapQuadLayer) sticker2;
        }

        if (sticker != null) {
            // Old values are read before `setBitmap`, since the new bitmap can change the
            // sticker's size and centre.
            Bitmap originalBitmap = sticker.getBitmap();
            String oldSourcePath = sticker.getFilterSource().getOriginalPath();
            float oldAngle = sticker.getRotation();

            // Fraction of the old range: scale 1.375 with min 0.5 and max 4 gives 0.25, and the
            // same fraction of the rebuilt range is applied below.
            float oldPercentX = (sticker.getScale() - sticker.getMinScale()) / (sticker.getMaxScale() - sticker.getMinScale());
            PointF oldCenter = sticker.getCenter();

            sticker.setBitmap(bitmap);

            // With no previous bitmap there is no meaningful old centre to go back to.
            if (originalBitmap != null) {
                PointF newCenter = sticker.getCenter();
                float offsetX = oldCenter.x - newCenter.x;
                float offsetY = oldCenter.y - newCenter.y;

                sticker.translate(offsetX, offsetY);
            }

            PointF currentCenter = sticker.getCenter();
            float cpX = (getWidth() / 2f - currentCenter.x) / (getWidth() / 2f);
            float cpY = (getHeight() / 2f - currentCenter.y) / (getHeight() / 2f);
            sticker.setDirty(true);

            if (sticker.isFlippedHorizontal()) {
                sticker.getMatrix().preScale(1, -1, currentCenter.x, currentCenter.y);
            }
            if (sticker.isFlippedVertical()) {
                sticker.getMatrix().preScale(-1, 1, currentCenter.x, currentCenter.y);
            }
            if (sticker.isFlippedHorizontal() && sticker.isFlippedVertical()) {
                float tempAngle = oldAngle > 180 ? 540 - oldAngle : 180 - oldAngle;
                oldAngle = 360 - tempAngle;
            } else if (sticker.isFlippedHorizontal()) {
                oldAngle = 360 - oldAngle;
            } else if (sticker.isFlippedVertical()) {
                oldAngle = oldAngle > 180 ? 540 - oldAngle : 180 - oldAngle;
            }
            float scale = Math.min(getWidth() / sticker.getWidth(), getHeight() / sticker.getHeight());
            // A patch set by `applyFreeStyleTemplate` bounds the fit to the patch's share of the
            // view, as in `onSizeChanged`.
            DrawablePatch model = sticker.getListener();
            if (model != null) {
                scale = Math.min((getWidth() * model.getWidthRatio()) / sticker.getWidth(), (getHeight() * model.getHeightRatio()) / sticker.getHeight());

                sticker.setMinScale(scale / 4);
                sticker.setMaxScale(4 * scale);
            } else {
                sticker.setMinScale(scale / 2 / 2);
                sticker.setMaxScale(scale / 2 * 4);
            }

            // The mask 6 leaves both 0f pivot arguments at their Kotlin defaults.
            Sticker.scaleTo$default(sticker, (sticker.getMaxScale() - sticker.getMinScale()) * oldPercentX + sticker.getMinScale(), 0.0f, 0.0f, 6, null);
            PointF c = sticker.getCenter();

            sticker.translate(getWidth() / 2f - cpX * getWidth() / 2f - c.x,
                    getHeight() / 2f - cpY * getHeight() / 2f - c.y);

            sticker.rotate(oldAngle);

            FilterInputSource filterInputSource = sticker.getFilterSource();
            // The filter source is reset before the new original bitmap and path are stored, so
            // earlier filter settings do not carry over.
            filterInputSource.reset();
            filterInputSource.setOriginalBitmap(bitmap);
            filterInputSource.setOriginalPath(filePath);
            if (callback != null) {
                // The callback receives the old original path first and the new file path second.
                callback.invoke(oldSourcePath, filePath);
            }
            invalidate();
        } else if (errorCallback != null) {
            errorCallback.invoke();
        }
    }

    @Override
    public void replaceBitmapAfterCrop(@NonNull String path, @NonNull Bitmap croppedBitmap, @Nullable Bitmap transformed, @Nullable Function0 callback, @Nullable Function0 errorCallback) {
        Unit unit;

        BitmapQuadLayer sticker = null;
        Sticker sticker2 = this.selectedSticker;
        if (sticker2 instanceof BitmapQuadLayer) {
            sticker = (BitmapQuadLayer) sticker2;
        }
        if (sticker != null) {
            PointF center = sticker.getCenter();
            Bitmap original = sticker.getBitmap();

            sticker.getFilterSource().setBitmap(croppedBitmap);
            sticker.getFilterSource().setPath(path);

            if (transformed != null) {
                sticker.setBitmap(transformed);
                unit = Unit.INSTANCE;
            } else unit = null;

            if (unit == null) sticker.setBitmap(croppedBitmap);

            if (original != null) {
                PointF c = sticker.getCenter();
                float deltaX = center.x - c.x;
                float deltaY = center.y - c.y;

                sticker.translate(deltaX, deltaY);
            }

            invalidate();
            if (callback != null) {
                callback.invoke();
                unit = Unit.INSTANCE;
            } else unit = null;

            if (unit != null) return;
        }

        if (errorCallback != null) {
            errorCallback.invoke();
        }
    }

    public final void addPresetTextLater(@NonNull TextStickerModel textStickerModel) {
        // `post` runs the block on a later pass of the UI thread's queue. The renderer is appended
        // and selected, then given the model and centred with the model's deltas.
        post(() -> {
            TextStickerRenderer sticker = new TextStickerRenderer(getContext());
            addStickerOnLayout(sticker);
            sticker.setModel(textStickerModel);
            sticker.translate((getWidth() - sticker.getWidth()) / 2.0f + textStickerModel.getDeltaX(), (getHeight() - sticker.getHeight()) / 2.0f + textStickerModel.getDeltaY());
            sticker.updateMatrix();
        });
    }

    public final void addStickerTextLater(@NonNull TextStickerModel textStickerModel) {
        post(() -> {
            // The model is duplicated for the constructor and again for `setModel`, so the sticker
            // never shares the caller's instance.
            TextSticker textSticker = new TextSticker(getContext(), textStickerModel.duplicate());
            addStickerText(textSticker);
            textSticker.setModel(textStickerModel.duplicate());
            textSticker.applyModel(textSticker.getModel());
            textSticker.setSize(getWidth(), getHeight());
            invalidate();
        });
    }

    /**
     * Notifies the listener with the index the sticker had before removal. The callback gets the
     * layer's original path, or an empty string for other stickers, plus TRUE; it gets an empty
     * string and FALSE when the sticker is null or not in the list.
     */
    public final void removeSticker(@Nullable Sticker sticker, @Nullable Function2 deleteCallback) {
        if (sticker != null && stickers.contains(sticker)) {
            int index = stickers.indexOf(sticker);

            BitmapQuadLayer filterSticker;
            if (sticker instanceof BitmapQuadLayer) {
                filterSticker = (BitmapQuadLayer) sticker;
            } else {
                filterSticker = null;
            }

            String str = null;
            if (filterSticker != null) {
                FilterInputSource source = filterSticker.getFilterSource();
                if (source != null) {
                    str = source.getOriginalPath();
                }
            }
            if (str == null) {
                str = "";
            }

            stickers.remove(sticker);
            if (onStickerOperationListener != null) {
                onStickerOperationListener.onStickerDeleted(sticker, index);
            }

            // The selection is cleared only when the removed sticker was the selected one.
            if (Intrinsics.areEqual(selectedSticker, sticker)) {
                selectedSticker = null;
            }
            invalidate();
            if (deleteCallback != null) {
                deleteCallback.invoke(str, Boolean.TRUE);
            }
            return;
        }
        if (deleteCallback != null) {
            deleteCallback.invoke("", Boolean.FALSE);
        }
    }

    /**
     * Selects the first text sticker in list order. The callback receives FALSE when one was found
     * and TRUE when there is none; the listener is not told.
     */
    public final void selectFirstTextSticker(@NonNull Function1 callback) {
        Sticker sticker = null;
        for (Sticker item : stickers) {
            if ((item instanceof TextSticker) || (item instanceof TextStickerRenderer)) {
                sticker = item;
                break;
            }
        }
        if (sticker != null) {
            selectedSticker = sticker;
            callback.invoke(Boolean.FALSE);
            invalidate();
        } else {
            callback.invoke(Boolean.TRUE);
        }
    }

    public final void removeCurrentSticker(@Nullable Function2 deleteCallback) {
        removeSticker(selectedSticker, deleteCallback);
    }

    /**
     * Empties the list and resets all selection state; unlike `removeAllStickers` it calls
     * `release` on nothing.
     */
    public final void clearAllStickers() {
        stickers.clear();
        deselectSticker();
        invalidate();
    }

    public final void removeFrameStickers() {
        // Walking backwards keeps the indices still to visit valid after each removal: with frames
        // at 1 and 3, removing 3 first leaves index 1 in place.
        for (int lastIndex = stickers.size() - 1; 0 <= lastIndex; lastIndex--) {
            if (stickers.get(lastIndex) instanceof FrameSticker) {
                stickers.remove(lastIndex);
            }
        }
        invalidate();
    }

    public final void setBorderAndIconsVisible(boolean showBorder, boolean showIcons) {
        this.showBorder = showBorder;
        this.showIcons = showIcons;
        // Showing the border without icons records the current selection, so the next touch on it
        // counts as a repeat rather than a new selection.
        if (showBorder && !showIcons) {
            lastSelected = selectedSticker;
        }
        invalidate();
    }

    /**
     * Redraws because `drawStickers` shows only FrameSticker instances while touch is disabled.
     */
    public final void setTouchEnabled(boolean enabled) {
        this.touchEnabled = enabled;
        invalidate();
    }

    public final void updateSelectionState(boolean selected) {
        setBorderAndIconsVisible(selected, selected);
    }

    /**
     * Placement uses the view size, which is 0 before layout, so attaching is deferred with `post`
     * until then.
     */
    public final StickerView addStickerText(@NonNull TextSticker gsTextSticker) {
        if (ViewCompat.isLaidOut(this)) {
            attachStickerText(gsTextSticker);
        } else {
            post(() -> attachStickerText(gsTextSticker));
        }
        return this;
    }

    /**
     * Centres the sticker and adds the model's deltas before adding it; `clearSelection` resets
     * `lastSelected`, so the first touch on the new sticker reports a selection.
     */
    public final void attachStickerText(TextSticker gsTextSticker) {
        float progressX = (getWidth() - gsTextSticker.getWidth()) / 2.0f;
        gsTextSticker.translate(progressX + gsTextSticker.getModel().getDeltaX(), (getHeight() - gsTextSticker.getHeight()) / 2.0f + gsTextSticker.getModel().getDeltaY());
        gsTextSticker.updateMatrix();

        stickers.add(gsTextSticker);

        selectedSticker = gsTextSticker;
        if (onStickerOperationListener != null) {
            onStickerOperationListener.onStickerAdded(gsTextSticker);
        }
        clearSelection();
        updateSelectionState(true);
        invalidate();
    }

    /**
     * Resets only the tap and repeat tracking; `selectedSticker` is left as it is.
     */
    public final void clearSelection() {
        selectedAgain = false;
        lastSelected = null;
        touchedSticker = null;
        invalidate();
    }

    /**
     * Also hides the border and icons through `updateSelectionState(false)`.
     */
    public final void deselectSticker() {
        selectedSticker = null;
        clearSelection();
        updateSelectionState(false);
        invalidate();
    }

    public final void rememberSelected() {
        lastSelected = selectedSticker;
        invalidate();
    }

    /**
     * Same layout guard as `addStickerText`, because `attachSticker` centres and scales from the
     * view size.
     */
    public final StickerView addMiniSticker(@NonNull Sticker sticker, boolean fixedSize, @Nullable Function0 callback) {
        if (ViewCompat.isLaidOut(this)) {
            attachSticker(sticker, fixedSize, callback);
        } else {
            post(() -> attachSticker(sticker, fixedSize, callback));
        }
        return this;
    }

    /**
     * Centres the sticker, derives its scale and range from the view size, selects it and then
     * runs the callback.
     */
    public final void attachSticker(@NonNull Sticker sticker, boolean fixedSize, @Nullable Function0 callback) {
        sticker.setFixedSize(fixedSize);
        float offsetX = (getWidth() - sticker.getWidth()) / 2f,
                offsetY = (getHeight() - sticker.getHeight()) / 2f;

        sticker.translate(offsetX, offsetY);
        float xRelation = ((float) getWidth()) / sticker.getWidth(),
                yRelation = ((float) getHeight()) / sticker.getHeight();
        float numb;
        // In a 1000x800 view a 250x100 sticker has ratios 4 and 8, so the base is 2, giving a
        // range of 1 to 8; with a fixed size the base is 1, giving 0.5 to 4.
        if (fixedSize) {
            numb = Math.min(xRelation, yRelation) / 4;
        } else {
            numb = Math.min(xRelation, yRelation) / 2;
        }
        sticker.setMinScale(numb / 2);
        sticker.setMaxScale(4 * numb);

        sticker.setPivotAndScale(numb, getWidth() / 2f, getHeight() / 2f);
        sticker.updateMatrix();

        stickers.add(sticker);

        selectedSticker = sticker;
        if (onStickerOperationListener != null) {
            onStickerOperationListener.onStickerAdded(sticker);
        }
        clearSelection();
        updateSelectionState(true);
        if (callback != null) {
            callback.invoke();
        }
        invalidate();
    }

    /**
     * `getMidPoint` is called for its side effect of refreshing `midPoint` to the selected
     * sticker's centre, which then serves as the pivot.
     */
    public final void zoomCurrentSticker(float scale, boolean updateMatrix) {
        Sticker sticker = selectedSticker;
        if (sticker != null) {
            getMidPoint();
            PointF point = this.midPoint;
            sticker.setPivotAndScale(scale, point.x, point.y);
            if (updateMatrix) {
                sticker.updateMatrix();
            }
        }
        invalidate();
    }

    /**
     * Fits a FrameSticker into the box the patch describes as fractions of the view, then shifts
     * it to the patch's left and top, centres it along the looser axis and applies the patch
     * rotation. It returns this view for chaining and does nothing for a null patch or another
     * sticker type.
     */
    public final StickerView applyFrameTemplate(@NonNull Sticker stickerX, @Nullable DrawablePatch model) {
        StickerView result = this;
        if (model == null) {
            return result;
        }

        FrameSticker frameSticker = null;
        if (stickerX instanceof FrameSticker) {
            frameSticker = (FrameSticker) stickerX;
        }

        if (frameSticker == null) {
            return result;
        }

        frameSticker.setPatch(model);
        frameSticker.setDirty(true);

        float xRelation, yRelation, scale;

        xRelation = ((float) getWidth() * model.getWidthRatio()) / frameSticker.getWidth();
        yRelation = ((float) getHeight() * model.getHeightRatio()) / frameSticker.getHeight();
        scale = Math.min(xRelation, yRelation);
        // The scale is applied about the origin, so the translation below alone decides where the
        // frame lands.
        frameSticker.setPivotAndScale(scale, 0f, 0f);
        frameSticker.setMinScale(scale / 4);
        frameSticker.setMaxScale(4 * scale);

        float deltaX = getWidth() * model.getLeftRatio();
        float deltaY = getHeight() * model.getTopRatio();

        // In a 1000x800 view with a 0.5x0.5 patch at left 0.1 and top 0.2, a 400x200 sticker gets
        // scale min(1.25, 2) = 1.25 and offsets 100 and 160; y is looser, so deltaY gains (400 -
        // 250) / 2 = 75 and becomes 235.
        if (xRelation > yRelation)
            deltaX += (((float) getWidth()) * model.getWidthRatio() - frameSticker.getWidth() * scale) / 2;
        if (yRelation > xRelation)
            deltaY += ((float) (getHeight()) * model.getHeightRatio() - frameSticker.getHeight() * scale) / 2;

        frameSticker.translate(deltaX, deltaY);

        frameSticker.rotate(model.getRotation());
        frameSticker.updateMatrix();
        invalidate();

        return result;
    }

    /**
     * Empties the list, then releases and forgets whichever stickers the three selection fields
     * refer to.
     */
    public final void removeAllStickers() {
        stickers.clear();

        if (selectedSticker != null) {
            selectedSticker.release();
        }
        selectedSticker = null;
        if (lastSelected != null) {
            lastSelected.release();
        }
        lastSelected = null;
        if (touchedSticker != null) {
            touchedSticker.release();
        }
        touchedSticker = null;

        invalidate();
    }

    public final boolean isCurrentFreeStyle() {
        BitmapQuadLayer selectedSticker = (this.selectedSticker instanceof BitmapQuadLayer) ? (BitmapQuadLayer) this.selectedSticker : null;
        return selectedSticker != null;
    }

    /**
     * Acts only when exactly one BitmapQuadLayer exists; otherwise neither the source is copied
     * nor the callback run. On success the callback gets the layer's source and the code 0.
     */
    public final void applyFilterToSingleSticker(@Nullable FilterInputSource newSource,
                                                 @NonNull Function2 callbackSuccess) {
        List<BitmapQuadLayer> arrayList = new ArrayList<>();
        for (Sticker frame : stickers) {
            if (frame instanceof BitmapQuadLayer) {
                arrayList.add((BitmapQuadLayer) frame);
            }
        }
        if (arrayList.size() != 1)
            return;

        BitmapQuadLayer bitmapSticker = (BitmapQuadLayer) CollectionsKt.getOrNull(arrayList, 0);

        if (bitmapSticker != null) {
            if (newSource != null) {
                FilterInputSource.copyFrom$default(bitmapSticker.getFilterSource(), newSource, false, 2, null);
            }
            callbackSuccess.invoke(bitmapSticker.getFilterSource(), 0);
            invalidate();
        }
    }

    /**
     * Appends as is, with no centring or scaling, deferring until layout like the other add
     * methods.
     */
    public final StickerView addStickerOnLayout(@NonNull Sticker sticker) {
        if (ViewCompat.isLaidOut(this))
            appendSticker(sticker);
        else
            post(() -> appendSticker(sticker));
        return this;
    }

    /**
     * Appends, selects and announces the sticker, then resets tap tracking and shows the border
     * and icons.
     */
    public final void appendSticker(Sticker sticker) {
        stickers.add(sticker);
        selectedSticker = sticker;
        if (onStickerOperationListener != null) {
            onStickerOperationListener.onStickerAdded(sticker);
        }
        clearSelection();
        updateSelectionState(true);
        invalidate();
    }

    public final boolean getLocked() {
        return locked;
    }

    /**
     * No redraw is requested here, so a border already drawn stays until the next invalidate.
     */
    public final void setLocked(boolean locked) {
        this.locked = locked;
    }

    @Nullable
    public final OnStickerOperationListener getOnStickerOperationListener() {
        return onStickerOperationListener;
    }

    public final void setOnStickerOperationListener(@Nullable OnStickerOperationListener onStickerOperationListener) {
        this.onStickerOperationListener = onStickerOperationListener;
    }

    /**
     * Writes the selected sticker's mapped centre into the shared `midPoint` and returns that same
     * instance; with no selection it is (0,0).
     */
    public final PointF getMidPoint() {
        Sticker sticker = selectedSticker;
        if (sticker == null) {
            midPoint.set(0.0f, 0.0f);
            return midPoint;
        }
        sticker.mapCenter(midPoint, pointBuffer, pointArray);
        return midPoint;
    }

    public final int getStickerFreeStyleCount() {
        int count = 0;
        for (Sticker sticker : stickers) {
            if (sticker instanceof BitmapQuadLayer) {
                count++;
            }
        }
        return count;
    }

    @Nullable
    public final Sticker getSelectedSticker() {
        return selectedSticker;
    }

    /**
     * Selects the first BitmapQuadLayer, or clears the selection when there is none, without
     * redrawing or telling the listener.
     */
    public final void getStickerFreeStyleFirst() {
        Sticker first = null;
        for (Sticker sticker : stickers) {
            if (sticker instanceof BitmapQuadLayer) {
                first = sticker;
                break;
            }
        }
        selectedSticker = first;
    }

    /**
     * Text stickers go to the listener's `onStickerEdited`; anything else, or a text sticker
     * without a listener, runs the callback instead.
     */
    public final void editSticker(@Nullable Function0 callback) {
        Sticker sticker = selectedSticker;
        if ((sticker instanceof TextSticker || sticker instanceof TextStickerRenderer) && onStickerOperationListener != null) {
            onStickerOperationListener.onStickerEdited(sticker);
            return;
        }
        if (callback != null) {
            callback.invoke();
        }
    }

    /**
     * Forwards the value to every BitmapQuadLayer through `setStrokeWidth`; other stickers are
     * left untouched.
     */
    public final void setFreeStyleOpacity(float opacity) {
        for (Sticker sticker : stickers) {
            BitmapQuadLayer filter;
            if (sticker instanceof BitmapQuadLayer) {
                filter = (BitmapQuadLayer) sticker;
            } else {
                filter = null;
            }
            if (filter != null) {
                filter.setStrokeWidth(opacity);
            }
        }
        invalidate();
    }

    /**
     * The nth BitmapQuadLayer in list order gets the nth bitmap. A null entry leaves that layer
     * unchanged but still uses up its slot, and layers beyond the end of the list keep their
     * bitmaps.
     */
    public void setFilterBitmaps(@NonNull List<? extends Bitmap> bitmapFilterList) {
        int index = 0;
        for (Sticker layer : stickers) {
            if (!(layer instanceof BitmapQuadLayer)) {
                continue;
            }
            if (index >= bitmapFilterList.size()) {
                invalidate();
                break;
            }
            Bitmap bitmap = (Bitmap) CollectionsKt.getOrNull(bitmapFilterList, index);
            if (bitmap != null) {
                ((BitmapQuadLayer) layer).setBitmap(bitmap);
            }
            index++;
        }
        invalidate();
    }

    /**
     * Collects the original path of every BitmapQuadLayer in list order and hands the list to the
     * callback even when it is empty.
     */
    public void getFreePaths(boolean toBase64, @NonNull Function1 result) {
        List<String> arrayList = new ArrayList<>();

        List<BitmapQuadLayer> layers = new ArrayList<>();
        for (Sticker sticker : stickers) {
            if (sticker instanceof BitmapQuadLayer) {
                layers.add((BitmapQuadLayer) sticker);
            }
        }

        for (BitmapQuadLayer layer : layers) {
            arrayList.add(layer.getFilterSource().getOriginalPath());
        }

        result.invoke(arrayList);
    }

    /**
     * Builds one record per sticker in list order. Paints, matrices, paths and rects are copied
     * through their copy constructors, so later edits of those objects do not reach the snapshot,
     * while models, bitmaps and the line list are stored by reference.
     */
    public final void getStickerDataSavedList(@NonNull Function1 callback) {
        List<StickerDataSaved> list = new ArrayList<>();
        for (Sticker sticker : stickers) {
            // Records the sticker's unscaled size; the placement lives in the matrix copied below.
            RectF bitmapSizeDisplay = new RectF(0.0f, 0.0f, sticker.getWidth(), sticker.getHeight());
            boolean isFreeStyle = sticker instanceof BitmapQuadLayer;
            BitmapQuadLayer freeStyle = isFreeStyle ? (BitmapQuadLayer) sticker : null;
            String path;
            // A BitmapQuadLayer's filter source path wins; the sticker's own path is used when
            // that is null and for every other sticker.
            if (freeStyle == null || (path = freeStyle.getFilterSource().getPath()) == null) {
                path = sticker.getPath();
            }

            TextSticker textSticker = sticker instanceof TextSticker ? (TextSticker) sticker : null;
            StickerTextDataSaved textData = null;
            if (textSticker != null) {
                textData = new StickerTextDataSaved(textSticker.getModel(), textSticker.getLines(),
                        textSticker.getTextLineHeight(), textSticker.getTextDescent(), textSticker.getLineSpacing(),
                        new Paint(textSticker.getBackgroundPaint()), new Paint(textSticker.getTextPaint()),
                        new Paint(textSticker.getShadowPaint()), new Paint(textSticker.getStrokePaint()),
                        new Matrix(textSticker.getBendMatrix()), new Path(textSticker.getBendPath()));
            }

            TextStickerRenderer presetSticker = sticker instanceof TextStickerRenderer ? (TextStickerRenderer) sticker : null;
            PresetTextStickerDataSaved presetData = null;
            if (presetSticker != null) {
                // Copy the text layout so the saved data does not follow later changes of the sticker
                Layout layout = presetSticker.getLayout();
                StaticLayout staticLayout;
                if (layout == null) {
                    staticLayout = null;
                } else if (Build.VERSION.SDK_INT >= 23) {
                    staticLayout = StaticLayout.Builder.obtain(layout.getText(), 0, layout.getText().length(),
                                    layout.getPaint(), layout.getWidth())
                            .setAlignment(layout.getAlignment())
                            .setLineSpacing(layout.getSpacingAdd(), layout.getSpacingMultiplier())
                            .setIncludePad(true)
                            .build();
                } else {
                    staticLayout = new StaticLayout(layout.getText(), layout.getPaint(), layout.getWidth(),
                            layout.getAlignment(), layout.getSpacingMultiplier(), layout.getSpacingAdd(), true);
                }
                presetData = new PresetTextStickerDataSaved(presetSticker.getModel(), presetSticker.getBitmap(),
                        new Paint(presetSticker.getBitmapPaint()), new TextPaint(presetSticker.getFillPaint()),
                        new Paint(presetSticker.getShadowPaint()), new Paint(presetSticker.getStrokePaint()),
                        new Rect(presetSticker.getBounds()), staticLayout);
            }

            // Non-layer stickers get a fresh, empty source, so the record's source is never null.
            FilterInputSource filterInputSource = new FilterInputSource();
            if (freeStyle != null) {
                FilterInputSource source = freeStyle.getFilterSource();
                if (source != null) {
                    FilterInputSource.copyFrom$default(filterInputSource, source, false, 2, null);
                }
            }
            Matrix matrix = new Matrix(sticker.getMatrix());
            // Border colour and size are null for stickers that are not BitmapQuadLayer.
            Integer borderColor = freeStyle != null ? Integer.valueOf(freeStyle.getStrokeColor()) : null;
            Float borderSize = freeStyle != null ? Float.valueOf(freeStyle.getStrokeWidth()) : null;
            boolean isFrame = sticker instanceof FrameSticker;
            list.add(new StickerDataSaved(path, filterInputSource, matrix, bitmapSizeDisplay, borderColor, borderSize,
                    isFreeStyle, isFrame, textData, presetData));
        }
        callback.invoke(list);
    }

    /**
     * Immutable snapshot of a preset text sticker; equality, hash and text form cover all eight
     * fields in declaration order.
     */
    public static final class PresetTextStickerDataSaved {
        private final TextStickerModel data;
        private final Bitmap bitmap;
        private final Paint presetPaint;
        private final TextPaint textPaint;
        private final Paint neonPaint;
        private final Paint strokePaint;
        private final Rect textRect;
        private final StaticLayout textStaticLayout;

        public PresetTextStickerDataSaved(TextStickerModel data, Bitmap bitmap, Paint presetPaint, TextPaint textPaint, Paint neonPaint, Paint strokePaint, Rect textRect, StaticLayout textStaticLayout) {
            // Passing null for any of these five parameters throws from the Kotlin null check
            // before any field is set.
            Intrinsics.checkNotNullParameter(presetPaint, "presetPaint");
            Intrinsics.checkNotNullParameter(textPaint, "textPaint");
            Intrinsics.checkNotNullParameter(neonPaint, "neonPaint");
            Intrinsics.checkNotNullParameter(strokePaint, "strokePaint");
            Intrinsics.checkNotNullParameter(textRect, "textRect");
            this.data = data;
            this.bitmap = bitmap;
            this.presetPaint = presetPaint;
            this.textPaint = textPaint;
            this.neonPaint = neonPaint;
            this.strokePaint = strokePaint;
            this.textRect = textRect;
            this.textStaticLayout = textStaticLayout;
        }

        public final Bitmap getBitmap() {
            return this.bitmap;
        }

        public final TextStickerModel getData() {
            return this.data;
        }

        public final Paint getNeonPaint() {
            return this.neonPaint;
        }

        public final Paint getPresetPaint() {
            return this.presetPaint;
        }

        public final Paint getStrokePaint() {
            return this.strokePaint;
        }

        public final TextPaint getTextPaint() {
            return this.textPaint;
        }

        public final Rect getTextRect() {
            return this.textRect;
        }

        public final StaticLayout getTextStaticLayout() {
            return this.textStaticLayout;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof PresetTextStickerDataSaved)) return false;

            PresetTextStickerDataSaved presetTextStickerDataSaved = (PresetTextStickerDataSaved) o;

            if (!Intrinsics.areEqual(this.data, presetTextStickerDataSaved.data)) return false;
            if (!Intrinsics.areEqual(this.bitmap, presetTextStickerDataSaved.bitmap)) return false;
            if (!Intrinsics.areEqual(this.presetPaint, presetTextStickerDataSaved.presetPaint))
                return false;
            if (!Intrinsics.areEqual(this.textPaint, presetTextStickerDataSaved.textPaint))
                return false;
            if (!Intrinsics.areEqual(this.neonPaint, presetTextStickerDataSaved.neonPaint))
                return false;
            if (!Intrinsics.areEqual(this.strokePaint, presetTextStickerDataSaved.strokePaint))
                return false;
            if (!Intrinsics.areEqual(this.textRect, presetTextStickerDataSaved.textRect))
                return false;
            if (!Intrinsics.areEqual(this.textStaticLayout, presetTextStickerDataSaved.textStaticLayout)) {
                return false;
            }

            return true;
        }

        @Override
        public int hashCode() {
            // The usual 31-multiplier hash; the nullable model, bitmap and layout contribute 0
            // when null, matching `equals`.
            int hashCode = (((((((((((this.data == null ? 0 : this.data.hashCode()) * 31) + (this.bitmap == null ? 0 : this.bitmap.hashCode())) * 31) + this.presetPaint.hashCode()) * 31) + this.textPaint.hashCode()) * 31) + this.neonPaint.hashCode()) * 31) + this.strokePaint.hashCode()) * 31;
            return ((hashCode + this.textRect.hashCode()) * 31) + (this.textStaticLayout == null ? 0 : this.textStaticLayout.hashCode());
        }

        @Override
        public String toString() {
            return "PresetTextStickerDataSaved(data=" + this.data + ", bitmap=" + this.bitmap + ", presetPaint=" + this.presetPaint + ", textPaint=" + this.textPaint + ", neonPaint=" + this.neonPaint + ", strokePaint=" + this.strokePaint + ", textRect=" + this.textRect + ", textStaticLayout=" + this.textStaticLayout + ')';
        }
    }

    /**
     * Snapshot of a plain text sticker's model, lines, metrics, paints and bend geometry. The
     * three float fields are not final but have no setters here.
     */
    public static final class StickerTextDataSaved {
        private final TextStickerModel data;
        private final List lines;
        private float textHeight;
        private float textDescent;
        private float lineSpacing;
        private final Paint labelPaint;
        private final Paint textPaint;
        private final Paint neonPaint;
        private final Paint strokePaint;
        private final Matrix bendMatrix;
        private final Path bendPath;

        public StickerTextDataSaved(TextStickerModel data, List lines, float textHeight, float textDescent, float lineSpacing, Paint labelPaint, Paint textPaint, Paint neonPaint, Paint strokePaint, Matrix bendMatrix, Path bendPath) {
            Intrinsics.checkNotNullParameter(lines, "lines");
            Intrinsics.checkNotNullParameter(labelPaint, "labelPaint");
            Intrinsics.checkNotNullParameter(textPaint, "textPaint");
            Intrinsics.checkNotNullParameter(neonPaint, "neonPaint");
            Intrinsics.checkNotNullParameter(strokePaint, "strokePaint");
            Intrinsics.checkNotNullParameter(bendMatrix, "bendMatrix");
            Intrinsics.checkNotNullParameter(bendPath, "bendPath");
            this.data = data;
            this.lines = lines;
            this.textHeight = textHeight;
            this.textDescent = textDescent;
            this.lineSpacing = lineSpacing;
            this.labelPaint = labelPaint;
            this.textPaint = textPaint;
            this.neonPaint = neonPaint;
            this.strokePaint = strokePaint;
            this.bendMatrix = bendMatrix;
            this.bendPath = bendPath;
        }

        public final Matrix getBendMatrix() {
            return this.bendMatrix;
        }

        public final Path getBendPath() {
            return this.bendPath;
        }

        public final TextStickerModel getData() {
            return this.data;
        }

        public final Paint getLabelPaint() {
            return this.labelPaint;
        }

        public final float getLineSpacing() {
            return this.lineSpacing;
        }

        public final List getLines() {
            return this.lines;
        }

        public final Paint getNeonPaint() {
            return this.neonPaint;
        }

        public final Paint getStrokePaint() {
            return this.strokePaint;
        }

        public final float getTextDescent() {
            return this.textDescent;
        }

        public final float getTextHeight() {
            return this.textHeight;
        }

        public final Paint getTextPaint() {
            return this.textPaint;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof StickerTextDataSaved)) return false;

            StickerTextDataSaved stickerTextDataSaved = (StickerTextDataSaved) o;

            if (!Intrinsics.areEqual(this.data, stickerTextDataSaved.data)) return false;
            if (!Intrinsics.areEqual(this.lines, stickerTextDataSaved.lines)) return false;
            // Float.compare treats NaN as equal to itself and tells 0.0 from -0.0, which matches
            // the floatToIntBits values used in `hashCode`.
            if (Float.compare(this.textHeight, stickerTextDataSaved.textHeight) != 0) return false;
            if (Float.compare(this.textDescent, stickerTextDataSaved.textDescent) != 0)
                return false;
            if (Float.compare(this.lineSpacing, stickerTextDataSaved.lineSpacing) != 0)
                return false;
            if (!Intrinsics.areEqual(this.labelPaint, stickerTextDataSaved.labelPaint))
                return false;
            if (!Intrinsics.areEqual(this.textPaint, stickerTextDataSaved.textPaint))
                return false;
            if (!Intrinsics.areEqual(this.neonPaint, stickerTextDataSaved.neonPaint))
                return false;
            if (!Intrinsics.areEqual(this.strokePaint, stickerTextDataSaved.strokePaint))
                return false;
            if (!Intrinsics.areEqual(this.bendMatrix, stickerTextDataSaved.bendMatrix))
                return false;
            if (!Intrinsics.areEqual(this.bendPath, stickerTextDataSaved.bendPath)) {
                return false;
            }

            return true;
        }

        @Override
        public int hashCode() {
            return ((((((((((((((((((((this.data == null ? 0 : this.data.hashCode()) * 31) + this.lines.hashCode()) * 31) + Float.floatToIntBits(this.textHeight)) * 31) + Float.floatToIntBits(this.textDescent)) * 31) + Float.floatToIntBits(this.lineSpacing)) * 31) + this.labelPaint.hashCode()) * 31) + this.textPaint.hashCode()) * 31) + this.neonPaint.hashCode()) * 31) + this.strokePaint.hashCode()) * 31) + this.bendMatrix.hashCode()) * 31) + this.bendPath.hashCode();
        }

        @Override
        public String toString() {
            return "StickerTextDataSaved(data=" + this.data + ", lines=" + this.lines + ", textHeight=" + this.textHeight + ", textDescent=" + this.textDescent + ", lineSpacing=" + this.lineSpacing + ", labelPaint=" + this.labelPaint + ", textPaint=" + this.textPaint + ", neonPaint=" + this.neonPaint + ", strokePaint=" + this.strokePaint + ", bendMatrix=" + this.bendMatrix + ", bendPath=" + this.bendPath + ')';
        }
    }

    /**
     * One saved sticker: source path, filter source, placement matrix, display size, optional
     * layer border, kind flags and optional text snapshots.
     */
    public static final class StickerDataSaved {
        private final String path;
        private final FilterInputSource filterInputSource;
        private final Matrix matrix;
        private final RectF bitmapSizeDisplay;
        private final Integer borderColor;
        private final Float borderSize;
        private final boolean isFreeStyleSticker;
        private final boolean isFrameSticker;
        private final StickerTextDataSaved stickerTextDataSaved;
        private final PresetTextStickerDataSaved presetTextStickerDataSaved;

        public StickerDataSaved(String path, FilterInputSource filterInputSource, Matrix matrix, RectF bitmapSizeDisplay, Integer borderColor, Float borderSize, boolean isFreeStyleSticker, boolean isFrameSticker, StickerTextDataSaved stickerTextDataSaved, PresetTextStickerDataSaved presetTextStickerDataSaved) {
            // Only the path, filter source and matrix must be non-null; the Kotlin checks throw on
            // null for these three.
            Intrinsics.checkNotNullParameter(path, "path");
            Intrinsics.checkNotNullParameter(filterInputSource, "filterInputSource");
            Intrinsics.checkNotNullParameter(matrix, "matrix");
            this.path = path;
            this.filterInputSource = filterInputSource;
            this.matrix = matrix;
            this.bitmapSizeDisplay = bitmapSizeDisplay;
            this.borderColor = borderColor;
            this.borderSize = borderSize;
            this.isFreeStyleSticker = isFreeStyleSticker;
            this.isFrameSticker = isFrameSticker;
            this.stickerTextDataSaved = stickerTextDataSaved;
            this.presetTextStickerDataSaved = presetTextStickerDataSaved;
        }

        public final RectF getBitmapSizeDisplay() {
            return this.bitmapSizeDisplay;
        }

        public final Integer getBorderColor() {
            return this.borderColor;
        }

        public final Float getBorderSize() {
            return this.borderSize;
        }

        public final FilterInputSource getFilterInputSource() {
            return this.filterInputSource;
        }

        public final Matrix getMatrix() {
            return this.matrix;
        }

        public final String getPath() {
            return this.path;
        }

        public final PresetTextStickerDataSaved getPresetTextStickerDataSaved() {
            return this.presetTextStickerDataSaved;
        }

        public final StickerTextDataSaved getStickerTextDataSaved() {
            return this.stickerTextDataSaved;
        }

        public final boolean isFrameSticker() {
            return this.isFrameSticker;
        }

        public final boolean isFreeStyleSticker() {
            return this.isFreeStyleSticker;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) return true;
            if (!(obj instanceof StickerDataSaved)) return false;

            StickerDataSaved stickerDataSaved = (StickerDataSaved) obj;

            if (!Intrinsics.areEqual(this.path, stickerDataSaved.path)) return false;
            if (!Intrinsics.areEqual(this.filterInputSource, stickerDataSaved.filterInputSource))
                return false;
            if (!Intrinsics.areEqual(this.matrix, stickerDataSaved.matrix)) return false;
            if (!Intrinsics.areEqual(this.bitmapSizeDisplay, stickerDataSaved.bitmapSizeDisplay))
                return false;
            if (!Intrinsics.areEqual(this.borderColor, stickerDataSaved.borderColor))
                return false;
            if (!Intrinsics.areEqual(this.borderSize, stickerDataSaved.borderSize))
                return false;
            if (this.isFreeStyleSticker != stickerDataSaved.isFreeStyleSticker) return false;
            if (this.isFrameSticker != stickerDataSaved.isFrameSticker) return false;
            if (!Intrinsics.areEqual(this.stickerTextDataSaved, stickerDataSaved.stickerTextDataSaved))
                return false;
            if (!Intrinsics.areEqual(this.presetTextStickerDataSaved, stickerDataSaved.presetTextStickerDataSaved)) {
                return false;
            }

            return true;
        }

        @Override
        public int hashCode() {
            int result = (((this.path.hashCode() * 31) + this.filterInputSource.hashCode()) * 31 + this.matrix.hashCode()) * 31;
            result = (result + (this.bitmapSizeDisplay == null ? 0 : this.bitmapSizeDisplay.hashCode())) * 31;
            result = (result + (this.borderColor == null ? 0 : this.borderColor.hashCode())) * 31;
            result = (result + (this.borderSize == null ? 0 : this.borderSize.hashCode())) * 31;
            // Booleans contribute 1 or 0 so they take part in the hash, matching `equals`.
            result = (result + (this.isFreeStyleSticker ? 1 : 0)) * 31;
            result = (result + (this.isFrameSticker ? 1 : 0)) * 31;
            result = (result + (this.stickerTextDataSaved == null ? 0 : this.stickerTextDataSaved.hashCode())) * 31;
            return result + (this.presetTextStickerDataSaved == null ? 0 : this.presetTextStickerDataSaved.hashCode());
        }

        @Override
        public String toString() {
            return "StickerDataSaved(path=" + this.path + ", filterInputSource=" + this.filterInputSource + ", matrix=" + this.matrix + ", bitmapSizeDisplay=" + this.bitmapSizeDisplay + ", borderColor=" + this.borderColor + ", borderSize=" + this.borderSize + ", isFreeStyleSticker=" + this.isFreeStyleSticker + ", isFrameSticker=" + this.isFrameSticker + ", stickerTextDataSaved=" + this.stickerTextDataSaved + ", presetTextStickerDataSaved=" + this.presetTextStickerDataSaved + ')';
        }
    }

    /**
     * Same fitting and placement as `applyFrameTemplate`, but for a BitmapQuadLayer. The patch is
     * also stored as its listener, and `onSizeChanged` and `replaceBitmap` later read it to size
     * the scale range.
     */
    public final StickerView applyFreeStyleTemplate(@Nullable Sticker sticker, @Nullable DrawablePatch model) {
        StickerView result = this;
        if (model == null) {
            return result;
        }

        BitmapQuadLayer bitmapSticker = null;
        if (sticker instanceof BitmapQuadLayer) {
            bitmapSticker = (BitmapQuadLayer) sticker;
        }

        if (bitmapSticker == null) {
            return result;
        }

        bitmapSticker.setListener(model);
        bitmapSticker.setDirty(true);

        float xRelation, yRelation, scale;

        xRelation = ((float) getWidth() * model.getWidthRatio()) / bitmapSticker.getWidth();
        yRelation = ((float) getHeight() * model.getHeightRatio()) / bitmapSticker.getHeight();
        scale = Math.min(xRelation, yRelation);
        // The scale is applied about the origin, so the translation below alone decides where the
        // layer lands.
        bitmapSticker.setPivotAndScale(scale, 0f, 0f);
        bitmapSticker.setMinScale(scale / 4);
        bitmapSticker.setMaxScale(4 * scale);

        float deltaX = getWidth() * model.getLeftRatio();
        float deltaY = getHeight() * model.getTopRatio();

        if (xRelation > yRelation)
            deltaX += (((float) getWidth()) * model.getWidthRatio() - bitmapSticker.getWidth() * scale) / 2;
        if (yRelation > xRelation)
            deltaY += ((float) (getHeight()) * model.getHeightRatio() - bitmapSticker.getHeight() * scale) / 2;

        bitmapSticker.translate(deltaX, deltaY);

        bitmapSticker.rotate(model.getRotation());
        bitmapSticker.updateMatrix();
        invalidate();

        return result;
    }

    /**
     * Pairs the nth BitmapQuadLayer in list order with the nth patch; extra layers or extra
     * patches are ignored, so three layers and two patches leave the third layer unchanged.
     */
    public final void applyTemplateFreeStyles(@NonNull List<DrawablePatch> templateFreeStyleInfo) {
        Intrinsics.checkNotNullParameter(templateFreeStyleInfo, "templateFreeStyleInfo");
        int size = stickers.size();
        if (size == 0) return;
        int indexStyle = 0;
        for (int index = 0; index < size; index++) {
            Object stickerX = CollectionsKt.getOrNull(stickers, index);
            BitmapQuadLayer sticker = null;
            if (stickerX instanceof BitmapQuadLayer) {
                sticker = (BitmapQuadLayer) stickerX;
            }

            if (sticker != null && templateFreeStyleInfo.size() > indexStyle) {
                applyFreeStyleTemplate(sticker, templateFreeStyleInfo.get(indexStyle));
                indexStyle++;
            }
        }
        invalidate();
    }

    /**
     * Like `applyTemplateFreeStyles` but starts at list index `startIndex` while the patches still
     * start at 0; with startIndex 2 the first two list entries are skipped.
     */
    public final void applyTemplateFreeStylesFrom(@NonNull List templateFreeStyleInfo, int startIndex) {
        Intrinsics.checkNotNullParameter(templateFreeStyleInfo, "templateFreeStyleInfo");
        int size = stickers.size();
        if (size <= startIndex) {
            return;
        }
        int indexModel = 0;
        for (int index = startIndex; index < size; index++) {
            Object stickerX = CollectionsKt.getOrNull(stickers, index);
            BitmapQuadLayer sticker = null;
            if (stickerX instanceof BitmapQuadLayer) {
                sticker = (BitmapQuadLayer) stickerX;
            }

            if (sticker != null && templateFreeStyleInfo.size() > indexModel) {
                applyFreeStyleTemplate(sticker, (DrawablePatch) templateFreeStyleInfo.get(indexModel));
                indexModel++;
            }
        }
        invalidate();
    }

    /**
     * Callbacks fired by this view; each sticker passed in is the one the event concerns.
     */
    public interface OnStickerOperationListener {
        void onStickerAdded(@NonNull Sticker sticker);

        void onStickerTapped(@NonNull Sticker sticker);

        void onStickerEdited(@NonNull Sticker sticker);

        /**
         * Receives null after a single tap deselects a sticker it had selected before.
         */
        void onStickerSelected(Sticker sticker);

        void onStickerDragFinished(@NonNull Sticker sticker);

        void onStickerDeselected();

        void onStickerZoomStarted(@NonNull Sticker sticker);

        void onStickerZoomFinished(@NonNull Sticker sticker);

        void onStickerFlipped(@NonNull Sticker sticker);

        /**
         * `index` is the sticker's position in the list before it was removed.
         */
        void onStickerDeleted(@NonNull Sticker sticker, int index);
    }
}
