/*
 * Fills the whole view with a bitmap repeated as tiles in both directions. setBitmap builds a
 * REPEAT BitmapShader, installs it on the shared paint and invalidates, and onDraw then paints a
 * rectangle covering the view with that paint, but only while a bitmap is set.
 */
package com.dorvetor.familyphotoframe.ui.customview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class BackgroundShaderView extends View {
    public Bitmap bitmap;
    public final Paint paint;

    public Shader shader;

    @Override // android.view.View
    public void onDraw(Canvas canvas) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        super.onDraw(canvas);
        if (this.bitmap != null) {
            // The rectangle starts at 0,0, so tiling is anchored at the top-left corner; a
            // 100-pixel-wide bitmap on a 250-pixel-wide view shows two full tiles and half of a
            // third.
            canvas.drawRect(0.0f, 0.0f, (float) getWidth(), (float) getHeight(), this.paint);
        }
    }

    public final Bitmap getBitmap() {
        return this.bitmap;
    }

    public final void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
        // A null bitmap leaves the previous shader on the paint, but onDraw then skips drawing
        // because the bitmap check fails.
        if (bitmap != null) {
            Shader.TileMode tileMode = Shader.TileMode.REPEAT;
            BitmapShader bitmapShader = new BitmapShader(bitmap, tileMode, tileMode);
            this.shader = bitmapShader;
            this.paint.setShader(bitmapShader);
        }
        invalidate();
    }

    public BackgroundShaderView(Context context) {
        this(context, null, 0, 6, null);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    public BackgroundShaderView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0, 4, null);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    public BackgroundShaderView(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        Intrinsics.checkNotNullParameter(context, "context");
        // Flag 1 is Paint.ANTI_ALIAS_FLAG.
        this.paint = new Paint(1);
    }

    public BackgroundShaderView(Context context, AttributeSet attributeSet, int i, int i3, DefaultConstructorMarker defaultConstructorMarker) {
        // Bit 2 of the mask substitutes null attributes and bit 4 a zero style; the one-argument
        // constructor passes 6, so both are defaulted.
        this(context, (i3 & 2) != 0 ? null : attributeSet, (i3 & 4) != 0 ? 0 : i);
    }
}
