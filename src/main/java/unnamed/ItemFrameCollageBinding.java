/*
 * Wraps the item_frame_collage cell, a FrameLayout holding a thumbnail, a download icon and a
 * progress bar, in typed fields; bind finds the three children in that order and throws a
 * NullPointerException naming the first one missing.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dorvetor.familyphotoframe.R;

/** View binding of res/layout/item_frame_collage.xml. */
public final class ItemFrameCollageBinding implements ViewBinding {
    public final FrameLayout rootView;
    public final AppCompatImageView imageThumb;
    public final AppCompatImageView imageDownload;
    public final ProgressBar progressBar;

    public ItemFrameCollageBinding(FrameLayout rootView, AppCompatImageView imageThumb, AppCompatImageView imageDownload, ProgressBar progressBar) {
        this.rootView = rootView;
        this.imageThumb = imageThumb;
        this.imageDownload = imageDownload;
        this.progressBar = progressBar;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static ItemFrameCollageBinding inflate(LayoutInflater inflater) {
        // Uses no parent and does not attach, so the caller places the returned root.
        return inflate(inflater, null, false);
    }

    public static ItemFrameCollageBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches, so its return value is this cell's root and not the parent.
        View root = inflater.inflate(R.layout.item_frame_collage, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemFrameCollageBinding bind(View rootView) {
        int id;
        id = R.id.imageThumb;
        AppCompatImageView imageThumb = ViewBindings.findChildViewById(rootView, id);
        if (imageThumb == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.imageDownload;
        // imageDownload and progressBar reuse the same ids as ItemFontBinding's children, since
        // R.id values are global across layouts; each binding searches only its own root.
        AppCompatImageView imageDownload = ViewBindings.findChildViewById(rootView, id);
        if (imageDownload == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.progressBar;
        // Declared as plain ProgressBar, so a ContentLoadingProgressBar or any other ProgressBar
        // subclass under this id is accepted.
        ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
        if (progressBar == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        // Only after all three children exist is the root cast to FrameLayout.
        return new ItemFrameCollageBinding((FrameLayout) rootView, imageThumb, imageDownload, progressBar);
    }
}
