/*
 * Implements the collage canvas, which acts on a puzzle view holding the photo pieces and a
 * sticker view layered with brush, background, colour and message views. Each controller action
 * goes to the puzzle view (getPView). Many actions pass the matching sticker-view step to the
 * puzzle view as a Function0, so that step runs only when the puzzle view calls it. The
 * constructor inflates a view binding, and each child view is looked up lazily from it on first
 * access. Most actions that change content end with invalidate() so the canvas redraws.
 * puzzleFrameView and sViewEditor are plain fields rather than lazy lookups.
 */
package com.dorvetor.familyphotoframe.ui.activities.edit.collage;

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

import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.EditorControls;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Lazy;
import kotlin.LazyKt;
import unnamed.TemplateViewCollageBinding;
import kotlin.Unit;
import unnamed.ViewAnimations;

public final class TemplateViewCollage extends BaseTemplateView {
    /**
     * Set once in the constructor and read by the lazy delegates through access$getBinding$p.
     */
    public TemplateViewCollageBinding binding;
    /**
     * Each Lazy resolves one binding child on its first getValue and returns the same view
     * afterwards.
     */
    public final Lazy brushDrawingView$delegate;
    public final Lazy frameCollagePuzzleView$delegate;
    public final Lazy imageBackgroundView$delegate;
    public final Lazy imageBlurView$delegate;
    /**
     * Not a lazy lookup: getPFView returns whatever is stored here, which may be null.
     */
    public PuzzleFrameView puzzleFrameView;
    public final Lazy puzzleView$delegate;
    public final Lazy stickerView$delegate;
    /**
     * Like puzzleFrameView, a stored field that getSViewEditor returns as is.
     */
    public StickerView sViewEditor;
    public final Lazy selectColorView$delegate;
    public final Lazy backgroundShaderView$delegate;
    public final Lazy flRootTemplate$delegate;
    public final Lazy tvMessageSwap$delegate;

    @Override
    public void onTemplateDetached() {
        // Only the puzzle view moves. The null argument with mask 1 lets its first optional
        // argument take its default.
        EditorControls.DefaultImpls.left(getPView(), null, 1, null);
        invalidate();
    }

    @Override
    public void setSaveCallback(Function1 oneArgFunction) {
        Intrinsics.checkNotNullParameter(oneArgFunction, "callbackSuccess");
        // The caller's callback receives the puzzle view's piece information; the sticker view is
        // not consulted.
        getPView().getPieceInfos(oneArgFunction);
    }

    @Override
    public void onTemplateShown() {
        EditorControls.DefaultImpls.right(getPView(), null, 1, null);
        invalidate();
    }

    @Override
    public void resetStickers() {
        // The sticker view's partReset is handed over as a continuation, so it runs only if and
        // when the puzzle view invokes it, not directly here.
        getPView().partReset(new Function0() {
            public final void run() {
                EditorControls.DefaultImpls.partReset(TemplateViewCollage.this.getSView(), null, 1, null);
            }

            @Override
            public Object invoke() {
                // run() does the work, and invoke returns Unit.INSTANCE to satisfy Function0's
                // Object return type; every anonymous callback in this class uses this shape.
                run();
                return Unit.INSTANCE;
            }
        });
        invalidate();
    }

    @Override
    public void getPathList(boolean z, Function1 oneArgFunction) {
        Intrinsics.checkNotNullParameter(oneArgFunction, "callbackSuccess");
        // The boolean is passed through unchanged and decides nothing here.
        getPView().getPiecePaths(z, oneArgFunction);
    }

    @Override
    public void exportImage(Function1 oneArgFunction, Function0 function0) {
        Intrinsics.checkNotNullParameter(oneArgFunction, "callbackSuccess");
        Intrinsics.checkNotNullParameter(function0, "callbackFailed");
        // The puzzle view decides between the two paths: on success it supplies a float, and
        // otherwise it calls function0, which this method passes on untouched.
        getPView().invokeOnHandlingPiece(new Function1() {
           public final void run(float f) {
                // The caller's callback runs before the sticker selection is cleared, so the
                // callback still sees any sticker selection.
                oneArgFunction.invoke(Float.valueOf(f));
                TemplateViewCollage.this.clearStickerSelection();
            }

            @Override
            public Object invoke(Object obj) {
                // The value arrives as Object and is cast to Number, so anything else fails here
                // with a ClassCastException.
                run(((Number) obj).floatValue());
                return Unit.INSTANCE;
            }
        }, function0);
    }

