/*
 * Gives a RelativeLayout a height of one and a half times its width by rebuilding the height
 * measure spec in onMeasure. The constructors only forward to the superclass.
 */
package com.dorvetor.framephoto.ui.customview;

import android.annotation.TargetApi;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/**
 * RelativeLayout whose height spec is computed from the incoming width spec. The incoming height
 * spec is never used.
 */
public final class SquareLayoutFrame extends RelativeLayout {

    public SquareLayoutFrame(Context context) {
        super(context);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The width's mode is copied onto the height, so EXACTLY 1080 becomes EXACTLY 1620. The
        // int cast truncates, so 101 gives 151 rather than 151.5.
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec((int) (MeasureSpec.getSize(widthMeasureSpec) * 1.5), MeasureSpec.getMode(widthMeasureSpec)));
    }

    public SquareLayoutFrame(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SquareLayoutFrame(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * The four-argument RelativeLayout constructor needs API 21, which the annotation marks.
     */
    @TargetApi(21)
    public SquareLayoutFrame(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }
}
