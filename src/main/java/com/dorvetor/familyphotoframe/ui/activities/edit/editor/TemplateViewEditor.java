/*
 * Hosts the single-photo editing canvas: it inflates its layout binding and answers the base
 * class's view getters from it. The puzzle flag decides where the photo lives. When the flag is
 * set, piece actions go to the template's PuzzleView; when it is cleared, they go to the editor
 * sticker layer, and getPieceControls is the one switch those actions read. Several actions pass a
 * lambda as a fallback, so the general sticker layer acts when the photo layer has nothing
 * selected. Saving splits the same way: setSaveCallback reports template cells, while in free
 * layout saveStickerView merges the photo layer's entries ahead of the stickers'.
 */
package com.dorvetor.familyphotoframe.ui.activities.edit.editor;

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
import unnamed.TemplateViewEditorBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * The one-photo editor's canvas: the photo in a one-cell template (PuzzleView), or in free layout
 * as a sticker on the editor layer; the background, sticker and brush layers as in the collage.
 * The piece actions of the base work on the photo, or on the selected sticker.
 */
public final class TemplateViewEditor extends BaseTemplateView {
    /**
     * Inflated once in the constructor and attached to this view; every getter below hands out one
     * of its child views.
     */
    public final TemplateViewEditorBinding binding;
    /**
     * Starts in template mode. Only setPuzzle changes it, and it is read again at each call rather
     * than cached by any layer.
     */
    private boolean puzzle = true;

    public TemplateViewEditor(Context context) {
        this(context, null);
    }

    public TemplateViewEditor(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Passing this with attachToRoot true adds the inflated layout as this view's child, so
        // the binding's views are already in the hierarchy when the constructor returns.
        binding = TemplateViewEditorBinding.inflate(getLayoutInflater(), this, true);
    }

    @Override
    public PuzzleView getPView() {
        return binding.puzzleView;
    }

    @Override
    public PuzzleFrameView getPFView() {
        // This canvas has no frame layer, so it answers null here. Likewise it has no photo-slot
        // frame view.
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
        return binding.stickerViewEditor;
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
        return binding.frameCollagePuzzleView;
    }

    @Override
    public AppCompatTextView getTvMsgSwap() {
        return binding.tvMessageSwap;
    }

    /** Whether the puzzle holds a photo. */
    public boolean hasPuzzleContent() {
        return binding.puzzleView.getNumberSuccess() > 0;
    }

    /** True while a template lays the photo out; false in free layout, where the photo is a sticker. */
    public boolean isPuzzle() {
        return puzzle;
    }

    public void setPuzzle(boolean puzzle) {
        // Only switches the routing for later calls. It neither moves an existing photo between
        // the template and the editor layer nor redraws.
        this.puzzle = puzzle;
    }

    /** The layer the photo is edited on: the template's cell, or in free layout the editor layer. */
    @Override
    protected EditorControls getPieceControls() {
        // Most piece actions below call this instead of naming a layer, so flipping the flag
        // redirects them all at once.
        return puzzle ? binding.puzzleView : binding.stickerViewEditor;
    }

    @Override
    public void onBitmapSaved(Bitmap bitmap, String path, Function2 callbackSuccess) {
        // Example: in free layout with an empty editor layer the photo is added. If the layer
        // already holds one, or in template mode, the else branch replaces the photo on the
        // selected piece of the active layer instead.
        if (!puzzle && binding.stickerViewEditor.getStickerFreeStyleCount() == 0) {
            // The free layout shows the photo on the editor layer, where it is moved freely; the
            // empty old path tells the editor this is its first photo.
            binding.stickerViewEditor.addMiniSticker(new BitmapQuadLayer(bitmap, path), false, null);
            callbackSuccess.invoke("", path);
        } else {
            // In these Kotlin DefaultImpls bridge calls, the int is a bit mask of parameters left
            // at their defaults, counted from the first argument after the receiver, and the final
            // null is an unused marker. Here 8 leaves the fourth argument, the null after the
            // callback, at its default.
            EditorControls.DefaultImpls.replaceBitmap(getPieceControls(), bitmap, path, callbackSuccess, null, 8, null);
        }
        // Both branches change what is drawn, so the canvas is redrawn after either one.
        invalidate();
    }

    /** The template's cells; the free layout has none (its photo is saved with the stickers). */
    @Override
    public void setSaveCallback(Function1 callbackSuccess) {
        if (puzzle) {
            binding.puzzleView.getPieceInfos(callbackSuccess);
        } else {
            // An empty list, not null, so callers can iterate it without a check.
            callbackSuccess.invoke(new ArrayList<>());
        }
    }