    @Override
    public void onTemplateHidden() {
        EditorControls.DefaultImpls.zoomIn(getPView(), null, 1, null);
        invalidate();
    }

    @Override
    public void clearStickers() {
        // A full reset rather than resetStickers' partReset, again reaching the sticker view only
        // through the puzzle view's continuation.
        getPView().reset(new Function0() {
            public final void run() {
                EditorControls.DefaultImpls.reset(TemplateViewCollage.this.getSView(), null, 1, null);
            }

            @Override
            public Object invoke() {
                run();
                return Unit.INSTANCE;
            }
        });
        invalidate();
    }

    @Override
    public void editSticker(Function2 function2, final Function1 oneArgFunction) {
        Intrinsics.checkNotNullParameter(function2, "callbackEditor");
        Intrinsics.checkNotNullParameter(oneArgFunction, "callbackSticker");
        // callbackEditor goes straight to the puzzle view. The continuation, run only if the
        // puzzle view invokes it, removes the current sticker.
        getPView().removeHandlingPiece(function2, new Function0() {
            public final void run() {
                TemplateViewCollage.this.getSView().removeCurrentSticker(new Function2() {
                    public final void run(String str, boolean z) {
                        // The string result is discarded after the non-null check, so a null
                        // string fails before callbackSticker is called.
                        Intrinsics.checkNotNullParameter(str, "<anonymous parameter 0>");
                        // Only the boolean reaches the caller, boxed as Boolean.
                        oneArgFunction.invoke(Boolean.valueOf(z));
                    }

                    @Override
                    public Object invoke(Object obj, Object obj2) {
                        run((String) obj, ((Boolean) obj2).booleanValue());
                        return Unit.INSTANCE;
                    }
                });
            }

            @Override
            public Object invoke() {
                run();
                return Unit.INSTANCE;
            }
        });
    }

    @Override
    public boolean hasSuccess() {
        // True only for a positive count: 0 gives false, and 3 gives true.
        return getPView().getNumberSuccess() > 0;
    }

    @Override
    public void updateFilterInputSource(final FilterInputSource filterInputSource, final Function2 function2) {
        Intrinsics.checkNotNullParameter(function2, "callbackSuccess");
        // Starts a three-stage chain: the puzzle view first, then the sticker view in its
        // continuation, then a selection reset and a second puzzle update in the sticker view's
        // continuation. The source may be null here; only the callback is checked.
        getPView().updateFilterInputSource(filterInputSource, function2, new Function0() {
            public final void run() {
                final StickerView sView = TemplateViewCollage.this.getSView();
                final FilterInputSource filterInputSource2 = filterInputSource;
                final Function2 function22 = function2;
                sView.updateFilterInputSource(filterInputSource2, function22, new Function0() {
                    public final void run() {
                        // Runs before the second puzzle update, with both arguments null.
                        TemplateViewCollage.this.getPView().findFirstPieceSelected(null, null);
                        // Mask 4 sets only bit 3, so the third optional argument, passed as null,
                        // takes its default, while the source and the callback are used as given.
                        EditorControls.DefaultImpls.updateFilterInputSource(TemplateViewCollage.this.getPView(), filterInputSource2, function22, null, 4, null);
                    }

                    @Override
                    public Object invoke() {
                        run();
                        return Unit.INSTANCE;
                    }
                });
            }

            @Override
            public Object invoke() {
                run();
                return Unit.INSTANCE;
            }
        });
        // Runs as soon as the chain is started, not after its continuations finish.
        invalidate();
    }

