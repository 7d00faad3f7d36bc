/*
 * Binds an item_shop_detail grid cell. inflate creates the layout and passes its root to bind,
 * which requires the single image child and wraps root and image in a holder built only through
 * bind.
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

/** View binding for item_shop_detail: one item (sticker or background) in a shop category's detail grid. */
public final class ItemShopDetailBinding implements ViewBinding {
    private final FrameLayout rootView;

    public final AppCompatImageView imageItem;

    private ItemShopDetailBinding(FrameLayout rootView, AppCompatImageView imageItem) {
        this.rootView = rootView;
        this.imageItem = imageItem;
    }

    @Override
    public FrameLayout getRoot() {
        return this.rootView;
    }

    /**
     * No parent, so the cell gets no layout params from a container and is not attached.
     */
    public static ItemShopDetailBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemShopDetailBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Attach stays false so the returned view is the cell root. parent supplies layout params
        // and must be non-null if attachToParent is true.
        View root = inflater.inflate(R.layout.item_shop_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemShopDetailBinding bind(View rootView) {
        AppCompatImageView imageItem = ViewBindings.findChildViewById(rootView, R.id.imageItem);
        if (imageItem == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(rootView.getResources().getResourceName(R.id.imageItem)));
        }
        // The cast requires a FrameLayout root; a different root type fails here with
        // ClassCastException.
        return new ItemShopDetailBinding((FrameLayout) rootView, imageItem);
    }
}
