/*
 * Holds the views of the blur-background layout, found by id. inflate builds the layout with
 * attachToParent false, adds it to the parent itself only when asked, then hands the root to bind.
 * bind looks up each required child in turn and throws NullPointerException naming the first id
 * that is absent, then casts the root to LinearLayout.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dorvetor.familyphotoframe.R;

/** View binding of res/layout/blur_background_lib_view.xml. */
public final class BlurBackgroundLibViewBinding implements ViewBinding {
    /**
     * The layout's outer view, also returned by getRoot.
     */
    public final LinearLayout rootView;
    public final AppCompatTextView btnCancel;
    public final AppCompatTextView btnConfirm;
    public final AppCompatTextView btnOpenGallery;
    public final AppCompatImageView imageGallery;
    public final View itemGallery;
    public final FrameLayout llGalleryBlur;
    public final RecyclerView recyclerBlurBackground;
    public final SeekBar seekBarBlur;

    /**
     * Stores the views as given and checks none of them, so use bind to get a checked binding.
     */
    public BlurBackgroundLibViewBinding(LinearLayout rootView, AppCompatTextView btnCancel, AppCompatTextView btnConfirm, AppCompatTextView btnOpenGallery, AppCompatImageView imageGallery, View itemGallery, FrameLayout llGalleryBlur, RecyclerView recyclerBlurBackground, SeekBar seekBarBlur) {
        this.rootView = rootView;
        this.btnCancel = btnCancel;
        this.btnConfirm = btnConfirm;
        this.btnOpenGallery = btnOpenGallery;
        this.imageGallery = imageGallery;
        this.itemGallery = itemGallery;
        this.llGalleryBlur = llGalleryBlur;
        this.recyclerBlurBackground = recyclerBlurBackground;
        this.seekBarBlur = seekBarBlur;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * With no parent, the root's XML layout_* attributes get no LayoutParams; the caller sets them
     * when adding the root.
     */
    public static BlurBackgroundLibViewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Passing parent with attach false lets LayoutInflater create the parent's LayoutParams for
     * the root without adding it. parent must be non-null when attachToParent is true, since
     * addView is called on it.
     */
    public static BlurBackgroundLibViewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.blur_background_lib_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static BlurBackgroundLibViewBinding bind(View rootView) {
        // id is reassigned before each lookup so the error message names the resource that failed.
        int id;
        id = R.id.btnCancel;
        // findChildViewById searches the subtrees of rootView's children, so a root carrying this
        // id does not count.
        AppCompatTextView btnCancel = ViewBindings.findChildViewById(rootView, id);
        if (btnCancel == null) {
            // getResourceName gives the id's full resource name, ending in id/btnCancel here, for
            // the message.
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.btnConfirm;
        AppCompatTextView btnConfirm = ViewBindings.findChildViewById(rootView, id);
        if (btnConfirm == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.btnOpenGallery;
        AppCompatTextView btnOpenGallery = ViewBindings.findChildViewById(rootView, id);
        if (btnOpenGallery == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.imageGallery;
        AppCompatImageView imageGallery = ViewBindings.findChildViewById(rootView, id);
        if (imageGallery == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.itemGallery;
        View itemGallery = ViewBindings.findChildViewById(rootView, id);
        if (itemGallery == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.llGalleryBlur;
        FrameLayout llGalleryBlur = ViewBindings.findChildViewById(rootView, id);
        if (llGalleryBlur == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.recyclerBlurBackground;
        RecyclerView recyclerBlurBackground = ViewBindings.findChildViewById(rootView, id);
        if (recyclerBlurBackground == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.seekBarBlur;
        // SeekBar is the last check; reaching the constructor means all eight children were found.
        SeekBar seekBarBlur = ViewBindings.findChildViewById(rootView, id);
        if (seekBarBlur == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        // The cast assumes the layout's root is a LinearLayout; any other root fails here with
        // ClassCastException.
        return new BlurBackgroundLibViewBinding((LinearLayout) rootView, btnCancel, btnConfirm, btnOpenGallery, imageGallery, itemGallery, llGalleryBlur, recyclerBlurBackground, seekBarBlur);
    }
}
