/*
 * Binds an item_shop_detail_header row. inflate creates the layout and passes its root to bind,
 * which finds the header image and then the name label, throwing on the first one missing. The
 * holder's constructor is private, so only bind builds it.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvetor.familyphotoframe.R;

/** View binding for item_shop_detail_header: the head of a shop category's detail: its picture and name. */
public final class ItemShopDetailHeaderBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final AppCompatImageView imageHeader;
    public final AppCompatTextView tvHeaderName;

    private ItemShopDetailHeaderBinding(LinearLayout rootView, AppCompatImageView imageHeader, AppCompatTextView tvHeaderName) {
        this.rootView = rootView;
        this.imageHeader = imageHeader;
        this.tvHeaderName = tvHeaderName;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * Overload without a parent: the header gets no layout params from a container and is not
     * attached.
     */
    public static ItemShopDetailHeaderBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemShopDetailHeaderBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Attach false keeps the returned view as the header root for bind. addView then attaches
        // it on request, which needs a non-null parent.
        View root = inflater.inflate(R.layout.item_shop_detail_header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemShopDetailHeaderBinding bind(View rootView) {
        AppCompatImageView imageHeader = ViewBindings.findChildViewById(rootView, R.id.imageHeader);
        if (imageHeader == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(rootView.getResources().getResourceName(R.id.imageHeader)));
        }
        // Looked up only after imageHeader was found, so a layout missing both reports
        // imageHeader.
        AppCompatTextView tvHeaderName = ViewBindings.findChildViewById(rootView, R.id.tvHeaderName);
        if (tvHeaderName == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(rootView.getResources().getResourceName(R.id.tvHeaderName)));
        }
        // The root must be a LinearLayout for this cast.
        return new ItemShopDetailHeaderBinding((LinearLayout) rootView, imageHeader, tvHeaderName);
    }
}
