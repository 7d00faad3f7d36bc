/*
 * A FrameLayout that replaces its height spec with 1.5 times the width size, keeping the width's
 * mode. The int cast truncates, so a 301px width gives a 451px height rather than 451.5.
 */
package com.norvetro.library.photoeditor.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class SquareLayoutFrameTwo extends FrameLayout
{
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec)
    {
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec((int) (MeasureSpec.getSize(widthMeasureSpec) * 1.5), MeasureSpec.getMode(widthMeasureSpec)));
    }

    public SquareLayoutFrameTwo(Context context)
    {
        super(context);
    }

    public SquareLayoutFrameTwo(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }

    public SquareLayoutFrameTwo(Context context, AttributeSet attrs, int defStyle)
    {
        super(context, attrs, defStyle);
    }

}
