/*
 * Custom Android view that keeps a list of items and a drawing rectangle inside its padding, and
 * turns touches into taps and flings. Touches go through a GestureDetector unless the view is
 * locked. A single tap hit-tests the items and reports the piece and its index to the listener. A
 * fling starts a FlingRunnable that re-posts itself every 16 ms until its OverScroller finishes.
 * The line, selected-area and handle-bar paints are built in the constructor and kept in step with
 * their color and size fields by setters that also redraw the view.
 */
package com.xiaopo.flying.puzzle.view.stitch;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.Size;
import android.util.TypedValue;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.OverScroller;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import unnamed.ColorParser;
import java.util.Objects;
import kotlin.jvm.functions.Function2;
import unnamed.Piece;
import unnamed.PuzzleLayout;
import com.dorvetor.familyphotoframe.R;

public final class StitchView extends View {
   /**
    * Touch points read by computeTarget; downPoint is final, so it is filled in place rather than
    * replaced.
    */
   public final PointF downPoint;
   public boolean locked;
   public Paint selectedAreaPaint;
   public Paint linePaint;
   public Paint handleBarPaint;
   public Paint moveHandleBarPaint;
   public int selectedLineColor;
   public int lineColor;
   public int handleBarColor;
   public int moveHandleBarColor;
   public int lineSize;
   /**
    * Fling in progress, if any; onFling stops it before storing a replacement.
    */
   public StitchView.FlingRunnable flingRunnable;
   /**
    * Gesture state: FlingRunnable's constructor sets FLING, stop resets it to NONE, and while it
    * is MOVE onFling starts no fling.
    */
   public StitchView.TouchMode touchMode;
   /**
    * Set in the constructor from 40 dp converted to pixels.
    */
   public float touchRadius;
   public PointF lastPoint;
   public PointF currentPoint;
   /**
    * Tap callback, invoked with the tapped piece and its index in items; when null, taps are not
    * reported.
    */
   public Function2 listener;
   public final List items = new ArrayList<>();
   /**
    * updateBounds rewrites this rect's fields in place, so a rect passed to setBounds is itself
    * changed on the next size change.
    */
   public RectF bounds;
   public Path handleBarPath;
   public GestureDetector gestureDetector;
   public final ValueAnimator animator;

   public StitchView(Context context) {
      this(context, null, 0);
   }

   public StitchView(Context context, AttributeSet attrs) {
      this(context, attrs, 0);
   }

   public final Size getLayoutSize() {
      return new Size(0, 0);
   }

   public final PointF getRatioOffset() {
      return new PointF();
   }

   public final PuzzleLayout getStitchPuzzleLayout() {
      return null;
   }

   /**
    * Example: a 1080x1920 view with 20 px padding on every side gives bounds (20, 20, 1060, 1900).
    * It reads the current width and height, so it only gives real values after layout;
    * onSizeChanged calls it.
    */
   public final void updateBounds() {
      this.bounds.left = (float)this.getPaddingLeft();
      this.bounds.top = (float)this.getPaddingTop();
      this.bounds.right = (float)(this.getWidth() - this.getPaddingRight());
      this.bounds.bottom = (float)(this.getHeight() - this.getPaddingBottom());
   }

   /**
    * Returns null when items is empty; otherwise it starts from the last item and reads the down
    * and current touch points.
    */
   public final Piece computeTarget() {
      Piece target = null;
      int i = this.items.size() - 1;
      if (i >= 0) {
         Objects.requireNonNull(this.items.get(i));
         PointF down = this.downPoint;
         float downX = down.x;
         PointF current = this.currentPoint;
         float currentX = current.x;
         float downY = down.y;
         float currentY = current.y;
         // Hit-testing a piece is not supported and fails.
         throw null;
      }

      return target;
   }

   /**
    * A 16 ms delay is about one frame at 60 Hz; FlingRunnable uses this to schedule its next step.
    */
   public final void postFrame(Runnable runnable) {
      this.postDelayed(runnable, 16L);
   }

