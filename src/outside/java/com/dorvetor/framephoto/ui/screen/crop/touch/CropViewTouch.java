/*
 * Adds gestures to an image view for the crop screen: pinch zoom, double-tap zoom steps, drag
 * panning and fling panning. initDetectors creates a ScaleGestureDetector and a GestureDetector;
 * onTouchEvent feeds every event to the scale detector and to the gesture detector only while no
 * pinch is running. GestureHandler and ScaleHandler turn detector callbacks into zoom and scroll
 * calls on the base class and set userScaled, which the base class shares. scaleDirection is
 * shared by nextScale and ScaleHandler, and zoomStep is set in onDrawableSet, which must run
 * before double taps give sensible steps.
 */
package com.dorvetor.framephoto.ui.screen.crop.touch;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.Log;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.ViewConfiguration;

public class CropViewTouch extends TouchImageBase {
	protected ScaleGestureDetector.OnScaleGestureListener scaleListener;
	protected GestureDetector.OnGestureListener gestureListener;
	protected ScaleGestureDetector scaleDetector;
	protected GestureDetector gestureDetector;

	// Enable/disable features
	protected boolean doubleTapEnabled = true;
	protected boolean scaleEnabled = true;
	protected boolean scrollEnabled = true;

	/**
	 * 1 means the next double tap zooms in one step, -1 means it resets to scale 1.
	 */
	protected int scaleDirection;
	protected float zoomStep;

	public CropViewTouch(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	/**
	 * Example with max 3 and zoomStep 1: at scale 1, 1 + 2 <= 3 returns 2; at 2, 2 + 2 > 3 flips
	 * direction to -1 and returns 3; the next call sets direction back to 1 and returns 1.
	 */
	protected float nextScale(float current_scale, float max_scale) {
		if (scaleDirection == 1) {
			if ((current_scale + (zoomStep * 2)) <= max_scale) {
				return current_scale + zoomStep;
			} else {
				scaleDirection = -1;
				return max_scale;
			}
		} else {
			scaleDirection = 1;
			return 1f;
		}
	}


	public boolean handleFling(MotionEvent motionEvent, MotionEvent motionEvent1, float velocityX, float velocityY) {
		if (!scrollEnabled) {
			return false;
		}
		
		// The fling listener is told about every fling while scrolling is enabled, before the
		// null, multitouch, pinch and scale checks below.
		if (flingListener != null) {
			flingListener.onFling(motionEvent, motionEvent1, velocityX, velocityY);
		}
		if (motionEvent == null || motionEvent1 == null) {
			return false;
		}
		if (motionEvent.getPointerCount() > 1 || motionEvent1.getPointerCount() > 1) {
			return false;
		}
		if (scaleDetector.isInProgress()) {
			return false;
		}
		// At scale exactly 1 neither fling nor scroll pans the image.
		if (getScale() == 1f) {
			return false;
		}
		float diffX = motionEvent1.getX() - motionEvent.getX();
		float diffY = motionEvent1.getY() - motionEvent.getY();
		
		// Only fast flings, above 800 on either axis, pan; they move half the finger's
		// displacement. Example: a 400 px horizontal swipe pans 200 px with duration argument 300.
		if (Math.abs(velocityX) > 800 || Math.abs(velocityY) > 800) {
			userScaled = true;
			scrollAnimated(diffX / 2, diffY / 2, 300.0);
			invalidate();
			return true;
		}
		return false;
	}
	
	public boolean handleScroll(MotionEvent motionEvent, MotionEvent motionEvent1, float distanceX, float distanceY) {
		if(!scrollEnabled) {
			return false;
		}

		if(motionEvent == null || motionEvent1 == null) {
			return false;
		}

		if(motionEvent.getPointerCount() > 1 || motionEvent1.getPointerCount() > 1) {
			return false;
		}

		if(scaleDetector.isInProgress()) {
			return false;
		}

		if(getScale() == 1f) {
			return false;
		}

		userScaled = true;
		// Scroll distances from GestureDetector are previous minus current position, so they are
		// negated to move the image with the finger.
		scrollByDelta(-distanceX, -distanceY);
		invalidate();
		return true;
	}

	@Override
	protected void onDrawableSet(Drawable drawable, Matrix m, float min_zoom, float max_zoom) {
		super.onDrawableSet(drawable, m, min_zoom, max_zoom);
		
		// zoomStep is a third of the max scale, so from scale 1 a double tap sequence reaches the
		// max in at most a few steps.
		zoomStep = getMaxScale() / 3f;
	}

	public boolean getDoubleTapEnabled() {
		return doubleTapEnabled;
	}

	/**
	 * Factory hooks used by initDetectors, so a subclass can supply its own handlers by overriding
	 * them.
	 */
	protected GestureDetector.OnGestureListener getGestureListener() {
		return new GestureHandler();
	}

	protected ScaleGestureDetector.OnScaleGestureListener getScaleListener() {
		return new ScaleHandler();
	}

	@Override
	protected void initDetectors() {
		super.initDetectors();

		// Called after super.initDetectors, so both detectors and scaleDirection are set after the
		// base class initialises.
		ViewConfiguration.get(getContext()).getScaledTouchSlop();
		gestureListener = getGestureListener();
		scaleListener = getScaleListener();
		
		scaleDetector = new ScaleGestureDetector(getContext(), scaleListener);
		// Passing null as handler makes the detector use the calling thread's looper, so it must
		// be created on the UI thread.
		gestureDetector = new GestureDetector(getContext(), gestureListener, null, true);
		scaleDirection = 1;
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		// The scale detector always sees the event; the gesture detector only while no scale is in progress.
		scaleDetector.onTouchEvent(event);

		if (!scaleDetector.isInProgress()) {
			gestureDetector.onTouchEvent(event);
		}

		int action = event.getAction();
		switch (action & MotionEvent.ACTION_MASK) {
			// Pinching may go 0.1 below the min scale; lifting the finger animates back to the min
			// over 500.
			case MotionEvent.ACTION_UP:
				float scale = getScale();
				if (scale < getMinScale()) {
					zoomAnimated(getMinScale(), 500);
				}
				break;
		}

		return true;
	}

	@Override
	protected void clampScale(float current_scale) {
		// Only the lower bound is enforced here; going above the max is prevented by the clamps in
		// onScale and onDoubleTap.
		float min_scale = getMinScale();
		if (current_scale < min_scale) {
			zoomAnimated(min_scale, 50);
		}
	}

	public void setDoubleTapEnabled(boolean value) {
		this.doubleTapEnabled = value;
	}

	public void setDoubleTapListener(DoubleTapListener listener) {
		this.doubleTapListener = listener;
	}

	public void setFlingListener(FlingListener listener) {
		this.flingListener = listener;
	}

	public void setScaleEnabled(boolean value) {
		this.scaleEnabled = value;
		// Turning scaling off also turns off double-tap zoom, so neither gesture can change the
		// scale.
		setDoubleTapEnabled(value);
	}

	public void setScrollEnabled(boolean value) {
		this.scrollEnabled = value;
	}

	public void setSingleTapListener(SingleTapListener listener) {
		this.singleTapListener = listener;
	}

	public class GestureHandler extends GestureDetector.SimpleOnGestureListener {
		@Override
		public boolean onDoubleTap(MotionEvent e) {
			// The double-tap listener below is called whether or not double-tap zoom is enabled.
			Log.i("ImageViewTouchBase", "onDoubleTap. double tap enabled? " + doubleTapEnabled);
			if (doubleTapEnabled) {
				userScaled = true;
				float result = nextScale(getScale(), getMaxScale());
				// Keeps the step within min and max, for example returning the min when nextScale
				// gives 1 but the min scale is higher.
				result = Math.min(getMaxScale(), Math.max(result, getMinScale()));

				zoomAtAnimated(result, e.getX(), e.getY(), 200);
				invalidate();
			}

			if (doubleTapListener != null) {
				doubleTapListener.onDoubleTap2();
			}

			return super.onDoubleTap(e);
		}

		@Override
		public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
			return handleFling(e1, e2, velocityX, velocityY);
		}

		@Override
		public void onLongPress(MotionEvent e) {
			// Long press only fires while the view is long-clickable and no pinch is running.
			if (isLongClickable()) {
				if (!scaleDetector.isInProgress()) {
					setPressed(true);
					performLongClick();
				}
			}
		}

		@Override
		public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
			return handleScroll(e1, e2, distanceX, distanceY);
		}
		
