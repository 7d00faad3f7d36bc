/*
 * A RelativeLayout that ignores the height spec it is given and derives one from its width: 1.5
 * times the width size, with the width's mode. For example, an exact width of 400px yields an
 * exact height of 600px.
 */
package com.norvetro.library.photoeditor.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public class SquareLayoutFrame extends RelativeLayout
{
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec)
    {
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec((int) (MeasureSpec.getSize(widthMeasureSpec) * 1.5), MeasureSpec.getMode(widthMeasureSpec)));
    }

    public SquareLayoutFrame(Context context)
    {
        super(context);
    }

    public SquareLayoutFrame(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }

    public SquareLayoutFrame(Context context, AttributeSet attrs, int defStyle)
    {
        super(context, attrs, defStyle);
    }

}
