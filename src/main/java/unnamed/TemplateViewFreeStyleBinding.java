/*
 * Binds the free-style editing surface: a root ConstraintLayout with eight child views and no
 * puzzle view of any kind. The children cover background and blur images, a BackgroundShaderView,
 * stickers, brush drawing, colour selection and the swap message. Inflation always happens
 * detached, then bind resolves each child by id once and builds the object.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dorvetor.familyphotoframe.R;
import com.dorvetor.familyphotoframe.ui.customview.BackgroundShaderView;
import com.dorvetor.familyphotoframe.ui.customview.SelectColorView;
import com.dorvetor.familyphotoframe.ui.customview.draw.BrushDrawingView;
import com.xiaopo.flying.sticker.data.StickerView;

/**
 * View binding of res/layout/template_view_free_style.xml.
 */
public final class TemplateViewFreeStyleBinding implements ViewBinding {
    /**
     * Comes from the view given to bind, not from an id lookup, and getRoot returns it.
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
    public final StickerView stickerView;

    @NonNull
    public final BrushDrawingView brushDrawingView;

    @NonNull
    public final SelectColorView selectColorView;

    @NonNull
    public final AppCompatTextView tvMessageSwap;

    public TemplateViewFreeStyleBinding(@NonNull ConstraintLayout clTemplate, @NonNull FrameLayout flRootTemplate, @NonNull AppCompatImageView imageBackground, @NonNull AppCompatImageView imageBlur, @NonNull BackgroundShaderView backgroundShaderView, @NonNull StickerView stickerView, @NonNull BrushDrawingView brushDrawingView, @NonNull SelectColorView selectColorView, @NonNull AppCompatTextView tvMessageSwap) {
        this.clTemplate = clTemplate;
        this.flRootTemplate = flRootTemplate;
        this.imageBackground = imageBackground;
        this.imageBlur = imageBlur;
        this.backgroundShaderView = backgroundShaderView;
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
     * With a null parent, the root's layout_* attributes yield no LayoutParams at inflation time.
     */
    @NonNull
    public static TemplateViewFreeStyleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TemplateViewFreeStyleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attachment is never requested from the inflater, so the returned view is the root that
        // bind needs, not the parent.
        View root = inflater.inflate(R.layout.template_view_free_style, parent, false);
        if (attachToParent) {
            // A null parent combined with attachToParent true throws NullPointerException here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TemplateViewFreeStyleBinding bind(@NonNull View rootView) {
        // Reusing id lets each failure message name the missing view. Lookups run in this fixed
        // order and halt at the first one not found.
        int id;
        id = R.id.flRootTemplate;
        // findChildViewById looks only below rootView, so the root's own id would not satisfy a
        // lookup.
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
        // The root must be a ConstraintLayout, or this cast throws ClassCastException after all
        // children were found.
        return new TemplateViewFreeStyleBinding((ConstraintLayout) rootView, flRootTemplate, imageBackground, imageBlur, backgroundShaderView, stickerView, brushDrawingView, selectColorView, tvMessageSwap);
    }
}
