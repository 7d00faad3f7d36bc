/*
 * Makes a FrameLayout's height one and a half times its width by replacing the height measure spec
 * in onMeasure. The constructors only delegate to the superclass.
 */
package com.dorvetor.framephoto.ui.customview;

import android.annotation.TargetApi;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * FrameLayout whose height spec is computed from the incoming width spec. The incoming height spec
 * is never used.
 */
public final class SquareLayoutFrameTwo extends FrameLayout {

    public SquareLayoutFrameTwo(Context context) {
        super(context);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Reuses the width's mode for the height. AT_MOST 720 yields AT_MOST 1080, and odd widths
        // truncate, as with 333 giving 499.
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec((int) (MeasureSpec.getSize(widthMeasureSpec) * 1.5), MeasureSpec.getMode(widthMeasureSpec)));
    }

    public SquareLayoutFrameTwo(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SquareLayoutFrameTwo(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * The four-argument FrameLayout constructor is available only from API 21, as the annotation
     * states.
     */
    @TargetApi(21)
    public SquareLayoutFrameTwo(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }
}
