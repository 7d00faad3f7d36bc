/*
 * An AppCompatTextView that picks a typeface from an integer XML attribute through
 * TypefaceProvider and always turns on subpixel text. Each constructor calls applyCustomFont after
 * super, so the chosen font replaces any typeface set by the style.
 */
package com.dorvetor.framephoto.ui.customview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.os.Build;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.appcompat.widget.AppCompatTextView;

import com.dorvetor.framephoto.Rotate3dAttrs;
import com.dorvetor.framephoto.utils.TypefaceProvider;

public final class TextViewCustom extends AppCompatTextView {

    public TextViewCustom(Context context) {
        super(context);
        applyCustomFont(context, null);
    }

    public TextViewCustom(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        applyCustomFont(context, attrs);
    }

    public TextViewCustom(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        applyCustomFont(context, attrs);
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public TextViewCustom(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr);
        applyCustomFont(context, attrs);
    }

    private void applyCustomFont(Context context, AttributeSet attrs) {

        if (attrs != null) {
            TypedArray array = context.obtainStyledAttributes(attrs, Rotate3dAttrs.TEXT_VIEW_CUSTOM);
            Typeface customFont = null;
            // A value of 1 picks the first typeface and 2 the second. A missing attribute reads as
            // 0 and, like any other value such as 5, falls to the default.
            switch (array.getInteger(0, 0)) {
                case 1:
                    customFont = TypefaceProvider.Companion.getTypefaceOne();
                    break;
                case 2:
                    customFont = TypefaceProvider.Companion.getTypefaceTwo();
                    break;
                default:
                    customFont = TypefaceProvider.Companion.getDefaultTypeface();
                    break;
            }
            // If the provider returns null, the typeface already set by the style is kept.
            if (customFont != null)
                setTypeface(customFont);
            array.recycle();
        }
        // Placed outside the attrs check so that views built in code also get the flag; the OR
        // keeps every flag already set.
        setPaintFlags(getPaintFlags() | Paint.SUBPIXEL_TEXT_FLAG);
    }
}
