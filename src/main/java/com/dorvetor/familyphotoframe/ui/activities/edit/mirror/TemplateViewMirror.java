/*
 * Shows one photo repeated across the pieces of a mirror layout in a MirrorView, and hands the
 * shared base template its sticker, drawing and background views through the getters, with null
 * for the puzzle views. setOriginalBitmap passes the photo to the mirror view and then re-applies
 * the stored layout. applyMirrorLayout records the layout and derives layoutReady from the
 * resulting piece count. Filter calls work on the mirror view's single source, except index 2 of
 * getCurrentFilterInputSource, which reads the selected sticker. Saving runs through
 * setSaveCallback, which exports the pieces, while exportImage only reports failure.
 */
package com.dorvetor.familyphotoframe.ui.activities.edit.mirror;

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

import java.util.List;

import unnamed.EditorControls;
import unnamed.MirrorLayout;
import unnamed.TemplateViewMirrorBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * The mirror screen's canvas: one photo shown in every piece of a mirror layout (MirrorView),
 * starting with left-right halves; the mirror panel picks another layout. Background, stickers and
 * drawing as on the other canvases.
 */
public final class TemplateViewMirror extends BaseTemplateView {
    public final TemplateViewMirrorBinding binding;
    /**
     * Kept so that a photo passed to setOriginalBitmap is laid out in the layout last picked; the
     * starting value holds until applyMirrorLayout runs.
     */
    private MirrorLayout mirrorLayout = new MirrorLayout(2, 1);
    /**
     * Only applyMirrorLayout sets this, so it stays false until the first layout call and turns
     * false again if a layout yields no pieces.
     */
    private boolean layoutReady;

    public TemplateViewMirror(Context context) {
        this(context, null);
    }

    public TemplateViewMirror(Context context, AttributeSet attrs) {
        super(context, attrs);
        binding = TemplateViewMirrorBinding.inflate(getLayoutInflater(), this, true);
    }

    /** The photo to mirror; the current layout is laid out again with it. */
    public void setOriginalBitmap(String path, Bitmap bitmap) {
        binding.mirrorView.setOriginalBitmap(path, bitmap);
        // Re-applying after the photo is set also recomputes layoutReady for the new photo.
        applyMirrorLayout(mirrorLayout);
    }

    /** True once a photo is laid out in a mirror layout. */
    public boolean isMirrorLayoutReady() {
        return layoutReady;
    }

    public MirrorLayout getMirrorLayout() {
        return mirrorLayout;
    }

    @Override
    public void applyMirrorLayout(MirrorLayout layout) {
        mirrorLayout = layout;
        binding.mirrorView.setupMirrorLayout(layout);
        // Readiness comes from the pieces the mirror view actually built, not from the layout
        // object, so a setup that produces zero pieces leaves the view not ready.
        layoutReady = binding.mirrorView.getPieceCount() > 0;
        invalidate();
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

    @Override
    public void setSaveCallback(Function1 callbackSuccess) {
        // The pieces' export result is delivered to callbackSuccess; this is this canvas's way of
        // saving.
        binding.mirrorView.exportPieces(callbackSuccess);
    }

    /** The photo's filter source (index 2: the selected sticker's). */
    @Override
    public void getCurrentFilterInputSource(Function1 callbackSuccess, int i) {
        if (i == 2) {
            EditorControls.DefaultImpls.getCurrentFilterInputSource(binding.stickerView, callbackSuccess, null, 2, null);
            return;
        }
        // Any index other than 2, such as 0 or 1, reads the mirror view's one source.
        callbackSuccess.invoke(binding.mirrorView.getFilterInputSource());
    }

    @Override
    public void updateFilterInputSource(FilterInputSource filterInputSource, Function2 callbackSuccess) {
        // The list replaceSource hands back is ignored; the caller gets the mirror view's source,
        // read after the replacement, with index 0.
        binding.mirrorView.replaceSource(filterInputSource, sources -> {
            callbackSuccess.invoke(binding.mirrorView.getFilterInputSource(), 0);
            return Unit.INSTANCE;
        });
    }

    @Override
    public void setPuzzleFilter(FilterInputSource filterInputSource, Function1 callbackSuccess) {
        // Unlike updateFilterInputSource, the callback goes straight to replaceSource and receives
        // whatever it reports.
        binding.mirrorView.replaceSource(filterInputSource, callbackSuccess);
    }

    @Override
    public void loadPuzzle(Function1 callbackSuccess) {
        binding.mirrorView.getPieceSources(callbackSuccess);
    }

    @Override
    public void onImagesLoaded(List list) {
        binding.mirrorView.setPieceBitmaps(list);
        invalidate();
    }

    @Override
    public void getPathList(boolean z, Function1 callbackSuccess) {
        binding.mirrorView.getPieceSourcePaths(z, callbackSuccess);
    }

    @Override
    public void clearStickers() {
        binding.stickerView.clearAllStickers();
        invalidate();
    }

    /** Deletes the selected sticker. */
    @Override
    public void editSticker(Function2 callbackEditor, Function1 callbackSticker) {
        // Only the deleted flag is forwarded to callbackSticker; the path the sticker view passes
        // is dropped.
        binding.stickerView.removeCurrentSticker((path, deleted) -> {
            callbackSticker.invoke(deleted);
            return Unit.INSTANCE;
        });
        invalidate();
    }

    @Override
    public void exportImage(Function1 callbackSuccess, Function0 callbackFailed) {
        // Export never succeeds here: the failure callback runs at once, and the saved output
        // comes from setSaveCallback instead.
        callbackFailed.invoke();
    }

    @Override
    public void clearSelection() {
        binding.stickerView.clearSelection();
        invalidate();
    }

    @Override
    public void rotateSticker() {
        // Each call turns the selected sticker a further 45 degrees; the trailing arguments leave
        // the unset parameter at its default.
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
        // Both at least one laid-out piece and a bitmap in the source are required, so pieces
        // without a loaded photo don't count as a result.
        return binding.mirrorView.getPieceCount() > 0 && binding.mirrorView.getFilterInputSource().getBitmap() != null;
    }

    @Override
    public boolean hasContent(int i) {
        // Index 1 asks about the mirrored photo; any other index asks whether the sticker layer is
        // in sticker mode.
        return i == 1 ? hasSuccess() : binding.stickerView.isStickerMode();
    }
}
