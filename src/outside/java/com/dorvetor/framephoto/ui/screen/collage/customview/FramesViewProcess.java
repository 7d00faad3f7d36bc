/*
 * Custom view that shows one frame decoration as a bitmap drawn into frameWidth by frameHeight.
 * setCurrentRes recycles the held bitmap and builds a new one, either by scaling an image resource
 * to the frame width or by rendering the frame's edge and corner parts through FrameRenderer. It
 * then requests a redraw, and onDraw stretches whatever bitmap is held into the frame rectangle.
 * The view recycles the bitmap it holds on every replacement or clear.
 */
package com.dorvetor.framephoto.ui.screen.collage.customview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import com.dorvetor.framephoto.data.model.bean.FrameRenderParams;
import com.dorvetor.framephoto.data.model.bean.FrameRenderer;
import com.dorvetor.framephoto.data.model.bean.FrameResource;
import com.dorvetor.framephoto.utils.BitmapUtils;

public class FramesViewProcess extends View {
    private FrameResource currentRes;
    private Bitmap bitmap = null;
    Paint p = new Paint();
    Matrix matrix = new Matrix();
    /**
     * Set these before calling setCurrentRes, because both build paths size the new bitmap from
     * them; a frameHeight of 0 is treated as square when drawing.
     */
    public int frameWidth, frameHeight;
    private Context context;

    public FramesViewProcess(Context context) {
        super(context);
        this.context = context;
    }

    public FramesViewProcess(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    public void setCurrentRes(FrameResource res) {
        this.currentRes = res;
        // The old bitmap is recycled first, even when res is null, so a Bitmap a caller got from
        // getBitmap becomes unusable after the next call.
        if (bitmap != null && !bitmap.isRecycled()) {
            bitmap.recycle();
        }
        bitmap = null;
        if (currentRes == null) {
            invalidate();
            return;
        }
        // All eight edge and corner parts are copied into the params, but only the non-image
        // branch uses them.
        final FrameRenderParams params = new FrameRenderParams(getContext());
        params.setName(res.getName());

        params.setBottomPart(res.getBottomPart());
        params.setLeftBottomCorner(res.getLeftBottomCorner());
        params.setRightBottomCorner(res.getRightBottomCorner());
        params.setLeftPart(res.getLeftPart());
        params.setTopPart(res.getTopPart());
        params.setRightPart(res.getRightPart());
        params.setRightTopCorner(res.getRightTopCorner());
        params.setLeftTopCorner(res.getLeftTopCorner());
        if (res.getSourceType() != null && res.getSourceType() == FrameResource.SourceType.IMAGE) {
            Bitmap tmp = res.getImageBitmap();
            bitmap = BitmapUtils.scaleToWidth(tmp, frameWidth);
            // The source is only recycled when a new bitmap was produced from it
            if (tmp != bitmap && !tmp.isRecycled())
                tmp.recycle();
        } else {
            bitmap = FrameRenderer.createFrameBitmap(context, frameWidth, frameHeight, params, null);
        }
        invalidate();
    }

    /**
     * This does not invalidate, so the old pixels stay on screen until the next draw, which finds
     * no bitmap and paints nothing.
     */
    public void clearBitmap() {
        if (bitmap != null && !bitmap.isRecycled()) {
            bitmap.recycle();
        }
        bitmap = null;
        currentRes = null;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    public FrameResource getCurrentRes() {
        return currentRes;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (null != bitmap) {
            if (!bitmap.isRecycled()) {
                // Example: frameWidth 300 with frameHeight 0 sets frameHeight to 300 for good, so
                // the bitmap is stretched into a 300x300 square whatever its own aspect.
                if (frameHeight == 0) {
                    frameHeight = frameWidth;
                }
                canvas.drawBitmap(bitmap, null, new Rect(0, 0, frameWidth, frameHeight), p);
            }
        }
    }
}