		@Override
		public boolean onSingleTapConfirmed(MotionEvent e) {
			if (singleTapListener != null) {
				singleTapListener.onSingleTap();
			}
			
			return super.onSingleTapConfirmed(e);
		}
	}

	public class ScaleHandler extends ScaleGestureDetector.SimpleOnScaleGestureListener {
		protected boolean scaleStarted = false;

		@Override
		public boolean onScale(ScaleGestureDetector detector) {
			// Returning true from every path tells the detector to measure the next factor from
			// the current span rather than accumulate.
			float spanDiff = detector.getCurrentSpan() - detector.getPreviousSpan();
			float current_scale = getScale() * detector.getScaleFactor();

			if (scaleEnabled) {
				// The first scale callback only sets scaleStarted and does not zoom; later
				// callbacks zoom only when the span actually changed.
				if (scaleStarted && spanDiff != 0) {
					userScaled = true;
					// Example: min 1, max 4, scale 1 and factor 0.8 give 0.8, clamped up to 0.9;
					// lifting the finger then restores 1.
					current_scale = Math.min(getMaxScale(), Math.max(current_scale, getMinScale() - 0.1f));
					zoomAt(current_scale, detector.getFocusX(), detector.getFocusY());
					// After a pinch the next double tap always zooms in a step rather than
					// resetting.
					scaleDirection = 1;
					invalidate();
					return true;
				} else {
					if (!scaleStarted) {
						scaleStarted = true;
					}
				}
			}

			return true;
		}
	}

	public interface SingleTapListener {
		void onSingleTap();
	}
	
	public interface DoubleTapListener {
		void onDoubleTap2();
	}
	
	public interface FlingListener {
		void onFling(MotionEvent motion1, MotionEvent motion2, float velX, float velY);
	}

	private SingleTapListener singleTapListener;
	private DoubleTapListener doubleTapListener;
	private FlingListener flingListener;
	
}
