/*
 * A LinearLayout that reuses its width spec as the height spec. Under an exact 500px width it
 * therefore measures 500 by 500, whatever height its layout params request.
 */
package com.norvetro.library.photoeditor.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class SquareLayoutLinearLayout extends LinearLayout
{
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec)
    {
        super.onMeasure(widthMeasureSpec, widthMeasureSpec);
    }

    public SquareLayoutLinearLayout(Context context)
    {
        super(context);
    }

    public SquareLayoutLinearLayout(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }

    public SquareLayoutLinearLayout(Context context, AttributeSet attrs, int defStyle)
    {
        super(context, attrs, defStyle);
    }

}
