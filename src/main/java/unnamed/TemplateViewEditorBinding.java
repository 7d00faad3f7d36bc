/*
 * Binds the editor surface: a root ConstraintLayout with eleven child views. The children include
 * a PuzzleView, a FrameCollagePuzzleView and two separate StickerView instances. bind resolves
 * each child by id once, in the same order the constructor takes them, and both inflate overloads
 * reach it after inflation. Every field is final and non-null once binding succeeds. A layout
 * missing any id, or a root of another type, fails before a binding object exists.
 */
package unnamed;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.dorvetor.familyphotoframe.ui.customview.BackgroundShaderView;
import com.dorvetor.familyphotoframe.ui.customview.SelectColorView;
import com.dorvetor.familyphotoframe.ui.customview.draw.BrushDrawingView;
import com.dorvetor.familyphotoframe.ui.fragment.framecollage.tab.view.FrameCollagePuzzleView;
import com.xiaopo.flying.puzzle.view.collage.PuzzleView;
import com.xiaopo.flying.sticker.data.StickerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvetor.familyphotoframe.R;

/**
 * View binding of res/layout/template_view_editor.xml.
 */
public final class TemplateViewEditorBinding implements ViewBinding {
    /**
     * Unlike the other fields, this one is not found by id. It is the view bind received, and
     * getRoot hands it back.
     */
    @NonNull
    public final ConstraintLayout clTemplate;

    @NonNull
    public final FrameLayout flRootTemplate;

    @NonNull
    public final AppCompatImageView imageBackground;

    @NonNull
    public final AppCompatImageView imageBlur;

    @NonNull
    public final BackgroundShaderView backgroundShaderView;

    @NonNull
    public final PuzzleView puzzleView;

    /**
     * stickerViewEditor and stickerView share the StickerView type but come from two distinct ids.
     * The layout therefore holds two separate sticker layers, and code must pick the intended
     * field.
     */
    @NonNull
    public final StickerView stickerViewEditor;

    @NonNull
    public final FrameCollagePuzzleView frameCollagePuzzleView;

    @NonNull
    public final StickerView stickerView;

    @NonNull
    public final BrushDrawingView brushDrawingView;

    @NonNull
    public final SelectColorView selectColorView;

    @NonNull
    public final AppCompatTextView tvMessageSwap;

    /**
     * The two StickerView parameters sit seventh and ninth in this list. Swapping them still
     * compiles and silently exchanges the layers, so any edit must keep this order matching the
     * call at the end of bind.
     */
    public TemplateViewEditorBinding(@NonNull ConstraintLayout clTemplate, @NonNull FrameLayout flRootTemplate, @NonNull AppCompatImageView imageBackground, @NonNull AppCompatImageView imageBlur, @NonNull BackgroundShaderView backgroundShaderView, @NonNull PuzzleView puzzleView, @NonNull StickerView stickerViewEditor, @NonNull FrameCollagePuzzleView frameCollagePuzzleView, @NonNull StickerView stickerView, @NonNull BrushDrawingView brushDrawingView, @NonNull SelectColorView selectColorView, @NonNull AppCompatTextView tvMessageSwap) {
        this.clTemplate = clTemplate;
        this.flRootTemplate = flRootTemplate;
        this.imageBackground = imageBackground;
        this.imageBlur = imageBlur;
        this.backgroundShaderView = backgroundShaderView;
        this.puzzleView = puzzleView;
        this.stickerViewEditor = stickerViewEditor;
        this.frameCollagePuzzleView = frameCollagePuzzleView;
        this.stickerView = stickerView;
        this.brushDrawingView = brushDrawingView;
        this.selectColorView = selectColorView;
        this.tvMessageSwap = tvMessageSwap;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return clTemplate;
    }

    /**
     * Without a parent, no LayoutParams are derived from the root element's layout_* attributes.
     */
    @NonNull
    public static TemplateViewEditorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TemplateViewEditorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach, because attaching would make it return the
        // parent. bind must receive the inflated ConstraintLayout itself.
        View root = inflater.inflate(R.layout.template_view_editor, parent, false);
        if (attachToParent) {
            // Runs only when attachToParent is true, and parent must not be null then, or this
            // throws NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TemplateViewEditorBinding bind(@NonNull View rootView) {
        // The shared id variable ensures the exception text names whichever lookup failed. The
        // lookups stop at the first missing view, so later ones are never reported in the same
        // run.
        int id;
        id = R.id.flRootTemplate;
        FrameLayout flRootTemplate = ViewBindings.findChildViewById(rootView, id);
        if (flRootTemplate == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.imageBackground;
        AppCompatImageView imageBackground = ViewBindings.findChildViewById(rootView, id);
        if (imageBackground == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.imageBlur;
        AppCompatImageView imageBlur = ViewBindings.findChildViewById(rootView, id);
        if (imageBlur == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.backgroundShaderView;
        BackgroundShaderView backgroundShaderView = ViewBindings.findChildViewById(rootView, id);
        if (backgroundShaderView == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.puzzleView;
        PuzzleView puzzleView = ViewBindings.findChildViewById(rootView, id);
        if (puzzleView == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        // Looked up between puzzleView and frameCollagePuzzleView to mirror the constructor's
        // parameter order. Lookup order only decides which missing view is reported first.
        id = R.id.stickerViewEditor;
        StickerView stickerViewEditor = ViewBindings.findChildViewById(rootView, id);
        if (stickerViewEditor == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.frameCollagePuzzleView;
        FrameCollagePuzzleView frameCollagePuzzleView = ViewBindings.findChildViewById(rootView, id);
        if (frameCollagePuzzleView == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.stickerView;
        StickerView stickerView = ViewBindings.findChildViewById(rootView, id);
        if (stickerView == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.brushDrawingView;
        BrushDrawingView brushDrawingView = ViewBindings.findChildViewById(rootView, id);
        if (brushDrawingView == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.selectColorView;
        SelectColorView selectColorView = ViewBindings.findChildViewById(rootView, id);
        if (selectColorView == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.tvMessageSwap;
        AppCompatTextView tvMessageSwap = ViewBindings.findChildViewById(rootView, id);
        if (tvMessageSwap == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        // Casting rootView assumes a ConstraintLayout root. A different root type throws
        // ClassCastException here even though every child was found.
        return new TemplateViewEditorBinding((ConstraintLayout) rootView, flRootTemplate, imageBackground, imageBlur, backgroundShaderView, puzzleView, stickerViewEditor, frameCollagePuzzleView, stickerView, brushDrawingView, selectColorView, tvMessageSwap);
    }
}
