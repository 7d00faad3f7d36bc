package com.dorvetor.familyphotoframe.ui.activities.edit.freestyle;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.dorvetor.familyphotoframe.ui.activities.base.template.BaseTemplateView;
import com.dorvetor.familyphotoframe.ui.customview.BackgroundShaderView;
import com.dorvetor.familyphotoframe.ui.customview.SelectColorView;
import com.dorvetor.familyphotoframe.ui.customview.draw.BrushDrawingView;
import com.dorvetor.familyphotoframe.ui.fragment.framecollage.tab.view.FrameCollagePuzzleView;
import com.vn.ralralor.entities.FilterInputSource;
import com.xiaopo.flying.puzzle.view.collage.PuzzleView;
import com.xiaopo.flying.puzzle.view.frame.PuzzleFrameView;
import com.xiaopo.flying.sticker.data.StickerView;

import java.util.ArrayList;
import java.util.List;

import unnamed.BitmapQuadLayer;
import unnamed.EditorControls;
import unnamed.TemplateViewFreeStyleBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * The free-style editor's canvas: every photo is a free-style sticker (BitmapQuadLayer) on one
 * sticker layer, placed by a section layout (SectionProvider) and then moved freely. Background,
 * text and stickers and drawing as on the other canvases.
 */
public final class TemplateViewFreeStyle extends BaseTemplateView {
    /** The section layouts go up to 15 photos (SectionProvider ids 1 to 15). */
    public static final int MAX_IMAGES = 15;

    public final TemplateViewFreeStyleBinding binding;

    public TemplateViewFreeStyle(Context context) {
        this(context, null);
    }

    public TemplateViewFreeStyle(Context context, AttributeSet attrs) {
        super(context, attrs);
        binding = TemplateViewFreeStyleBinding.inflate(getLayoutInflater(), this, true);
    }

    /** The number of photos on the canvas. */
    public int getStickerFreeStyleCount() {
        return binding.stickerView.getStickerFreeStyleCount();
    }

    /** Tells how many photos may still be added (0 when the canvas is full). */
    public void requestRemainingSlots(Function1 callback) {
        callback.invoke(Math.max(0, MAX_IMAGES - getStickerFreeStyleCount()));
    }

    /** A fresh start before the photos are loaded again: the canvas is emptied. */
    public void prepareInitialLoad() {
        binding.stickerView.clearAllStickers();
        invalidate();
    }

    /**
     * Adds one free-style sticker per photo, on top of those already there; callback runs once the
     * last one is placed (at once for an empty batch).
     */
    public void addImages(List bitmaps, List paths, Function0 callback) {
        int size = Math.min(bitmaps.size(), paths.size());
        if (size == 0) {
            callback.invoke();
            return;
        }
        for (int i = 0; i < size; i++) {
            BitmapQuadLayer layer = new BitmapQuadLayer((Bitmap) bitmaps.get(i), (String) paths.get(i));
            binding.stickerView.addMiniSticker(layer, false, i == size - 1 ? callback : null);
        }
        invalidate();
    }

    /** Lays every photo out in the given sections, in order. */
    public void setTemplateInfo(List sections) {
        binding.stickerView.applyTemplateFreeStyles(sections);
    }

    /** Lays the photos from startIndex on (a batch just added) out in the given sections. */
    public void applyTemplateInfo(List sections, int startIndex) {
        binding.stickerView.applyTemplateFreeStylesFrom(sections, startIndex);
    }

    /** The tools work on a photo: the first one is taken when none is selected. */
    @Override
    public void refreshState() {
        if (!binding.stickerView.isCurrentFreeStyle()) {
            binding.stickerView.getStickerFreeStyleFirst();
        }
    }

    @Override
    public PuzzleView getPView() {
        return null;
    }

    @Override
    public PuzzleFrameView getPFView() {
        return null;
    }

    @Override
    public BrushDrawingView getBDrawView() {
        return binding.brushDrawingView;
    }

    @Override
    public StickerView getSView() {
        return binding.stickerView;
    }

