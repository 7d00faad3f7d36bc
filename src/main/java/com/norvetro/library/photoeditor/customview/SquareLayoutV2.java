/*
 * A RelativeLayout whose height spec is rebuilt from the width as size times 1.5, keeping the
 * width's mode. For example, an AT_MOST width of 200px yields an AT_MOST height of 300px.
 */
package com.norvetro.library.photoeditor.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public class SquareLayoutV2 extends RelativeLayout
{
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec)
    {
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec((int) (MeasureSpec.getSize(widthMeasureSpec) * 1.5), MeasureSpec.getMode(widthMeasureSpec)));
    }

    public SquareLayoutV2(Context context)
    {
        super(context);
    }

    public SquareLayoutV2(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }

    public SquareLayoutV2(Context context, AttributeSet attrs, int defStyle)
    {
        super(context, attrs, defStyle);
    }

}