   @Override
   public void onDraw(Canvas canvas) {
      super.onDraw(canvas);
      // With an empty items list nothing is drawn beyond what View itself draws.
      Iterator iterator = ((Iterable)this.items).iterator();
      if (iterator.hasNext()) {
         Objects.requireNonNull(iterator.next());
         // Drawing a piece is not supported and fails.
         throw null;
      }

   }

   @Override
   public void onSizeChanged(int w, int h, int oldw, int oldh) {
      super.onSizeChanged(w, h, oldw, oldh);
      // Bounds are recomputed before invalidate so the next onDraw sees the new size.
      this.updateBounds();
      this.invalidate();
   }

   @Override
   public boolean onTouchEvent(MotionEvent event) {
      boolean handled;
      // While locked, touches get plain View handling with no listener taps or flings; otherwise
      // every event feeds the gesture detector and returning true keeps the rest of the gesture
      // arriving here.
      if (this.locked) {
         handled = super.onTouchEvent(event);
      } else {
         this.gestureDetector.onTouchEvent(event);
         handled = true;
      }

      return handled;
   }

   public final Function2 getListener() {
      return this.listener;
   }

   public final void setListener(Function2 listener) {
      this.listener = listener;
   }

   /**
    * Returns the count of items.
    */
   public final int getNumberSuccess() {
      return this.items.size();
   }

   public final boolean getLocked() {
      return this.locked;
   }

   public final void setLocked(boolean locked) {
      this.locked = locked;
   }

   /**
    * Each color setter stores the value, pushes it into the matching Paint and redraws; changing
    * the field alone would not change drawing.
    */
   public final void setSelectedLineColor(int value) {
      this.selectedLineColor = value;
      this.selectedAreaPaint.setColor(value);
      this.invalidate();
   }

   public final void setLineColor(int value) {
      this.lineColor = value;
      this.linePaint.setColor(value);
      this.invalidate();
   }

   public final void setHandleBarColor(int value) {
      this.handleBarColor = value;
      this.handleBarPaint.setColor(value);
      this.invalidate();
   }

   public final void setMoveHandleBarColor(int value) {
      this.moveHandleBarColor = value;
      this.moveHandleBarPaint.setColor(value);
      this.invalidate();
   }

   public final void setStitchPuzzleLayout(PuzzleLayout layout) {
      this.invalidate();
   }

   /**
    * Stroke widths scale from one size: with size 8, lines and the selected area get 8, the handle
    * bar 56 (7 x 8) and the moving handle bar 24 (3 x 8).
    */
   public final void setLineSize(int size) {
      this.lineSize = size;
      this.linePaint.setStrokeWidth((float)size);
      this.selectedAreaPaint.setStrokeWidth((float)size);
      this.handleBarPaint.setStrokeWidth((float)(8 - 1) * (float)size);
      this.moveHandleBarPaint.setStrokeWidth((float)3 * (float)size);
      this.invalidate();
   }

   public final Paint getSelectedAreaPaint() {
      return this.selectedAreaPaint;
   }

   /**
    * Replaces the paint object; the stored color and size are not applied to it until their
    * setters run again.
    */
   public final void setSelectedAreaPaint(Paint paint) {
      this.selectedAreaPaint = paint;
   }

   public final Paint getLinePaint() {
      return this.linePaint;
   }

   public final void setLinePaint(Paint paint) {
      this.linePaint = paint;
   }

   public final Paint getHandleBarPaint() {
      return this.handleBarPaint;
   }

   public final void setHandleBarPaint(Paint paint) {
      this.handleBarPaint = paint;
   }

   public final Paint getMoveHandleBarPaint() {
      return this.moveHandleBarPaint;
   }

   public final void setMoveHandleBarPaint(Paint paint) {
      this.moveHandleBarPaint = paint;
   }

   public final int getSelectedLineColor() {
      return this.selectedLineColor;
   }

   public final int getLineColor() {
      return this.lineColor;
   }

   public final RectF getBounds() {
      return this.bounds;
   }

   public final void setBounds(RectF bounds) {
      this.bounds = bounds;
   }

   public final int getLineSize() {
      return this.lineSize;
   }

   public final Path getHandleBarPath() {
      return this.handleBarPath;
   }

