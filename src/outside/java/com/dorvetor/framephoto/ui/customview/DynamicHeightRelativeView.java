/*
 * A RelativeLayout that measures its height from the width it receives, scaled by a
 * height-to-width ratio taken from XML attributes when it is built.
 */
package com.dorvetor.framephoto.ui.customview;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorvetor.framephoto.Rotate3dAttrs;

public final class DynamicHeightRelativeView extends RelativeLayout {

    private int heightRatio;
    private int widthRatio;

    // Height is derived from the width using heightRatio / widthRatio
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Only the size of the width spec is used. A width of 720 with a ratio of 9 to 16 gives
        // 720*9/16 = 405 as the exact height handed to RelativeLayout.
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(MeasureSpec.getSize(widthMeasureSpec) * heightRatio / widthRatio, MeasureSpec.EXACTLY));
    }

    public DynamicHeightRelativeView(@NonNull Context context,
                                     @Nullable AttributeSet attrs,
                                     int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray ta = context.getTheme().obtainStyledAttributes(
                attrs, Rotate3dAttrs.DYNAMIC_HEIGHT, 0, 0);
        // Both parts fall back to 1 when the attribute is absent, which gives a height equal to
        // the width.
        heightRatio = ta.getInt(0, 1);
        widthRatio = ta.getInt(1, 1);
        // Recycled right after the two reads, since the values are already copied into fields.
        ta.recycle();
    }

    public DynamicHeightRelativeView(@NonNull Context context) {
        this(context, null, 0);
    }

    public DynamicHeightRelativeView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }
}