    /** In free layout the photo is saved where it stands on the editor layer, under the stickers. */
    @Override
    public void saveStickerView(Function1 callbackSuccess) {
        if (puzzle) {
            super.saveStickerView(callbackSuccess);
            return;
        }
        // The callbacks are nested, so the sticker layer is asked only after the editor layer
        // answers, and callbackSuccess runs once, after both have answered. If either layer never
        // calls back, nothing is delivered.
        binding.stickerViewEditor.getStickerDataSavedList(photo -> {
            binding.stickerView.getStickerDataSavedList(stickers -> {
                // The merged list is new, so neither layer's list is changed. The photo's entries
                // come first, which keeps it beneath the stickers.
                List all = new ArrayList((List) photo);
                all.addAll((List) stickers);
                callbackSuccess.invoke(all);
                return Unit.INSTANCE;
            });
            return Unit.INSTANCE;
        });
    }

    @Override
    public void updateFilterInputSource(FilterInputSource filterInputSource, Function2 callbackSuccess) {
        // The lambda is the fallback the photo layer runs when it has no selection, sending the
        // same filter source to the general sticker layer.
        getPieceControls().updateFilterInputSource(filterInputSource, callbackSuccess,
                () -> {
                    binding.stickerView.updateFilterInputSource(filterInputSource, callbackSuccess, null);
                    return Unit.INSTANCE;
                });
        invalidate();
    }

    @Override
    public void clearStickers() {
        binding.stickerView.clearAllStickers();
        invalidate();
    }

    @Override
    public void getCurrentFilterInputSource(Function1 callbackSuccess, int i) {
        // Mode 2 skips the photo layer and reads the sticker layer directly, then drops every
        // selection. The mask 2 leaves that call's own fallback at its default.
        if (i == 2) {
            EditorControls.DefaultImpls.getCurrentFilterInputSource(binding.stickerView, callbackSuccess, null, 2, null);
            clearAllSelections();
            return;
        }
        getPieceControls().getCurrentFilterInputSource(callbackSuccess, () -> {
            EditorControls.DefaultImpls.getCurrentFilterInputSource(binding.stickerView, callbackSuccess, null, 2, null);
            return Unit.INSTANCE;
        });
    }

    @Override
    public void setPuzzleFilter(FilterInputSource filterInputSource, Function1 callbackSuccess) {
        // Applies to every template piece, whatever the puzzle flag says.
        binding.puzzleView.applyFilterToAllPieces(filterInputSource, callbackSuccess);
        invalidate();
    }

    /** Deletes the selected slot's photo, or the selected sticker. */
    @Override
    public void editSticker(Function2 callbackEditor, Function1 callbackSticker) {
        // Tries the template's selected piece first. The lambda removes the current sticker
        // instead and passes on only the deletion flag, not the path.
        binding.puzzleView.removeHandlingPiece(callbackEditor, () -> {
            binding.stickerView.removeCurrentSticker((path, deleted) -> {
                callbackSticker.invoke(deleted);
                return Unit.INSTANCE;
            });
            return Unit.INSTANCE;
        });
        invalidate();
    }

    /** The selected slot's photo angle, for the rotate panel. */
    @Override
    public void exportImage(Function1 callbackSuccess, Function0 callbackFailed) {
        binding.puzzleView.invokeOnHandlingPiece(callbackSuccess, callbackFailed);
    }

    @Override
    public void clearSelection() {
        binding.puzzleView.clearSelection();
        binding.stickerView.clearSelection();
        invalidate();
    }

    @Override
    public void loadPuzzle(Function1 callbackSuccess) {
        binding.puzzleView.getPieceSources(callbackSuccess);
    }

    @Override
    public void onImagesLoaded(List list) {
        // The counterpart of loadPuzzle: that sends out the pieces' sources, and the bitmaps
        // loaded from them come back here.
        binding.puzzleView.setPieceBitmaps(list);
        invalidate();
    }

    @Override
    public void rotateSticker() {
        // A fixed 45-degree step on the active layer. The sticker layer takes the step only when
        // the photo layer has no selection.
        getPieceControls().rotate(45f, () -> {
            EditorControls.DefaultImpls.rotate(binding.stickerView, 45f, null, 2, null);
            return Unit.INSTANCE;
        });
        invalidate();
    }

    @Override
    public void getPathList(boolean z, Function1 callbackSuccess) {
        binding.puzzleView.getPiecePaths(z, callbackSuccess);
    }

    @Override
    public void resetStickers() {
        // Partial reset of the selected template piece, falling back to the sticker layer. The
        // mask 1 leaves the sticker call's optional argument at its default.
        binding.puzzleView.partReset(() -> {
            EditorControls.DefaultImpls.partReset(binding.stickerView, null, 1, null);
            return Unit.INSTANCE;
        });
        invalidate();
    }