   public final void setHandleBarPath(Path path) {
      this.handleBarPath = path;
   }

   public final int getHandleBarColor() {
      return this.handleBarColor;
   }

   public final int getMoveHandleBarColor() {
      return this.moveHandleBarColor;
   }

   public StitchView(Context context, AttributeSet attrs, int defStyle) {
      super(context, attrs, defStyle);
      // The paints are built while the color and size fields still hold 0; the setter calls
      // further down push the real values into them.
      this.selectedAreaPaint = new Paint();
      this.selectedAreaPaint.setAntiAlias(true);
      this.selectedAreaPaint.setColor(this.selectedLineColor);
      this.selectedAreaPaint.setStrokeWidth((float)this.lineSize);
      this.selectedAreaPaint.setStyle(Paint.Style.STROKE);
      this.selectedAreaPaint.setStrokeJoin(Paint.Join.ROUND);
      this.selectedAreaPaint.setStrokeCap(Paint.Cap.ROUND);
      this.linePaint = new Paint();
      this.linePaint.setAntiAlias(true);
      this.linePaint.setColor(this.lineColor);
      this.linePaint.setStrokeWidth((float)this.lineSize);
      this.linePaint.setStyle(Paint.Style.STROKE);
      this.linePaint.setStrokeJoin(Paint.Join.ROUND);
      this.linePaint.setStrokeCap(Paint.Cap.SQUARE);
      this.handleBarPaint = new Paint();
      this.handleBarPaint.setAntiAlias(true);
      this.handleBarPaint.setColor(this.handleBarColor);
      this.handleBarPaint.setStrokeWidth((float)(8 - 1) * (float)this.lineSize);
      this.handleBarPaint.setStyle(Paint.Style.FILL);
      this.moveHandleBarPaint = new Paint();
      this.moveHandleBarPaint.setAntiAlias(true);
      this.moveHandleBarPaint.setColor(this.moveHandleBarColor);
      this.moveHandleBarPaint.setStrokeWidth((float)3 * (float)this.lineSize);
      this.moveHandleBarPaint.setStyle(Paint.Style.FILL);
      ColorParser parser = ColorParser.INSTANCE;
      // Defaults for the line, selected-area and handle-bar colors, parsed through ColorParser;
      // the move handle bar defaults to -1.
      this.selectedLineColor = ColorParser.parseColor$default(parser, "#2aa4ea", 0, 2, null);
      this.lineColor = ColorParser.parseColor$default(parser, "#2aa4ea", 0, 2, null);
      this.handleBarColor = ColorParser.parseColor$default(parser, "#2aa4ea", 0, 2, null);
      this.moveHandleBarColor = -1;
      this.bounds = new RectF();
      this.handleBarPath = new Path();
      this.downPoint = new PointF();
      this.lastPoint = new PointF();
      this.currentPoint = new PointF();
      this.gestureDetector = new GestureDetector(context, new StitchView.GestureListener());
      this.touchMode = StitchView.TouchMode.NONE;
      // Animator running from 0 to 1 over 350 ms, slowing toward the end.
      ValueAnimator valueAnimator = ValueAnimator.ofFloat(new float[]{0.0F, 1.0F});
      valueAnimator.setInterpolator(new DecelerateInterpolator());
      valueAnimator.setDuration(350L);
      this.animator = valueAnimator;
      // XML attributes override the defaults; each color lookup falls back to the value just
      // parsed and line size falls back to 8, and the TypedArray is recycled once read.
      if (attrs != null) {
         TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.StitchView);
         this.setLineSize(array.getInt(R.styleable.StitchView_stitch_line_size, 8));
         this.setLineColor(array.getColor(R.styleable.StitchView_stitch_line_color, this.lineColor));
         this.setSelectedLineColor(array.getColor(R.styleable.StitchView_stitch_selected_line_color, this.selectedLineColor));
         this.setHandleBarColor(array.getColor(R.styleable.StitchView_stitch_handle_bar_color, this.handleBarColor));
         this.setMoveHandleBarColor(array.getColor(R.styleable.StitchView_stitch_move_handle_bar_color, this.moveHandleBarColor));
         array.recycle();
      } else {
         // Without attributes the setters are still called with the current values so the paints
         // receive them.
         this.setLineSize(8);
         this.setLineColor(this.lineColor);
         this.setSelectedLineColor(this.selectedLineColor);
         this.setHandleBarColor(this.handleBarColor);
         this.setMoveHandleBarColor(this.moveHandleBarColor);
      }

