/*
 * A software-rendered View that hosts stickers through an inner StickerController, which wraps a
 * StickerRenderer together with a StickerDrawer and a StickerCallbackAdapter. No controller exists
 * until setRenderer or initRenderer runs, and until then nearly every public method does nothing
 * or returns null, 0 or -1. Touches go through the controller to the renderer and trigger a
 * redraw, and onDraw hands the canvas to the renderer. captureBitmap sizes the callback adapter to
 * the view before asking the renderer for the finished bitmap.
 */
package com.dorvetor.framephoto.ui.screen.collage.customview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.View;

import com.dorvetor.framephoto.data.model.FrameItem;
import com.dorvetor.framephoto.data.model.StickerCallbackAdapter;
import com.dorvetor.framephoto.data.model.bean.StickerDrawer;
import com.dorvetor.framephoto.data.model.bean.StickerDrawerImpl;
import com.dorvetor.framephoto.data.model.bean.StickerGLRenderer;
import com.dorvetor.framephoto.data.model.bean.StickerItem;
import com.dorvetor.framephoto.data.model.bean.StickerRenderer;
import com.dorvetor.framephoto.helper.callback.FrameItemListener;

import java.util.List;

public class StickerCanvasView extends View {


    /**
     * This belongs to the view, not the controller. It starts true, is cleared by the first
     * drawStickers, and is not reset when setRenderer installs another controller.
     */
    private boolean canDraw = true;
    /**
     * onTouchEvent returns this when no sticker is under the touch. Left false, a down event away
     * from stickers is not consumed, so the rest of that gesture is not delivered to this view.
     */
    private boolean touchResult = false;

    public StickerCanvasView(Context context) {
        super(context);
        initLayer();
    }

