/*
 * Hosts the frame editing canvas. loadFrame shapes the view to the frame's aspect ratio and
 * fetches the frame picture with Glide; once loaded, it gives PuzzleFrameView the picture and slot
 * polygons scaled from relative coordinates to the view's pixel size. The listener set in the
 * constructor turns slot touches into the onClick and onSelect callbacks supplied through
 * setActionCallbacks. Piece actions go first to PuzzleFrameView, with a lambda that passes them to
 * the sticker layer when no slot is selected. Presence and count checks read slot image paths
 * through a callback they expect to run before the call returns.
 */
package com.dorvetor.familyphotoframe.ui.activities.edit.frame;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.dorvetor.familyphotoframe.api.model.frame.DataCoordinates;
import com.dorvetor.familyphotoframe.api.model.frames.Frames;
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

import unnamed.EditorControls;
import unnamed.ImageOverlay;
import unnamed.TemplateViewFrameBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * The frame editor's canvas: a frame picture (Frames) with photo slots, drawn by PuzzleFrameView
 * over the background, with the sticker and brush layers above. A frame's slots come from its
 * data coordinates: each a polygon "x,y,x,y,..." and a centre "x,y", relative to the frame's size.
 * The piece actions of the base (move, zoom, flip, rotate, filter) work on the selected slot, or
 * on the selected sticker when no slot is selected.
 */
public final class TemplateViewFrame extends BaseTemplateView {
    public final TemplateViewFrameBinding binding;
    /**
     * The most recent frame passed to loadFrame. It is used to drop picture loads for an older
     * frame and to rebuild the slots in clearPuzzle.
     */
    private Frames frame;
    /**
     * Stays null until setActionCallbacks is called, so each use is null-checked.
     */
    private Function0 onClick;
    private Function1 onSelect;

    public TemplateViewFrame(Context context) {
        this(context, null);
    }

    public TemplateViewFrame(Context context, AttributeSet attrs) {
        super(context, attrs);
        binding = TemplateViewFrameBinding.inflate(getLayoutInflater(), this, true);
        // Only the double-tap, touch-up, filled-piece and swap-finished events do anything.
        // Translate and scale events are ignored.
        binding.puzzleFrameView.setListener(new PuzzleFrameView.OnFramePieceListener() {
            @Override
            public void onPieceTranslated(ImageOverlay framePiece) {
            }

            @Override
            public void onPieceDoubleTapped(ImageOverlay framePiece) {
                if (onClick != null) {
                    onClick.invoke();
                }
            }

            @Override
            public void onSwapFinished() {
                // hideSwapMessage comes from the base and ends the swap prompt started by
                // onTemplateReady's startSwap.
                hideSwapMessage();
            }

            @Override
            public void onPieceScaled(ImageOverlay framePiece, float scale, float minScale, float maxScale) {
            }

            @Override
            public void onFilledPieceTouched(ImageOverlay framePiece) {
                // Touching a filled slot clears the sticker selection, so a slot and a sticker are
                // not both selected.
                clearStickerSelection();
            }

            @Override
            public void onPieceTouchUp(ImageOverlay framePiece) {
                // An empty slot asks for a photo; a filled one is selected (null: nothing is).
                if (framePiece != null && framePiece.getFilterInput().getBitmap() == null) {
                    if (onClick != null) {
                        onClick.invoke();
                    }
                } else if (onSelect != null) {
                    onSelect.invoke(framePiece != null);
                }
            }
        });
    }

    /** A tap on an empty slot (or a double tap) and a slot selection, for the frame editor. */
    public void setActionCallbacks(Function0 onClick, Function1 onSelect) {
        // Either argument may be null; a null callback is simply skipped when its event fires.
        this.onClick = onClick;
        this.onSelect = onSelect;
    }

    public Frames getFrame() {
        return frame;
    }

    @Override
    public PuzzleView getPView() {
        return null;
    }