      // Unit 1 is TypedValue.COMPLEX_UNIT_DIP, so 40 dp becomes 80 px at a density of 2.0.
      this.touchRadius = TypedValue.applyDimension(1, 40.0F, this.getResources().getDisplayMetrics());
   }

   public enum TouchMode {
      NONE,
      DRAG,
      FLING,
      MOVE;
   }

   public final class ScrollerWrapper {
      public OverScroller scroller;

      /**
       * Returns the result of the second computeScrollOffset call, which is true while the
       * OverScroller still has animation left and false once it is done.
       */
      public final boolean advance() {
         this.scroller.computeScrollOffset();
         return this.scroller.computeScrollOffset();
      }

      public final boolean isScrollFinished() {
         return this.scroller.isFinished();
      }

      /**
       * Passing true marks the scroller finished, so isScrollFinished reports true and the fling
       * loop exits on its next run.
       */
      public final void forceFinish(boolean abort) {
         this.scroller.forceFinished(abort);
      }

      public ScrollerWrapper(Context context) {
         this.scroller = new OverScroller(context);
      }
   }

   public final class FlingRunnable implements Runnable {
      public StitchView.ScrollerWrapper scroller;

      @Override
      public void run() {
         // The loop ends once the scroller is finished or advance returns false; otherwise it
         // redraws and posts itself for the next frame.
         if (!this.scroller.isScrollFinished()) {
            if (this.scroller.advance()) {
               StitchView.this.getStitchPuzzleLayout();
               StitchView.this.invalidate();
               StitchView.this.postFrame((Runnable)this);
            }

         }
      }

      /**
       * Resets touchMode to NONE and halts the scroller so a run already posted exits without
       * redrawing.
       */
      public final void stop() {
         StitchView.this.touchMode = StitchView.TouchMode.NONE;
         this.scroller.forceFinish(true);
      }

      /**
       * Creating the runnable switches the view to FLING; onFling posts it separately.
       */
      public FlingRunnable(int initialVelocityX, int initialVelocityY) {
         StitchView.this.touchMode = StitchView.TouchMode.FLING;
         this.scroller = new StitchView.ScrollerWrapper(StitchView.this.getContext());
         StitchView.this.getStitchPuzzleLayout();
      }
   }

   public final class GestureListener extends GestureDetector.SimpleOnGestureListener {
      @Override
      public boolean onSingleTapConfirmed(MotionEvent e) {
         // With no items the target is null, so the listener gets null and index -1 from indexOf.
         Piece target = StitchView.this.computeTarget();
         StitchView.this.invalidate();
         Function2 listener = StitchView.this.getListener();
         if (listener != null) {
            List items = StitchView.this.items;
            listener.invoke(target, CollectionsKt.indexOf(items, target));
         }

         // performClick lets ordinary click listeners and accessibility services see the tap.
         return StitchView.this.performClick();
      }

      @Override
      public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
         // No fling starts while a piece is being moved; the event only gets default handling.
         if (StitchView.this.touchMode == StitchView.TouchMode.MOVE) {
            return super.onFling(e1, e2, velocityX, velocityY);
         } else {
            StitchView.FlingRunnable current;
            // stop() resets touchMode to NONE and the new runnable's constructor then sets FLING,
            // so this order leaves the mode at FLING.
            if (StitchView.this.flingRunnable != null && (current = StitchView.this.flingRunnable) != null) {
               current.stop();
            }

            StitchView.FlingRunnable next = StitchView.this.new FlingRunnable((int)velocityX, (int)velocityY);
            StitchView.this.postFrame((Runnable)next);
            current = next;
            StitchView.this.flingRunnable = current;
            return super.onFling(e1, e2, velocityX, velocityY);
         }
      }

      public GestureListener() {
      }
   }
}
