/*
 * Draws a progress indicator by handing geometry and painting to a DrawingDelegate and animated
 * segment data to an IndicatorState, both linked back to this drawable when set. The factory
 * methods pick circular or linear pairs. draw paints the track, then one segment per color, and
 * setVisible starts or stops the state's animation.
 */
package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Build;

import com.google.android.material.progressindicator.CircularProgressIndicatorSpec;
import com.google.android.material.progressindicator.LinearProgressIndicatorSpec;

public final class IndicatorDrawable extends BaseDrawable {
    public DrawingDelegate drawingDelegate;
    public IndicatorState indicatorState;

    public IndicatorDrawable(Context context, IndicatorSpec spec, DrawingDelegate delegate, IndicatorState state) {
        super(context, spec);
        setDrawingDelegate(delegate);
        setIndicatorState(state);
    }

    public static IndicatorDrawable createCircular(Context context, CircularProgressIndicatorSpec spec) {
        return new IndicatorDrawable(context, spec, new CircularDrawingDelegate(spec), new CircularIndicatorState(spec));
    }

    public static IndicatorDrawable createLinear(Context context, LinearProgressIndicatorSpec spec) {
        // When spec.g is 0 the linear indeterminate state is used; any other value gets the
        // determinate state, which also takes the context.
        return new IndicatorDrawable(context, spec, new LinearDrawingDelegate(spec), spec.g == 0 ? new LinearIndeterminateState(spec) : new LinearDeterminateState(context, spec));
    }

    @Override
    public void draw(Canvas canvas) {
        Rect bounds = new Rect();
        // Nothing is drawn when the bounds are empty, the drawable is hidden, or the canvas clip
        // is empty.
        if (!getBounds().isEmpty()) {
            if (isVisible()) {
                if (canvas.getClipBounds(bounds)) {
                    // save and the matching restore keep the delegate's canvas adjustment from
                    // leaking into later drawing.
                    canvas.save();
                    this.drawingDelegate.adjustCanvas(canvas, getBounds(), getAnimationFraction());
                    this.drawingDelegate.drawTrack(canvas, paint);
                    int i = 0;
                    // Positions hold a start and an end value for each color.
                    while (true) {
                        IndicatorState state = this.indicatorState;
                        if (i < state.segmentColors.length) {
                            // Segment i uses positions 2i and 2i+1, so for i = 1 that is entries 2
                            // and 3; segmentPositions needs twice as many entries as
                            // segmentColors.
                            this.drawingDelegate.drawIndicator(canvas, paint, state.segmentPositions[i * 2], state.segmentPositions[(i * 2) + 1], state.segmentColors[i]);
                            i++;
                        } else {
                            canvas.restore();
                            return;
                        }
                    }
                }
            }
        }
    }

    @Override
    public int getIntrinsicHeight() {
        return this.drawingDelegate.getPreferredHeight();
    }

    @Override
    public int getIntrinsicWidth() {
        return this.drawingDelegate.getPreferredWidth();
    }

    @Override
    public boolean setVisible(boolean visible, boolean restart, boolean animate) {
        boolean changed = super.setVisible(visible, restart, animate);
        // A drawable that is no longer running has its state animation stopped.
        if (!isRunning()) {
            this.indicatorState.stopAnimation();
        }
        float durationScale = durationScaleProvider.getDurationScale(this.context.getContentResolver());
        if (visible) {
            // Animation starts when asked, or on API 22 and below whenever the system animation
            // scale is above zero.
            if (animate || (Build.VERSION.SDK_INT <= 22 && durationScale > 0.0f)) {
                this.indicatorState.startAnimation();
            }
        }
        return changed;
    }

    public IndicatorState getIndicatorState() {
        return this.indicatorState;
    }

    public DrawingDelegate getDrawingDelegate() {
        return this.drawingDelegate;
    }

    public void setDrawingDelegate(DrawingDelegate delegate) {
        this.drawingDelegate = delegate;
        // Each setter also attaches the new object to this drawable, so swapping one in later
        // keeps the link.
        delegate.attachDrawable(this);
    }

    public void setIndicatorState(IndicatorState state) {
        this.indicatorState = state;
        state.attachDrawable(this);
    }
}
