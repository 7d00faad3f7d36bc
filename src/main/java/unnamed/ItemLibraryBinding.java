/*
 * Binds an item_library cell. inflate creates the layout and hands its root to bind, which finds
 * the photo image and the selection mark and fails on the first one missing. It returns a holder
 * of the root plus both children for an adapter to fill.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.appcompat.widget.AppCompatImageView;
import android.view.View;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvetor.familyphotoframe.R;

/**
 * One saved photo in the album, with its selection mark.
 */
public final class ItemLibraryBinding implements ViewBinding {
    public final FrameLayout rootView;

    public final AppCompatImageView ivPhoto;
    public final AppCompatImageView imageSelected;

    public ItemLibraryBinding(FrameLayout rootView, AppCompatImageView ivPhoto, AppCompatImageView imageSelected) {
        this.rootView = rootView;
        this.ivPhoto = ivPhoto;
        this.imageSelected = imageSelected;
    }

    @Override
    public FrameLayout getRoot() {
        return this.rootView;
    }

    /**
     * Overload with no parent: the inflated cell gets no layout params from a container and is not
     * attached.
     */
    public static ItemLibraryBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemLibraryBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Any parent given only supplies layout params here, because attach is false; addView
        // below needs it to be non-null when attachToParent is true.
        View view = inflater.inflate(R.layout.item_library, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static ItemLibraryBinding bind(View rootView) {
        // id always holds the view being looked up, so the exception names the first missing one.
        int id;
        id = R.id.ivPhoto;
        AppCompatImageView ivPhoto = ViewBindings.findChildViewById(rootView, id);
        if (ivPhoto == null) {
            // The message carries the full resource name, in package:id/ivPhoto form, so a layout
            // without that id names it directly.
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.imageSelected;
        AppCompatImageView imageSelected = ViewBindings.findChildViewById(rootView, id);
        if (imageSelected == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        // The cast requires item_library's root to be a FrameLayout.
        return new ItemLibraryBinding((FrameLayout) rootView, ivPhoto, imageSelected);
    }
}
