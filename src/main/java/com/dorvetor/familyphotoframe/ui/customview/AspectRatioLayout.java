package com.dorvetor.familyphotoframe.ui.customview;

import android.content.Context;
import android.util.AttributeSet;

/**
 * A frame whose height follows its width by the aspectRatio attribute: the admob layout of the
 * same name (same styleable), under the name the text and font lists use.
 */
public class AspectRatioLayout extends com.library.admob.ui.customview.AspectRatioLayout {

    public AspectRatioLayout(Context context) {
        super(context);
    }

    public AspectRatioLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