    @Override
    public void onImageSaved(String str, Bitmap bitmap, Bitmap bitmap2) {
        Intrinsics.checkNotNullParameter(str, "pathCrop");
        // With no bitmap, neither view is touched and nothing is redrawn; bitmap2 may still be
        // null when the method proceeds.
        if (bitmap == null) {
            return;
        }
        // Mask 8 defaults only the fourth argument, the null, while the path, both bitmaps and the
        // continuation are kept. The sticker call inside uses 24, which is 8+16, so both its null
        // fourth and fifth arguments take their defaults.
        EditorControls.DefaultImpls.replaceBitmapAfterCrop(getPView(), str, bitmap, bitmap2, null, new Function0() {
            public final void run() {
                EditorControls.DefaultImpls.replaceBitmapAfterCrop(TemplateViewCollage.this.getSView(), str, bitmap, bitmap2, null, null, 24, null);
            }

            @Override
            public Object invoke() {
                run();
                return Unit.INSTANCE;
            }
        }, 8, null);
        invalidate();
    }

    @Override
    public BrushDrawingView getBDrawView() {
        // The first call resolves binding.brushDrawingView through the lazy delegate; later calls
        // return the stored view.
        return (BrushDrawingView) this.brushDrawingView$delegate.getValue();
    }

    @Override
    public BackgroundShaderView getBgShaderView() {
        return (BackgroundShaderView) this.backgroundShaderView$delegate.getValue();
    }

    @Override
    public FrameCollagePuzzleView getFCPuzzleView() {
        return (FrameCollagePuzzleView) this.frameCollagePuzzleView$delegate.getValue();
    }

    @Override
    public FrameLayout getFRootTemplate() {
        return (FrameLayout) this.flRootTemplate$delegate.getValue();
    }

    @Override
    public AppCompatImageView getIBackground() {
        return (AppCompatImageView) this.imageBackgroundView$delegate.getValue();
    }

    @Override
    public AppCompatImageView getIBlur() {
        return (AppCompatImageView) this.imageBlurView$delegate.getValue();
    }

    @Override
    public int getNumberSuccess() {
        // Overrides the interface's constant 2 with the puzzle view's own count, which hasSuccess
        // also compares to 0.
        return getPView().getNumberSuccess();
    }

    @Override
    public PuzzleView getPView() {
        return (PuzzleView) this.puzzleView$delegate.getValue();
    }

    @Override
    public PuzzleFrameView getPFView() {
        // Returns the stored field without a lookup, so it may be null.
        return (PuzzleFrameView) this.puzzleFrameView;
    }

    @Override
    public SelectColorView getSColorView() {
        return (SelectColorView) this.selectColorView$delegate.getValue();
    }

    @Override
    public StickerView getSView() {
        return (StickerView) this.stickerView$delegate.getValue();
    }

    @Override
    public StickerView getSViewEditor() {
        // Returns the stored field without a lookup, unlike getSView.
        return (StickerView) this.sViewEditor;
    }

    @Override
    public AppCompatTextView getTvMsgSwap() {
        return (AppCompatTextView) this.tvMessageSwap$delegate.getValue();
    }

    @Override
    public void clearSelection() {
        // The puzzle view's selection is cleared first, then the sticker view's.
        getPView().clearSelection();
        // The sticker step is wrapped in a Function0 but invoked at once, so unlike the
        // continuations given to the puzzle view it always runs here, synchronously, after the
        // puzzle selection is cleared.
        new Function0() {
            public final void run() {
                TemplateViewCollage.this.getSView().clearSelection();
            }

            @Override
            public Object invoke() {
                run();
                return Unit.INSTANCE;
            }
        }.invoke();
        invalidate();
    }

    @Override
    public void onImageResult(int i, Bitmap bitmap) {
        // Kind 0 goes to the puzzle view, kind 2 goes to the sticker view, and any other kind,
        // such as 1, is ignored. Mask 6 leaves the second and third optional arguments at their
        // defaults, and the bitmap is not null-checked.
        if (i != 0) {
            if (i != 2) {
                return;
            }
            EditorControls.DefaultImpls.replaceBitmapAfterFilter(getSView(), bitmap, null, null, 6, null);
            return;
        }
        EditorControls.DefaultImpls.replaceBitmapAfterFilter(getPView(), bitmap, null, null, 6, null);
    }

