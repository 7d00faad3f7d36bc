/*
 * Keeps a bitmap placed inside a FillArea through one shared Matrix, and edits that matrix by
 * translation, clamped zoom, rotation and flips. Most edits ask midDiagonalPoint for the point
 * MatrixUtils.getMidPoint derives from the bitmap and the matrix, then hand it to a small
 * Function1 object that applies the change about that point. moveToFillArea centers the bitmap on
 * the area and zooms it to the cover scale from calculateMaxMinScale, which also sets the minScale
 * and maxScale that applyScaleClamped enforces. Flip flags let a reset matrix be rebuilt, and
 * animateZoom stores zoom progress and relative offset that resetZoom reapplies against the
 * current area. draw paints the bitmap clipped to the area or, unclipped, fitted and offset, and
 * getCroppedBitmap renders the area's bounds at bitmap resolution.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.ComposeShader;
import android.graphics.DashPathEffect;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.PorterDuff;
import android.graphics.RectF;
import android.graphics.Shader;
import android.os.Build;
import android.view.animation.DecelerateInterpolator;

import com.vn.ralralor.entities.FilterInputSource;

public class CropTransform {
    public static final Companion2 Companion = new Companion2(null);
    public final Context context;
    /**
     * Region the bitmap is laid out in; its center, bounds, paddings and path drive centering,
     * scale bounds, clipping and the crosshair size.
     */
    public FillArea area;
    public Bitmap bitmap;
    /**
     * Bitmap-to-canvas transform that every operation edits in place; the Matrix passed to the
     * constructor is stored as is, so the caller sees each change.
     */
    public final Matrix matrix;
    /**
     * Scratch matrix for the unclipped draw, so fitting and offsetting never touch the live
     * matrix.
     */
    public final Matrix tempMatrix;
    /**
     * Snapshot written by saveMatrix and copied back by restoreMatrix; it holds identity until the
     * first save.
     */
    public final Matrix savedMatrix;
    /**
     * True when the bitmap's long side is under three times its short side; draw then fills the
     * area path with the shader on API levels above 27.
     */
    public boolean isNarrow;
    public Paint bitmapPaint;
    public Paint dashedPaint;
    /**
     * Edge-masked bitmap shader built by setBitmap on API levels above 27; draw points its local
     * matrix at the live matrix before use.
     */
    public ComposeShader composeShader;
    public final Paint accentPaint;
    /**
     * Extra translation added only in the unclipped draw; set through setOffset.
     */
    public float offsetW;
    public float offsetH;
    /**
     * Zoom bounds applied by applyScaleClamped; they hold 0.5 and 2 until calculateMaxMinScale
     * runs with a bitmap.
     */
    public float minScale;
    public float maxScale;
    public final ValueAnimator animator;
    public long duration;
    /**
     * Record of flips applied, so moveToFillArea with reset can replay them onto an identity
     * matrix; flipHorizontal and flipVertical toggle these together with the matrix, while the
     * setters change only the flag.
     */
    public boolean flipVertical;
    public boolean flipHorizontal;
    public boolean dirty;
    public boolean locked;
    public FilterInputSource inputSource;
    /**
     * Zoom position between minScale and maxScale, stored by animateZoom and read back by
     * resetZoom.
     */
    public float scaleProgress;
    /**
     * Midpoint offset from the area center as a fraction of the center's coordinates, stored by
     * animateZoom and reapplied by resetZoom; both start at 1.
     */
    public float pivotX;
    public float pivotY;
    /**
     * Reused for every crosshair; drawCrosshair resets it before adding new arms.
     */
    public Path path;

    public CropTransform(Context context, FillArea area, Matrix matrix) {
        this.tempMatrix = new Matrix();
        this.savedMatrix = new Matrix();
        this.context = context;
        this.area = area;
        this.matrix = matrix;
        this.bitmapPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.bitmapPaint.setFilterBitmap(true);
        this.dashedPaint = new Paint();
        this.dashedPaint.setFilterBitmap(true);
        this.dashedPaint.setAntiAlias(true);
        this.dashedPaint.setColor(ColorUtils.parseColor$default(ColorUtils.INSTANCE, "#d6694c", 0, 2, null));
        this.dashedPaint.setStrokeWidth(4.0f);
        this.dashedPaint.setStyle(Paint.Style.STROKE);
        this.dashedPaint.setStrokeJoin(Paint.Join.ROUND);
        this.dashedPaint.setStrokeCap(Paint.Cap.ROUND);
        // Dash pattern of 5 units drawn then 20 skipped, starting at phase zero; accentPaint uses
        // the same pattern.
        this.dashedPaint.setPathEffect(new DashPathEffect(new float[]{20.0f / 4, 20.0f}, 0.0f));
        Paint accentPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        accentPaint.setStyle(Paint.Style.STROKE);
        accentPaint.setStrokeJoin(Paint.Join.ROUND);
        accentPaint.setStrokeCap(Paint.Cap.ROUND);
        accentPaint.setColor(-65536);
        accentPaint.setStrokeWidth(5.0f);
        accentPaint.setPathEffect(new DashPathEffect(new float[]{20.0f / 4, 20.0f}, 0.0f));
        this.accentPaint = accentPaint;
        // Placeholder bounds until calculateMaxMinScale replaces them.
        this.minScale = 0.5f;
        this.maxScale = 2.0f;
        ValueAnimator animator = ValueAnimator.ofFloat(0.0f, 1.0f);
        animator.setInterpolator(new DecelerateInterpolator());
        animator.setDuration(this.duration);
        this.animator = animator;
        this.duration = 300L;
        this.inputSource = new FilterInputSource();
        this.scaleProgress = 1.0f;
        this.pivotX = 1.0f;
        this.pivotY = 1.0f;
        this.path = new Path();
    }

    /**
     * Applies defaults by mask bit: bit 1 drops applyTo so the live matrix is used, bit 2 drops
     * the action. Callers here pass mask 1; a non-null last argument throws.
     */
    public static void midDiagonalPoint$default(CropTransform cropTransform, Matrix matrix, Function1 oneArgFunction, int mask, Object obj){
        if (obj != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: midDiagonalPoint");
        } else {
            if ((mask & 1) != 0) {
                matrix = null;
            }
            if ((mask & 2) != 0) {
                oneArgFunction = null;
            }
            cropTransform.midDiagonalPoint(matrix, oneArgFunction);
        }
    }

    /**
     * Mask bit 1 forces reset to true whatever z holds, so resetFlips and reset2, which pass false
     * with mask 1, do get a matrix reset.
     */
    public static void moveToFillArea$default(CropTransform cropTransform, boolean z, int mask, Object obj){
        if (obj != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: moveToFillArea");
        } else {
            if ((mask & 1) != 0) {
                z = true;
            }
            cropTransform.moveToFillArea(z);
        }
    }

    /**
     * Static accessors that the local Function1 classes below call to reach this instance's fields
     * and rotateAround.
     */
    public static final Paint access$getAccentPaint$p(CropTransform cropTransform) {
        return cropTransform.accentPaint;
    }

    public static final float access$getOffsetW$p(CropTransform cropTransform) {
        return cropTransform.offsetW;
    }

    public static final float access$getOffsetH$p(CropTransform cropTransform) {
        return cropTransform.offsetH;
    }

    public static final Matrix access$getTempMatrix$p(CropTransform cropTransform) {
        return cropTransform.tempMatrix;
    }

    public static final void access$rotateAround(CropTransform cropTransform, float degrees, float px, float py) {
        cropTransform.rotateAround(degrees, px, py);
    }

    /**
     * Mask bit 1 drops the callback, so only minScale and maxScale are recomputed; resetZoom uses
     * this form.
     */
    public static void calculateMaxMinScale$default(CropTransform cropTransform, Function1 oneArgFunction, int mask, Object obj){
        if (obj != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: calculateMaxMinScale");
        } else {
            if ((mask & 1) != 0) {
                oneArgFunction = null;
            }
            cropTransform.calculateMaxMinScale(oneArgFunction);
        }
    }

    /**
     * Bit 2 defaults alpha to 255 and bit 4 defaults clipToArea to true; the canvas has no
     * default.
     */
    public static void draw$default(CropTransform cropTransform, Canvas canvas, int alpha, boolean clipToArea, int mask, Object obj){
        if (obj != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: draw");
        } else {
            if ((mask & 2) != 0) {
                alpha = 255;
            }
            if ((mask & 4) != 0) {
                clipToArea = true;
            }
            cropTransform.draw(canvas, alpha, clipToArea);
        }
    }

    public final float getMinScale() {
        return minScale;
    }

    public final Path getPath() {
        return path;
    }

    /**
     * Reads the angle from the scale-x and skew-x entries: a pure 90 degree postRotate leaves cos
     * 0 and -sin -1 there, so atan2(-1, 0) is -90 degrees and the negation gives 90. Results run
     * from -180 to 180, and negative zero is turned into 0.
     */
    public final float getRotation() {
        float[] mtx = new float[9];
        matrix.getValues(mtx);
        float angle = (float) Math.toDegrees(-1 * Math.atan2(mtx[1], mtx[0]));
        if (angle == -0.0f)
            angle = 0f;
        return angle;
    }

    /**
     * Same angle lifted to 0 or above by adding 360 while negative, so -90 becomes 270;
     * setRotation measures against this value.
     */
    public final float getNormalizedRotation() {
        float[] mtx = new float[9];
        matrix.getValues(mtx);
        float r;
        for (r = (float) Math.toDegrees(-1 * Math.atan2(mtx[1], mtx[0])); r < 0f; r += 360f)
            ;
        return r;
    }

    /**
     * Falls back to 0 for a missing or recycled bitmap, which shrinks the crosshair arms to zero
     * length.
     */
    public final float getBitmapWidth() {
        return bitmap != null && !bitmap.isRecycled() ? bitmap.getWidth() : 0f;
    }

    /**
     * Delegates to MatrixUtils.getScale on the live matrix; every clamp and zoom calculation here
     * compares against this reading.
     */
    public final float getScale() {
        return MatrixUtils.INSTANCE.getScale(matrix);
    }

    public final float getBitmapHeight() {
        return bitmap != null && !bitmap.isRecycled() ? bitmap.getHeight() : 0f;
    }

    public final float getScaleProgress() {
        return scaleProgress;
    }

    public final Matrix getMatrix() {
        return matrix;
    }

    public final boolean isAnimating() {
        return animator.isRunning();
    }

    public final boolean isHorizontallyFlipped() {
        return flipHorizontal;
    }

    public final boolean isVerticallyFlipped() {
        return flipVertical;
    }

    /**
     * Fills a fresh point via MatrixUtils.getMidPoint from the bitmap and applyTo, or the live
     * matrix when applyTo is null, then passes it to action if there is one. The action runs
     * synchronously, so each caller's change is done on return.
     */
    public final void midDiagonalPoint(final Matrix applyTo, final Function1 action) {
        final PointF midPoint = new PointF();
        if (applyTo == null) {
            MatrixUtils.INSTANCE.getMidPoint(bitmap, this.matrix, midPoint);
        } else {
            MatrixUtils.INSTANCE.getMidPoint(bitmap, applyTo, midPoint);
        }
        if (action != null) {
            action.invoke(midPoint);
        }
    }

    /**
     * Does nothing without a bitmap. Otherwise optionally rebuilds the matrix from identity plus
     * the stored flips, translates so the bitmap's midpoint sits on the area center, then zooms
     * about that center to the cover scale from calculateMaxMinScale.
     */
    public final void moveToFillArea(boolean reset ) {
        if (bitmap != null) {
            if (reset) {
                // Identity drops every prior move, zoom and rotation; only the flip flags survive
                // and are replayed next.
                matrix.reset();
                //class applyFlips extends lambda
                class applyFlips extends Lambda implements Function1 {
                    /**
                     * Arity 1 Function1 whose invoke casts its argument to the midpoint and
                     * returns Unit; the other point-taking local classes follow the same pattern.
                     */
                    public applyFlips() {
                        super(1);
                    }

                    public final void apply(PointF p) {
                        Intrinsics.checkNotNullParameter(p, "midPoint");
                        if (CropTransform.this.isVerticallyFlipped()) {
                            CropTransform.this.getMatrix().postScale(1f, -1f, p.x, p.y);
                        }
                        if (CropTransform.this.isHorizontallyFlipped()) {
                            CropTransform.this.getMatrix().postScale(-1f, 1f, p.x, p.y);
                        }
                    }

                    @Override
                    public Object invoke(Object obj) {
                        this.apply((PointF)obj);
                        return Unit.INSTANCE;
                    }
                }
                // Mask 1 lets the just-reset live matrix supply the midpoint for both flips.
                midDiagonalPoint$default (this, null, new applyFlips(), 1, null);
            }
            // Captured once, so the translation and the zoom below use the same center.
            PointF center = area.getCenter();
            //class translateToMidAction extends lambda
            class translateToMidAction extends Lambda implements Function1 {
                public translateToMidAction() {
                    super(1);
                }

                public final void apply(PointF p) {
                    Intrinsics.checkNotNullParameter(p, "midPoint");

                    CropTransform.this.translateBy((center.x - p.x), (center.y - p.y));
                }

                @Override
                public Object invoke(Object obj) {
                    this.apply((PointF)obj);
                    return Unit.INSTANCE;
                }
            }
            // Moves by center minus midpoint, so the midpoint ends exactly on the center; doing
            // this before the zoom means zooming about the center keeps it there.
            midDiagonalPoint$default (this, null, new translateToMidAction(), 1, null);
            //class setZoomAction extends lambda
            class setZoomAction extends Lambda implements Function1 {
                public setZoomAction(){
                    super(1);
                }

                /**
                 * Receives the cover scale v; since minScale is v/6 and maxScale 6v, the clamp
                 * leaves it as is.
                 */
                public final void apply(float f) {
                    CropTransform.this.setZoomAround(f, center.x, center.y);
                }

                @Override
                public Object invoke(Object obj) {
                    // The callback gets a boxed Float, hence the Number cast.
                    this.apply(((Number) obj).floatValue());
                    return Unit.INSTANCE;
                }
            }
            calculateMaxMinScale (new setZoomAction());
        }
    }

    /**
     * Clears both flips and, through mask 1, rebuilds the matrix with reset, so rotation and zoom
     * are lost too and the bitmap is recentred at cover scale.
     */
    public final void resetFlips() {
        flipVertical = false;
        flipHorizontal = false;
        moveToFillArea$default(this, false, 1, null);
    }

    /**
     * Records the current zoom as a fraction of the min-max range and the midpoint's offset from
     * the area center as fractions of the center coordinates, for resetZoom to reapply; the
     * animator is not started.
     */
    public final void animateZoom() {
        //class calculateScale extends lambda
        class calculateScale extends Lambda implements Function1 {
            public calculateScale() {
                super(1);
            }

            public final void apply(PointF centerPoint) {
                Intrinsics.checkNotNullParameter(centerPoint, "midPoint");
                float scale = CropTransform.this.getScale();
                float minScale = CropTransform.this.getMinScale();
                float maxScale = CropTransform.this.getMaxScale();
                float numerator = scale - minScale;
                float denominator = maxScale - minScale;
                // Example: minScale 0.5, maxScale 2 and scale 1.25 give (1.25 - 0.5) / 1.5 = 0.5.
                CropTransform.this.setScaleProgress(numerator / denominator);
                PointF offsetPt = CropTransform.this.getArea().getCenter();
                // Example: center x 300 and midpoint x 240 give (300 - 240) / 300 = 0.2; a center
                // coordinate of 0 yields an infinite or NaN pivot.
                CropTransform.this.setPivotX((offsetPt.x - centerPoint.x) / offsetPt.x);
                CropTransform.this.setPivotY((offsetPt.y - centerPoint.y) / offsetPt.y);
            }

            @Override
            public Object invoke(Object obj) {
                this.apply((PointF) obj);
                return Unit.INSTANCE;
            }
        }
        midDiagonalPoint$default(this, null, new calculateScale(), 1, null);
    }

    /**
     * Full reset: clears flips and the input source, then moveToFillArea with reset forced on by
     * mask 1 recentres the bitmap at cover scale.
     */
    public final void reset2() {
        matrix.reset();
        flipVertical = false;
        flipHorizontal = false;
        inputSource.reset();
        moveToFillArea$default(this, false, 1, null );
    }

    /**
     * Copies the snapshot back; before any saveMatrix this sets identity.
     */
    public final void restoreMatrix() {
        matrix.set(savedMatrix);
    }

    /**
     * Adds degrees to the current rotation about the bitmap midpoint; it is relative, unlike
     * setRotation.
     */
    public final void rotateTo(final float degrees) {
        //class rotateFunc extends lambda
        class rotateFunc extends Lambda implements Function1 {
            public rotateFunc(){
                super(1);
            }

            public final void apply(PointF point) {
                Intrinsics.checkNotNullParameter(point, "midPoint");

                access$rotateAround(CropTransform.this, degrees, point.x, point.y);
            }

            @Override
            public Object invoke(Object obj) {
                this.apply((PointF)obj);
                return Unit.INSTANCE;
            }
        }
        midDiagonalPoint$default(this, null, new rotateFunc(), 1, null );
    }

    /**
     * postRotate applies after the existing transform, so px and py are canvas coordinates.
     */
    public final void rotateAround(float degrees, float px, float py) {
        matrix.postRotate(degrees, px, py );
    }

    /**
     * Rotates by the difference to the normalized angle, giving an absolute result: at 270 a
     * request for 30 rotates by -240 and lands at 30.
     */
    public final void setRotation( float degrees) {
        //class rotateToFunc extends lambda
        class rotateToFunc extends Lambda implements Function1 {
            public rotateToFunc(){
                super(1);
            }

            public final void apply(PointF point) {
                Intrinsics.checkNotNullParameter(point, "midPoint");

                access$rotateAround(CropTransform.this, degrees - CropTransform.this.getNormalizedRotation(), point.x, point.y);
            }

            @Override
            public Object invoke(Object obj) {
                this.apply((PointF)obj);
                return Unit.INSTANCE;
            }
        }
        midDiagonalPoint$default(this, null, new rotateToFunc(), 1, null );
    }

    public final void scaleUniform(float scale) {
        scaleNonUniform (scale, scale);
    }

    /**
     * Scales about the bitmap midpoint through applyScaleClamped, so the midpoint stays put and
     * the zoom stays within bounds.
     */
    public final void scaleNonUniform(float sx, float sy) {
        //class scaleToFunc extends lambda
        class scaleToFunc extends Lambda implements Function1 {
            public scaleToFunc() {
                super(1);
            }

            public final void apply(PointF point) {
                Intrinsics.checkNotNullParameter(point, "midPoint");

                CropTransform.this.applyScaleClamped(sx, sy, point.x, point.y);
            }

            @Override
            public Object invoke(Object obj) {
                this.apply((PointF)obj);
                return Unit.INSTANCE;
            }
        }
        midDiagonalPoint$default(this, null, new scaleToFunc(), 1, null );
    }

    /**
     * Post-scales about the pivot, then, if getScale reads at or past a bound, scales uniformly
     * again by bound divided by the reading about the same pivot. Example: maxScale 2 and a
     * reading of 2.5 trigger a further 0.8. The correction is uniform, so any axis ratio from sx
     * and sy is kept.
     */
    public final void applyScaleClamped(float sx, float sy, float px, float py) {
        matrix.postScale(sx, sy, px, py);
        float scale = getScale();
        if (scale <= minScale) {
            matrix.postScale(minScale / scale, minScale / scale, px, py);
        } else if (scale >= maxScale) {
            matrix.postScale(maxScale / scale, maxScale / scale, px, py);
        }
    }

    /**
     * Additive: the target is the current scale plus scaleFactor, so at 1.0 a factor of 0.25 aims
     * for 1.25, still clamped.
     */
    public final void zoomBy(float scaleFactor) {
        //class zoomToFunc extends lambda
        class zoomToFunc extends Lambda implements Function1 {
            public zoomToFunc() {
                super(1);
            }

            public final void apply(PointF point) {
                Intrinsics.checkNotNullParameter(point, "midPoint");

                CropTransform.this.setZoomAround(CropTransform.this.getScale() + scaleFactor, point.x, point.y);
            }

            @Override
            public Object invoke(Object obj) {
                this.apply((PointF)obj);
                return Unit.INSTANCE;
            }
        }
        midDiagonalPoint$default(this, null, new zoomToFunc(), 1, null );
    }

    /**
     * Turns an absolute target into a relative factor: target 1.5 at scale 0.75 posts a factor of
     * 2, then clamps.
     */
    public final void setZoomAround(float targetScale, float px, float py ) {
        float factor = targetScale / getScale();
        applyScaleClamped(factor, factor, px, py);
    }

    /**
     * Keeps the field and the animator's duration in step.
     */
    public final void setAnimationDuration(long value) {
        duration = value;
        animator.setDuration(value);
    }

    public final void setArea(FillArea newArea) {
        Intrinsics.checkNotNullParameter(newArea, "<set-?>");
        area = newArea;
    }

    /**
     * Stores the bitmap and, from its proportions, sets isNarrow and, on API levels above 27, the
     * shader draw relies on; a null bitmap leaves isNarrow and the shader untouched.
     */
    public final void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
        if (bitmap != null) {
            // Long side over short side, so at least 1: 1200x400 gives 3, which is not narrow,
            // while 800x400 gives 2, which is.
            float ratio = bitmap.getWidth() > bitmap.getHeight() ? (float)bitmap.getWidth() / (float)bitmap.getHeight() : (float)bitmap.getHeight() / (float)bitmap.getWidth();
            this.isNarrow = ratio < 3.0F;
            if (Build.VERSION.SDK_INT > 27) {
                // masks out the outermost pixel row and column on every side so the drawn path gets soft edges
                BitmapShader materialLeft = new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
                // Ramps across the first pixel row and column, multiplied together into the
                // top-left part of the mask.
                ComposeShader corners = new ComposeShader(
                        new LinearGradient(0.0F, 0.0F, 0.0F, 1.0F, 0, -1, Shader.TileMode.CLAMP),
                        new LinearGradient(0.0F, 0.0F, 1.0F, 0.0F, 0, -1, Shader.TileMode.CLAMP),
                        PorterDuff.Mode.MULTIPLY
                );
                // Matching ramps across the last column and row, from width to width - 1 and
                // height to height - 1.
                ComposeShader materialCompose = new ComposeShader(
                        new LinearGradient((float)bitmap.getWidth(), 0.0F, (float)((double)bitmap.getWidth() - 1.0D), 0.0F, 0, -1, Shader.TileMode.CLAMP),
                        new LinearGradient(0.0F, (float)bitmap.getHeight(), 0.0F, (float)((double)bitmap.getHeight() - 1.0D), 0, -1, Shader.TileMode.CLAMP),
                        PorterDuff.Mode.MULTIPLY
                );
                // DST_IN keeps the bitmap shader's pixels only as far as the combined mask's alpha
                // covers them.
                composeShader = new ComposeShader(materialLeft, new ComposeShader(corners, materialCompose, PorterDuff.Mode.MULTIPLY), PorterDuff.Mode.DST_IN);
                this.bitmapPaint.setShader(this.composeShader);
            }
        }
    }

    public final void setDirty(boolean v) {
        dirty = v;
    }

    /**
     * Hit test against the area only, not the transformed bitmap.
     */
    public final boolean containsPoint(float x1, float y1) {
        return this.area.contains(x1, y1);
    }

    public final void setFlipHorizontal(boolean flipH ) {
        flipHorizontal = flipH;
    }

    public final void setFlipVertical(boolean f ) {
        flipVertical = f;
    }

    public final void setLocked(boolean v) {
        this.locked = v;
    }

    public final void setInputSource(FilterInputSource value) {
        Intrinsics.checkNotNullParameter(value, "<set-?>");
        this.inputSource = value;
    }

    /**
     * The first argument goes to offsetW and the second to offsetH; both only shift the unclipped
     * draw.
     */
    public final void setOffset(float h, float w) {
        this.offsetW = h;
        this.offsetH = w;
    }

    public final void setPivotX(float value) {
        this.pivotX = value;
    }

    public final void setPivotY(float value) {
        this.pivotY = value;
    }

    public final void setScaleProgress(float value) {
        this.scaleProgress = value;
    }

    /**
     * Delegates to the area's intersection test; the bitmap plays no part.
     */
    public final boolean crossesLine(Guideline2 line) {
        Intrinsics.checkNotNullParameter(line, "line");

        return this.area.intersects(line);
    }

    /**
     * Single snapshot slot for a later restoreMatrix, so each call overwrites the last.
     */
    public final void saveMatrix() {
        savedMatrix.set(matrix);
    }

    /**
     * Without a bitmap nothing changes. Otherwise takes the area bounds grown by three times the
     * average padding on each axis, finds the scale v at which the bitmap covers that rect, plus
     * 0.1, sets minScale to v/6 and maxScale to 6v, and passes v to onComplete as a boxed Float.
     */
    public final void calculateMaxMinScale(Function1 onComplete ) {
        if (bitmap != null) {
            // Copy, because the inset below would otherwise change the rect getBounds returned.
            RectF rect = new RectF(area.getBounds());
            float mid = (area.getLeftPadding() + area.getRightPadding()) / 2;
            float mid2 = (area.getTopPadding() + area.getBottomPadding()) / 2;
            // Negative insets grow the rect: an average horizontal padding of 10 adds 30 on both
            // left and right.
            rect.inset (-3 * mid, -3 * mid2 );
            // Example: a grown rect of 660x460 on a 1000x1000 bitmap gives max(0.66, 0.46) + 0.1 =
            // 0.76, so minScale is about 0.127 and maxScale 4.56.
            float v = Math.max(rect.width() / (float) bitmap.getWidth(), rect.height() / (float)bitmap.getHeight()) + 0.1f;
            minScale = v / 6;
            maxScale = 6 * v;
            if (onComplete != null) {
                onComplete.invoke(v);
            }

        }
    }

    /**
     * Draws four arms from the bitmap midpoint with accentPaint, built in the shared path.
     */
    public final void drawCrosshair(Canvas canvas) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");

        //class createLines extends lambda
        class createLines extends Lambda implements Function1 {
            public createLines() {
                super(1);
            }

            public final void apply(PointF point) {
                Intrinsics.checkNotNullParameter(point, "centerPoint");

                // Arm length is the smallest of a third of the area's width and height and a
                // quarter of the bitmap's width and height at the current scale: a 600x300 area
                // and a 2000x2000 bitmap at 0.2 give 100.
                float valMin = Math.min(Math.min(CropTransform.this.getArea().getWidth() / 3.0f, CropTransform.this.getArea().getHeight() / 3.0f),
                        Math.min(CropTransform.this.getBitmapWidth() / 4.0f, CropTransform.this.getBitmapHeight() / 4.0f) * CropTransform.this.getScale());
                float cx = point.x;
                float cy = point.y;
                // clear the previous crosshair
                CropTransform.this.getPath().reset();

                CropTransform.this.getPath().moveTo(cx, cy); // top line
                CropTransform.this.getPath().lineTo(cx, cy - valMin);
                CropTransform.this.getPath().moveTo(cx, cy );  // bottom line
                CropTransform.this.getPath().lineTo(cx, cy + valMin);
                CropTransform.this.getPath().moveTo(cx, cy );  // left line
                CropTransform.this.getPath().lineTo(cx - valMin, cy );
                CropTransform.this.getPath().moveTo(cx, cy );   // right line
                CropTransform.this.getPath().lineTo(cx + valMin, cy );
                canvas.drawPath (CropTransform.this.getPath(), access$getAccentPaint$p(CropTransform.this));
            }

            @Override
            public Object invoke(Object obj) {
                this.apply((PointF) obj);
                return Unit.INSTANCE;
            }
        }
        midDiagonalPoint$default ( this, null, new createLines(), 1, null );
    }

    /**
     * Outlines the area's path with dashedPaint, independent of the bitmap.
     */
    public final void drawDashedArea(Canvas canvas) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");

        canvas.drawPath(this.area.getPath(), this.dashedPaint);
    }

    /**
     * Mirrors the bitmap about its midpoint and toggles the flag, so a later moveToFillArea with
     * reset replays the same state.
     */
    public final void flipHorizontal() {
        //class flipAction extends lambda
        class flipAction extends Lambda implements Function1 {
            public flipAction() {
                super(1);
            }

            public final void apply(PointF point) {
                Intrinsics.checkNotNullParameter(point, "midPoint");

                CropTransform.this.setFlipHorizontal(!isHorizontallyFlipped());
                CropTransform.this.getMatrix().postScale(-1.0f, 1.0f, point.x, point.y );
            }

            @Override
            public Object invoke(Object obj) {
                this.apply((PointF) obj);
                return Unit.INSTANCE;
            }
        }
        midDiagonalPoint$default(this, null, new flipAction(), 1, null);
    }

    /**
     * Vertical counterpart of flipHorizontal, negating y about the midpoint.
     */
    public final void flipVertical() {
        //class flipAction extends lambda
        class flipAction extends Lambda implements Function1 {
            public flipAction() {
                super(1);
            }

            public final void apply(PointF point) {
                Intrinsics.checkNotNullParameter(point, "midPoint");

                CropTransform.this.setFlipVertical(!isVerticallyFlipped());
                CropTransform.this.getMatrix().postScale(1.0f, -1.0f, point.x, point.y );
            }

            @Override
            public Object invoke(Object obj) {
                this.apply((PointF) obj);
                return Unit.INSTANCE;
            }
        }
        midDiagonalPoint$default(this, null, new flipAction(), 1, null);
    }

    public final FillArea getArea() {
        return area;
    }

    public final Bitmap getBitmap() {
        return bitmap;
    }

    /**
     * The crop: the part of the bitmap this piece shows in its area (with its zoom, move, rotation
     * and flips), at the bitmap's own resolution. Null without a bitmap or an area of no size.
     */
    public final Bitmap getCroppedBitmap() {
        RectF bounds = area.getBounds();
        float scale = getScale();
        // Zero or negative scale also returns null, since the sizes below divide by it.
        if (bitmap == null || scale <= 0f) {
            return null;
        }
        // Area size in bitmap pixels: bounds of 600x400 at scale 0.5 give a 1200x800 result.
        int width = Math.round(bounds.width() / scale);
        int height = Math.round(bounds.height() / scale);
        if (width <= 0 || height <= 0) {
            return null;
        }
        Bitmap cropped = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(cropped);
        // Canvas operations apply in reverse: a bitmap point goes through matrix, then the shift
        // that moves the bounds' top-left to the origin, then division by scale, so the area lands
        // at bitmap resolution.
        canvas.scale(1f / scale, 1f / scale);
        canvas.translate(-bounds.left, -bounds.top);
        // Only the bounds rectangle limits the crop; the area path is not applied, so corners
        // outside the path but inside the bounds keep bitmap pixels.
        canvas.drawBitmap(bitmap, matrix, new Paint(Paint.FILTER_BITMAP_FLAG));
        return cropped;
    }

    public final float getMaxScale() {
        return maxScale;
    }

    public final FilterInputSource getInputSource() {
        return inputSource;
    }

    public final float getPivotX() {
        return pivotX;
    }

    public final float getPivotY() {
        return pivotY;
    }

    /**
     * Does nothing without a bitmap. With clipToArea it paints within the area's bounds and path;
     * without, it paints a copy fitted to the area and shifted by the offsets.
     */
    public final void draw(Canvas canvas, int alpha, boolean clipToArea) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");

        if (bitmap != null ) {
            // Alpha stays on the shared paint for later draws until changed.
            bitmapPaint.setAlpha(alpha);
            if (clipToArea) {
                // save and restore bracket the clips so they do not leak into the caller's later
                // drawing.
                canvas.save();
                canvas.clipRect(area.getBounds());
                canvas.clipPath(area.getPath());
                if (isNarrow) {
                    if (Build.VERSION.SDK_INT > 27) {
                        // The shader maps bitmap pixels through its local matrix, so it is set to
                        // the live matrix before drawPath fills the area with it.
                        ComposeShader materialLeft = composeShader;
                        if (materialLeft != null) {
                            materialLeft.setLocalMatrix(this.matrix);
                        }
                        canvas.drawPath(area.getPath(), this.bitmapPaint);
                    } else {
                        canvas.drawBitmap(bitmap, this.matrix, this.bitmapPaint);
                    }
                } else {
                    canvas.drawBitmap(bitmap, this.matrix, this.bitmapPaint);
                }
                canvas.restore();
            } else {
                // Works on a copy, so the live matrix and its scale are untouched.
                tempMatrix.set( this.matrix );
                // Fit factor relative to the current scale: a 600x400 area and a 1200x1200 bitmap
                // give min(0.5, 0.333) = 0.333; at scale 0.5 the copy is scaled by about 0.667 to
                // end near 0.333.
                float minSize = Math.min(area.getWidth() / getBitmapWidth(), area.getHeight() / getBitmapHeight()) / getScale();

                //class tempDrawAction extends lambda
                class tempDrawAction extends Lambda implements Function1 {
                    public tempDrawAction() {
                        super(1);
                    }

                    public final void apply(PointF point) {
                        Intrinsics.checkNotNullParameter(point, "midPoint");

                        access$getTempMatrix$p(CropTransform.this).postScale (minSize, minSize, point.x, point.y);
                        access$getTempMatrix$p(CropTransform.this).postTranslate (access$getOffsetW$p(CropTransform.this), access$getOffsetH$p(CropTransform.this));
                    }

                    @Override
                    public Object invoke(Object obj) {
                        this.apply((PointF)obj);
                        return Unit.INSTANCE;
                    }
                }
                // Passes tempMatrix so the pivot is the midpoint under the copy, not under the
                // live matrix.
                midDiagonalPoint( tempMatrix,  new tempDrawAction() );
                canvas.drawBitmap(bitmap, tempMatrix, bitmapPaint);
            }
        }
    }

    /**
     * Reverses animateZoom: recomputes bounds for the current area and bitmap, zooms to the same
     * fraction of the new range about the midpoint, then moves the midpoint to the same relative
     * spot against the area center.
     */
    public final void resetZoom() {
        //class calculateScale extends lambda
        class calculateScale extends Lambda implements Function1 {
            public calculateScale() {
                super(1);
            }

            public final void apply(PointF point) {
                Intrinsics.checkNotNullParameter(point, "midPoint");

                calculateMaxMinScale$default (CropTransform.this, null, 1, null );
                float minScale = CropTransform.this.getMinScale();
                float maxScale = CropTransform.this.getMaxScale();
                // Example: bounds 0.2 and 1.8 with progress 0.5 give 1.0; with the default
                // progress of 1 this picks maxScale.
                float s = minScale + CropTransform.this.getScaleProgress() * (maxScale - minScale);
                CropTransform.this.setZoomAround(s, point.x, point.y);
                PointF offsetPt = CropTransform.this.getArea().getCenter();
                float pivotX = CropTransform.this.getPivotX();
                float pivotY = CropTransform.this.getPivotY();
                // Target x is center x times (1 - pivotX), reversing animateZoom; zooming about
                // point keeps that spot in place, so the shift is target minus point. With the
                // default pivots the midpoint goes to 0,0.
                float offsetX = (offsetPt.x - pivotX * offsetPt.x ) - point.x;
                float offsetY = (offsetPt.y - pivotY * offsetPt.y ) - point.y;
                CropTransform.this.translateBy(offsetX, offsetY);
            }

            @Override
            public Object invoke(Object obj) {
                this.apply((PointF)obj);
                return Unit.INSTANCE;
            }
        }
        midDiagonalPoint$default(this, null, new calculateScale(), 1, null );
    }

    /**
     * Post-translation in canvas units, after every existing transform.
     */
    public final void translateBy(float dx, float dy) {
        matrix.postTranslate (dx, dy );
    }


    /**
     * Empty holder; its marker constructor only delegates to the no-argument one.
     */
    public static final class Companion2 {
        public Companion2() {
        }

        public Companion2(DefaultConstructorMarker $constructor_marker) {
            this();
        }
    }
}