    @Override
    public PuzzleFrameView getPFView() {
        return binding.puzzleFrameView;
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

    /**
     * Loads the frame picture, shapes the canvas to the frame's size and lays out its photo slots;
     * the failure callback gets the frame when its picture can't be loaded.
     */
    @Override
    public void loadFrame(Frames frames, Function0 callbackSuccess, Function1 callbackFailed) {
        // Set before the load starts, so the identity check in onResourceReady can recognise a
        // result for a frame that has since been replaced.
        frame = frames;
        // Example: a 1080 by 1350 frame gives the ratio "1080:1350". A zero or negative size keeps
        // the current ratio.
        if (frames.getImageWidth() > 0 && frames.getImageHeight() > 0) {
            changeRatio(frames.getImageWidth() + ":" + frames.getImageHeight());
        }
        Glide.with(getContext()).asBitmap().load(frames.getImageUrl()).into(new CustomTarget<Bitmap>() {
            @Override
            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                // If loadFrame was called again meanwhile, the older picture is dropped and its
                // success callback never runs.
                if (frame != frames) {
                    return;
                }
                // Deferred with post, so the slots are scaled by puzzleFrameView's width and
                // height as they stand when the queued task runs, not at the moment of loading.
                binding.flRootTemplate.post(() -> {
                    binding.puzzleFrameView.setFrameBitmap(resource);
                    // The picture is set before the slots, and callbackSuccess runs only after
                    // both are in place.
                    binding.puzzleFrameView.setFramePieceRects(slotsOf(frames, binding.puzzleFrameView.getWidth(), binding.puzzleFrameView.getHeight()));
                    invalidate();
                    callbackSuccess.invoke();
                });
            }

            @Override
            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                // Hands back the frame that failed, so the caller knows which one to report or
                // retry.
                callbackFailed.invoke(frames);
            }

            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {
            }
        });
    }

    /** The frame's slots in view pixels. */
    public static List<PuzzleFrameView.FrameLayoutInfo> slotsOf(Frames frames, int width, int height) {
        // Example: data "0,0,0.5,0,0.5,1,0,1" with centre "0.25,0.5" on a 1000 by 800 view gives
        // the corners (0,0), (500,0), (500,800), (0,800) and the centre (250,400).
        List<PuzzleFrameView.FrameLayoutInfo> slots = new ArrayList<>();
        List<DataCoordinates> coordinates = frames.getDataCoordinates();
        // A frame without coordinate data yields no slots rather than failing.
        if (coordinates == null) {
            return slots;
        }
        for (DataCoordinates item : coordinates) {
            List<PointF> points = points(item.getData(), width, height);
            List<PointF> center = points(item.getCenter(), width, height);
            // Fewer than three points cannot form a polygon, so such an entry is skipped. A
            // missing or unreadable centre falls back to the first vertex.
            if (points.size() >= 3) {
                slots.add(new PuzzleFrameView.FrameLayoutInfo(points, center.isEmpty() ? points.get(0) : center.get(0)));
            }
        }
        return slots;
    }

    /**
     * Reads comma-separated values as x,y pairs scaled by width and height. Null data gives an
     * empty list.
     */
    private static List<PointF> points(String data, int width, int height) {
        List<PointF> points = new ArrayList<>();
        if (data == null) {
            return points;
        }
        String[] values = data.split(",");
        // The bound i + 1 < length stops before a lone trailing value. For example, "0.1,0.2,0.3"
        // yields one point, (0.1·width, 0.2·height).
        for (int i = 0; i + 1 < values.length; i += 2) {
            // A pair that fails to parse is skipped while the rest are kept. For example,
            // "a,0.2,0.3,0.4" yields only (0.3·width, 0.4·height).
            try {
                points.add(new PointF(Float.parseFloat(values[i].trim()) * width, Float.parseFloat(values[i + 1].trim()) * height));
            } catch (NumberFormatException ignored) {
            }
        }
        return points;
    }

    /** Whether any slot holds a photo. */
    public boolean hasPuzzleContent() {
        // A one-element array lets the lambda write the result. The answer is right only if
        // collectPieceImagePaths calls back before returning; otherwise false comes back.
        final boolean[] found = {false};
        binding.puzzleFrameView.collectPieceImagePaths(true, paths -> {
            found[0] = !((List) paths).isEmpty();
            return Unit.INSTANCE;
        });
        return found[0];
    }

    /** Empties every slot (the frame stays). */
    public void clearPuzzle() {
        // The pieces are removed outright, so the empty slots are rebuilt from the stored frame at
        // the view's current size. Without a frame, the view is left with no slots.
        binding.puzzleFrameView.clearFramePieces();
        if (frame != null) {
            binding.puzzleFrameView.setFramePieceRects(slotsOf(frame, binding.puzzleFrameView.getWidth(), binding.puzzleFrameView.getHeight()));
        }
        invalidate();
    }

    /** Starts the frame again: every slot empty and no stickers. */
    public void resetPuzzle2() {
        clearPuzzle();
        // Runs after clearPuzzle, which has already redrawn.
        binding.stickerView.removeAllStickers();
    }

    /**
     * Puts a photo in a slot: mode 1 fills the selected slot (or the next empty one), mode 2
     * replaces the selected slot (or the first one), any other mode does nothing; the callback
     * gets the old path, the new path and whether it replaced.
     */
    public void replaceSelectedBitmap(int mode, Bitmap bitmap, String path, Function3 callback) {
        // Mode handling and the callback's three values belong to insertImage, as the doc comment
        // above describes.
        binding.puzzleFrameView.insertImage(mode, bitmap, path, callback);
        invalidate();
    }

    @Override
    public void onBitmapSaved(Bitmap bitmap, String path, Function2 callbackSuccess) {
        // Unlike onImageResult's code 2, this always goes to the frame view. The mask 8 leaves the
        // fourth argument, the null after the callback, at its default.
        EditorControls.DefaultImpls.replaceBitmap(binding.puzzleFrameView, bitmap, path, callbackSuccess, null, 8, null);
        invalidate();
    }

    @Override
    public void setSaveCallback(Function1 callbackSuccess) {
        // Reports the slots' piece data to the caller's callback for saving.
        binding.puzzleFrameView.collectPieceInfos(callbackSuccess);
    }

    @Override
    public void updateFilterInputSource(FilterInputSource filterInputSource, Function2 callbackSuccess) {
        // The lambda is the fallback the frame view runs when no slot is selected, sending the
        // same filter source to the sticker layer.
        binding.puzzleFrameView.updateFilterInputSource(filterInputSource, callbackSuccess,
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
        // Mode 2 skips the slots and reads the sticker layer directly, then drops every selection.
        // The mask 2 leaves that call's own fallback at its default.
        if (i == 2) {
            EditorControls.DefaultImpls.getCurrentFilterInputSource(binding.stickerView, callbackSuccess, null, 2, null);
            clearAllSelections();
            return;
        }
        binding.puzzleFrameView.getCurrentFilterInputSource(callbackSuccess, () -> {
            EditorControls.DefaultImpls.getCurrentFilterInputSource(binding.stickerView, callbackSuccess, null, 2, null);
            return Unit.INSTANCE;
        });
    }

    @Override
    public void setPuzzleFilter(FilterInputSource filterInputSource, Function1 callbackSuccess) {
        // Applies to every slot, not only the selected one.
        binding.puzzleFrameView.applySourceToAllPieces(filterInputSource, callbackSuccess);
        invalidate();
    }

    /** Deletes the selected slot's photo, or the selected sticker. */
    @Override
    public void editSticker(Function2 callbackEditor, Function1 callbackSticker) {
        // Removes only the selected slot's image, so the slot itself stays. The lambda removes the
        // current sticker instead and passes on only the deletion flag.
        binding.puzzleFrameView.removeHandlingPieceImage(callbackEditor, () -> {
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
        // Both callbacks go to the frame view, which decides which one fires.
        binding.puzzleFrameView.getHandlingPieceContent(callbackSuccess, callbackFailed);
    }

    @Override
    public void clearSelection() {
        // Both layers are cleared, so neither keeps a selection afterwards.
        binding.puzzleFrameView.resetSelection();
        binding.stickerView.clearSelection();
        invalidate();
    }

    @Override
    public void loadPuzzle(Function1 callbackSuccess) {
        binding.puzzleFrameView.collectPieceSources(callbackSuccess);
    }

    @Override
    public void onImagesLoaded(List list) {
        // The counterpart of loadPuzzle: that sends out the slots' sources, and the bitmaps loaded
        // from them come back here in that list.
        binding.puzzleFrameView.applyBitmapsToPieces(list);
        invalidate();
    }

    @Override
    public void rotateSticker() {
        // A fixed 45-degree step on the selected slot, or on the sticker layer when no slot is
        // selected.
        binding.puzzleFrameView.rotate(45f, () -> {
            EditorControls.DefaultImpls.rotate(binding.stickerView, 45f, null, 2, null);
            return Unit.INSTANCE;
        });
        invalidate();
    }

    @Override
    public void getPathList(boolean z, Function1 callbackSuccess) {
        // The flag is passed through unchanged to the frame view.
        binding.puzzleFrameView.collectPieceImagePaths(z, callbackSuccess);
    }

    @Override
    public void resetStickers() {
        // Partial reset of the selected slot, falling back to the sticker layer. The mask 1 leaves
        // the sticker call's optional argument at its default.
        binding.puzzleFrameView.partReset(() -> {
            EditorControls.DefaultImpls.partReset(binding.stickerView, null, 1, null);
            return Unit.INSTANCE;
        });
        invalidate();
    }

    @Override
    public boolean hasSuccess() {
        // Only photos in slots count; stickers and brush strokes do not.
        return hasPuzzleContent();
    }

    @Override
    public boolean hasContent(int i) {
        // Mode 1 asks about the slot selection only, mode 0 about that or sticker mode, and any
        // other value about sticker mode only.
        if (i == 1) {
            return binding.puzzleFrameView.hasHandlingPiece();
        }
        if (i == 0) {
            return binding.puzzleFrameView.hasHandlingPiece() || binding.stickerView.isStickerMode();
        }
        return binding.stickerView.isStickerMode();
    }

    @Override
    public int getNumberSuccess() {
        // Counts the paths reported with the flag set. As in hasPuzzleContent, the value is right
        // only if the callback runs before this returns; otherwise 0 is returned.
        final int[] count = {0};
        binding.puzzleFrameView.collectPieceImagePaths(true, paths -> {
            count[0] = ((List) paths).size();
            return Unit.INSTANCE;
        });
        return count[0];
    }

    // The piece actions on the selected slot, else on the selected sticker.

    @Override
    public void onTemplateDetached() {
        // The name is a lifecycle word, but the code moves the selected slot's image left, or the
        // selected sticker when no slot is selected.
        binding.puzzleFrameView.left(() -> {
            EditorControls.DefaultImpls.left(binding.stickerView, null, 1, null);
            return Unit.INSTANCE;
        });
        invalidate();
    }

    @Override
    public void onTemplateShown() {
        // Moves the selected slot's image right, or the selected sticker.
        binding.puzzleFrameView.right(() -> {
            EditorControls.DefaultImpls.right(binding.stickerView, null, 1, null);
            return Unit.INSTANCE;
        });
        invalidate();
    }

    @Override
    public void onTemplateStopped() {
        // Moves the selected slot's image up, or the selected sticker.
        binding.puzzleFrameView.up(() -> {
            EditorControls.DefaultImpls.up(binding.stickerView, null, 1, null);
            return Unit.INSTANCE;
        });
        invalidate();
    }

    @Override
    public void onTemplateHidden() {
        // Zooms the selected slot's image in, or the selected sticker.
        binding.puzzleFrameView.zoomIn(() -> {
            EditorControls.DefaultImpls.zoomIn(binding.stickerView, null, 1, null);
            return Unit.INSTANCE;
        });
        invalidate();
    }

    @Override
    public void onTemplateResumed() {
        // Flips the selected slot's image horizontally, or the selected sticker.
        binding.puzzleFrameView.flipHorizontally(() -> {
            EditorControls.DefaultImpls.flipHorizontally(binding.stickerView, null, 1, null);
            return Unit.INSTANCE;
        });
        invalidate();
    }

    @Override
    public void onTemplateSaved() {
        // Flips the selected slot's image vertically, or the selected sticker.
        binding.puzzleFrameView.flipVertically(() -> {
            EditorControls.DefaultImpls.flipVertically(binding.stickerView, null, 1, null);
            return Unit.INSTANCE;
        });
        invalidate();
    }

    @Override
    public void onTemplateReady() {
        // Starts a slot swap. The listener's onSwapFinished hides the swap message once it ends.
        binding.puzzleFrameView.startSwap();
        invalidate();
    }

    @Override
    public void onTemplateDestroyed() {
        // Resets the frame view only; no sticker lambda is passed, and the mask 1 leaves that
        // argument at its default.
        EditorControls.DefaultImpls.reset(binding.puzzleFrameView, null, 1, null);
        invalidate();
    }

    @Override
    public void onScaleChanged(float f) {
        // The incoming value is passed on as the target angle of rotateTo, not as a scale.
        EditorControls.DefaultImpls.rotateTo(binding.puzzleFrameView, f, null, 2, null);
        invalidate();
    }

    @Override
    public void onImageSaved(String pathCrop, Bitmap bitmap, Bitmap bitmap2) {
        // A missing cropped bitmap ends the call without a redraw. The mask 24 leaves the two
        // trailing nulls at their defaults.
        if (bitmap == null) {
            return;
        }
        EditorControls.DefaultImpls.replaceBitmapAfterCrop(binding.puzzleFrameView, pathCrop, bitmap, bitmap2, null, null, 24, null);
        invalidate();
    }

    @Override
    public void onImageResult(int i, Bitmap bitmap) {
        if (i == 0) {
            // Result code 0 sends the filtered bitmap to the frame view and code 2 to the sticker
            // layer. Any other code changes nothing but still redraws.
            EditorControls.DefaultImpls.replaceBitmapAfterFilter(binding.puzzleFrameView, bitmap, null, null, 6, null);
        } else if (i == 2) {
            EditorControls.DefaultImpls.replaceBitmapAfterFilter(binding.stickerView, bitmap, null, null, 6, null);
        }
        invalidate();
    }
}
