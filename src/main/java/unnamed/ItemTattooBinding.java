/*
 * Binds an item_tattoo cell. inflate creates the layout and passes its root to bind, which finds
 * the tattoo image and then the error image, throwing on the first one missing. It returns a
 * holder of the root and both images.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dorvetor.familyphotoframe.R;

/** View binding of res/layout/item_tattoo.xml. */
public final class ItemTattooBinding implements ViewBinding {
    public final FrameLayout rootView;
    public final AppCompatImageView imageTattoo;
    public final AppCompatImageView imageError;

    public ItemTattooBinding(FrameLayout rootView, AppCompatImageView imageTattoo, AppCompatImageView imageError) {
        this.rootView = rootView;
        this.imageTattoo = imageTattoo;
        this.imageError = imageError;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * Overload without a parent: no layout params from a container and no attachment.
     */
    public static ItemTattooBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemTattooBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Attach false keeps the returned view as the cell root; parent must be non-null when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.item_tattoo, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemTattooBinding bind(View rootView) {
        // id follows the child being searched, so each message names that child's full resource
        // name.
        int id;
        id = R.id.imageTattoo;
        AppCompatImageView imageTattoo = ViewBindings.findChildViewById(rootView, id);
        if (imageTattoo == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.imageError;
        AppCompatImageView imageError = ViewBindings.findChildViewById(rootView, id);
        if (imageError == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        // Needs a FrameLayout root for this cast; reached only when both images exist.
        return new ItemTattooBinding((FrameLayout) rootView, imageTattoo, imageError);
    }
}
