/*
 * Positions one bitmap inside a frame outline and draws it clipped to that outline, keeping its
 * translation, rotation, scale and mirroring in drawMatrix. Most transforms first ask
 * computeCenter for the bitmap's current midpoint under drawMatrix, then post a rotate, scale or
 * mirror around that point through a small callback. alignToFrame ties the steps together: it
 * optionally resets the matrix, replays the stored flip flags, moves the midpoint onto the frame
 * anchor, recomputes the zoom limits from frame and bitmap sizes and scales to the fitted value.
 * When no bitmap is set, a separate overlay bitmap can be shown centred on the anchor, placed by
 * updateOverlay and drawn by drawOverlay.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.ranges.RangesKt;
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

import com.vn.ralralor.entities.FilterInputSource;

public final class ImageOverlay {
   public Context context;
   public com.xiaopo.flying.puzzle.view.frame.FrameOutline frameArea;
   public Bitmap overlayBitmap;
   /**
    * Overlay rectangle grown by the four paddings; filled by updateOverlay and used as the rounded
    * backdrop in drawOverlay.
    */
   public RectF bounds;
   public Paint bitmapPaint;
   public Paint backgroundPaint;
   public float cornerRadius;
   /**
    * Holds only a translation, rebuilt by updateOverlay so that the overlay bitmap's centre lands
    * on the frame anchor.
    */
   public Matrix overlayMatrix;
   public float paddingTop;
   public float paddingBottom;
   public Bitmap bitmap;
   public float paddingLeft;
   public float paddingRight;
   /**
    * Set by setBitmap from the integer ratio of long side to short side; it picks between the
    * shader path and drawBitmap in draw.
    */
   public boolean tileable;
   public Matrix drawMatrix;
   /**
    * Built only on API 28 and above; while it is null, draw falls back to drawBitmap.
    */
   public ComposeShader shader;
   /**
    * Only stored and returned here; clear() sets it back to false.
    */
   public boolean locked;
   public FilterInputSource filterInput;
   public final Paint dashPaint;
   public Path path;
   /**
    * Zoom limits enforced by scaleAt; they start at 0.5 and 2 and are replaced by
    * updateScaleBounds once a bitmap is set.
    */
   public float maxScale;
   public float minScale;
   /**
    * The flip flags survive a matrix reset, so alignToFrame can replay the mirroring;
    * flipHorizontal and flipVertical toggle them.
    */
   public boolean flippedHorizontally;
   public boolean flippedVertically;

   public ImageOverlay(Context context, com.xiaopo.flying.puzzle.view.frame.FrameOutline frameArea) {
      Intrinsics.checkNotNullParameter(context, "context");
      Intrinsics.checkNotNullParameter(frameArea, "frameArea");
      this.context = context;
      this.frameArea = frameArea;
      this.filterInput = new FilterInputSource();
      this.drawMatrix = new Matrix();
      this.overlayMatrix = new Matrix();
      this.minScale = 0.5F;
      this.maxScale = 2.0F;
      this.bounds = new RectF();
      // Flag 1 is Paint.ANTI_ALIAS_FLAG; this translucent black paint fills the rounded backdrop
      // behind the overlay bitmap.
      Paint background = new Paint(1);
      background.setColor(ColorUtils.parseColor$default(ColorUtils.INSTANCE, "#66000000", 0, 2, null));
      background.setStrokeWidth(8.0F);
      background.setStyle(Paint.Style.FILL_AND_STROKE);
      background.setStrokeJoin(Paint.Join.ROUND);
      background.setStrokeCap(Paint.Cap.ROUND);
      this.backgroundPaint = background;
      Paint paint = new Paint(1);
      paint.setFilterBitmap(true);
      this.bitmapPaint = paint;
      this.path = new Path();
      paint = new Paint(1);
      paint.setAntiAlias(true);
      paint.setStyle(Paint.Style.STROKE);
      paint.setStrokeJoin(Paint.Join.ROUND);
      paint.setStrokeCap(Paint.Cap.ROUND);
      paint.setColor(-65536);
      paint.setStrokeWidth(5.0F);
      // Red dashed stroke for drawCross: dashes of 5px (20 / 4) separated by gaps of 20px.
      paint.setPathEffect(new DashPathEffect(new float[]{20.0F / 4, 20.0F}, 0.0F));
      this.dashPaint = paint;
   }

   /**
    * Default-argument bridge: bit 1 of mask replaces matrix with null, so computeCenter falls back
    * to drawMatrix, and bit 2 drops the callback; marker is ignored. Every caller in this class
    * passes mask 1.
    */
   public static void computeCenterDefaults(ImageOverlay overlay, Matrix matrix, Function1 callback, int mask, Object marker) {
      if ((mask & 1) != 0) {
         matrix = null;
      }

      if ((mask & 2) != 0) {
         callback = null;
      }

      overlay.computeCenter(matrix, callback);
   }

   /**
    * Bit 1 of mask forces resetMatrix to true whatever value is passed, so resetFlips and
    * restoreOriginal, which pass false with mask 1, still get a full matrix reset.
    */
   public static void refresh$default(ImageOverlay overlay, boolean resetMatrix, int mask, Object marker) {
      if ((mask & 1) != 0) {
         resetMatrix = true;
      }

      overlay.alignToFrame(resetMatrix);
   }

   public final boolean isLocked() {
      return this.locked;
   }

   /**
    * Fills a fresh PointF with the midpoint that MatrixUtils.getMidPoint computes for the bitmap
    * under the given matrix, or under drawMatrix when matrix is null, and passes it to the
    * callback if there is one.
    */
   public final void computeCenter(Matrix matrix, Function1 callback) {
      PointF center = new PointF();
      if (matrix == null) {
         MatrixUtils.INSTANCE.getMidPoint(this.bitmap, this.drawMatrix, center);
      } else {
         MatrixUtils.INSTANCE.getMidPoint(this.bitmap, matrix, center);
      }

      if (callback != null) {
         callback.invoke(center);
      }

   }

   /**
    * Does nothing without a bitmap. Each step asks for the midpoint again, because the step before
    * may have moved it. Without a reset, the current rotation and flips are kept and only position
    * and scale are redone.
    */
   public final void alignToFrame(boolean resetMatrix) {
      if (this.bitmap != null) {
         if (resetMatrix) {
            // The reset removes mirroring along with rotation, scale and translation; the flip
            // flags are still set, so the callback below replays them.
            this.drawMatrix.reset();
            // Re-apply the current flips around the bitmap center
            final class FlipImg extends Lambda implements Function1 {
               public FlipImg() {
                  super(1);
               }

               public final void apply(PointF midPoint) {
                  Intrinsics.checkNotNullParameter(midPoint, "midPoint");
                  if (ImageOverlay.this.isFlippedVertically()) {
                     ImageOverlay.this.getDrawMatrix().postScale(1.0F, -1.0F, midPoint.x, midPoint.y);
                  }
                  if (ImageOverlay.this.isFlippedHorizontally()) {
                     ImageOverlay.this.getDrawMatrix().postScale(-1.0F, 1.0F, midPoint.x, midPoint.y);
                  }
               }

               @Override
               public Object invoke(Object o) {
                  apply((PointF) o);
                  return Unit.INSTANCE;
               }
            }
            computeCenterDefaults(this, null, new FlipImg(), 1, null);
         }

         // The anchor is read once and shared by the centring and scaling steps, so the bitmap is
         // scaled about the point it has just been moved to.
         final PointF anchor = this.frameArea.getAnchor();
         // Move the bitmap center onto the frame anchor
         final class AlignImg extends Lambda implements Function1 {
            public AlignImg() {
               super(1);
            }

            public final void apply(PointF midPoint) {
               Intrinsics.checkNotNullParameter(midPoint, "midPoint");
               ImageOverlay overlay = ImageOverlay.this;
               PointF target = anchor;
               overlay.translateBy(target.x - midPoint.x, target.y - midPoint.y);
            }

            @Override
            public Object invoke(Object o) {
               apply((PointF) o);
               return Unit.INSTANCE;
            }
         }
         // The midpoint is taken after the flips; a mirror about the midpoint leaves it in place,
         // so the translation moves it exactly onto the anchor.
         computeCenterDefaults(this, null, new AlignImg(), 1, null);
         final class FitImg extends Lambda implements Function1 {
            public FitImg() {
               super(1);
            }

            public final void apply(float scale) {
               ImageOverlay overlay = ImageOverlay.this;
               PointF target = anchor;
               overlay.scaleTo(scale, target.x, target.y);
            }

            @Override
            public Object invoke(Object o) {
               apply(((Number) o).floatValue());
               return Unit.INSTANCE;
            }
         }
         // updateScaleBounds sets the new limits before it invokes FitImg, so scaleTo clamps
         // against limits that already contain the base scale. Example: frame 600×400 and bitmap
         // 1200×400 give ratios 0.5 and 1, so the base is 1 and the limits are 1/6 to 6; the
         // bitmap is scaled to 1, filling the height and overflowing the width.
         this.updateScaleBounds(new FitImg());
      }

   }

   /**
    * refresh$default forces a reset, so rotation, zoom and position also return to the fitted
    * state, not only the mirroring.
    */
   public final void resetFlips() {
      this.flippedVertically = false;
      this.flippedHorizontally = false;
      refresh$default(this, false, 1, null);
   }

   /**
    * The bitmap shown afterwards is whatever filterInput.getBitmap() returns after reset(); alignment then
    * forces a matrix reset.
    */
   public final void restoreOriginal() {
      this.drawMatrix.reset();
      this.flippedVertically = false;
      this.flippedHorizontally = false;
      this.filterInput.reset();
      this.setBitmap(this.filterInput.getBitmap());
      // Both flags are cleared first, so the forced reset inside alignToFrame replays no
      // mirroring.
      refresh$default(this, false, 1, null);
   }

   /**
    * Relative rotation: adds degrees around the bitmap's current midpoint, so its centre stays
    * where it is.
    */
   public final void rotate(final float degrees) {
      final class RotL extends Lambda implements Function1 {
         public RotL() {
            super(1);
         }

         public final void apply(PointF midPoint) {
            Intrinsics.checkNotNullParameter(midPoint, "midPoint");
            rotateOverlayAt(ImageOverlay.this, degrees, midPoint.x, midPoint.y);
         }

         @Override
         public Object invoke(Object o) {
            apply((PointF) o);
            return Unit.INSTANCE;
         }
      }
      computeCenterDefaults(this, null, new RotL(), 1, null);
   }

   public final void rotateAroundPoint(float degrees, float pivotX, float pivotY) {
      // Post-rotation, applied after the transforms already in drawMatrix; getRotation reads the
      // angle back with the same sign.
      this.drawMatrix.postRotate(degrees, pivotX, pivotY);
   }

   /**
    * Absolute rotation: posts the difference between the target and getPositiveRotation. Example:
    * at 350 with target 10 it posts -340, which is the same turn as +20 and ends at 10.
    */
   public final void rotateTo(final float degrees) {
      final class RotXY extends Lambda implements Function1 {
         public RotXY() {
            super(1);
         }

         public final void apply(PointF midPoint) {
            Intrinsics.checkNotNullParameter(midPoint, "midPoint");
            ImageOverlay overlay = ImageOverlay.this;
            rotateOverlayAt(overlay, degrees - overlay.getPositiveRotation(), midPoint.x, midPoint.y);
         }

         @Override
         public Object invoke(Object o) {
            apply((PointF) o);
            return Unit.INSTANCE;
         }
      }
      computeCenterDefaults(this, null, new RotXY(), 1, null);
   }

   /**
    * Scales about the current midpoint; scaleAt then clamps the result into the zoom limits.
    */
   public final void scaleBy(final float scaleX, final float scaleY) {
      final class Expo extends Lambda implements Function1 {
         public Expo() {
            super(1);
         }

         public final void apply(PointF midPoint) {
            Intrinsics.checkNotNullParameter(midPoint, "midPoint");
            ImageOverlay.this.scaleAt(scaleX, scaleY, midPoint.x, midPoint.y);
         }

         @Override
         public Object invoke(Object o) {
            apply((PointF) o);
            return Unit.INSTANCE;
         }
      }
      computeCenterDefaults(this, null, new Expo(), 1, null);
   }

   /**
    * Posts the requested scale, then, if the result has left the limits, posts a second uniform
    * correction about the same pivot so that point stays fixed. Example: limits 0.5 to 2 and a
    * result of 0.4 give a correction of 0.5 / 0.4 = 1.25, ending at 0.5.
    */
   public final void scaleAt(float scaleX, float scaleY, float pivotX, float pivotY) {
      this.drawMatrix.postScale(scaleX, scaleY, pivotX, pivotY);
      float scale = this.getScale();
      float limit = this.minScale;
      // Keep the resulting scale within [minScale, maxScale]
      if (scale <= limit) {
         this.drawMatrix.postScale(limit / scale, limit / scale, pivotX, pivotY);
      } else {
         limit = this.maxScale;
         if (scale >= limit) {
            this.drawMatrix.postScale(limit / scale, limit / scale, pivotX, pivotY);
         }
      }

   }

   /**
    * Additive zoom around the midpoint: scale 1.0 with delta 0.25 targets 1.25, and a negative
    * delta zooms out; scaleAt still clamps.
    */
   public final void zoomBy(final float delta) {
      final class CamZoom extends Lambda implements Function1 {
         public CamZoom() {
            super(1);
         }

         public final void apply(PointF midPoint) {
            Intrinsics.checkNotNullParameter(midPoint, "midPoint");
            ImageOverlay overlay = ImageOverlay.this;
            overlay.scaleTo(overlay.getScale() + delta, midPoint.x, midPoint.y);
         }

         @Override
         public Object invoke(Object o) {
            apply((PointF) o);
            return Unit.INSTANCE;
         }
      }
      computeCenterDefaults(this, null, new CamZoom(), 1, null);
   }

   /**
    * Turns an absolute target into a relative factor: current scale 2 with target 1 gives 0.5.
    * Clamping happens in scaleAt.
    */
   public final void scaleTo(float targetScale, float pivotX, float pivotY) {
      float factor = targetScale / this.getScale();
      this.scaleAt(factor, factor, pivotX, pivotY);
   }

   /**
    * With null, only the field changes; tileable and the paint's shader keep their earlier values.
    */
   public final void setBitmap(Bitmap bitmap) {
      this.bitmap = bitmap;
      if (bitmap != null) {
         // Integer division truncates the ratio before the comparison: 1000×350 gives 2 and counts
         // as tileable, while 900×300 gives 3 and does not.
         this.tileable = (bitmap.getWidth() > bitmap.getHeight()
                 ? bitmap.getWidth() / bitmap.getHeight()
                 : bitmap.getHeight() / bitmap.getWidth()) < 3.0F;

         if (Build.VERSION.SDK_INT > 27) {
            // Bitmap masked by 1px alpha ramps along each of its edges
            BitmapShader bitmapShader = new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
            LinearGradient topEdge = new LinearGradient(0.0F, 0.0F, 0.0F, 1.0F, 0, -1, Shader.TileMode.CLAMP);
            LinearGradient leftEdge = new LinearGradient(0.0F, 0.0F, 1.0F, 0.0F, 0, -1, Shader.TileMode.CLAMP);
            ComposeShader leadingEdges = new ComposeShader(topEdge, leftEdge, PorterDuff.Mode.MULTIPLY);
            LinearGradient rightEdge = new LinearGradient(bitmap.getWidth(), 0.0F, bitmap.getWidth() - 1.0F, 0.0F, 0, -1, Shader.TileMode.CLAMP);
            LinearGradient bottomEdge = new LinearGradient(0.0F, bitmap.getHeight(), 0.0F, bitmap.getHeight() - 1.0F, 0, -1, Shader.TileMode.CLAMP);
            ComposeShader trailingEdges = new ComposeShader(rightEdge, bottomEdge, PorterDuff.Mode.MULTIPLY);
            ComposeShader edgeMask = new ComposeShader(leadingEdges, trailingEdges, PorterDuff.Mode.MULTIPLY);
            // DST_IN keeps the bitmap shader's pixels only where the mask is opaque; the local
            // matrix that draw sets on this shader moves the bitmap and its mask together.
            this.shader = new ComposeShader(bitmapShader, edgeMask, PorterDuff.Mode.DST_IN);
            this.bitmapPaint.setShader(this.shader);
         }
      }

   }

   public final void setOverlayBitmap(Bitmap overlayBitmap) {
      this.overlayBitmap = overlayBitmap;
   }

   public final void setFilterInput(FilterInputSource filterInput) {
      Intrinsics.checkNotNullParameter(filterInput, "<set-?>");
      this.filterInput = filterInput;
   }

   public final void setFlippedHorizontally(boolean flippedHorizontally) {
      this.flippedHorizontally = flippedHorizontally;
   }

   public final void setFlippedVertically(boolean flippedVertically) {
      this.flippedVertically = flippedVertically;
   }

   public final void setFrameArea(com.xiaopo.flying.puzzle.view.frame.FrameOutline frameArea) {
      Intrinsics.checkNotNullParameter(frameArea, "<set-?>");
      this.frameArea = frameArea;
   }

   public final void setPaddingBottom(float paddingBottom) {
      this.paddingBottom = paddingBottom;
   }

   public final void setPaddingRight(float paddingRight) {
      this.paddingRight = paddingRight;
   }

   public final void setPaddingLeft(float paddingLeft) {
      this.paddingLeft = paddingLeft;
   }

   public final void setPaddingTop(float paddingTop) {
      this.paddingTop = paddingTop;
   }

   public final void setCornerRadius(float cornerRadius) {
      this.cornerRadius = cornerRadius;
   }

   public final void setLocked(boolean locked) {
      this.locked = locked;
   }

   /**
    * Post-translation, so it moves in output space after any rotation and scale already applied.
    */
   public final void translateBy(float dx, float dy) {
      this.drawMatrix.postTranslate(dx, dy);
   }

   /**
    * Does nothing without a bitmap. The base is the larger of the two frame-to-bitmap ratios, so
    * at base scale the bitmap covers the frame in both directions; the callback receives that
    * base.
    */
   public final void updateScaleBounds(Function1 callback) {
      Bitmap current = this.bitmap;
      if (current != null) {
         // Base scale of the bitmap against the frame; zoom is limited to 1/6 .. 6 times it
         float baseScale = RangesKt.coerceAtLeast(this.frameArea.getWidth() / current.getWidth(), this.frameArea.getHeight() / current.getHeight());
         float factor = 6;
         this.minScale = baseScale / factor;
         this.maxScale = factor * baseScale;
         if (callback != null) {
            callback.invoke(baseScale);
         }
      }

   }

   /**
    * Drops the bitmap and the filter input and unlocks, but keeps overlayBitmap, so drawOverlay
    * shows the placeholder afterwards.
    */
   public final void clear() {
      this.drawMatrix.reset();
      this.flippedVertically = false;
      this.flippedHorizontally = false;
      this.filterInput.clear();
      this.setBitmap(null);
      this.locked = false;
   }

   /**
    * Centres the overlay on the frame anchor. Example: anchor (300, 200), overlay 100×60 and all
    * paddings 10 give a top-left corner of (250, 170) and bounds of (240, 160, 360, 240). Halving
    * uses integer division, so an odd size is off by half a pixel. The stored matrix and bounds go
    * stale until this runs again after the frame, overlay or paddings change.
    */
   public final void updateOverlay() {
      Bitmap overlay = this.overlayBitmap;
      if (overlay != null) {
         this.overlayMatrix.reset();
         PointF anchor = this.frameArea.getAnchor();
         float left = anchor.x - overlay.getWidth() / 2;
         float top = anchor.y - overlay.getHeight() / 2;
         this.overlayMatrix.postTranslate(left, top);
         this.bounds.set(left - this.paddingLeft, top - this.paddingTop, left + overlay.getWidth() + this.paddingRight, top + overlay.getHeight() + this.paddingBottom);
      }

   }

   /**
    * The hit test uses the frame outline, not the transformed bitmap, so a point inside the frame
    * counts even where the bitmap does not cover it.
    */
   public final boolean containsPoint(float x, float y) {
      return this.frameArea.contains(x, y);
   }

   public final void draw(Canvas canvas) {
      Intrinsics.checkNotNullParameter(canvas, "canvas");
      // The offscreen layer confines the clip and the transparent parts of the masked shader to
      // this draw; restoreToCount drops both.
      int saveCount = canvas.saveLayer(null, null);
      canvas.clipPath(this.frameArea.getPath());
      Bitmap current = this.bitmap;
      if (current != null) {
         if (this.tileable) {
            // On API 28 and above, the frame path is painted with the masked shader, which follows
            // drawMatrix; on older levels, drawBitmap is used.
            if (Build.VERSION.SDK_INT > 27) {
               ComposeShader composeShader = this.shader;
               if (composeShader != null) {
                  composeShader.setLocalMatrix(this.drawMatrix);
               }

               canvas.drawPath(this.frameArea.getPath(), this.bitmapPaint);
            } else {
               canvas.drawBitmap(current, this.drawMatrix, this.bitmapPaint);
            }
         } else {
            canvas.drawBitmap(current, this.drawMatrix, this.bitmapPaint);
         }
      }

      canvas.restoreToCount(saveCount);
   }

   /**
    * Draws a dashed cross at the bitmap's midpoint. Each arm is the smallest of a third of the
    * frame width, a third of the frame height and a quarter of the bitmap's shorter side times the
    * current scale. Example: a 600×300 frame gives 200 and 100, and an 800×400 bitmap at scale 0.5
    * gives 100 × 0.5 = 50, so each arm is 50.
    */
   public final void drawCross(final Canvas canvas) {
      Intrinsics.checkNotNullParameter(canvas, "canvas");
      final class Cross extends Lambda implements Function1 {
         public Cross() {
            super(1);
         }

         public final void apply(PointF centerPoint) {
            Intrinsics.checkNotNullParameter(centerPoint, "centerPoint");
            float armLength = RangesKt.coerceAtMost(RangesKt.coerceAtMost(ImageOverlay.this.getFrameArea().getWidth() / 3.0F, ImageOverlay.this.getFrameArea().getHeight() / 3),
                    RangesKt.coerceAtMost(ImageOverlay.this.getBitmapWidth() / 4.0F, ImageOverlay.this.getBitmapHeight() / 4.0F) * ImageOverlay.this.getScale());
            float x = centerPoint.x;
            float y = centerPoint.y;
            // The shared path field is reset on each call, so strokes from earlier crosses never
            // pile up.
            ImageOverlay.this.getPath().reset();
            ImageOverlay.this.getPath().moveTo(x, y);
            ImageOverlay.this.getPath().lineTo(x, y - armLength);
            ImageOverlay.this.getPath().moveTo(x, y);
            ImageOverlay.this.getPath().lineTo(x, y + armLength);
            ImageOverlay.this.getPath().moveTo(x, y);
            ImageOverlay.this.getPath().lineTo(x - armLength, y);
            ImageOverlay.this.getPath().moveTo(x, y);
            ImageOverlay.this.getPath().lineTo(x + armLength, y);
            canvas.drawPath(ImageOverlay.this.getPath(), ImageOverlay.this.getDashPaint());
         }

         @Override
         public Object invoke(Object o) {
            apply((PointF) o);
            return Unit.INSTANCE;
         }
      }
      computeCenterDefaults(this, null, new Cross(), 1, null);
   }

   /**
    * Draws only while no bitmap is set, using the bounds and overlayMatrix last set by
    * updateOverlay.
    */
   public final void drawOverlay(Canvas canvas) {
      Intrinsics.checkNotNullParameter(canvas, "canvas");
      if (this.bitmap == null) {
         Bitmap overlay = this.overlayBitmap;
         if (overlay != null) {
            canvas.drawRoundRect(this.bounds, this.cornerRadius, this.cornerRadius, this.backgroundPaint);
            canvas.drawBitmap(overlay, this.overlayMatrix, this.bitmapPaint);
         }
      }

   }

   /**
    * Mirrors across the vertical line through the midpoint, then toggles the flag so a later
    * alignToFrame with reset replays the mirror.
    */
   public final void flipHorizontal() {
      final class Mir extends Lambda implements Function1 {
         public Mir() {
            super(1);
         }

         public final void apply(PointF midPoint) {
            Intrinsics.checkNotNullParameter(midPoint, "midPoint");
            ImageOverlay.this.getDrawMatrix().postScale(-1.0F, 1.0F, midPoint.x, midPoint.y);
         }

         @Override
         public Object invoke(Object o) {
            apply((PointF) o);
            return Unit.INSTANCE;
         }
      }
      computeCenterDefaults(this, null, new Mir(), 1, null);
      this.flippedHorizontally ^= true;
   }

   /**
    * Mirrors across the horizontal line through the midpoint and toggles the matching flag.
    */
   public final void flipVertical() {
      final class FlipV extends Lambda implements Function1 {
         public FlipV() {
            super(1);
         }

         public final void apply(PointF midPoint) {
            Intrinsics.checkNotNullParameter(midPoint, "midPoint");
            ImageOverlay.this.getDrawMatrix().postScale(1.0F, -1.0F, midPoint.x, midPoint.y);
         }

         @Override
         public Object invoke(Object o) {
            apply((PointF) o);
            return Unit.INSTANCE;
         }
      }
      computeCenterDefaults(this, null, new FlipV(), 1, null);
      this.flippedVertically ^= true;
   }

   public final Bitmap getBitmap() {
      return this.bitmap;
   }

   /**
    * For a matrix built from rotation and uniform scale, values[0] is s·cos and values[1] is
    * -s·sin, so the negated atan2 gives the angle in degrees within -180 to 180, unaffected by
    * scale. The equality test also matches -0.0 and returns positive zero.
    */
   public final float getRotation() {
      float[] values = new float[9];
      this.drawMatrix.getValues(values);
      float degrees = (float) Math.toDegrees(-1 * Math.atan2(values[1], values[0]));
      return degrees == -0.0F ? 0.0F : degrees;
   }

   public final float getScale() {
      return MatrixUtils.INSTANCE.getScale(this.drawMatrix);
   }

   public final FilterInputSource getFilterInput() {
      return this.filterInput;
   }

   public final com.xiaopo.flying.puzzle.view.frame.FrameOutline getFrameArea() {
      return this.frameArea;
   }

   /**
    * Returns 0 for a missing or recycled bitmap, which makes the bitmap term of drawCross's arm
    * length 0.
    */
   public final float getBitmapHeight() {
      Bitmap current = this.bitmap;
      return current != null && !current.isRecycled() ? current.getHeight() : 0;
   }

   public final Matrix getDrawMatrix() {
      return this.drawMatrix;
   }

   public final float getMaxScale() {
      return this.maxScale;
   }

   public final float getMinScale() {
      return this.minScale;
   }

   public final Paint getDashPaint() {
      return this.dashPaint;
   }

   public final Path getPath() {
      return this.path;
   }

   /**
    * The same angle as getRotation, moved into [0, 360): atan2 never goes below -180, so the loop
    * adds 360 at most once, and -90 becomes 270.
    */
   public final float getPositiveRotation() {
      float[] values = new float[9];
      this.drawMatrix.getValues(values);
      float degrees;

      for (degrees = (float) Math.toDegrees(-1 * Math.atan2(values[1], values[0])); degrees < 0.0F; degrees += 360.0F) {
      }

      return degrees;
   }

   public final float getBitmapWidth() {
      Bitmap current = this.bitmap;
      return current != null && !current.isRecycled() ? current.getWidth() : 0;
   }

   /**
    * Checks the filter input's bitmap, not the bitmap being displayed.
    */
   public final boolean isFilterEmpty() {
      return this.filterInput.getBitmap() == null;
   }

   public final boolean isFlippedHorizontally() {
      return this.flippedHorizontally;
   }

   public final boolean isFlippedVertically() {
      return this.flippedVertically;
   }

   /**
    * Static helper used by the rotation callbacks; it only forwards to rotateAroundPoint.
    */
   public static final void rotateOverlayAt(ImageOverlay overlay, float degrees, float pivotX, float pivotY) {
      overlay.rotateAroundPoint(degrees, pivotX, pivotY);
   }
}
