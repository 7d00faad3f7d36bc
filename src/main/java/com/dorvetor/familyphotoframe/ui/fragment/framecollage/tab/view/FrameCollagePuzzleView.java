package com.dorvetor.familyphotoframe.ui.fragment.framecollage.tab.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.dorvetor.familyphotoframe.api.model.framecollage.PathData;

import java.util.ArrayList;
import java.util.List;

import unnamed.FrameCollageModel;
import kotlin.jvm.functions.Function1;

/**
 * The frame-collage overlay of a canvas: the images of the chosen frame collage drawn over the
 * photos, laid out by the collage's design size scaled to fit this view. buildData hands what
 * CollageRenderer needs to draw the same overlay into the saved picture.
 */
public class FrameCollagePuzzleView extends View {
    private final Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG | Paint.ANTI_ALIAS_FLAG);
    private FrameCollageModel.FrameCollageSelected selected;
    private final List<Matrix> matrices = new ArrayList<>();
    private final List<RectF> displayRects = new ArrayList<>();

    public FrameCollagePuzzleView(Context context) {
        this(context, null);
    }

    public FrameCollagePuzzleView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setFrameCollage(FrameCollageModel.FrameCollageSelected frameCollage) {
        this.selected = frameCollage;
        layoutImages();
        invalidate();
    }

    public boolean hasFrameCollage() {
        return selected != null;
    }

    public void clear() {
        selected = null;
        matrices.clear();
        displayRects.clear();
        invalidate();
    }

    /** Each image fills the view, scaled from the design size so the collage keeps its shape. */
    private void layoutImages() {
        matrices.clear();
        displayRects.clear();
        if (selected == null || getWidth() == 0 || getHeight() == 0) {
            return;
        }
        float designW = selected.widthFrame > 0 ? selected.widthFrame : getWidth();
        float designH = selected.heightFrame > 0 ? selected.heightFrame : getHeight();
        float scale = Math.min(getWidth() / designW, getHeight() / designH);
        float dx = (getWidth() - designW * scale) / 2f;
        float dy = (getHeight() - designH * scale) / 2f;
        for (Bitmap bitmap : selected.bitmapList) {
            RectF display = new RectF(0, 0, designW * scale, designH * scale);
            displayRects.add(display);
            Matrix matrix = new Matrix();
            matrix.postTranslate(dx, dy);
            matrices.add(matrix);
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        layoutImages();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (selected == null) {
            return;
        }
        Matrix matrix = new Matrix();
        for (int i = 0; i < selected.bitmapList.size() && i < matrices.size(); i++) {
            Bitmap bitmap = selected.bitmapList.get(i);
            if (bitmap == null || bitmap.isRecycled()) {
                continue;
            }
            matrix.reset();
            matrix.postScale(displayRects.get(i).width() / bitmap.getWidth(), displayRects.get(i).height() / bitmap.getHeight());
            matrix.postConcat(matrices.get(i));
            canvas.drawBitmap(bitmap, matrix, paint);
        }
    }

    /** The overlay for the renderer; null data when no frame collage is shown. */
    public void buildData(Function1 callback) {
        if (selected == null) {
            callback.invoke(null);
            return;
        }
        callback.invoke(new FrameInfo(new ArrayList<>(selected.pathList), new ArrayList<>(displayRects), copy(matrices)));
    }

    private static List<Matrix> copy(List<Matrix> list) {
        List<Matrix> result = new ArrayList<>();
        for (Matrix matrix : list) {
            result.add(new Matrix(matrix));
        }
        return result;
    }

    /** What CollageRenderer draws: each image's path data, its display rect and its placement. */
    public static class FrameCollagePuzzleData {
        private final List<PathData> pathDataList;
        private final List<RectF> bitmapSizeDisplayList;
        private final List<Matrix> matrixList;

        public FrameCollagePuzzleData(List<PathData> pathDataList, List<RectF> bitmapSizeDisplayList, List<Matrix> matrixList) {
            this.pathDataList = pathDataList;
            this.bitmapSizeDisplayList = bitmapSizeDisplayList;
            this.matrixList = matrixList;
        }

        public List<PathData> getPathDataList() {
            return pathDataList;
        }

        public List<RectF> getBitmapSizeDisplayList() {
            return bitmapSizeDisplayList;
        }

        public List<Matrix> getMatrixList() {
            return matrixList;
        }
    }

    /** The overlay as an editor saves it with its project (buildData's result). */
    public static final class FrameInfo extends FrameCollagePuzzleData {
        /** The chosen collage's category and id, for the editors' events; null while unknown. */
        private String categoryId;
        private String frameId;

        public FrameInfo(List<PathData> pathDataList, List<RectF> bitmapSizeDisplayList, List<Matrix> matrixList) {
            super(pathDataList, bitmapSizeDisplayList, matrixList);
        }

        public String getCategoryId() {
            return categoryId;
        }

        public String getFrameId() {
            return frameId;
        }
    }
}