    @Override
    public void loadPuzzle(Function1 oneArgFunction) {
        Intrinsics.checkNotNullParameter(oneArgFunction, "callbackSuccess");
        // The callback receives the puzzle view's piece sources; stickers are not included.
        getPView().getPieceSources(oneArgFunction);
        invalidate();
    }

    @Override
    public void onImagesLoaded(List list) {
        Intrinsics.checkNotNullParameter(list, "bitmapFilterList");
        // The list goes only to the puzzle view's pieces; how the list matches the pieces is left
        // to that view.
        getPView().setPieceBitmaps(list);
        invalidate();
    }

    @Override
    public void rotateSticker() {
        // The puzzle view and the sticker view both get the fixed 45.0f step, with the sticker
        // view's rotation running in the continuation under mask 2, which defaults its second
        // argument.
        getPView().rotate(45.0f, new Function0() {
            public final void run() {
                EditorControls.DefaultImpls.rotate(TemplateViewCollage.this.getSView(), 45.0f, null, 2, null);
            }

            @Override
            public Object invoke() {
                run();
                return Unit.INSTANCE;
            }
        });
        invalidate();
    }

    @Override
    public boolean hasContent(int i) {
        // 0: puzzle or sticker, 1: puzzle only, otherwise sticker only
        if (i != 0) {
            if (i != 1) {
                return getSView().isStickerMode();
            }
            return getPView().hasHandlingPiece();
        }
        // The puzzle check comes first and short-circuits, so isStickerMode is consulted only when
        // the puzzle view has no handled piece.
        return getPView().hasHandlingPiece() || getSView().isStickerMode();
    }

    @Override
    public void onBitmapSaved(Bitmap bitmap, String str, Function2 function2) {
        Intrinsics.checkNotNullParameter(bitmap, "bitmap");
        Intrinsics.checkNotNullParameter(str, "path");
        Intrinsics.checkNotNullParameter(function2, "callbackSuccess");
        // Only the puzzle view's bitmap is replaced. Mask 8 defaults the null fourth argument, and
        // the bitmap, path and callback are used as given.
        EditorControls.DefaultImpls.replaceBitmap(getPView(), bitmap, str, function2, null, 8, null);
        invalidate();
    }

    public TemplateViewCollage(Context context) {
        // Reaches the synthetic constructor with mask 2, which turns the AttributeSet into null.
        this(context, null, 2, null);
    }

    @Override
    public void getCurrentFilterInputSource(Function1 oneArgFunction, final int i) {
        Intrinsics.checkNotNullParameter(oneArgFunction, "callbackSuccess");
        // Mode 1 reads from the puzzle view and clears the sticker selection. Mode 2 reads from
        // the sticker view and clears all selections. Any other value, such as 0, tries the puzzle
        // view and hands it a fallback that reads from the sticker view instead.
        if (i != 1) {
            if (i != 2) {
                getPView().getCurrentFilterInputSource(new Function1() {
                    public final void run(FilterInputSource filterInputSource) {
                        // A null source from the puzzle view fails here before the caller's
                        // callback runs.
                        Intrinsics.checkNotNullParameter(filterInputSource, "filterInputSource");
                        oneArgFunction.invoke(filterInputSource);
                        // The caller's callback runs first, then the sticker selection is cleared,
                        // matching mode 1's order.
                        TemplateViewCollage.this.clearStickerSelection();
                    }

                    @Override
                    public Object invoke(Object obj) {
                        run((FilterInputSource) obj);
                        return Unit.INSTANCE;
                    }
                }, new Function0() {
                    public final void run() {
                        // Mask 2 defaults the second optional argument, the null; after the
                        // sticker view answers, every selection is cleared.
                        EditorControls.DefaultImpls.getCurrentFilterInputSource(TemplateViewCollage.this.getSView(), oneArgFunction, null, 2, null);
                        TemplateViewCollage.this.clearAllSelections();
                    }

                    @Override
                    public Object invoke() {
                        run();
                        return Unit.INSTANCE;
                    }
                });
                return;
            }
            EditorControls.DefaultImpls.getCurrentFilterInputSource(getSView(), oneArgFunction, null, 2, null);
            clearAllSelections();
            return;
        }
        EditorControls.DefaultImpls.getCurrentFilterInputSource(getPView(), oneArgFunction, null, 2, null);
        clearStickerSelection();
    }