    @Override
    public StickerView getSViewEditor() {
        return null;
    }

    @Override
    public SelectColorView getSColorView() {
        return binding.selectColorView;
    }

    @Override
    public AppCompatImageView getIBackground() {
        return binding.imageBackground;
    }

    @Override
    public AppCompatImageView getIBlur() {
        return binding.imageBlur;
    }

    @Override
    public BackgroundShaderView getBgShaderView() {
        return binding.backgroundShaderView;
    }

    @Override
    public FrameLayout getFRootTemplate() {
        return binding.flRootTemplate;
    }

    @Override
    public FrameCollagePuzzleView getFCPuzzleView() {
        return null;
    }

    @Override
    public AppCompatTextView getTvMsgSwap() {
        return binding.tvMessageSwap;
    }

    /** The selected photo's filter source. */
    @Override
    public void getCurrentFilterInputSource(Function1 callbackSuccess, int i) {
        EditorControls.DefaultImpls.getCurrentFilterInputSource(binding.stickerView, callbackSuccess, null, 2, null);
    }

    /** Sets the selected photo's filter; the callback gets its source with index 2. */
    @Override
    public void updateFilterInputSource(FilterInputSource filterInputSource, Function2 callbackSuccess) {
        binding.stickerView.updateFilterInputSource(filterInputSource, callbackSuccess, null);
        invalidate();
    }

    /** One filter for every photo. */
    @Override
    public void setPuzzleFilter(FilterInputSource filterInputSource, Function1 callbackSuccess) {
        binding.stickerView.applyFilterToFreeStyleStickers(filterInputSource, callbackSuccess);
    }

    @Override
    public void loadPuzzle(Function1 callbackSuccess) {
        binding.stickerView.getFreeStyleStickerSources(callbackSuccess);
    }

    /** The selected photo takes the new picture in its place. */
    @Override
    public void onBitmapSaved(Bitmap bitmap, String path, Function2 callbackSuccess) {
        EditorControls.DefaultImpls.replaceBitmap(binding.stickerView, bitmap, path, callbackSuccess, null, 8, null);
        invalidate();
    }

    /** The photos' paths, in their order on the canvas (original: before any crop). */
    @Override
    public void getPathList(boolean z, Function1 callbackSuccess) {
        binding.stickerView.getFreeStyleStickerSources(sources -> {
            List<String> paths = new ArrayList<>();
            for (Object item : (List) sources) {
                FilterInputSource source = (FilterInputSource) item;
                String path = z && source.getOriginalPath() != null ? source.getOriginalPath() : source.getPath();
                if (path != null) {
                    paths.add(path);
                }
            }
            callbackSuccess.invoke(paths);
            return Unit.INSTANCE;
        });
    }

    @Override
    public void clearStickers() {
        binding.stickerView.clearAllStickers();
        invalidate();
    }

    /** Deletes the selected sticker or photo. */
    @Override
    public void editSticker(Function2 callbackEditor, Function1 callbackSticker) {
        binding.stickerView.removeCurrentSticker((path, deleted) -> {
            callbackSticker.invoke(deleted);
            return Unit.INSTANCE;
        });
        invalidate();
    }

    @Override
    public void exportImage(Function1 callbackSuccess, Function0 callbackFailed) {
        callbackFailed.invoke();
    }

    @Override
    public void clearSelection() {
        binding.stickerView.clearSelection();
        invalidate();
    }

    @Override
    public void rotateSticker() {
        EditorControls.DefaultImpls.rotate(binding.stickerView, 45f, null, 2, null);
        invalidate();
    }

    @Override
    public void resetStickers() {
        EditorControls.DefaultImpls.partReset(binding.stickerView, null, 1, null);
        invalidate();
    }

    @Override
    public boolean hasSuccess() {
        return getStickerFreeStyleCount() > 0;
    }

    @Override
    public boolean hasContent(int i) {
        return i == 1 ? hasSuccess() : binding.stickerView.isStickerMode();
    }
}
