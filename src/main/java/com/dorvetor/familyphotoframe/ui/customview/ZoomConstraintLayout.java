package com.dorvetor.familyphotoframe.ui.customview;

import android.content.Context;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * The editors' canvas holder: two fingers zoom it in (1x to 3x, about its centre); getScaledRect
 * gives where its bounds lie at a scale, so a panel can be placed against the zoomed canvas.
 */
public class ZoomConstraintLayout extends ConstraintLayout {
    public static final float MAX_SCALE = 3f;

    private final ScaleGestureDetector scaleDetector;
    private float scale = 1f;

    public ZoomConstraintLayout(Context context) {
        this(context, null);
    }

    public ZoomConstraintLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                setZoom(scale * detector.getScaleFactor());
                return true;
            }
        });
    }

    public float getZoom() {
        return scale;
    }

    public void setZoom(float zoom) {
        scale = Math.max(1f, Math.min(MAX_SCALE, zoom));
        setPivotX(getWidth() / 2f);
        setPivotY(getHeight() / 2f);
        setScaleX(scale);
        setScaleY(scale);
    }

    /**
     * Zooms the canvas to scale and moves it by (translateX, translateY) from its place, as the
     * frame screen does to make room for the photo picker; scale 1 and no move put it back.
     */
    public void zoomTo(float zoom, float translateX, float translateY, boolean animate) {
        scale = zoom;
        setPivotX(0f);
        setPivotY(0f);
        if (animate) {
            animate().scaleX(zoom).scaleY(zoom).translationX(translateX).translationY(translateY).start();
        } else {
            setScaleX(zoom);
            setScaleY(zoom);
            setTranslationX(translateX);
            setTranslationY(translateY);
        }
    }

    public static void zoomTo$default(ZoomConstraintLayout layout, float zoom, float translateX, float translateY, boolean animate, int mask, Object marker) {
        layout.zoomTo(zoom, translateX, translateY, (mask & 8) != 0 ? true : animate);
    }

    /** This view's bounds (in its parent) scaled by scale about their centre. */
    public RectF getScaledRect(float scale) {
        float cx = getLeft() + getWidth() / 2f;
        float cy = getTop() + getHeight() / 2f;
        float halfW = getWidth() * scale / 2f;
        float halfH = getHeight() * scale / 2f;
        return new RectF(cx - halfW, cy - halfH, cx + halfW, cy + halfH);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getPointerCount() > 1) {
            scaleDetector.onTouchEvent(ev);
            return true;
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getPointerCount() > 1 || scaleDetector.isInProgress()) {
            scaleDetector.onTouchEvent(event);
            return true;
        }
        return super.onTouchEvent(event);
    }
}