    @Override
    public void setPuzzleFilter(FilterInputSource filterInputSource, Function1 oneArgFunction) {
        Intrinsics.checkNotNullParameter(oneArgFunction, "callbackSuccess");
        // The same source goes to every piece rather than the selected one, and the source is not
        // null-checked.
        getPView().applyFilterToAllPieces(filterInputSource, oneArgFunction);
        invalidate();
    }

    @Override
    public void onTemplateDestroyed() {
        // Resets only the puzzle view, unlike clearStickers, which also resets the sticker view
        // through a continuation.
        EditorControls.DefaultImpls.reset(getPView(), null, 1, null);
        invalidate();
    }

    @Override
    public void onScaleChanged(float f) {
        // Uses the value as an absolute angle with rotateTo, on the puzzle view only;
        // rotateSticker instead applies a fixed 45-degree step.
        EditorControls.DefaultImpls.rotateTo(getPView(), f, null, 2, null);
        invalidate();
    }

    @Override
    public void onTemplateReady() {
        // The selected photo is marked; the next one tapped swaps with it, and the message shows till then.
        getPView().markHandlingPieceForSwap();
        // Mask 3 defaults the first two optional arguments, so the null and false passed here are
        // replaced by their defaults.
        ViewAnimations.hide(getTvMsgSwap(), null, false, 3, null);
        invalidate();
    }

    @Override
    public void onTemplateResumed() {
        // Flips only the puzzle view; onTemplateSaved does the same vertically.
        EditorControls.DefaultImpls.flipHorizontally(getPView(), null, 1, null);
        invalidate();
    }

    @Override
    public void onTemplateSaved() {
        EditorControls.DefaultImpls.flipVertically(getPView(), null, 1, null);
        invalidate();
    }

    @Override
    public void onTemplateStopped() {
        // Moves only the puzzle view, with mask 1 defaulting the first optional argument as in the
        // other move methods.
        EditorControls.DefaultImpls.up(getPView(), null, 1, null);
        invalidate();
    }

    /**
     * Static accessor the lazy lambdas in the constructor use to read the binding field of the
     * outer instance.
     */
    public static final TemplateViewCollageBinding access$getBinding$p(TemplateViewCollage templateViewCollage) {
        return templateViewCollage.binding;
    }