    public StickerCanvasView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initLayer();
    }

    private void initLayer() {
        // Drawing for this view goes through a software layer instead of hardware-accelerated
        // rendering.
        setLayerType(View.LAYER_TYPE_SOFTWARE, null);
    }

    /**
     * Adds a non-free sticker. Does nothing when no renderer has been set.
     */
    public void addSticker(FrameItem bmStickerIcon, Matrix originM,
                           Matrix matrixRender, Matrix currentMatrix) {
        if (controller != null) {
            controller.addStickerWithMatrices(bmStickerIcon, originM, matrixRender, currentMatrix);
        }
    }

    /**
     * The parameters shift here: currentMatrix becomes the sticker's render matrix and
     * movingMatrix becomes its current matrix.
     */
    public void addStickerWithFlag(FrameItem bmStickerIcon, Matrix originM, Matrix currentMatrix, Matrix movingMatrix) {
        if (controller != null) {
            controller.addFreeStickerWithMatrices(bmStickerIcon, originM, currentMatrix, movingMatrix);
        }
    }

    public void clearStickers() {
        if (controller != null)
            controller.clearAll();
    }

    public void undoSticker() {
        if (controller != null)
            controller.undo();
    }

    public void redoSticker() {
        if (controller != null)
            controller.redo();
    }

    public FrameItem getCurRemoveSticker() {
        if (controller == null)
            return null;
        return controller.getRemovedSticker();
    }

    /**
     * Counts stickers whose FrameItem is neither deleted nor hidden. For example, 5 stickers with
     * one deleted and another hidden give 3, and a sticker that is both is subtracted only once.
     * Unlike the other wrappers, this reads controller without a null check, so setRenderer must
     * have run first.
     */
    public int getNumberStickersTrue() {
        if (controller.getStickers2() == null) {
            return 0;
        }
        int temp = controller.getStickers2().size();
        for (int i = 0; i < controller.getStickers2().size(); i++) {
            FrameItem stickerItem = controller.getStickers2().get(i).getFrameItem();
            if (stickerItem.deleted || stickerItem.hidden)
            {
                temp--;
            }
        }
        return temp;
    }


    public Bitmap getResultBitmap() {
        if (controller == null)
            return null;
        return controller.captureBitmap();
    }

    public List<StickerItem> getStickers() {
        if (controller == null)
            return null;
        return controller.getStickers2();
    }

    public int getStickersCount() {
        if (controller == null)
            return 0;
        return controller.getStickersCount2();
    }

    /**
     * Returns -1 rather than 0 to tell callers that no controller exists yet.
     */
    public int getStickersNoFreePuzzleCount() {
        if (controller == null)
            return -1;
        return controller.getStickersNoFreePuzzleCount2();
    }

    public void pauseStickers() {
        if (controller != null) {
            controller.pauseAll();
        }
    }

    public void stopStickers() {
        if (controller != null) {
            controller.stopRendering();
        }
    }

    public void flushStickers() {
        if (controller != null) {
            controller.resumeRendering();
        }
    }

    /**
     * Null or recycled bitmaps are ignored silently here and again inside the controller.
     */
    public void setBackgroundBitmap(Bitmap b, Boolean flag) {
        if (b == null || b.isRecycled()) {
            return;
        }
        if (controller != null) {
            controller.setBackground(b, flag);
        }
    }

    public SurfaceHolder getSurfaceHolder() {
        return null;
    }

    /**
     * Replaces any existing controller, and the stickers its renderer held, with one built around
     * a new StickerGLRenderer.
     */
    public void initRenderer() {
        setRenderer(new StickerGLRenderer());
    }

    public void setStickerEnabled(boolean flag) {
        if (controller != null) {
            controller.setStickerVisible(flag);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (controller != null) {
            controller.release();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (controller != null)
            controller.drawStickers(canvas);

    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (controller == null) {
            return super.onTouchEvent(event);
        }

        // The event is always forwarded and a redraw requested. The result depends only on whether
        // the renderer reports a touched sticker, not on what handleTouch returns.
        controller.handleTouch(event);
        invalidate();
        if (controller.getTouchedSticker() == null) {
            return touchResult;
        } else
            return true;
    }

    public StickerController createController(StickerRenderer renderer) {
        return new StickerController(renderer);
    }

    @Override
    public void onWindowFocusChanged(boolean hasWindowFocus) {
        super.onWindowFocusChanged(hasWindowFocus);
        if (controller != null)
            controller.setWindowFocused(hasWindowFocus);
    }


    /**
     * As an inner class, it reads the enclosing view's size and canDraw flag. Each instance owns
     * its own drawer and callback adapter.
     */
    public class StickerController {
        private StickerRenderer renderer;
        private StickerDrawer drawer;
        private Runnable eventRunnable;
        /**
         * Both stay 0 in this class, so the one-time offset update always passes (0, 0).
         */
        private int offsetX = 0;
        private int offsetY = 0;
        private boolean windowFocused;


        private StickerCallbackAdapter callback;

        /**
         * The renderer keeps this callback adapter from here on, and captureBitmap later writes
         * the output size into the same object. The drawer starts clean and is marked dirty by the
         * add methods and setStickerVisible.
         */
        public StickerController(StickerRenderer renderer) {
            this.renderer = renderer;
            drawer = createDrawer();
            callback = new StickerCallbackAdapter(null);
            renderer.setCallbackAdapter(callback);
            drawer.dirty = false;
            renderer.setDrawer(drawer);
        }

        public void release() {

        }


        /**
         * Wraps the FrameItem in a new StickerItem and registers it with the renderer. It then
         * points the drawer at that sticker in non-free mode and marks the drawer dirty.
         */
        public void addStickerWithMatrices(FrameItem bmStickerIcon, Matrix originM, Matrix matrixRender, Matrix currentMatrix) {
            StickerItem stickerItem = new StickerItem(bmStickerIcon);
            stickerItem.setOriginMatrix(originM);
            stickerItem.setRenderMatrix(matrixRender);
            stickerItem.setCurrentMatrix(currentMatrix);
            renderer.addSticker(stickerItem);

            drawer.setSticker(stickerItem);
            drawer.setFreeMode(false);
            drawer.dirty = true;
        }

        public void addFreeStickerWithMatrices(FrameItem bmStickerIcon, Matrix originM,
                                               Matrix currentMatrix,
                                               Matrix movingMatrix) {
            StickerItem stickerItem = new StickerItem(bmStickerIcon);
            stickerItem.setFree(Boolean.TRUE);
            stickerItem.setOriginMatrix(originM);
            stickerItem.setRenderMatrix(currentMatrix);
            stickerItem.setCurrentMatrix(movingMatrix);
            renderer.addSticker(stickerItem);

            drawer.setSticker(stickerItem);
            drawer.setFreeMode(true);
            drawer.dirty = true;
        }

        public void undo() {
            renderer.undo();
        }

        public void redo() {
            renderer.redo();
        }

        public void clearAll() {
            renderer.clearAll();
        }

        public StickerDrawer createDrawer() {
            return new StickerDrawerImpl(getContext());
        }


        public StickerItem getTouchedSticker() {
            return renderer.getTouchedSticker();
        }

        public FrameItem getRemovedSticker() {
            return renderer.getRemovedSticker();
        }

        /**
         * With padding 0 the output matches the view: a 1080x720 view gives w 1080 and h 720, and
         * before layout both are 0. No background bitmap is passed.
         */
        public Bitmap captureBitmap() {
            final int padding = 0;
            int w = StickerCanvasView.this.getWidth() - padding * 2;
            int h = StickerCanvasView.this.getHeight() - padding * 2;
            setDrawParams(padding, null, w, h, 0, false);
            return renderer.getResultBitmap();
        }

        public List<StickerItem> getStickers2() {
            return renderer.getStickers();
        }

        public int getStickersCount2() {
            return renderer.getStickersCount();
        }

        public int getStickersNoFreePuzzleCount2() {
            return renderer.getStickersNoFreePuzzleCount();
        }

        public void pauseAll() {
            renderer.pause();
            windowFocused = true;
        }

        /**
         * Always returns true; the view's onTouchEvent does not use this value.
         */
        public boolean handleTouch(MotionEvent event) {
            renderer.onTouch(event);
            return true;
        }

        public void setWindowFocused(boolean hasWindowFocus) {
            windowFocused = hasWindowFocus;
        }

        public void stopRendering() {
            renderer.stop();
        }

        public void resumeRendering() {
            renderer.resume();
        }

        public void setBackground(Bitmap b, Boolean flag) {
            if (b == null || b.isRecycled()) {
                return;
            }
            if (renderer != null) {
                renderer.setBackgroundBitmap(b, flag);
            }
        }

        public void drawStickers(Canvas canvas) {
            // When set, the event runnable runs on every draw before rendering, on the UI thread,
            // until it is replaced.
            if (eventRunnable != null) {
                eventRunnable.run();
            }
            // The offset is handed to the renderer only on the first draw
            boolean renderingFlag = canDraw;
            int offX = offsetX;
            int offY = offsetY;
            StickerCanvasView.this.canDraw = false;
            if (renderingFlag)
                renderer.updateOffset(offX, offY);
            renderer.draw(canvas);


        }

        /**
         * offset is not forwarded. The callback's offset comes from padding, and bg and flag
         * overwrite any earlier values.
         */
        public void setDrawParams(int padding, Bitmap bg, int w, int h, int offset, boolean flag) {
            callback.setWidth(w);
            callback.setHeight(h);
            callback.setOffset(padding);
            callback.setBitmap(bg);
            callback.setFlag(flag);
        }

        public void setEventRunnable(Runnable r) {
            this.eventRunnable = r;
        }

        public void setShadowEnabled(boolean enabled) {
            // Holds the controller's own lock while switching the renderer's shadow display.
            synchronized (this) {
                Log.e("shadow:", enabled + "");
                renderer.setShowShadow(enabled);
            }
        }


        public void setCallback(FrameItemListener bcb) {
            renderer.setStickerCallBack(bcb);
        }

        /**
         * Visibility is applied through the drawer's free-mode setting, and the drawer is marked
         * dirty for the next draw.
         */
        public void setStickerVisible(boolean flag) {
            drawer.setFreeMode(flag);
            drawer.dirty = true;
        }

    }

    /**
     * Each call builds a new controller and simply replaces the previous one.
     */
    public void setRenderer(StickerRenderer renderer) {
        this.controller = createController(renderer);
    }
    public void setStickerCallBack(FrameItemListener onStickerBack) {
        if (controller != null)
            controller.setCallback(onStickerBack);
    }
    public void setTouchResult(boolean touchResult) {
        this.touchResult = touchResult;
    }
    /**
     * Ignored when no controller exists, so this must come after setRenderer.
     */
    public void setEvent(Runnable q) {
        if (controller != null)
            controller.setEventRunnable(q);
    }
    public void setIsShowShadow(boolean flag) {
        if (controller != null) {
            controller.setShadowEnabled(flag);
            Log.e("shadow:", "" + flag);
        }
    }
    /**
     * Public, and null until setRenderer or initRenderer runs; the null checks in the wrapper
     * methods guard that state.
     */
    public StickerController controller;

}
