/*
 * A FrameLayout that is measured with its width spec in both directions.
 */
package com.dorvetor.familyphotoframe.ui.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class SquareFragment extends FrameLayout {

    public SquareFragment(@NonNull Context context) {
        this(context, null);
    }

    public SquareFragment(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Width spec is used for both dimensions so the view stays square.
        super.onMeasure(widthMeasureSpec, widthMeasureSpec);
    }
}