    public TemplateViewCollage(Context context, AttributeSet attributeSet) {
        // The superclass constructor must run before the layout can be inflated into this view.
        super(context, attributeSet);
        Intrinsics.checkNotNullParameter(context, "context");
        // Passing this with true attaches the inflated layout as children of this view, so the
        // binding's views are already in the hierarchy.
        TemplateViewCollageBinding d = TemplateViewCollageBinding.inflate(getLayoutInflater(), this, true);
        Intrinsics.checkNotNullExpressionValue(d, "inflate(layoutInflater, this, true)");
        // Assigned before any delegate is created. The delegates read binding only on their first
        // getValue, so a getter called before this line would find no binding.
        this.binding = d;
        // LazyKt.lazy uses Kotlin's default synchronized mode, so each child is looked up once,
        // even if getters race.
        this.brushDrawingView$delegate = LazyKt.lazy(new Function0() {
            final BrushDrawingView run() {
                BrushDrawingView brushDrawingView = TemplateViewCollage.access$getBinding$p(TemplateViewCollage.this).brushDrawingView;
                Intrinsics.checkNotNullExpressionValue(brushDrawingView, "binding.brushDrawingView");
                return brushDrawingView;
            }

            @Override
            public BrushDrawingView invoke() {
                return run();
            }
        });
        this.imageBlurView$delegate = LazyKt.lazy(new Function0() {
            final AppCompatImageView run() {
                AppCompatImageView appCompatImageView = TemplateViewCollage.access$getBinding$p(TemplateViewCollage.this).imageBlur;
                Intrinsics.checkNotNullExpressionValue(appCompatImageView, "binding.imageBlur");
                return appCompatImageView;
            }

            @Override
            public AppCompatImageView invoke() {
                return run();
            }
        });
        this.imageBackgroundView$delegate = LazyKt.lazy(new Function0() {
            final AppCompatImageView run() {
                AppCompatImageView appCompatImageView = TemplateViewCollage.access$getBinding$p(TemplateViewCollage.this).imageBackground;
                Intrinsics.checkNotNullExpressionValue(appCompatImageView, "binding.imageBackground");
                return appCompatImageView;
            }

            @Override
            public AppCompatImageView invoke() {
                return run();
            }
        });
        this.backgroundShaderView$delegate = LazyKt.lazy(new Function0() {
            final BackgroundShaderView run() {
                BackgroundShaderView backgroundShaderView = TemplateViewCollage.access$getBinding$p(TemplateViewCollage.this).backgroundShaderView;
                Intrinsics.checkNotNullExpressionValue(backgroundShaderView, "binding.backgroundShaderView");
                return backgroundShaderView;
            }

            @Override
            public BackgroundShaderView invoke() {
                return run();
            }
        });
        this.stickerView$delegate = LazyKt.lazy(new Function0() {
            final StickerView run() {
                StickerView stickerView = TemplateViewCollage.access$getBinding$p(TemplateViewCollage.this).stickerView;
                Intrinsics.checkNotNullExpressionValue(stickerView, "binding.stickerView");
                return stickerView;
            }

            @Override
            public StickerView invoke() {
                return run();
            }
        });
        this.selectColorView$delegate = LazyKt.lazy(new Function0() {
            final SelectColorView run() {
                SelectColorView selectColorView = TemplateViewCollage.access$getBinding$p(TemplateViewCollage.this).selectColorView;
                Intrinsics.checkNotNullExpressionValue(selectColorView, "binding.selectColorView");
                return selectColorView;
            }

            @Override
            public SelectColorView invoke() {
                return run();
            }
        });
        this.puzzleView$delegate = LazyKt.lazy(new Function0() {
            final PuzzleView run() {
                PuzzleView puzzleView = TemplateViewCollage.access$getBinding$p(TemplateViewCollage.this).puzzleView;
                Intrinsics.checkNotNullExpressionValue(puzzleView, "binding.puzzleView");
                return puzzleView;
            }

            @Override
            public PuzzleView invoke() {
                return run();
            }
        });
        this.frameCollagePuzzleView$delegate = LazyKt.lazy(new Function0() {
            final FrameCollagePuzzleView run() {
                FrameCollagePuzzleView frameCollagePuzzleView = TemplateViewCollage.access$getBinding$p(TemplateViewCollage.this).frameCollagePuzzleView;
                Intrinsics.checkNotNullExpressionValue(frameCollagePuzzleView, "binding.frameCollagePuzzleView");
                return frameCollagePuzzleView;
            }

            @Override
            public FrameCollagePuzzleView invoke() {
                return run();
            }
        });
        this.flRootTemplate$delegate = LazyKt.lazy(new Function0() {
            final FrameLayout run() {
                FrameLayout frameLayout = TemplateViewCollage.access$getBinding$p(TemplateViewCollage.this).flRootTemplate;
                Intrinsics.checkNotNullExpressionValue(frameLayout, "binding.flRootTemplate");
                return frameLayout;
            }

            @Override
            public FrameLayout invoke() {
                return run();
            }
        });
        this.tvMessageSwap$delegate = LazyKt.lazy(new Function0() {
            final AppCompatTextView run() {
                AppCompatTextView appCompatTextView = TemplateViewCollage.access$getBinding$p(TemplateViewCollage.this).tvMessageSwap;
                Intrinsics.checkNotNullExpressionValue(appCompatTextView, "binding.tvMessageSwap");
                return appCompatTextView;
            }

            @Override
            public AppCompatTextView invoke() {
                return run();
            }
        });
    }

    public /* synthetic */ TemplateViewCollage(Context context, AttributeSet attributeSet, int i, DefaultConstructorMarker defaultConstructorMarker) {
        // Bit 2 of i marks the AttributeSet as omitted and turns it into null. For example, i=2
        // always gives null, while i=0 keeps the given value.
        this(context, (i & 2) != 0 ? null : attributeSet);
    }
}