    /** Whether the photo is on the canvas: in a cell, or on the free layout's editor layer. */
    @Override
    public boolean hasSuccess() {
        // Counts the photo in either place, so this stays true after switching modes as long as
        // either layer still holds it.
        return hasPuzzleContent() || binding.stickerViewEditor.getStickerFreeStyleCount() > 0;
    }

    @Override
    public boolean hasContent(int i) {
        // Mode 1 asks about the template selection only, mode 0 about that or sticker mode, and
        // any other value about sticker mode only.
        if (i == 1) {
            return binding.puzzleView.hasHandlingPiece();
        }
        if (i == 0) {
            return binding.puzzleView.hasHandlingPiece() || binding.stickerView.isStickerMode();
        }
        return binding.stickerView.isStickerMode();
    }

    @Override
    public int getNumberSuccess() {
        return binding.puzzleView.getNumberSuccess();
    }

    // The piece actions on the selected slot, else on the selected sticker.

    @Override
    public void onTemplateDetached() {
        // The name is a lifecycle word, but the code moves the active layer's piece left. The mask
        // 1 leaves the fallback at its default, so no explicit sticker lambda is passed, unlike
        // the frame canvas.
        EditorControls.DefaultImpls.left(getPieceControls(), null, 1, null);
        invalidate();
    }

    @Override
    public void onTemplateShown() {
        // Moves the active layer's piece right.
        EditorControls.DefaultImpls.right(getPieceControls(), null, 1, null);
        invalidate();
    }

    @Override
    public void onTemplateStopped() {
        // Moves the active layer's piece up.
        EditorControls.DefaultImpls.up(getPieceControls(), null, 1, null);
        invalidate();
    }

    @Override
    public void onTemplateHidden() {
        // Zooms the active layer's piece in.
        EditorControls.DefaultImpls.zoomIn(getPieceControls(), null, 1, null);
        invalidate();
    }

    @Override
    public void onTemplateResumed() {
        // Flips the active layer's piece horizontally.
        EditorControls.DefaultImpls.flipHorizontally(getPieceControls(), null, 1, null);
        invalidate();
    }

    @Override
    public void onTemplateSaved() {
        // Flips the active layer's piece vertically.
        EditorControls.DefaultImpls.flipVertically(getPieceControls(), null, 1, null);
        invalidate();
    }

    @Override
    public void onTemplateReady() {
        // Starts a swap on the template view, whatever the puzzle flag says.
        binding.puzzleView.swapPieces();
        invalidate();
    }

    @Override
    public void onTemplateDestroyed() {
        // Resets the active layer's piece.
        EditorControls.DefaultImpls.reset(getPieceControls(), null, 1, null);
        invalidate();
    }

    @Override
    public void onScaleChanged(float f) {
        // The incoming value is passed on as the target angle of rotateTo, not as a scale.
        EditorControls.DefaultImpls.rotateTo(getPieceControls(), f, null, 2, null);
        invalidate();
    }

    @Override
    public void onImageSaved(String pathCrop, Bitmap bitmap, Bitmap bitmap2) {
        // A missing cropped bitmap ends the call without a redraw. The mask 24 leaves the two
        // trailing nulls at their defaults.
        if (bitmap == null) {
            return;
        }
        EditorControls.DefaultImpls.replaceBitmapAfterCrop(getPieceControls(), pathCrop, bitmap, bitmap2, null, null, 24, null);
        invalidate();
    }

    @Override
    public void onImageResult(int i, Bitmap bitmap) {
        if (i == 0) {
            // Result code 0 sends the filtered bitmap to the active layer. The mask 6 leaves its
            // second and third arguments at their defaults.
            EditorControls.DefaultImpls.replaceBitmapAfterFilter(getPieceControls(), bitmap, null, null, 6, null);
        } else if (i == 2 && !puzzle) {
            // A layer of stickers: in free layout the photo's own, while its photo is the one
            // selected (as updateFilterInputSource chose it), else the sticker layer.
            binding.stickerViewEditor.getCurrentFilterInputSource(source -> {
                EditorControls.DefaultImpls.replaceBitmapAfterFilter(binding.stickerViewEditor, bitmap, null, null, 6, null);
                return Unit.INSTANCE;
            }, () -> {
                EditorControls.DefaultImpls.replaceBitmapAfterFilter(binding.stickerView, bitmap, null, null, 6, null);
                return Unit.INSTANCE;
            });
        } else if (i == 2) {
            // In template mode, code 2 goes straight to the sticker layer. Any other code changes
            // nothing but still redraws.
            EditorControls.DefaultImpls.replaceBitmapAfterFilter(binding.stickerView, bitmap, null, null, 6, null);
        }
        invalidate();
    }
}
